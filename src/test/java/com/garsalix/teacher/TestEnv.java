package com.garsalix.teacher;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsalix.teacher.bean.UserInfoDetail;
import com.garsalix.teacher.bean.user.UserLoginBean;
import com.garsalix.teacher.common.util.Session;

import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.ApiServer;

/**
 * Test support: the stand-in API server (started once per class loader, before the app's URLs are
 * built), waiting on the main looper, app state between tests, and reading a screen's texts.
 */
public final class TestEnv {

    private static ApiServer server;

    private TestEnv() {
    }

    public static synchronized ApiServer server() {
        if (server == null) {
            server = ApiServer.start(0);
            // The app takes its base URL from this property, so it is set before the first caller
            // gets the server and can build URLs against it.
            System.setProperty("teacher.api.base", server.baseUrl());
        }
        return server;
    }

    /** Fresh server data and no session or singletons left from an earlier test. */
    public static void reset() {
        server().reset();
        // Clearing by reflection means a renamed field fails every test with IllegalStateException
        // instead of carrying one test's login into the next.
        clearStatic("com.garsalix.teacher.common.util.Session", "mInstance");
        clearStatic("com.garsalix.teacher.common.util.Session", "userInfoDetail");
    }

    private static void clearStatic(String className, String field) {
        try {
            Field f = Class.forName(className).getDeclaredField(field);
            f.setAccessible(true);
            // The receiver is null because the fields are static; a final field would make this
            // throw and fail reset.
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Seeded accounts (stubs/server/data.json): role, phone, password. */
    public static final String[] TEACHER = {"1", "13800000001", "teach123"};
    public static final String[] MASTER = {"63", "13900000003", "master123"};
    public static final String[] BOSS = {"85", "13700000004", "boss1234"};

    /** Logs in at the server and stores the session as the login screen does. */
    public static UserInfoDetail storeSession(String[] account) {
        // Only account[1] (mobile) and account[2] (password) are sent; index 0 is not used here.
        try {
            // A plain client without the app's session headers, so this works before any session
            // exists. execute() blocks until the reply.
            Response response = new OkHttpClient().newCall(new Request.Builder()
                    .url(server().baseUrl() + "appTeacher/teacher/teacherLogin")
                    .post(new FormBody.Builder().add("deviceId", "test").add("mobile", account[1])
                            .add("password", account[2]).build())
                    .build()).execute();
            UserLoginBean login = new Gson().fromJson(response.body().string(), UserLoginBean.class);
            // A reply without value or current throws NullPointerException here, not
            // IllegalStateException.
            UserInfoDetail user = login.value.current;
            user.setLogin(true);
            Session.initInstance().saveUserInfo(user, login.value.token, true);
            // Returns what Session gives back after saving, so callers check the stored state
            // rather than the parsed reply.
            return Session.initInstance().getUserInfo();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper (and lets background calls land) until the condition holds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // Wall-clock deadline of 15 s. The condition is checked first, so one that already holds
        // returns without running the looper.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The flag is kept set, so every later sleep returns at once and the loop spins
                // until the condition holds or the deadline passes.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Taps the view as a finger would: brings it into sight (as a user's scroll would), fails unless
     * it is shown, has a size and its centre lies within its window, then sends a touch down and up
     * at that centre to the window's root view, so whatever a finger would hit there gets it.
     */
    public static void tap(View view) {
        View root = reachable(view);
        Rect seen = new Rect();
        // Centre of the visible part, so a view partly past the window edge is hit inside what
        // shows.
        view.getGlobalVisibleRect(seen);
        float x = seen.exactCenterX();
        float y = seen.exactCenterY();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // Up 50 ms after down keeps it a short press, not a long press.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        // Sent from the root so an overlapping view or an intercepting parent gets the touch as on
        // a device.
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        // Runs the click, which View posts on ACTION_UP rather than calling directly.
        shadowOf(Looper.getMainLooper()).idle();
        // A tap may turn a pager's page; wait for it to land before the test looks.
        pagesInPlace(root);
    }

    /** A finger's drag from right to left across the view, sent to its window. */
    public static void swipeLeft(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float y = at[1] + view.getHeight() / 2f;
        float from = at[0] + view.getWidth() * 0.9f;
        float to = at[0] + view.getWidth() * 0.1f;
        long t = SystemClock.uptimeMillis();
        // Twelve events 10 ms apart: a down at 90% of the width, ten moves ending at 10%, then an
        // up where the last move ended. For a 1000 px view at x 0 that is 900, 820, … 100, 100.
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float x = from + (to - from) * Math.min(i, 10) / 10;
            MotionEvent e = MotionEvent.obtain(t, t + i * 10, action, x, y, 0);
            view.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
        pagesInPlace(view);
    }

    /**
     * Waits until every pager in the view's window has slid to its page, or stopped moving. A pager
     * slides on each drawn frame and the host draws none, so each frame's time passes and the window
     * is drawn as a screen would. Taps and swipes end with it, and a tap begins with it.
     */
    private static void pagesInPlace(View view) {
        View root = view.getRootView();
        // A window not yet laid out cannot be drawn, and a bitmap cannot have a zero size.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Canvas screen = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        long end = System.currentTimeMillis() + 15000;
        List<Integer> before = null;
        // Draw first, then check: a pager's scroller only advances when it is drawn.
        for (root.draw(screen); ; root.draw(screen)) {
            List<Integer> offsets = new ArrayList<>();
            // Also stops when no offset changed over one frame, such as a pager held between
            // pages.
            if (pages(root, offsets) || offsets.equals(before)) {
                return;
            }
            before = offsets;
            // 16 ms is one frame at 60 Hz; idleFor also advances the clock the scroller reads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for pages in place");
            }
        }
    }

    /** Adds each pager's offset to offsets; true when every pager shows just its current page. */
    private static boolean pages(View view, List<Integer> offsets) {
        boolean inPlace = true;
        if (view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            offsets.add(pager.getScrollX());
            // Rest position is item × (width + margin); for example, item 2 of a 1080 px pager
            // with margin 0 rests at 2160.
            inPlace = pager.getScrollX() == pager.getCurrentItem() * (pager.getWidth() + pager.getPageMargin());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // A pager's children are searched too, so nested pagers count. Offsets keep tree
                // order, so two frames compare pager by pager.
                inPlace &= pages(((ViewGroup) view).getChildAt(i), offsets);
            }
        }
        return inPlace;
    }

    /** Taps the home panel's entry titled title, first swiping the panel's pages as a finger does until it is in sight. */
    public static void openPanel(Activity main, String title) {
        View root = main.getWindow().getDecorView();
        // find also sees an entry on an off-screen page, so this only waits for the data.
        waitUntil("panel entry " + title, () -> find(root, title) != null);
        ViewPager pages = main.findViewById(R.id.panel_viewpager);
        Rect seen = new Rect();
        // At most one swipe per page. It stops once the entry shows with its right edge inside the
        // window; if that never happens, tap fails in reachable.
        for (int i = 0; i < pages.getAdapter().getCount()
                && !(find(root, title).getGlobalVisibleRect(seen) && seen.right <= root.getWidth()); i++) {
            swipeLeft(pages);
        }
        tap(find(root, title));
    }

    /** The visible TextView under the view whose text is the given one, or null. */
    public static TextView find(View view, String text) {
        // A hidden or gone view hides its whole subtree. The first match in depth-first order
        // wins.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types into the field as a user would: it must be shown, have a size and lie in its window. */
    public static void type(TextView field, String text) {
        reachable(field);
        field.requestFocus();
        // setText skips key events and the input method, but text watchers still run.
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the view into sight and fails unless a finger could reach it; gives its window's root. */
    static View reachable(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        // A pager still sliding would move the view after the checks below.
        pagesInPlace(view);
        // immediate=true scrolls the ancestors without animation, so the position holds once the
        // looper idles.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        String name = view.getClass().getSimpleName() + " " + view.getId();
        try {
            name = view.getClass().getSimpleName() + " " + view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            // an id made at run time has no name
        }
        if (!view.isShown()) {
            fail(name + " is not shown");
        }
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            fail(name + " has no size: " + view.getWidth() + "x" + view.getHeight());
        }
        View root = view.getRootView();
        Rect seen = new Rect();
        // At least min(side, 24) px must show along each side: a 100x40 view needs 24x24 visible,
        // and a 10 px tall one needs all 10. The visible rect must also end inside the window.
        if (!view.getGlobalVisibleRect(seen) || seen.width() < Math.min(view.getWidth(), 24)
                || seen.height() < Math.min(view.getHeight(), 24)
                || seen.right > root.getWidth() || seen.bottom > root.getHeight()) {
            fail(name + " lies outside its window " + root.getWidth() + "x" + root.getHeight() + ": " + seen);
        }
        return root;
    }

    /** Starts the activity that the given one started last, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            // Starts made through the application context are recorded on the application, not on
            // the activity.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        ActivityController<T> controller = Robolectric.buildActivity(expected, intent);
        return controller.setup().get();
    }

    /** The texts of all visible TextViews under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Only this view's own visibility is checked, not its ancestors'.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /**
     * Lets every HTTP call in flight land (the app's client has none running or queued) and runs
     * the main looper, so no answer of this test arrives after the next reset.
     */
    public static void settle() {
        okhttp3.Dispatcher d = g.i.a.b.p().getClient().dispatcher();
        // Queued calls count too, since they start once a running one finishes.
        waitUntil("requests in flight", () -> d.runningCallsCount() == 0 && d.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
