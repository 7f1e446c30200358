package com.garsalix.teacher;

import static com.garsalix.teacher.TestEnv.next;
import static com.garsalix.teacher.TestEnv.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import com.garsalix.teacher.classes.view.ClassScheduleSignActivity;
import com.garsalix.teacher.classes.view.SignDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

/** J19–J25: sign-in, class notifications, course feedback, salaries and students. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class TeachingJobsTest {

    @Before
    public void setUp() {
        TestEnv.reset();
        TestEnv.server().setAppVersion("3.5.0", "3.0.0", 1);
    }

    @Test
    public void signStudentsInForTodaysClass() {
        MainActivity main = home();
        main.findViewById(R.id.llSignTop).performClick();
        ClassScheduleSignActivity sign = next(main, ClassScheduleSignActivity.class);
        View page = sign.findViewById(R.id.viewPager);
        waitFor(page, "张小明");
        assertTrue(texts(page).contains("三年级数学秋季提高班"));
        assertTrue(texts(row(page, "杨浩")).contains(sign.getString(R.string.class_schedule_already_refund)));

        // select mode preselects the unsigned students; leave out 刘小红 and sign the rest (E26 JSON body)
        sign.findViewById(R.id.llSignAll).performClick();
        idle();
        row(page, "刘小红").findViewById(R.id.imgSelect).performClick();
        sign.findViewById(R.id.tvButtonConfirm).performClick();
        String signed = sign.getString(R.string.class_schedule_already_sign);
        waitUntil("signed", () -> texts(row(page, "陈一一")).contains(signed));
        assertTrue(texts(row(page, "张小明")).contains(signed));
        assertFalse(texts(row(page, "刘小红")).contains(signed));

        // cancel 张小明's sign-in after confirming
        click(find(row(page, "张小明"), signed));
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是"));
        waitUntil("cancelled", () -> !texts(row(page, "张小明")).contains(signed));

        // remark for 刘小红 (E27)
        click(find(row(page, "刘小红"), sign.getString(R.string.add_remark)));
        ((EditText) sign.findViewById(R.id.et_remark_content)).setText("带了作业");
        sign.findViewById(R.id.tv_comp).performClick();
        waitUntil("remark", () -> texts(row(page, "刘小红")).contains("带了作业"));
    }

    // ---- helpers ----

    private MainActivity home() {
        TestEnv.storeSession(TestEnv.TEACHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MainActivity main = next(splash, MainActivity.class);
        waitFor(main.getWindow().getDecorView(), "我的学生");
        return main;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The screen whose texts a timeout reports. */
    private static View screen;

    private static void waitUntil(String what, BooleanSupplier condition) {
        try {
            TestEnv.waitUntil(what, () -> {
                idle();
                return condition.getAsBoolean();
            });
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " on " + (screen == null ? "" : texts(screen))
                    + ", last toast " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void waitFor(View root, String text) {
        screen = root;
        waitUntil(text, () -> find(root, text) != null);
    }

    /** The visible TextView showing exactly this text, or null. */
    private static TextView find(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (a RecyclerView child) that shows the text. */
    private static View row(View root, String text) {
        View v = find(root, text);
        assertNotNull("no row with " + text, v);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Taps the view, or the nearest parent that reacts to taps. */
    private static void click(View v) {
        assertNotNull(v);
        while (!v.hasOnClickListeners()) {
            ViewParent p = v.getParent();
            assertTrue("nothing to tap", p instanceof View);
            v = (View) p;
        }
        v.performClick();
        idle();
    }
}
