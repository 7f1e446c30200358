package com.garsalix.teacher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The README's start command: runs the stand-in API server, then launches the app as Android does,
 * from the manifest's launcher under its Application, and walks the first screens: the splash with
 * the consent dialog, the login screen, and the main screen after logging in as the seeded
 * teacher, and its Me tab. Prints each screen's activity and visible texts, and writes a screenshot of each to
 * target/screens/. Not a test (surefire runs it only when asked for by name).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * Numbers the screenshots in the order they are taken, so the files in target/screens sort in
     * walk order.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        System.out.println("API server: " + TestEnv.server().baseUrl());
        // Resolving the launcher through the package manager starts whatever activity the manifest
        // marks as launcher, instead of a class named here.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        Class<? extends Activity> launcherClass = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcherClass, launch).setup().get();
        // The consent dialog is opened during the splash's setup. getLatestDialog gives the most
        // recent dialog, so this read must come before anything else opens one.
        Dialog consent = ShadowDialog.getLatestDialog();
        show(splash, consent.getWindow().getDecorView());

        TestEnv.tap(consent.findViewById(R.id.agreed));
        // Advances the paused main looper's clock, so work the splash posts with a delay runs
        // before its next activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity login = next(splash);
        show(login, login.getWindow().getDecorView());

        TestEnv.type(login.findViewById(R.id.login_tel), TestEnv.TEACHER[1]);
        TestEnv.type(login.findViewById(R.id.login_password), TestEnv.TEACHER[2]);
        TestEnv.tap(login.findViewById(R.id.login_ok));
        // The login answer arrives asynchronously. peek leaves the recorded intent in place for
        // next() to take.
        TestEnv.waitUntil("the main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        Activity main = next(login);
        // More than 8 texts is taken as the sign that the home data has arrived before the
        // screenshot.
        TestEnv.waitUntil("the home screen's data", () -> TestEnv.texts(main.getWindow().getDecorView()).size() > 8);
        show(main, main.getWindow().getDecorView());

        TestEnv.tap(main.findViewById(R.id.view_shared_tabbar_me));
        show(main, main.getWindow().getDecorView());
    }

    private Activity next(Activity from) {
        // This takes the intent off the queue. A second call for the same start gives null and
        // fails below.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            // Robolectric only records the start, so the recorded intent is built into a live
            // activity here.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void show(Activity activity, View view) throws IOException {
        // Runs pending main-looper tasks so the view is up to date before its texts are read and
        // it is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + TestEnv.texts(view));
        // A view not yet laid out has zero size, and createBitmap rejects zero sizes, so 480x800
        // is used instead.
        int width = view.getWidth() > 0 ? view.getWidth() : 480;
        int height = view.getHeight() > 0 ? view.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + (++shots) + "-" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file);
    }
}
