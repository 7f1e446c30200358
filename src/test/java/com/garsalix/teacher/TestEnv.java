package com.garsalix.teacher;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsalix.teacher.bean.UserInfoDetail;
import com.garsalix.teacher.common.util.Session;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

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
            System.setProperty("teacher.api.base", server.baseUrl());
        }
        return server;
    }

    /** Fresh server data and no session or singletons left from an earlier test. */
    public static void reset() {
        server().reset();
        clearStatic("com.garsalix.teacher.common.util.Session", "mInstance");
        clearStatic("com.garsalix.teacher.common.util.Session", "userInfoDetail");
    }

    private static void clearStatic(String className, String field) {
        try {
            Field f = Class.forName(className).getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stores a logged-in session as the login screen does, with a token the server accepts. */
    public static UserInfoDetail storeSession(long teacherId, String mobile, int roleId, long schoolId) {
        UserInfoDetail user = new UserInfoDetail();
        user.userId = teacherId;
        user.loginMobile = mobile;
        user.roleId = roleId;
        user.schoolId = schoolId;
        user.setLogin(true);
        Session.initInstance().saveUserInfo(user, server().tokenFor(mobile), true);
        return Session.initInstance().getUserInfo();
    }

    /** Runs the main looper (and lets background calls land) until the condition holds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Starts the activity that the given one started last, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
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
}
