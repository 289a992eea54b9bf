package com.welbetia.dorm;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.welbetia.dorm.net.okhttp.manager.OkHttpManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.plugins.RxJavaHooks;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The device's part of a run: starts activities as the system would, taps, types, goes back, lets time pass. */
public class Device {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The activities of the stack that were started for a result. */
    private final List<Activity> startedForResult = new ArrayList<>();

    public Activity launch() {
        Context ctx = RuntimeEnvironment.getApplication();
        return start(ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName()));
    }

    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // The current top stops before the new one is set up.
            if (!stack.isEmpty()) cover(stack.get(stack.size() - 1));
            stack.add(Robolectric.buildActivity(cls, intent).setup());
            // Starts whatever the new activity launched while being set up, and closes it again if
            // it finished at once.
            settle();
            return top();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The oldest request for a result that the top activity sent outside the app (album, camera, crop...), unanswered. */
    public Intent request() {
        // Only peeks, so it can be asked again before answer(); throws if no request is waiting.
        return shadowOf(top()).peekNextStartedActivityForResult().intent;
    }

    /** Answers that request as the other app would, with its result code and data. */
    public void answer(int resultCode, Intent data) {
        shadowOf(top()).receiveResult(shadowOf(top()).getNextStartedActivityForResult().intent, resultCode, data);
        settle();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs the main looper, starts the activities that were asked for, closes the finished ones. */
    public void settle() {
        // Repeats until a pass neither starts nor closes anything, since a new activity may finish
        // at once and a closed one may hand back a result that starts another. Each pass starts at
        // most one intent.
        for (boolean changed = true; changed; ) {
            shadowOf(getMainLooper()).idle();
            changed = false;
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // An intent without a component is taken off and not started; a for-result record on
            // the top activity stays for request() and answer().
            if (next != null && next.getComponent() != null) {
                ShadowActivity.IntentForResult forResult = null;
                if (!stack.isEmpty()) {
                    // The new intent counts as started for a result only when it equals, by
                    // filterEquals, the top's oldest unanswered request; that request is then
                    // taken off so request() no longer sees it.
                    forResult = shadowOf(top()).peekNextStartedActivityForResult();
                    if (forResult != null && forResult.intent.filterEquals(next)) shadowOf(top()).getNextStartedActivityForResult();
                    else forResult = null;
                    cover(stack.get(stack.size() - 1));
                }
                stack.add(Robolectric.buildActivity(classOf(next), next).setup());
                if (forResult != null) startedForResult.add(top());
                changed = true;
            }
            // Walks down from the top, so removing entry i leaves the indexes still to visit
            // unchanged.
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                if (c.get().isFinishing() && !c.get().isDestroyed()) {
                    boolean wasTop = i == stack.size() - 1;
                    // Only the top is resumed; the ones beneath were already paused and stopped by
                    // cover().
                    if (wasTop) c.pause();
                    c.stop().destroy();
                    stack.remove(i);
                    // The remove runs first, so the entry is cleared even when the closed activity
                    // was at the bottom and its result has no caller.
                    if (startedForResult.remove(c.get()) && i > 0) {   // the caller gets the result, as the system hands it back
                        shadowOf(stack.get(i - 1).get()).receiveResult(c.get().getIntent(),
                                shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                    }
                    // The result is delivered before the caller restarts and resumes, the order a
                    // device keeps.
                    if (wasTop && !stack.isEmpty()) uncover(stack.get(stack.size() - 1));
                    changed = true;
                }
            }
        }
    }

    /** Another activity covers this one: it stops and its window goes out of sight (ActivityThread.updateVisibility). */
    private static void cover(ActivityController<? extends Activity> c) {
        c.pause().stop();
        c.get().getWindow().getDecorView().setVisibility(View.INVISIBLE);
    }

    /** The activity above it has closed: it comes back and its window is in sight again. */
    private static void uncover(ActivityController<? extends Activity> c) {
        c.restart().resume();
        c.get().getWindow().getDecorView().setVisibility(View.VISIBLE);
    }

    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Closes every activity, as uninstalling the app would, once the answers still on their way have come. */
    public void closeAll() {
        awaitNetwork();
        settle();
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (!c.get().isDestroyed()) {
                // Only the top is still resumed, so only it is paused; destroyed ones are skipped.
                if (i == stack.size() - 1) c.pause();
                c.stop().destroy();
            }
        }
        stack.clear();
        // Runs what the destroyed activities posted to the main looper.
        shadowOf(getMainLooper()).idle();
    }

    /** Lets the given time pass on the device's clock while the network (a real local server) answers. */
    public void waitFor(double seconds) {
        // One step per 100 ms of device time: waitFor(1) runs 10 steps and moves the clock 1000
        // ms; a fraction rounds up, 0.25 giving 3 steps.
        for (long ms = 0; ms < seconds * 1000; ms += 100) {
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // Answers are let in before the clock moves, so what they post runs within the same
            // step.
            awaitNetwork();
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            settle();
        }
    }

    /** Work handed to RxJava's io and new-thread schedulers (where the app's Retrofit calls run) and not yet ended. */
    private static final AtomicInteger rxWork = new AtomicInteger();

    /** Counts the app's RxJava background work from now on, so that waiting covers calls not yet sent. */
    public static void countBackgroundWork() {
        // The hooks are global: they wrap every io and new-thread scheduler handed out afterwards
        // in this JVM.
        RxJavaHooks.setOnIOScheduler(Device::counted);
        RxJavaHooks.setOnNewThreadScheduler(Device::counted);
    }

    private static Scheduler counted(Scheduler scheduler) {
        return new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = scheduler.createWorker();
                // Unsubscribing pending also unsubscribes the wrapped worker, its first member.
                CompositeSubscription pending = new CompositeSubscription(worker);
                return new Worker() {
                    @Override
                    public Subscription schedule(Action0 action) {
                        // The flag makes the count drop exactly once, whether the action ends or
                        // the worker is unsubscribed before it runs.
                        AtomicBoolean ended = new AtomicBoolean();
                        Action0 end = () -> {
                            if (ended.compareAndSet(false, true)) rxWork.decrementAndGet();
                        };
                        // Counted before scheduling, so awaitNetwork sees the work even before a
                        // thread picks it up.
                        rxWork.incrementAndGet();
                        pending.add(Subscriptions.create(end));
                        return worker.schedule(() -> {
                            try {
                                action.call();
                            } finally {
                                end.call();
                            }
                        });
                    }

                    @Override
                    public Subscription schedule(Action0 action, long delay, TimeUnit unit) {
                        // Delayed actions pass through uncounted, so awaitNetwork does not wait
                        // for them.
                        return worker.schedule(action, delay, unit);
                    }

                    @Override
                    public void unsubscribe() {
                        pending.unsubscribe();
                    }

                    @Override
                    public boolean isUnsubscribed() {
                        return pending.isUnsubscribed();
                    }
                };
            }
        };
    }

    /** Waits in real time, some seconds at most, while the app's HTTP clients or RxJava have work running. */
    private static void awaitNetwork() {
        // At most 400 rounds of 25 ms, about 10 seconds of real time; it then returns even with
        // work still running.
        for (int i = 0; i < 400 && rxWork.get() + runningCalls(HttpClientManager.class)
                + runningCalls(OkHttpManager.class) > 0; i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private static int runningCalls(Class<?> manager) {
        try {
            // A renamed field fails the test with IllegalStateException.
            Field instance = manager.getDeclaredField("instance");
            Field client = manager.getDeclaredField("mClient");
            instance.setAccessible(true);
            client.setAccessible(true);
            Object m = instance.get(null);
            // A manager not yet created has no calls, so it counts 0.
            return m == null ? 0 : ((OkHttpClient) client.get(m)).dispatcher().runningCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private View root() {
        Dialog d = dialog();
        // A showing dialog takes the place of the activity, so finds and taps look only inside it.
        if (d != null) return d.getWindow().getDecorView();
        return top().getWindow().getDecorView();
    }

    /** The dialog on top of the screen: the latest one shown that is still showing (null: none). */
    private static Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Dismissed dialogs stay in the shown list, hence the isShowing check from the newest
        // down.
        for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).isShowing()) return shown.get(i);
        return null;
    }

    /** A visible view by its id's name or its text. */
    public View find(String target) {
        View v = find(root(), target);
        if (v == null) {   // maybe under a loading dialog still waiting for its answer
            awaitNetwork();
            settle();
            v = find(root(), target);
        }
        if (v == null) throw new AssertionError("no visible view '" + target + "' on " + describeTop());
        return v;
    }

    /** A visible view by its id's name or its text, within v (null if none). */
    public static View find(View v, String target) {
        // An invisible view hides its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return null;
        // Depth-first in child order: the view itself before its children, and the first exact
        // match on id name or whole text wins.
        if (target.equals(idName(v))
                || (v instanceof TextView && target.equals(((TextView) v).getText().toString()))) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), target);
                if (f != null) return f;
            }
        }
        return null;
    }

    public void tap(String target) {
        View v = find(target);
        // A tap inside a list row becomes an item click on the list unless the found view or the
        // row has its own click listener.
        for (View child = v; child.getParent() instanceof View; child = (View) child.getParent()) {
            ViewParent p = child.getParent();
            if (p instanceof AdapterView && !v.hasOnClickListeners() && !child.hasOnClickListeners()) {   // a row of its own listens itself
                AdapterView<?> list = (AdapterView<?>) p;
                // The row is the child directly under the AdapterView, so its position is the item
                // tapped.
                int pos = list.getPositionForView(child);
                list.performItemClick(child, pos, list.getItemIdAtPosition(pos));
                settle();
                return;
            }
        }
        // Otherwise the nearest clickable ancestor takes the click; if none is clickable, the view
        // itself is clicked.
        View clickable = v;
        while (!clickable.isClickable() && clickable.getParent() instanceof View) clickable = (View) clickable.getParent();
        if (!clickable.isClickable()) clickable = v;
        // A disabled target fails the test rather than doing nothing.
        if (!clickable.isEnabled()) throw new AssertionError("'" + target + "' is disabled");
        clickable.performClick();
        settle();
    }

    /** Taps the link (the first clickable span) in a visible text. */
    public void tapLink(String target) {
        // The text must be a Spanned with at least one ClickableSpan, or this throws.
        TextView tv = (TextView) find(target);
        ((Spanned) tv.getText()).getSpans(0, tv.length(), ClickableSpan.class)[0].onClick(tv);
        settle();
    }

    /** Follows a link in the visible web page, as the WebView does when the link is tapped (its client decides). */
    public void followLink(String url) {
        WebView page = (WebView) find("webview");
        // A client returning true has handled the URL itself; only otherwise does the page load
        // it.
        if (!shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, url)) page.loadUrl(url);
        settle();
    }

    /**
     * Sets the text directly, with no key events.
     */
    public void type(String id, String text) {
        ((TextView) find(id)).setText(text);
        settle();
    }

    public void back() {
        awaitNetwork();   // a loading dialog closes with its answer: back then leaves the screen, as it would for a person
        settle();
        Dialog d = dialog();
        if (d != null) d.onBackPressed();
        else top().onBackPressed();
        settle();
    }

    static String idName(View v) {
        // Only positive ids with 0x7f in the top byte are looked up; any other id gives "".
        return v.getId() > 0 && v.getId() >>> 24 == 0x7f ? v.getResources().getResourceEntryName(v.getId()) : "";
    }

    public String describeTop() {
        Activity a = top();
        return a == null ? "(no activity)" : a.getClass().getName();
    }

    /** What a person sees: the activity, then the visible views with id and text. */
    public String screen() {
        StringBuilder sb = new StringBuilder("== " + describeTop() + "\n");
        dump(root(), "", sb);
        return sb.toString();
    }

    private static void dump(View v, String indent, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = idName(v);
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        // Only views with an id name or text get a line, yet every level adds two spaces of
        // indent.
        if (!id.isEmpty() || !text.isEmpty()) {
            sb.append(indent).append(v.getClass().getSimpleName()).append(id.isEmpty() ? "" : " #" + id).append(text).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ", sb);
        }
    }
}
