package stubserver;

/** The endpoints of mine and messages (issue 12): seller/*, pwd/*, shopowner/*, the shop balance (dorm/dormRecharge, availablecash, withdrawal, transactionRecordList), seller/mc/*. */
final class MineRoutes {
    private MineRoutes() {
    }

    static void register(StubServer s) {
    }
}
