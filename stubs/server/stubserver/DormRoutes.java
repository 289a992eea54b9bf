package stubserver;

/** The endpoints of the dorm night shop (issue 7, jobs 1, 3, 4, 5): order/*, pay/*, dormitem/*, dorm/yemaoshop/stastics, slide/list. */
final class DormRoutes {
    private DormRoutes() {
    }

    static void register(StubServer s) {
    }
}
