package com.garsalix.teacher;

import static com.garsalix.teacher.TestEnv.next;
import static com.garsalix.teacher.TestEnv.texts;
import static com.garsalix.teacher.TestEnv.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garsalix.teacher.classes.view.ClassDetailActivity;
import com.garsalix.teacher.main.view.HomeFragment;
import com.garsalix.teacher.main.view.MyClassScheduleActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** J14 home dashboard, J15 panel entries, J16 timetable, J17 classes and class detail, J18 lesson video clips. */
@RunWith(RobolectricTestRunner.class)
public class HomeClassJobsTest {

    private String token;

    @Before
    public void setUp() {
        TestEnv.reset();
        TestEnv.server().setAppVersion("3.5.0", "3.0.0", 1);
        token = TestEnv.storeSession(TestEnv.TEACHER).token;
    }

    private MainActivity startMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return next(splash, MainActivity.class);
    }

    /** The value of a GET the app also makes, read straight from the server (for date-dependent numbers). */
    private JsonObject serverValue(String path) {
        try {
            String body = new OkHttpClient().newCall(new Request.Builder().url(TestEnv.server().baseUrl() + path)
                    .header("token", token).build()).execute().body().string();
            return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("value");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsStatisticsPanelAndUpcomingClasses() {
        MainActivity main = startMain();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFL);
        View root = home.getView();
        waitUntil("home data", () -> texts(root).contains("我的学生") && texts(root).contains("三年级数学在线班")
                && !"0".equals(text(root, R.id.tv_done_course)));
        LocalDate today = LocalDate.now();
        JsonObject hours = serverValue("appTeacher/teacher/effectiveClassHours?teacherId=1001&year=" + today.getYear()
                + "&month=" + today.getMonthValue());
        // unsigned lessons 502, 503, 511, 512; refunds pending in classes 201 and 202
        assertEquals("4", text(root, R.id.tv_not_sign_course));
        assertEquals("2", text(root, R.id.tv_return_course));
        assertEquals(today.getMonthValue() + "月", text(root, R.id.tv_month));
        assertEquals(hours.get("totalCourseHour").getAsString().replaceAll("\\.0$", ""), text(root, R.id.tv_done_course));
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("我的学生", "上课通知", "我的课表", "备课视频")));
        // lessons from today on: 503 (class 201), 512 and 513 (class 202) of five; "more" shows
        RecyclerView remind = root.findViewById(R.id.remindRecyclerView);
        assertEquals(3, remind.getAdapter().getItemCount());
        assertTrue(shown.toString(), shown.contains("第3次课") && shown.contains("中关村校区-301教室"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.more_course).getVisibility());

        remind.findViewHolderForAdapterPosition(0).itemView.performClick();
        ClassDetailActivity detail = next(main, ClassDetailActivity.class);
        waitUntil("class detail", () -> texts(detail.getWindow().getDecorView()).contains("三年级数学秋季提高班"));

        root.findViewById(R.id.more_course).performClick();
        next(main, MyClassScheduleActivity.class);
    }
}
