package stubserver;

/** The endpoints of a business's shop settings (issue 7, jobs 2 and 6): business/*, entry/*. */
final class DormShopRoutes {
    private DormShopRoutes() {
    }

    static void register(StubServer s) {
    }
}
