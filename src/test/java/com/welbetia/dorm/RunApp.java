package com.welbetia.dorm;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Starts stubs/server and the app's launcher activity under Robolectric, prints each screen, and reads the
 * device's input from standard input, one per line: tap <id or text>, type <id> <text>, back, link <url> (a link
 * tapped in the web page), wait <seconds>, show.
 * Not a test (no *Test name).
 */
public class RunApp {
    /**
     * Failure traces go to standard error, so standard output holds only the screens. The exit
     * code is 0 only when the session ended without failure.
     */
    public static void main(String[] args) {
        Result r = new JUnitCore().run(Launch.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Launch {
        @Test
        public void launch() throws Exception {
            Device.countBackgroundWork();
            StubServer server = StubServer.start();
            try {
                Device device = new Device();
                device.launch();
                System.out.print(device.screen());
                BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
                for (String line; (line = in.readLine()) != null; ) {
                    // The split stops at three parts, so the text of "type" keeps its spaces.
                    // "type name Li Lei" gives ["type", "name", "Li Lei"].
                    String[] w = line.trim().split("\\s+", 3);
                    if (w[0].isEmpty()) continue;
                    System.out.println("> " + line.trim());
                    try {
                        switch (w[0]) {
                            // Everything after "tap" is taken, so text with spaces can be tapped.
                            case "tap": device.tap(line.trim().substring(4).trim()); break;
                            case "type": device.type(w[1], w.length > 2 ? w[2] : ""); break;
                            case "back": device.back(); break;
                            case "link": device.followLink(w[1]); break;
                            case "wait": device.waitFor(Double.parseDouble(w[1])); break;
                            case "show": break;
                            // An unknown command prints the usage and skips reprinting the screen.
                            default: System.out.println("? tap <id|text> | type <id> <text> | back | link <url> | wait <s> | show"); continue;
                        }
                    } catch (AssertionError | RuntimeException e) {
                        // A failed command is reported and the session goes on.
                        System.out.println("! " + e);
                    }
                    String toast = ShadowToast.getTextOfLatestToast();
                    if (toast != null) System.out.println("(toast) " + toast);
                    // Resetting keeps the same toast from being printed again after the next
                    // command.
                    ShadowToast.reset();
                    // With no activity left, for example after backing out of the first screen,
                    // the session ends.
                    if (device.top() == null) { System.out.println("== (app closed)"); break; }
                    System.out.print(device.screen());
                }
            } finally {
                // The server is stopped even when the session throws.
                server.stop();
            }
        }
    }
}
