/*
 * Robolectric UI tests that drive the teacher app from its splash screen into sign-in, class
 * notifications, course feedback, salaries, student lists and appraisals, checking what the
 * screens show and what the server ends up storing. Each test begins at home(), which stores a
 * teacher session, runs the splash and waits for the main screen. Every tap() then idles the main
 * looper so the screen can react. Waits poll through waitUntil, and on a timeout they report the
 * texts of the last screen that waitFor recorded in the shared static field screen. Lookups use
 * containing() to walk the visible views depth-first, and row() climbs from a match to its
 * RecyclerView child so assertions address whole list rows.
 */
package com.garsalix.teacher;

import static com.garsalix.teacher.TestEnv.find;
import static com.garsalix.teacher.TestEnv.next;
import static com.garsalix.teacher.TestEnv.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsalix.teacher.classes.view.ClassScheduleSignActivity;
import com.garsalix.teacher.classes.view.ClassDetailActivity;
import com.garsalix.teacher.classes.view.SignDetailActivity;
import com.garsalix.teacher.coursefeedback.view.CourseFeedbackActivity;
import com.garsalix.teacher.coursefeedback.view.EditFeedbackActivity;
import com.garsalix.teacher.coursefeedback.view.FeedBackSuccessActivity;
import com.garsalix.teacher.common.util.FilePathManager;
import com.garsalix.teacher.config.EnvironmentConfig;
import com.garsalix.teacher.coursefeedback.view.StudentFeedbackListActivity;
import com.garsalix.teacher.notification.view.ClassNotificationActivity;
import com.garsalix.teacher.students.view.MyStudentsActivity;
import com.garsalix.teacher.students.view.StudentAppraiseActivity;
import com.garsalix.teacher.students.view.StudentDetailActivity;
import com.garsalix.teacher.teachersalaries.TeacherSalaryDetailActivity;
import com.garsalix.teacher.teachersalaries.TeachersSalarieActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Sign-in, class notifications, course feedback, salaries and students. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a device, so a screen holds what it would
public class TeachingJobsTest {

    @Before
    public void setUp() {
        // Resets TestEnv before every test so server rows, sessions and other state from one test
        // cannot leak into the next.
        TestEnv.reset();
        // Sets the fake server's app version values before any screen starts, so the splash
        // started in home() sees them.
        TestEnv.server().setAppVersion("3.5.0", "3.0.0", 1);
    }

    @Test
    public void signStudentsInForTodaysClass() {
        // Full sign-in flow: select all, exclude one student, confirm, cancel one sign-in, add a
        // remark, then do a make-up sign-in on a past lesson and check the history count.
        MainActivity main = home();
        tap(main.findViewById(R.id.llSignTop));
        ClassScheduleSignActivity sign = next(main, ClassScheduleSignActivity.class);
        View page = sign.findViewById(R.id.viewPager);
        waitFor(page, "张小明");
        assertTrue(texts(page).contains("三年级数学秋季提高班"));
        // A refunded student's row carries the refunded label instead of a sign-in control.
        assertTrue(texts(row(page, "杨浩")).contains(sign.getString(R.string.class_schedule_already_refund)));

        // select mode preselects the unsigned students; leave out 刘小红 and sign the rest (one JSON body)
        tap(sign.findViewById(R.id.llSignAll));
        // Gives select mode a further 50 ms of looper time after tap's own idle, so the
        // preselected checkboxes are in place before one is toggled.
        idle();
        tap(row(page, "刘小红").findViewById(R.id.imgSelect));
        tap(sign.findViewById(R.id.tvButtonConfirm));
        String signed = sign.getString(R.string.class_schedule_already_sign);
        // Polls on one of the students who stayed selected, then checks the others once that first
        // row has updated.
        waitUntil("signed", () -> texts(row(page, "陈一一")).contains(signed));
        assertTrue(texts(row(page, "张小明")).contains(signed));
        assertFalse(texts(row(page, "刘小红")).contains(signed));

        // cancel 张小明's sign-in after confirming
        tap(find(row(page, "张小明"), signed));
        // The cancel asks for confirmation, so the test taps the confirming button in the dialog
        // shown most recently.
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是"));
        waitUntil("cancelled", () -> !texts(row(page, "张小明")).contains(signed));

        // remark for 刘小红
        tap(find(row(page, "刘小红"), sign.getString(R.string.add_remark)));
        TestEnv.type(sign.findViewById(R.id.et_remark_content), "带了作业");
        tap(sign.findViewById(R.id.tv_comp));
        waitUntil("remark", () -> texts(row(page, "刘小红")).contains("带了作业"));

        // a past lesson from the unsigned tab: make-up sign-in, then history counts it
        tapTab(sign, sign.getString(R.string.class_schedule_sign_none));
        // LocalDate prints in ISO year-month-day form, so this builds the row label for the lesson
        // seven days ago followed by its time range.
        String lastWeek = LocalDate.now().minusDays(7) + " 09:00-11:00";
        tap(row(page, lastWeek));
        SignDetailActivity detail = next(sign, SignDetailActivity.class);
        View list = detail.getWindow().getDecorView();
        waitFor(list, "刘小红");
        tap(find(row(list, "刘小红"), sign.getString(R.string.class_schedule_sign_repair)));
        waitUntil("made up", () -> texts(row(list, "刘小红")).contains(signed));
        // The history tab on the original screen must update its make-up count after the detail
        // screen signs the student in.
        waitUntil("history", () -> has(page, "补签到 2/4"));
    }

    @Test
    public void signConflictAndListEnds() {
        // Checks the end-of-list footer, then a sign-in refused by the server.
        MainActivity main = home();
        tap(main.findViewById(R.id.llSignTop));
        ClassScheduleSignActivity sign = next(main, ClassScheduleSignActivity.class);
        View page = sign.findViewById(R.id.viewPager);
        waitFor(page, "张小明");
        // the unsigned and history tabs hold fewer lessons than a page: the list ends there
        assertTrue(has(page, "没有更多数据了"));

        // meanwhile a refund removes 张小明 from the class: signing him in is refused with 10060
        TestEnv.server().lockStudent(201, 301);
        tap(find(row(page, "张小明"), sign.getString(R.string.class_schedule_sign)));
        String refunded = sign.getString(R.string.class_schedule_already_refund);
        // getLatestToast is null until a toast appears, so it is null-checked first; the row must
        // also switch to the refunded label.
        waitUntil("conflict", () -> ShadowToast.getLatestToast() != null && has(ShadowToast.getLatestToast().getView(), "已退费锁定")
                && texts(row(page, "张小明")).contains(refunded));
    }

    @Test
    public void classNotificationsByTabAndReadState() {
        // Reads notices by tab, then reopens the screen to check which tabs still show an unread
        // dot.
        MainActivity main = home();
        tap(main.findViewById(R.id.exit_class));
        ClassNotificationActivity notes = next(main, ClassNotificationActivity.class);
        View pager = notes.findViewById(R.id.viewPager);
        waitFor(pager, "杨浩");
        assertTrue(has(pager, "申请退费"));

        // the adjust tab shows the teacher's lesson changes; opening it marks them read
        tapTab(notes, notes.getString(R.string.adjust_class));
        waitUntil("adjust notices", () -> has(pager, "4课次 - 三年级数学秋季提高班") && has(pager, "3课次 - 三年级数学在线班"));
        // Notices for a class outside the adjust results must not appear on that tab.
        assertFalse(has(pager, "四年级语文阅读班"));

        // the next visit: no dot on the adjust tab, the left-class tab still has unread notices
        TestEnv.openPanel(main, "上课通知");
        ClassNotificationActivity again = next(main, ClassNotificationActivity.class);
        waitFor(again.findViewById(R.id.viewPager), "陈一一");
        // Tab indexes follow the order of the tab strip; index 0 must have no dot and index 2 must
        // still have one.
        assertFalse(dot(again, 0));
        assertTrue(dot(again, 2));
    }

    @Test
    @Config(shadows = Microphone.class)
    public void writeCourseFeedbackWithPictureAndVoice() throws IOException {
        // Grants the recording, camera and storage permissions up front, so only the later
        // explicit refusal changes the voice path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Writes feedback with text, a camera photo and a voice clip, then checks the stored row
        // and compares the uploaded bytes.
        MainActivity main = home();
        tap(main.findViewById(R.id.rl_course_feed_back));
        CourseFeedbackActivity feedback = next(main, CourseFeedbackActivity.class);
        View pager = feedback.findViewById(R.id.viewpager);
        waitUntil("lessons without feedback", () -> has(pager, "第3讲 乘法初步"));
        tap(row(pager, "第3讲 乘法初步"));
        StudentFeedbackListActivity students = next(feedback, StudentFeedbackListActivity.class);
        waitFor(students.findViewById(R.id.recyclerView), "陈一一");
        tap(row(students.findViewById(R.id.recyclerView), "陈一一"));
        EditFeedbackActivity edit = next(students, EditFeedbackActivity.class);

        // nothing is sent without content
        while (shadowOf(edit).getNextStartedActivity() != null) {
            // drop what the screen started on opening (permission requests)
        }
        // With no content, commit must start no activity; the loop above emptied the
        // started-activity queue so that this null check is meaningful.
        tap(edit.findViewById(R.id.tv_commit));
        assertNull(shadowOf(edit).getNextStartedActivity());

        // the lesson's content, with a photo from the camera (it writes the picture where the app asks)
        View content = edit.findViewById(R.id.container_content);
        TestEnv.type(content.findViewById(R.id.et_content), "学习了乘法口诀");
        RecyclerView photos = content.findViewById(R.id.rv_photo);
        // The first child of the photo list is the control that opens the picture source dialog.
        tap(photos.getChildAt(0));
        // The first option of the selector dialog leads to the camera intent read next.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.view_custom_selector_first));
        Intent camera = shadowOf(edit).getNextStartedActivity();
        BufferedImage photo = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Uri target = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes a 64x48 JPEG into the image directory under the file name the app put in
        // EXTRA_OUTPUT, where the app will look for the camera's result.
        ImageIO.write(photo, "jpg", new File(FilePathManager.getImagePath(), target.getLastPathSegment()));
        shadowOf(edit).receiveResult(camera, Activity.RESULT_OK, null);
        // The photo list growing from one child to two shows that the picture was added after the
        // upload.
        waitUntil("picture uploaded", () -> photos.getChildCount() == 2);

        // the microphone is refused once: the button goes back to its idle word
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        TextView voice = edit.findViewById(R.id.tv_voice);
        tap(voice);
        ShadowActivity.PermissionsRequest asked = shadowOf(edit).getLastRequestedPermission();
        // Robolectric does not answer permission requests, so the test builds an all-denied result
        // array of the same length and feeds it to the activity's callback.
        int[] refused = new int[asked.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        edit.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        while (shadowOf(edit).getNextStartedActivity() != null) {
            // drop the permission request
        }
        // After the refusal, the voice button must show its idle label again.
        assertEquals("语音反馈", voice.getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);

        // a voice clip: record three seconds (the recorder starts on a worker), then save it
        tap(voice);
        // The first tap starts recording; the real one-second-plus sleep gets past the screen's
        // repeated-tap filter, then three simulated seconds drive the recording timer.
        pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        tap(voice);
        // The second tap stops the recorder, which makes Microphone write its clip; the label then
        // shows the length as 3 followed by a double quote.
        waitUntil("recorded", () -> "3\"".equals(voice.getText().toString()));
        tap(edit.findViewById(R.id.tv_commit));
        // peek leaves the intent in the queue, so next() can still take it as the success screen.
        waitUntil("saved", () -> shadowOf(edit).peekNextStartedActivity() != null);
        next(edit, FeedBackSuccessActivity.class);

        // the server keeps the text and the OSS addresses, which serve the bytes the app uploaded
        JsonObject row = null;
        // Keeps the last stored feedback whose student and class-course ids match; if nothing
        // matches, row stays null and the next line throws.
        for (JsonElement f : JsonParser.parseString(TestEnv.server().rows("studentFeedback")).getAsJsonArray()) {
            row = f.getAsJsonObject().get("studentId").getAsLong() == 303 && f.getAsJsonObject().get("classCourseId").getAsLong() == 503
                    ? f.getAsJsonObject() : row;
        }
        assertEquals("学习了乘法口诀", row.get("content").getAsString());
        assertEquals(3, row.get("voiceTime").getAsLong());
        String picture = row.get("contentImage").getAsString();
        String clip = row.get("voice").getAsString();
        String oss = EnvironmentConfig.OSS_ENDPOINT + "/";
        // Both addresses must start with the OSS endpoint plus a slash, and the voice address must
        // end in .amr.
        assertTrue(picture + " " + clip, picture.startsWith(oss) && clip.startsWith(oss) && clip.endsWith(".amr"));
        // Leaves out files named IMG_*, and exactly one other file must remain; its bytes must
        // equal what the picture address serves.
        File[] uploaded = new File(FilePathManager.getImagePath()).listFiles((dir, name) -> !name.startsWith("IMG_"));
        assertEquals(1, uploaded.length);
        assertArrayEquals(Files.readAllBytes(uploaded[0].toPath()), fetch(picture));
        // The clip address must serve the exact bytes that Microphone.stop wrote.
        assertArrayEquals(Microphone.CLIP, fetch(clip));

        // Reopens feedback from the main screen; the given tab must now list the saved text and
        // the student.
        CourseFeedbackActivity again = nextAfter(main, CourseFeedbackActivity.class, () -> tap(main.findViewById(R.id.rl_course_feed_back)));
        tapTab(again, "已反馈");
        View given = again.findViewById(R.id.viewpager);
        waitUntil("feedback given", () -> has(given, "学习了乘法口诀"));
        assertTrue(has(given, "陈一一"));
    }

    @Test
    public void salariesOfTheMonthAndClassDetail() {
        LocalDate today = LocalDate.now();
        // Counts the fixture lessons that fall in the current month; on the 10th, the -14 offset
        // lands in the previous month, so n201 is 2.
        int n201 = inMonth(today, -14, -7, 0);
        // On the 2nd of a month, -3 falls in the previous month, so n202 is 1; otherwise it is 2.
        int n202 = inMonth(today, -3, 0);
        MainActivity main = home();
        tap(main.findViewById(R.id.has_done_class));
        TeachersSalarieActivity salaries = next(main, TeachersSalarieActivity.class);
        View page = salaries.getWindow().getDecorView();
        waitFor(page, "三年级数学秋季提高班");
        // The header shows the year, a dot and the month number without padding.
        assertTrue(has(page, today.getYear() + "." + today.getMonthValue()));
        // The circular view paints its number instead of holding it in a TextView, so drawnText
        // reads it by reflection; it must equal the sum of both classes' lessons.
        assertEquals(String.valueOf(n201 + n202), drawnText(salaries.findViewById(R.id.cpv_effectClass_nums)));
        assertEquals(String.valueOf(n201), ((TextView) row(page, "三年级数学秋季提高班").findViewById(R.id.tv_effective_classNum)).getText().toString());
        assertTrue(has(page, "三年级数学在线班"));
        assertFalse(has(page, "四年级语文阅读班"));

        tap(row(page, "三年级数学秋季提高班"));
        TeacherSalaryDetailActivity detail = next(salaries, TeacherSalaryDetailActivity.class);
        View rows = detail.findViewById(R.id.rv);
        waitFor(rows, today.toString());
        // The detail list must hold exactly one row per lesson of that class counted in the
        // current month.
        assertEquals(n201, ((RecyclerView) rows).getAdapter().getItemCount());
        assertTrue(has(detail.getWindow().getDecorView(), "20"));
    }

    @Test
    public void studentDetailFromClassMembers() {
        MainActivity main = home();
        tap(main.findViewById(R.id.view_shared_tabbar_select_class));
        // The classes tab is a fragment looked up by its tag; its view must exist once the tab bar
        // has been tapped.
        View classes = main.getSupportFragmentManager().findFragmentByTag("MyClassesFragment").getView();
        waitFor(classes, "三年级数学秋季提高班");
        tap(row(classes, "三年级数学秋季提高班"));
        ClassDetailActivity clazz = next(main, ClassDetailActivity.class);
        View page = clazz.getWindow().getDecorView();
        tapTab(clazz, "班级成员");
        waitFor(page, "陈一一");
        tap(row(page, "陈一一"));
        StudentDetailActivity student = next(clazz, StudentDetailActivity.class);
        View detail = student.getWindow().getDecorView();
        waitFor(detail, "S0303");
        assertTrue(has(detail, "陈一一"));
        assertTrue(has(detail, "13911110303"));
        assertTrue(has(detail, "海淀实验小学"));
        // The student's classes load after the profile, so they are polled for separately.
        waitUntil("classes of the student", () -> has(detail, "三年级数学在线班"));
    }

    @Test
    public void myStudentsStudyingAndHistory() {
        MainActivity main = home();
        TestEnv.openPanel(main, "我的学生");
        MyStudentsActivity mine = next(main, MyStudentsActivity.class);
        View page = mine.getWindow().getDecorView();
        waitFor(page, "杨浩");
        // 杨浩 was locked out of his class by a refund: his row carries the change tag
        assertEquals(View.VISIBLE, row(page, "杨浩").findViewById(R.id.iv_student_change_tag).getVisibility());
        // The header counts for current and history students are compared as exact strings.
        assertEquals("6", ((TextView) mine.findViewById(R.id.studentsCount)).getText().toString());
        assertEquals("3", ((TextView) mine.findViewById(R.id.history_students_count)).getText().toString());

        tapTab(mine, "历史学生");
        waitFor(page, "郑雨");
        tap(row(page, "郑雨"));
        StudentDetailActivity student = next(mine, StudentDetailActivity.class);
        waitFor(student.getWindow().getDecorView(), "S0307");
        assertTrue(has(student.getWindow().getDecorView(), "北大附小"));
    }

    @Test
    public void studentAppraisalsByCriterion() {
        MainActivity main = home();
        TestEnv.openPanel(main, "学生评价");
        StudentAppraiseActivity appraise = next(main, StudentAppraiseActivity.class);
        View list = appraise.findViewById(R.id.rv_appraise);
        waitFor(list, "老师讲得很清楚！");
        assertEquals(1, ((RecyclerView) list).getAdapter().getItemCount());

        tap(find(appraise.findViewById(R.id.tab_appraise), appraise.getString(R.string.bad_appraise)));
        waitFor(list, "没听懂。");
        assertTrue(has(list, "黄嘉怡"));
        assertFalse(has(list, "老师讲得很清楚！"));
    }

    // ---- helpers ----

    private MainActivity home() {
        // The stored session lets the splash go on to the main screen; it is written before the
        // splash activity is built.
        TestEnv.storeSession(TestEnv.TEACHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper two simulated seconds so timed splash work runs before the next
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MainActivity main = next(splash, MainActivity.class);
        // The main screen counts as ready once the entry text for the students panel is shown.
        waitFor(main.getWindow().getDecorView(), "我的学生");
        return main;
    }

    private static void idle() {
        // Fifty simulated milliseconds run due looper tasks and posted work without jumping far
        // ahead on delayed timers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The screen whose texts a timeout reports. */
    private static View screen;

    private static void waitUntil(String what, BooleanSupplier condition) {
        try {
            // Idles before each check, so conditions that depend on looper work can become true
            // between polls.
            TestEnv.waitUntil(what, () -> {
                idle();
                return condition.getAsBoolean();
            });
        } catch (AssertionError e) {
            // Rethrows with the texts of the screen last set by waitFor, so a timeout shows what
            // was actually displayed.
            throw new AssertionError(e.getMessage() + " on " + (screen == null ? "" : texts(screen)));
        }
    }

    private static void waitFor(View root, String text) {
        // Records the root for timeout messages; later waitUntil calls keep reporting it until
        // another waitFor replaces it.
        screen = root;
        waitUntil(text, () -> find(root, text) != null);
    }

    /** Taps the tab with this title (its pager slides to the page). */
    private static void tapTab(Activity activity, String title) {
        // The found label sits inside a tab view; its parent is tapped because that is where the
        // tab handles the tap.
        tap((View) find(activity.findViewById(R.id.tabLayout), title).getParent());
    }

    private static <T extends Activity> T nextAfter(Activity from, Class<T> type, Runnable tap) {
        // Runs the tap and an extra idle before reading the started intent, because next() reads
        // only what has already been started.
        tap.run();
        idle();
        return TestEnv.next(from, type);
    }

    private static boolean dot(Activity activity, int tab) {
        // The first child of the tab layout is the strip of tabs, and child 1 of each tab is taken
        // as its dot; a different layout fails with a cast or null error.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabLayout)).getChildAt(0);
        return ((ViewGroup) tabs.getChildAt(tab)).getChildAt(1).getVisibility() == View.VISIBLE;
    }

    private static int inMonth(LocalDate today, int... days) {
        int n = 0;
        for (int d : days) {
            // Counts an offset only when its date has the same month as today.
            n += today.plusDays(d).getMonthValue() == today.getMonthValue() ? 1 : 0;
        }
        return n;
    }

    /** The figure a CommonPercentView draws. */
    private static String drawnText(View percentView) {
        try {
            // Reads the private percentText field through reflection; a missing or renamed field
            // becomes an IllegalStateException.
            java.lang.reflect.Field f = percentView.getClass().getDeclaredField("percentText");
            f.setAccessible(true);
            return (String) f.get(percentView);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether a visible text on the screen contains the string. */
    private static boolean has(View root, String part) {
        return containing(root, part) != null;
    }

    private static TextView containing(View view, String part) {
        // A view that is not VISIBLE hides its whole subtree, so texts under INVISIBLE or GONE
        // parents never match.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // This is a substring test on the displayed text, so a short string can match a longer
        // label.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first in child order: the first match wins, so with duplicate texts the match
            // comes earliest in the view tree.
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = containing(group.getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (a RecyclerView child) that shows a text containing the string. */
    private static View row(View root, String text) {
        View v = containing(root, text);
        // Fails with the searched text when nothing visible contains it, before the climb starts.
        assertNotNull("no row with " + text, v);
        // The match must sit inside a RecyclerView; otherwise the climb reaches a parent that is
        // not a View and the cast fails.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** A finger's pause: the screens drop a second tap on the same control within a second. */
    private static void pause() {
        try {
            // This is a real sleep, not looper time, of 1100 ms, just over the one-second window
            // in which a second tap on a control is dropped.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static byte[] fetch(String url) throws IOException {
        // Makes a real blocking HTTP GET; try-with-resources closes the response even when the
        // status assertion fails.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // Anything other than 200 fails, with the address as the message.
            assertEquals(url, 200, response.code());
            return response.body().bytes();
        }
    }

    /** The microphone: the recorder leaves a clip in its output file when it stops. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        /**
         * Fixed UTF-8 bytes that the test later expects the voice address to serve, byte for byte.
         */
        static final byte[] CLIP = "#!AMR\n stand-in clip".getBytes(StandardCharsets.UTF_8);

        @Override
        @Implementation
        protected void stop() {
            // Runs the shadow's own stop first so the recorder state changes as usual, then
            // replaces the output file's contents.
            super.stop();
            try {
                // getOutputPath is the path the app passed to setOutputFile; an IO error becomes
                // an IllegalStateException.
                Files.write(new File(getOutputPath()).toPath(), CLIP);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Taps the view as a finger would (TestEnv.tap), then lets the screen react. */
    private static void tap(View v) {
        // A missing view fails here with an assertion, not later with a NullPointerException
        // inside TestEnv.
        assertNotNull(v);
        TestEnv.tap(v);
        // The idle after every tap lets click handlers, posted work and started activities settle
        // before the next lookup.
        idle();
    }
}
