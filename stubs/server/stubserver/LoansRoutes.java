package stubserver;

/** The endpoints of merchant loans (issue 11): creditcard/*, finance/*. */
final class LoansRoutes {
    private LoansRoutes() {
    }

    static void register(StubServer s) {
    }
}
