package stubserver;

/** The endpoints of the print shop, 约团 and super dorm (issue 10): print/*, dorm/printshop/stastics, mkappapi/*, superdorm/*. */
final class PrintRoutes {
    private PrintRoutes() {
    }

    static void register(StubServer s) {
    }
}
