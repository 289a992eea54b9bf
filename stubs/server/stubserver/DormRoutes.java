package stubserver;

/** The endpoints of the dorm night shop (issue 7): order/*, pay/*, dormitem/*, dorm/yemaoshop/stastics, business/info|update|setlogo|setstatus|set_switch, entry/*, slide/list. */
final class DormRoutes {
    private DormRoutes() {
    }

    static void register(StubServer s) {
    }
}
