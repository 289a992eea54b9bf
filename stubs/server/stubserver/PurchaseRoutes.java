package stubserver;

/** The endpoints of purchasing and goods management (issue 8): purchase/*, repo/dormitem/*. */
final class PurchaseRoutes {
    private PurchaseRoutes() {
    }

    static void register(StubServer s) {
    }
}
