/*
 * Drives the teacher's home dashboard, panel entries, timetable, class tabs, class detail and
 * lesson-video clipping against the test server, all under Robolectric. setUp resets the
 * environment and stores a teacher session. Each test starts the main screen through the splash,
 * taps views and runs the main looper until the expected texts appear. Helpers read some values
 * straight from the server with the stored token, for numbers that depend on the date. Other
 * helpers bind every adapter row to read texts that are off screen, and find calendar cells
 * counted from today. The clip tests record a clip in the player and follow the upload screens.
 * They then check the saved topic on the server, including rename and a refused rename.
 */
package com.garsalix.teacher;

import static com.garsalix.teacher.TestEnv.next;
import static com.garsalix.teacher.TestEnv.tap;
import static com.garsalix.teacher.TestEnv.texts;
import static com.garsalix.teacher.TestEnv.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsalix.teacher.bean.scheme.EntryItem;
import com.garsalix.teacher.classes.view.ClassDetailActivity;
import com.garsalix.teacher.classes.view.MyClassesFragment;
import com.garsalix.teacher.common.util.FilePathManager;
import com.garsalix.teacher.common.util.SchemeFactory;
import com.garsalix.teacher.common.view.web.CustomWebViewActivity;
import com.garsalix.teacher.coursedata.view.CourseFeedbackDataActivity;
import com.garsalix.teacher.coursefeedback.view.CourseFeedbackActivity;
import com.garsalix.teacher.listSpecialTopic.view.ListSpecialTopicActivity;
import com.garsalix.teacher.listSpecialTopic.view.SpecialTopicVideoPlayActivity;
import com.garsalix.teacher.preparecourse.view.CutVideoUploadSuccActivity;
import com.garsalix.teacher.preparecourse.view.SingleUploadProgressActivity;
import com.garsalix.teacher.notification.view.ClassNotificationActivity;
import com.garsalix.teacher.preparecourse.view.PrepareCourseActivity;
import com.garsalix.teacher.refundaudit.view.RefundAuditActivity;
import com.garsalix.teacher.schoolinformation.SchoolInformationActivity;
import com.garsalix.teacher.schoolthreerate.view.SchoolThreeRateActivity;
import com.garsalix.teacher.students.view.MyStudentsActivity;
import com.garsalix.teacher.students.view.StudentAppraiseActivity;
import com.garsalix.teacher.students.view.StudentDetailActivity;
import com.garsalix.teacher.teachersalaries.TeachersSalarieActivity;
import com.garsalix.teacher.todaydynamic.TodayDynamicWebActivity;
import com.garsalix.teacher.trainingvideo.view.TrainningVideoListActivity;
import com.garsalix.teacher.verifyteacher.view.VerifyActivity;
import com.garsalix.teacher.main.view.HomeFragment;
import com.garsalix.teacher.main.view.MyClassScheduleActivity;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Home dashboard, panel entries, timetable, classes and class detail, lesson video clips. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class HomeClassJobsTest {

    /**
     * The seeded teacher's token. serverValue and the direct delete call send it as the token
     * header, so they read and change that teacher's data.
     */
    private String token;

    @Before
    public void setUp() {
        // Resets first, so rows and sessions left by an earlier test cannot leak in. The app
        // version is then set on the fresh server.
        TestEnv.reset();
        TestEnv.server().setAppVersion("3.5.0", "3.0.0", 1);
        // Stores the default teacher's session before any activity starts, so the splash finds a
        // logged-in user.
        token = TestEnv.storeSession(TestEnv.TEACHER).token;
    }

    private MainActivity startMain() {
        // The splash is set up and 2 seconds of main-looper time go by, so its delayed work runs.
        // next then gives the MainActivity the splash started.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return next(splash, MainActivity.class);
    }

    /** The value of a GET the app also makes, read straight from the server (for date-dependent numbers). */
    private JsonObject serverValue(String path) {
        try {
            // A plain OkHttp call with the token header, made outside the app. It reads the same
            // data the app's own request would get.
            String body = new OkHttpClient().newCall(new Request.Builder().url(TestEnv.server().baseUrl() + path)
                    .header("token", token).build()).execute().body().string();
            // Returns only the envelope's value object. Callers pick fields such as
            // totalCourseHour or total from it.
            return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("value");
        } catch (IOException e) {
            // Wraps IOException so callers and lambdas need not declare it. A failed read then
            // ends the test as an error.
            throw new IllegalStateException(e);
        }
    }

    private static String text(View root, int id) {
        // The id must name a TextView under root. Otherwise the cast or findViewById result makes
        // this throw.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsStatisticsPanelAndUpcomingClasses() {
        MainActivity main = startMain();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFL);
        View root = home.getView();
        // matches("0?") is true for both "" and "0". The wait therefore goes on until the
        // finished-hours count holds a real value, not the empty or zero it shows before the
        // server answers.
        waitUntil("home data", () -> texts(root).contains("我的学生") && texts(root).contains("三年级数学在线班")
                && !text(root, R.id.tv_not_sign_course).isEmpty() && !text(root, R.id.tv_done_course).matches("0?"));
        LocalDate today = LocalDate.now();
        // Year and month come from today, so the expected hours follow the clock just as the app's
        // request does.
        JsonObject hours = serverValue("appTeacher/teacher/effectiveClassHours?teacherId=1001&year=" + today.getYear()
                + "&month=" + today.getMonthValue());
        // unsigned lessons 502, 503, 511, 512; refunds pending in classes 201 and 202
        assertEquals("4", text(root, R.id.tv_not_sign_course));
        assertEquals("2", text(root, R.id.tv_return_course));
        assertEquals(today.getMonthValue() + "月", text(root, R.id.tv_month));
        // Strips a trailing ".0" from the server's number. For example, "12.0" becomes "12", while
        // "12.5" stays as it is.
        assertEquals(hours.get("totalCourseHour").getAsString().replaceAll("\\.0$", ""), text(root, R.id.tv_done_course));
        List<String> shown = texts(root);
        // The message shows every text on screen, so a failure tells which panel entries were
        // missing.
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("我的学生", "上课通知", "我的课表", "备课视频")));
        // lessons from today on: 503 (class 201), 512 and 513 (class 202) of five; "more" shows
        RecyclerView remind = root.findViewById(R.id.remindRecyclerView);
        // Five lessons are seeded, and only the three from today on are listed.
        assertEquals(3, remind.getAdapter().getItemCount());
        assertTrue(shown.toString(), shown.contains("第3次课") && shown.contains("中关村校区-301教室")
                && shown.contains(today + " 09:00-11:00"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.more_course).getVisibility());

        // The first reminder row is the class-201 lesson, so its detail must show that class's
        // title.
        tap(remind.findViewHolderForAdapterPosition(0).itemView);
        ClassDetailActivity detail = next(main, ClassDetailActivity.class);
        waitUntil("class detail", () -> texts(detail.getWindow().getDecorView()).contains("三年级数学秋季提高班"));

        // root is still the home fragment's view, so the "more" link can be tapped after the
        // detail screen was opened from it.
        tap(root.findViewById(R.id.more_course));
        next(main, MyClassScheduleActivity.class);
    }

    @Test
    public void homeOfTeacherWithoutClassesShowsTheEmptyHintAndLinksTheTimetable() {
        // Undoes setUp's teacher and stores a different account, given as a three-string array,
        // that has no classes.
        TestEnv.reset();
        TestEnv.server().setAppVersion("3.5.0", "3.0.0", 1);
        TestEnv.storeSession(new String[]{"1", "13600000005", "teach555"});
        MainActivity main = startMain();
        // The home fragment sits in contentFL. Its view is read once and then polled.
        View root = main.getSupportFragmentManager().findFragmentById(R.id.contentFL).getView();
        // the class list's answer sets the hint; the statistics' answers set the counts
        waitUntil("empty classes and statistics", () -> main.getString(R.string.recently_no_class).equals(text(root, R.id.remindHintTV))
                && "0".equals(text(root, R.id.tv_not_sign_course)) && "0".equals(text(root, R.id.tv_done_course)));
        assertEquals(View.VISIBLE, root.findViewById(R.id.emptyLL).getVisibility());
        // With no classes, the button under the hint links to the timetable instead of a login or
        // reload action.
        assertEquals(main.getString(R.string.look_schedule), text(root, R.id.loginOrLoadTV));
        assertEquals("0", text(root, R.id.tv_return_course));
        tap(root.findViewById(R.id.loginOrLoadTV));
        next(main, MyClassScheduleActivity.class);
    }

    @Test
    public void everyPanelEntryFromTheServerOpensItsScreen() {
        // Maps each panel title the server sends to the screen it must open. A title missing from
        // the map is expected to open nothing.
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put("我的学生", MyStudentsActivity.class);
        screens.put("上课通知", ClassNotificationActivity.class);
        screens.put("我的课表", MyClassScheduleActivity.class);
        screens.put("备课视频", PrepareCourseActivity.class);
        screens.put("备课审核", VerifyActivity.class);
        screens.put("课堂反馈", CourseFeedbackActivity.class);
        screens.put("老师工资", TeachersSalarieActivity.class);
        screens.put("精品专题", ListSpecialTopicActivity.class);
        screens.put("培训视频", TrainningVideoListActivity.class);
        screens.put("学生评价", StudentAppraiseActivity.class);
        screens.put("退费审核", RefundAuditActivity.class);
        screens.put("学员详情", StudentDetailActivity.class);
        screens.put("校长三率", SchoolThreeRateActivity.class);
        screens.put("今日动态", TodayDynamicWebActivity.class);
        screens.put("课堂数据", CourseFeedbackDataActivity.class);
        screens.put("学校资料卡", SchoolInformationActivity.class);
        screens.put("教师节活动", CustomWebViewActivity.class);
        MainActivity main = startMain();
        View root = main.getSupportFragmentManager().findFragmentById(R.id.contentFL).getView();
        waitUntil("panel", () -> texts(root).contains("我的学生"));
        // Panel entries are spread over the pages of a ViewPager. Each page holds a RecyclerView
        // of cells.
        ViewPager pager = root.findViewById(R.id.panel_viewpager);
        Set<String> opened = new LinkedHashSet<>();
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            if (page > 0) {
                // From the second page on, the pager is swiped once, so page n is shown after n
                // swipes.
                TestEnv.swipeLeft(pager);
            }
            // The pager keeps neighbour pages as children too, so every child is examined and all
            // but the shown one are skipped.
            for (int p = 0; p < pager.getChildCount(); p++) {
                RecyclerView cells = pager.getChildAt(p).findViewById(R.id.rv_pannel);
                // the page in sight; the others lie beside the window
                if (cells.getLeft() != pager.getScrollX()) {
                    continue;
                }
                for (int c = 0; c < cells.getChildCount(); c++) {
                    View cell = cells.getChildAt(c);
                    String title = ((TextView) cell.findViewById(R.id.name)).getText().toString();
                    // add returns false for a title already seen. Each entry is therefore tapped
                    // once, even if a page is met again.
                    if (opened.add(title)) {
                        tap(cell);
                        Class<?> screen = screens.get(title);
                        // The start may go through the activity or through the application
                        // context, so both queues are read.
                        Intent started = shadowOf(main).getNextStartedActivity();
                        if (started == null) {
                            started = shadowOf(main.getApplication()).getNextStartedActivity();
                        }
                        // each screen's own job test opens it; here the entry must route to it
                        assertEquals(title, screen == null ? null : screen.getName(),
                                started == null ? null : started.getComponent().getClassName());
                        if ("学员详情".equals(title)) {
                            // The student-detail entry must carry the class and student ids taken
                            // from the server's entry. Zero is the default when an extra is
                            // missing.
                            assertEquals(201L, started.getLongExtra("CLASSID", 0));
                            assertEquals(301L, started.getLongExtra("STUDENTID", 0));
                        }
                    }
                }
            }
        }
        // Set equality ignores order. It fails if any mapped entry never appeared, or if an extra
        // title was tapped.
        assertEquals(screens.keySet(), opened);
    }

    @Test
    public void schemesThatNoScreenHandlesOpenNothing() {
        MainActivity main = startMain();
        // Drops the starts made while launching, so only the scheme calls below are checked.
        shadowOf(main).clearNextStartedActivities();
        // These schemes are recognised but start no activity from here.
        for (String url : new String[]{"lexuepeiyou://login", "lexuepeiyou://splash", "lexuepeiyou://productDetail?productID=7"}) {
            EntryItem entry = new EntryItem();
            entry.setForward(url);
            SchemeFactory.startByForward(main, entry);
            assertNull(url, shadowOf(main).getNextStartedActivity());
        }
        for (String url : new String[]{"lexuepeiyou://noSuchPage", "ftp://files"}) {
            // Cleared before each URL, so getLatestDialog returns the dialog this call showed and
            // not one from the URL before.
            ShadowDialog.reset();
            EntryItem entry = new EntryItem();
            entry.setForward(url);
            SchemeFactory.startByForward(main, entry);
            assertNull(url, shadowOf(main).getNextStartedActivity());
            // Unknown page names and other URL schemes get the same upgrade dialog.
            assertTrue(url, texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("新版本才能体验，请尽快升级"));
        }
    }

    /** The timetable opened as the user does: home "more". */
    private MyClassScheduleActivity openTimetable() {
        MainActivity main = startMain();
        View root = main.getSupportFragmentManager().findFragmentById(R.id.contentFL).getView();
        // "more" turns visible only once the home class list has loaded, so the tap below is not
        // made too early.
        waitUntil("home classes", () -> root.findViewById(R.id.more_course).getVisibility() == View.VISIBLE);
        tap(root.findViewById(R.id.more_course));
        return next(main, MyClassScheduleActivity.class);
    }

    /** The calendar cell `days` from today, on the page that shows this month (the day must be in this month). */
    private static View dayCell(MyClassScheduleActivity schedule, int days) {
        // Each child of the calendar pager is a month page of day cells. The pager also keeps
        // neighbour months as children.
        ViewGroup pager = schedule.findViewById(R.id.calendarDateView);
        for (int p = 0; p < pager.getChildCount(); p++) {
            ViewGroup month = (ViewGroup) pager.getChildAt(p);
            for (int i = 0; i < month.getChildCount(); i++) {
                // The cell labelled as today anchors the search. The result is the cell that many
                // places further on in the same page. For example, today at index 10 with days -3
                // gives index 7. An offset past the page's ends gives null.
                if ("今天".contentEquals(((TextView) month.getChildAt(i).findViewById(R.id.tvCalendar)).getText())) {
                    return month.getChildAt(i + days);
                }
            }
        }
        throw new AssertionError("no cell for today");
    }

    /** A day offset from the list (lesson days of the seeded teacher) that falls in this month. */
    private static int dayInThisMonth(int... offsets) {
        LocalDate today = LocalDate.now();
        for (int d : offsets) {
            // Returns the first offset whose date falls in today's month. For example, on the 2nd,
            // -3 lands in the month before, so 4 is returned for (-3, 4, ...).
            if (today.plusDays(d).getMonth() == today.getMonth()) {
                return d;
            }
        }
        throw new AssertionError("no day of this month among the offsets");
    }

    private static List<String> rows(MyClassScheduleActivity schedule) {
        return rows((RecyclerView) schedule.findViewById(R.id.recyclerViewDate));
    }

    /** The texts of every row of a list, also those scrolled out of the screen. */
    @SuppressWarnings("unchecked")
    private static List<String> rows(RecyclerView list) {
        // The result stays empty when the list is hidden or has no adapter yet, so callers can
        // poll this safely.
        List<String> out = new java.util.ArrayList<>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        if (list.getVisibility() != View.VISIBLE || adapter == null) {
            return out;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Creates and binds a fresh holder for every position, outside layout. Rows never laid
            // out are read as well, and no holder is reused.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.addAll(texts(holder.itemView));
        }
        return out;
    }

    @Test
    public void timetableShowsTodayAndThePickedDaysClasses() {
        MyClassScheduleActivity schedule = openTimetable();
        // today: lesson 3 of class 201 and lesson 2 of class 202, each of four/three lessons
        waitUntil("today's classes", () -> rows(schedule).contains("三年级数学在线班"));
        // Today's rows hold both classes' name, time, lesson number, lesson count and room texts.
        List<String> today = rows(schedule);
        assertTrue(today.toString(), today.containsAll(java.util.Arrays.asList("三年级数学秋季提高班", "09:00~11:00", "3", "/4讲",
                "中关村校区-301教室", "19:00~20:30", "2", "/3讲", "五道口校区-在线教室A")));
        // A corner mark on today's cell means the day has lessons.
        assertEquals(View.VISIBLE, ((ViewGroup) dayCell(schedule, 0)).findViewById(R.id.viewCorner).getVisibility());

        // another lesson day of this month: the lessons of that day only
        int other = dayInThisMonth(-3, 4, -7, 7, -14);
        tap(dayCell(schedule, other));
        // Offsets -3 and 4 are lessons of the online class. The others belong to the autumn class.
        // The other class's name must not show.
        String className = other == -3 || other == 4 ? "三年级数学在线班" : "三年级数学秋季提高班";
        String notShown = other == -3 || other == 4 ? "三年级数学秋季提高班" : "三年级数学在线班";
        waitUntil("the picked day's classes", () -> rows(schedule).contains(className) && !rows(schedule).contains(notShown));
        // The picked day has exactly one lesson.
        assertEquals(1, ((RecyclerView) schedule.findViewById(R.id.recyclerViewDate)).getAdapter().getItemCount());
    }

    @Test
    public void dayWithoutClassesShowsTheEmptyState() {
        MyClassScheduleActivity schedule = openTimetable();
        waitUntil("today's classes", () -> rows(schedule).contains("三年级数学在线班"));
        // Days one and two either side of today have no lessons, so their cells carry no corner
        // mark.
        View free = dayCell(schedule, dayInThisMonth(1, -1, 2, -2));
        assertEquals(View.INVISIBLE, free.findViewById(R.id.viewCorner).getVisibility());
        tap(free);
        // The empty-state block and its message replace the list.
        assertEquals(View.VISIBLE, schedule.findViewById(R.id.relBottomEmpty).getVisibility());
        assertTrue(texts(schedule.findViewById(R.id.defaultErrorView)).toString(),
                texts(schedule.findViewById(R.id.defaultErrorView)).contains(schedule.getString(R.string.class_schedule_course_empty)));
    }

    /** The classes tab of a started main screen. */
    private static Fragment classesTab(MainActivity main) {
        // The classes fragment is looked up by the tag of its simple class name once its tab is
        // tapped.
        tap(main.findViewById(R.id.view_shared_tabbar_select_class));
        return main.getSupportFragmentManager().findFragmentByTag(MyClassesFragment.class.getSimpleName());
    }

    private static Fragment tab(Fragment host, int index) {
        return tab(host.getView(), host.getChildFragmentManager(), index);
    }

    /** Taps tab `index` of the screen's CommonTabLayout and gives the page's fragment. */
    private static Fragment tab(View screen, android.support.v4.app.FragmentManager pages, int index) {
        // The tab layout's first child holds the tab views in order. The page fragment is then
        // found by the tag FragmentPagerAdapter gives each page, "android:switcher:<pager
        // id>:<position>".
        tap(((ViewGroup) ((ViewGroup) screen.findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(index));
        return pages.findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + index);
    }

    /** Taps row `position` of a list, after the frame that lays its rows out. */
    private static void clickRow(RecyclerView list, int position) {
        // 100 ms of looper time lets the list lay out rows. Without it,
        // findViewHolderForAdapterPosition can return null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void classTabsListTheirClassesAndDetailShowsMembersAndLessons() {
        MainActivity main = startMain();
        Fragment classes = classesTab(main);
        Fragment inClass = tab(classes, 0);
        // In session there are two classes, not started one, and finished one. Each tab's rows
        // load on their own after the tab is tapped.
        waitUntil("classes in session", () -> rows(list(inClass)).contains("三年级数学在线班"));
        assertTrue(rows(list(inClass)).toString(), rows(list(inClass)).containsAll(java.util.Arrays.asList(
                "三年级数学秋季提高班", "中关村校区-301教室", "周六上午", "09:00-11:00")));
        assertEquals(2, list(inClass).getAdapter().getItemCount());
        Fragment notStarted = tab(classes, 1);
        waitUntil("classes not started", () -> rows(list(notStarted)).contains("四年级数学寒假班"));
        assertEquals(1, list(notStarted).getAdapter().getItemCount());
        Fragment finished = tab(classes, 2);
        waitUntil("finished classes", () -> rows(list(finished)).contains("四年级数学春季班"));
        assertEquals(1, list(finished).getAdapter().getItemCount());

        // Goes back to the first tab, because the third was shown last and its list would get the
        // click.
        tab(classes, 0);
        clickRow(list(inClass), 0);
        ClassDetailActivity detail = next(main, ClassDetailActivity.class);
        waitUntil("class detail", () -> texts(detail.findViewById(R.id.title)).contains("三年级数学秋季提高班"));
        // Reads the date range and campus straight from the detail header views.
        assertEquals("2026-09-05~2027-01-09", text(detail.getWindow().getDecorView(), R.id.class_date));
        assertEquals("中关村校区-301教室", text(detail.getWindow().getDecorView(), R.id.campus_name));
        // The members page is found by the pager tag at position 0, without a tap, because it is
        // the first page shown.
        Fragment members = detail.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":0");
        waitUntil("members", () -> rows(list(members)).contains("杨浩"));
        // The first member row's three texts come in this order.
        assertEquals(java.util.Arrays.asList("张小明", "手机号：13911110301", "1"), rows(list(members)).subList(0, 3));
        assertEquals(4, list(members).getAdapter().getItemCount());
        Fragment lessons = tab(detail.getWindow().getDecorView(), detail.getSupportFragmentManager(), 1);
        waitUntil("lessons", () -> rows(list(lessons)).contains("04"));
        // The first lesson is dated 14 days before today.
        String firstDay = LocalDate.now().minusDays(14).toString();
        assertTrue(rows(list(lessons)).toString(), rows(list(lessons)).containsAll(java.util.Arrays.asList(
                "01", firstDay + " 09:00-11:00", "02", "03", detail.getString(R.string.check_video))));
        assertEquals(4, list(lessons).getAdapter().getItemCount());
    }

    @Test
    public void classListLoadsMorePagesAndStopsOnTheLast() {
        // Adds 21 finished classes, ids 2101 to 2121, to the one seeded, which makes 22.
        for (int i = 1; i <= 21; i++) {
            TestEnv.server().addRow("classes", "{\"classId\": " + (2100 + i) + ", \"className\": \"结课班" + i
                    + "\", \"teacherId\": 1001, \"schoolId\": 11, \"subjectName\": \"数学\", \"classStatus\": 3, \"students\": []}");
        }
        MainActivity main = startMain();
        Fragment finished = tab(classesTab(main), 2);
        // 22 finished classes: 20 on page 1, 2 on page 2
        waitUntil("page 1", () -> list(finished).getAdapter().getItemCount() == 20);
        SmartRefreshLayout refresh = finished.getView().findViewById(R.id.smartRefreshLayout);
        // autoLoadMore starts the next page and returns true while more can be loaded.
        assertTrue(refresh.autoLoadMore());
        waitUntil("page 2", () -> list(finished).getAdapter().getItemCount() == 22);
        assertTrue(rows(list(finished)).contains("结课班21"));
        // the last page was shown: the next pull asks nothing and turns load-more off
        assertTrue(refresh.autoLoadMore());
        assertFalse(refresh.autoLoadMore());
        // Runs anything still posted. Since the count stays 22, no third page was added.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(22, list(finished).getAdapter().getItemCount());
    }

    /** The lesson list of class 201 opened as the user does: classes tab, the class, "lessons". */
    private ClassDetailActivity lessonsOfFirstClass(MainActivity main) {
        Fragment inClass = tab(classesTab(main), 0);
        // Waits for both rows, so row 0 is the class-201 row the callers expect.
        waitUntil("classes", () -> list(inClass).getAdapter().getItemCount() == 2);
        clickRow(list(inClass), 0);
        return next(main, ClassDetailActivity.class);
    }

    /** Plays lesson 1 of class 201 from its "check video" button. */
    private SpecialTopicVideoPlayActivity playFirstLesson(ClassDetailActivity detail) {
        Fragment lessons = tab(detail.getWindow().getDecorView(), detail.getSupportFragmentManager(), 1);
        // Lesson 1 of class 201 is the first of its four rows.
        waitUntil("lessons", () -> list(lessons).getAdapter().getItemCount() == 4);
        // Lays the rows out, so the holder at position 0 exists before its button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        tap(list(lessons).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_video));
        return next(detail, SpecialTopicVideoPlayActivity.class);
    }

    /** Runs the main looper with the clock moving (player position, upload steps) until the condition holds. */
    private static void waitWithClock(String what, java.util.function.BooleanSupplier condition) {
        // The limit is 20 seconds of real time. Each turn moves the looper clock 200 ms and sleeps
        // 20 ms, so both posted work and background threads move on.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of swallowing it. The loop then ends by the
                // condition or the timeout.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The text of the app's latest toast (ToastManager shows its own view). */
    private static String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // With no custom view or no tip text in it, the shadow's plain toast text is used.
        TextView tip = toast.getView() == null ? null : toast.getView().findViewById(R.id.toast_tip_text);
        return tip != null ? tip.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    private byte[] download(String url) {
        try {
            // No token header is sent; the file URLs are fetched as they are.
            return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts a clip at the playing position and lets the video play for the given time. */
    private static void recordClip(SpecialTopicVideoPlayActivity player, int millis) {
        // the player prepares and starts on the main looper; let it play a while
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The edit button starts a clip at the playing position. The right-hand edit panel shows
        // while recording.
        tap(player.findViewById(R.id.video_edit));
        waitUntil("recording", () -> player.findViewById(R.id.rl_right_video_edit_layout).getVisibility() == View.VISIBLE);
        // the player writes the clip file in the background
        waitUntil("clip file", () -> {
            // The wait ends once any file in the edit-video folder has bytes. A missing folder
            // gives null, which is treated as not yet.
            java.io.File[] clips = new java.io.File(FilePathManager.getEditVideoPath()).listFiles();
            return clips != null && java.util.Arrays.stream(clips).anyMatch(f -> f.length() > 0);
        });
        // The clip's length is this much looper time. For example, 5000 ms in the first clip test
        // yields a saved videoTime from 5000 to 5999.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        tap(player.findViewById(R.id.tv_end_edit_video));
    }

    @Test
    public void lessonVideoClipIsUploadedAndSavedAsSpecialTopic() throws IOException {
        MainActivity main = startMain();
        SpecialTopicVideoPlayActivity player = playFirstLesson(lessonsOfFirstClass(main));
        assertTrue(texts(player.getWindow().getDecorView()).contains("第1讲 数的认识"));
        recordClip(player, 5000);
        SingleUploadProgressActivity upload = next(player, SingleUploadProgressActivity.class);
        // peek leaves the start queued, so next can still take it. A start without a component is
        // not the success screen yet.
        waitWithClock("topic saved", () -> shadowOf(upload).peekNextStartedActivity() != null
                && shadowOf(upload).peekNextStartedActivity().getComponent() != null);
        CutVideoUploadSuccActivity saved = next(upload, CutVideoUploadSuccActivity.class);

        // the server keeps the clip (a copy of lesson 501's video) as a new topic of class 201, lesson 501
        JsonObject topic = serverValue("appTeacher/training/listSpecialTopic?teacherId=1001&pageNum=1&pageSize=20")
                .getAsJsonArray("list").get(0).getAsJsonObject();
        // Three topics are seeded, as the short-clip test checks, so 4 means exactly one topic was
        // added.
        assertEquals(4, serverValue("appTeacher/training/listSpecialTopic?teacherId=1001&pageNum=1&pageSize=20").get("total").getAsInt());
        assertEquals(201, topic.get("classId").getAsInt());
        assertEquals(501, topic.get("courseId").getAsInt());
        long clip = topic.get("videoTime").getAsLong();
        // A clip recorded over 5000 ms must be saved as at least 5000 and under 6000. Any extra
        // comes from taps and idling during recording.
        assertTrue("clip " + clip, clip >= 5000 && clip < 6000);
        byte[] lesson = download(TestEnv.server().baseUrl() + "files/video/lesson-501.mp4");
        assertTrue(lesson.length > 0);
        // The saved clip's bytes must match lesson 501's video, byte for byte.
        org.junit.Assert.assertArrayEquals(lesson, download(topic.get("videoUrl").getAsString()));
        String name = topic.get("specialTopicName").getAsString();
        // The success title quotes the topic name followed by the topic suffix.
        assertTrue(text(saved.getWindow().getDecorView(), R.id.tv_title), text(saved.getWindow().getDecorView(), R.id.tv_title).contains("“" + name + "专题”"));

        // rename it: the screen and the next read show the new name
        tap(saved.findViewById(R.id.iv_modify_topic_name));
        TestEnv.type(saved.findViewById(R.id.input_edit_view), "数的认识精讲");
        tap(saved.findViewById(R.id.send_text_view));
        // toastText is polled because the rename answer arrives asynchronously.
        waitUntil("renamed", () -> saved.getString(R.string.modify_special_topic_succ).equals(toastText()));
        assertTrue(text(saved.getWindow().getDecorView(), R.id.tv_title).contains("“数的认识精讲专题”"));
        assertEquals("数的认识精讲", serverValue("appTeacher/training/listSpecialTopic?teacherId=1001&pageNum=1&pageSize=20")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("specialTopicName").getAsString());

        // once the topic is deleted elsewhere, a rename is refused and the screen says so
        new OkHttpClient().newCall(new Request.Builder().url(TestEnv.server().baseUrl()
                + "appTeacher/training/deleteSpecialTopic?specialTopicIds=" + topic.get("specialTopicId").getAsLong())
                .header("token", token).build()).execute().close();
        tap(saved.findViewById(R.id.iv_modify_topic_name));
        TestEnv.type(saved.findViewById(R.id.input_edit_view), "数的认识");
        tap(saved.findViewById(R.id.send_text_view));
        waitUntil("refused", () -> saved.getString(R.string.modify_special_topic_false).equals(toastText()));
        // After the refusal, the title still shows the name from the successful rename.
        assertTrue(text(saved.getWindow().getDecorView(), R.id.tv_title).contains("“数的认识精讲专题”"));
    }

    @Test
    public void clipShorterThanTwoSecondsIsRefused() {
        MainActivity main = startMain();
        SpecialTopicVideoPlayActivity player = playFirstLesson(lessonsOfFirstClass(main));
        // 1000 ms is under the two-second minimum, so no upload screen may open.
        recordClip(player, 1000);
        assertEquals(player.getString(R.string.duration_short), toastText());
        Intent started = shadowOf(player).getNextStartedActivity();
        // A start with no component is not a screen, so it is allowed.
        assertTrue(String.valueOf(started), started == null || started.getComponent() == null);
        assertEquals(View.VISIBLE, player.findViewById(R.id.rl_right_video_edit_layout).getVisibility());
        // The topic count stays at the three seeded, so nothing reached the server.
        assertEquals(3, serverValue("appTeacher/training/listSpecialTopic?teacherId=1001&pageNum=1&pageSize=20").get("total").getAsInt());
    }
}
