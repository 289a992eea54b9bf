package stubserver;

/** The endpoints of the snack box (issue 9): box/*, shopapply/*, boxdelivery/*, boxpay/*, dorm/boxshop/stastics. */
final class BoxRoutes {
    private BoxRoutes() {
    }

    static void register(StubServer s) {
    }
}
