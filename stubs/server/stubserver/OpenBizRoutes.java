package stubserver;

/** The endpoints of opening a business (issue 13): location/*, dorm/applyBizOpen, dorm/newbietask/query, business/open. */
final class OpenBizRoutes {
    private OpenBizRoutes() {
    }

    static void register(StubServer s) {
    }
}
