/*
 * Exercises the master and boss roles: the master home data, the course feedback screen with its
 * date filter and order, and the school and teacher three-rate pages. It also covers today's
 * dynamics, quality inspection, the boss country page, the video tab, the me tab and the web
 * bridge. Each test resets the environment, and main stores the given account's session and
 * launches through the splash. H5 checks read the URL the shadow WebView loaded last. Page links
 * are fed straight to the WebViewClient's shouldOverrideUrlLoading, as a page would send them.
 * Shares are read from ShareAction.lastShare after the first item of the share sheet is tapped.
 */
package com.garsalix.teacher;

import static com.garsalix.teacher.TestEnv.find;
import static com.garsalix.teacher.TestEnv.next;
import static com.garsalix.teacher.TestEnv.texts;
import static com.garsalix.teacher.TestEnv.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.codbking.calendar.CalendarDateView;
import com.codbking.calendar.CalendarView;
import com.garsalix.teacher.common.view.web.CustomWebViewActivity;
import com.garsalix.teacher.coursedata.view.CourseFeedbackDataActivity;
import com.garsalix.teacher.coursefeedback.view.FeedbackFilterActivity;
import com.garsalix.teacher.qualityteacher.view.QualityTeacherActivity;
import com.garsalix.teacher.schoolthreerate.view.SchoolThreeRateActivity;
import com.garsalix.teacher.todaydynamic.TodayDynamicWebActivity;
import com.garsalix.teacher.trainingvideo.view.TrainingVideoPlayActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.net.URLEncoder;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

/** The master (63) and boss (85) screens, their H5 pages, share and the web bridge. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MasterBossJobsTest {

    @Before
    public void setUp() {
        TestEnv.reset();
        TestEnv.server().setAppVersion("3.5.0", "3.0.0", 1);
        // Cleared so that a share recorded in an earlier test cannot pass this test's checks.
        ShareAction.lastShare = null;
    }

    private MainActivity main(String[] account) {
        // The session must be stored before the splash is built, because the splash decides the
        // next screen from it.
        TestEnv.storeSession(account);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return next(splash, MainActivity.class);
    }

    private static void tap(Activity activity, int id) {
        TestEnv.tap(activity.findViewById(id));
    }

    private static View fragmentView(MainActivity main, String tag) {
        Fragment f = main.getSupportFragmentManager().findFragmentByTag(tag);
        // Returns null when no fragment has the tag, so a missing screen fails at the first use of
        // its view.
        return f == null ? null : f.getView();
    }

    private static String url(WebView web) {
        ShadowWebView shadow = shadowOf(web);
        // This also gives javascript: URLs that the app loads to answer the page.
        return shadow.getLastLoadedUrl();
    }

    private static boolean bridge(WebView web, String url) {
        // Calls the app's WebViewClient as a page click would. true means the app took the link
        // itself.
        return shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
    }

    private static String shareLink(String scheme, String title, String shareUrl) throws Exception {
        // The JSON is built by joining strings, so titles and URLs must hold no quotes.
        String json = "{\"isShow\":true,\"title\":\"" + title + "\",\"description\":\"本周数据\",\"shareUrl\":\"" + shareUrl
                + "\",\"imageUrl\":\"" + TestEnv.server().baseUrl() + "files/img/share.png\"}";
        // Encoded twice, so a brace becomes %7B and then %257B. The receiving side has to decode
        // twice to read the JSON.
        return scheme + "?shareData=" + URLEncoder.encode(URLEncoder.encode(json, "UTF-8"), "UTF-8");
    }

    /** Waits for the share sheet, taps its first (WeChat) item and returns the share sent. */
    private static ShareAction shareToWeChat(Dialog before) {
        // The dialog must differ from the one shown before the share, so an older dialog still
        // showing is not taken for the sheet.
        waitUntil("share dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        GridView grid = sheet.findViewById(R.id.view_custom_shared_gridview);
        TestEnv.tap(grid.getChildAt(0));
        // a grid item is clicked once its pressed state has been shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));
        // The sheet closes on the item click, so a sheet still showing means the click did not go
        // through.
        assertFalse(sheet.isShowing());
        // This is the last share the app built, or null if none was sent.
        return ShareAction.lastShare;
    }


    /** Runs the main looper until a visible text under root starts with the given one. */
    private static void waitText(View root, String text) {
        // The limit is 15 seconds of real time. The looper is idled without moving its clock, and
        // on failure every text under root is listed.
        long end = System.currentTimeMillis() + 15000;
        while (find(root, text) == null) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                org.junit.Assert.fail("no '" + text + "' in " + texts(root));
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Taps the shown text (the touch goes to whatever holds it). */
    private static void tapText(View root, String text) {
        View v = find(root, text);
        assertNotNull("no '" + text + "' in " + texts(root), v);
        TestEnv.tap(v);
    }

    private static void pause() {
        try {
            Thread.sleep(1100); // the screens drop a second tap on the same control within a second
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // Expects the app's custom toast view with its tip text. It is null only when no toast was
        // shown.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_tip_text)).getText().toString();
    }

    /** The activity the given one started last, only created (its page is loaded in onCreate). */
    private static <T extends Activity> ActivityController<T> created(Activity from, Class<T> type) {
        // The start may have gone through the activity or the application context, so both queues
        // are read.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Only onCreate runs, so the URL loaded there can be checked before the caller moves the
        // lifecycle on.
        return Robolectric.buildActivity(type, intent).create();
    }

    private static String base() {
        return TestEnv.server().baseUrl();
    }

    @Test
    public void masterHomeShowsTheSchoolDataOfTheServer() {
        // 李强 wrote the feedback of one of the two students of his lesson two days ago
        TestEnv.server().addRow("studentFeedback", "{\"feedbackId\": 905, \"teacherId\": 1002, \"classId\": 205, "
                + "\"classCourseId\": 541, \"studentId\": 305}");
        MainActivity main = main(TestEnv.MASTER);
        // The master's home fragment is found by its tag.
        View home = fragmentView(main, "MasterHomeFragment");
        waitText(home, "王芳");
        waitText(home, "78.2%");
        List<String> t = texts(home);
        // name and school, rates (income in 10 000s), the last 7 days per teacher, highest rate first
        assertEquals(java.util.Arrays.asList("赵敏", "中关村学校校长"), t.subList(0, 2));
        assertTrue(t.toString(), t.containsAll(java.util.Arrays.asList("64%", "87", "128.65", "3.1%")));
        // Slices from the first teacher's name to three texts past the second's. This pins both
        // rows' rates and seat counts in order.
        assertEquals(java.util.Arrays.asList("李强", "100.00%", "50.00%", "2", "王芳", "0.00%", "0.00%", "12"),
                t.subList(t.indexOf("李强"), t.indexOf("王芳") + 4));
        // A teacher of another school must not be listed.
        assertFalse("teachers of another school", t.contains("周杰"));
        // The tv_12 header flips the order of the rate list.
        TestEnv.tap(home.findViewById(R.id.tv_12));
        waitUntil("lowest rate first", () -> texts(home).indexOf("王芳") < texts(home).indexOf("李强"));
    }

    @Test
    public void courseFeedbackDataFollowsTheDateFilterAndOrder() throws Exception {
        MainActivity main = main(TestEnv.MASTER);
        View home = fragmentView(main, "MasterHomeFragment");
        TestEnv.tap(home.findViewById(R.id.tv_tody_dynamic_more));
        TodayDynamicWebActivity today = next(main, TodayDynamicWebActivity.class);
        // the H5 page links to the feedback data screen through the app scheme
        assertTrue(bridge(today.findViewById(R.id.custom_webview), "lexuepeiyou://feedbackData"));
        CourseFeedbackDataActivity data = next(today, CourseFeedbackDataActivity.class);
        View root = data.getWindow().getDecorView();
        waitText(root, "王芳");
        // the last 7 days: 王芳 gave no feedback on her 4 lessons (12 seats)
        assertTrue(texts(root).toString(), texts(root).contains("12"));

        tap(data, R.id.headbar_right_btn_container);
        FeedbackFilterActivity filter = next(data, FeedbackFilterActivity.class);
        // a start after today is refused and the dialog stays open
        tap(filter, R.id.tv_start_time);
        Dialog calendar = ShadowDialog.getLatestDialog();
        pickDay(calendar, LocalDate.now().plusDays(1));
        TestEnv.tap(calendar.findViewById(R.id.customer_dialog_bottom_right));
        assertEquals("筛选时间段不能大于当天", toastText());
        // A refused date keeps the dialog open, so a second day can be picked in it.
        assertTrue(calendar.isShowing());
        // two weeks back: the window now holds her lesson with 3 feedbacks
        LocalDate from = LocalDate.now().minusDays(14);
        // 14 days back may lie in the month before. pickDay then pages back first.
        pickDay(calendar, from);
        TestEnv.tap(calendar.findViewById(R.id.customer_dialog_bottom_right));
        assertFalse(calendar.isShowing());
        assertEquals(from.toString(), ((TextView) filter.findViewById(R.id.tv_start_time)).getText().toString());
        tap(filter, R.id.rl_confirme);
        // Confirming the filter closes the filter screen. The data screen then reloads with the
        // new window.
        assertTrue(filter.isFinishing());
        waitText(root, "18.75%");
        List<String> t = texts(root);
        assertTrue(t.toString(), t.contains("20.00%") && t.contains("16"));
        // The new window puts the second teacher ahead, with the higher rate.
        assertTrue("highest rate first", t.indexOf("王芳") < t.indexOf("李强"));
        // The order button sorts the rows the other way.
        tap(data, R.id.rl_fillter);
        waitUntil("lowest rate first", () -> texts(root).indexOf("李强") < texts(root).indexOf("王芳"));
    }

    /** Taps the day in the calendar dialog: on this month's page, or on the month before. */
    private static void pickDay(Dialog calendar, LocalDate day) {
        CalendarDateView pager = calendar.findViewById(R.id.calendarDateView);
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        // getValue() % 7 maps Sunday to 0 and Monday to 1, so the grid starts on the Sunday on or
        // before the 1st. A day earlier than that grid start needs the month before. For example,
        // a 1st on a Wednesday (3) starts the grid 3 days before it.
        if (day.toEpochDay() < first.minusDays(first.getDayOfWeek().getValue() % 7).toEpochDay()) {
            TestEnv.tap(calendar.findViewById(R.id.tvBtnLeft));
            first = first.minusMonths(1);
        }
        // The month pages are read from the pager's monthAdapter.pages through reflection, keyed
        // by pager position. The current item is the page on screen.
        Object adapter = ReflectionHelpers.getField(pager, "monthAdapter");
        android.util.SparseArray<CalendarView> pages = ReflectionHelpers.getField(adapter, "pages");
        CalendarView page = pages.get(pager.getCurrentItem());
        LocalDate gridStart = first.minusDays(first.getDayOfWeek().getValue() % 7);
        // The cell index is the number of days from grid start. For example, with the grid
        // starting 3 days before the 1st, the 5th is cell 7.
        TestEnv.tap(page.getChildAt((int) (day.toEpochDay() - gridStart.toEpochDay())));
    }

    @Test
    public void schoolAndTeacherThreeRatePagesFollowTheFilters() throws Exception {
        MainActivity main = main(TestEnv.MASTER);
        TestEnv.tap(fragmentView(main, "MasterHomeFragment").findViewById(R.id.rl_school_rate));
        SchoolThreeRateActivity rate = next(main, SchoolThreeRateActivity.class);
        WebView web = rate.findViewById(R.id.custom_webview);
        waitUntil("H5 page", () -> url(web) != null);
        // The token is URL-encoded the same way it appears in the page URL.
        String token = URLEncoder.encode(com.garsalix.teacher.common.util.Session.initInstance().getUserInfo().token, "UTF-8");
        assertTrue(url(web), url(web).startsWith(base() + "web/teacher/school?did="));
        // By default the page uses season 3, year 2026, the master's own school 11 and user 1003,
        // with the token last.
        assertTrue(url(web), url(web).endsWith("&seasonId=3&yearId=2026&schoolId=11&userId=1003&token=" + token));
        assertEquals("秋季", ((TextView) rate.findViewById(R.id.tv_season)).getText().toString());

        // One popup view serves both the school list and the season picker. It is read from the
        // activity's popupView field.
        View popup = ReflectionHelpers.getField(rate, "popupView");
        tap(rate, R.id.ll_school);
        tapText(popup, "望京学校");
        // Picking another school reloads the page with schoolId 12, keeping season and year.
        assertTrue(url(web), url(web).contains("&seasonId=3&yearId=2026&schoolId=12&"));

        // a year without a picked season is refused
        tap(rate, R.id.ll_season);
        tapText(popup, "2025年");
        TestEnv.tap(popup.findViewById(R.id.tv_complite));
        // A year picked without a season gives the warning, and the URL keeps the former season
        // and year.
        assertEquals(rate.getString(R.string.select_season), toastText());
        assertTrue(url(web).contains("&seasonId=3&yearId=2026&schoolId=12&"));
        tapText(popup, "春季");
        // Waits past the one-second guard, so the second tap on the complete button is not
        // dropped.
        pause();
        TestEnv.tap(popup.findViewById(R.id.tv_complite));
        assertTrue(url(web), url(web).contains("&seasonId=1&yearId=2025&schoolId=12&"));

        // the share button that the page asks for shares the page and leaves the screen open
        Dialog before = ShadowDialog.getLatestDialog();
        // The page first asks for the share button. The header button then shares the page's URL.
        assertTrue(bridge(web, shareLink("share", "学校三率", base() + "web/share/school")));
        tap(rate, R.id.headbar_right_btn_container);
        assertEquals(base() + "web/share/school", ((UMWeb) shareToWeChat(before).getMedia()).toUrl());
        // Sharing leaves the rate screen open.
        assertFalse(rate.isFinishing());

        // the page links to the teacher rates, which always use the user's own school
        assertTrue(bridge(web, "lexuepeiyou://teacherThreeRate"));
        // The teacher-rates page opens as another instance of the same activity.
        SchoolThreeRateActivity teacher = next(rate, SchoolThreeRateActivity.class);
        WebView teacherWeb = teacher.findViewById(R.id.custom_webview);
        waitUntil("teacher H5 page", () -> url(teacherWeb) != null);
        assertTrue(url(teacherWeb), url(teacherWeb).startsWith(base() + "web/teacher/teacher?did="));
        // Even after school 12 was picked, the teacher page loads with the user's own school 11.
        assertTrue(url(teacherWeb), url(teacherWeb).contains("&seasonId=3&yearId=2026&schoolId=11&userId=1003&"));
    }

    @Test
    public void todayDynamicsPageSharesToWeChat() throws Exception {
        MainActivity main = main(TestEnv.MASTER);
        TestEnv.tap(fragmentView(main, "MasterHomeFragment").findViewById(R.id.tv_tody_dynamic_more));
        // Only created, so the URL loaded in onCreate is checked. The lifecycle is then moved on
        // so the share dialog can be shown.
        ActivityController<TodayDynamicWebActivity> opened = created(main, TodayDynamicWebActivity.class);
        WebView web = opened.get().findViewById(R.id.custom_webview);
        String token = URLEncoder.encode(com.garsalix.teacher.common.util.Session.initInstance().getUserInfo().token, "UTF-8");
        assertTrue(url(web), url(web).startsWith(base() + "web/teacher/today?did="));
        // The URL ends with the app parameters after the token.
        assertTrue(url(web), url(web).endsWith("&userId=1003&schoolId=11&token=" + token + "&version=3.5.0&os=Android&client=PEIYOUTEACHER"));
        opened.start().postCreate(null).resume().visible();

        Dialog before = ShadowDialog.getLatestDialog();
        String shareUrl = base() + "web/share/today?schoolId=11";
        // showshareview opens the sheet at once, with no header button tap.
        assertTrue(bridge(web, shareLink("showshareview", "今日动态", shareUrl)));
        ShareAction share = shareToWeChat(before);
        assertEquals(SHARE_MEDIA.WEIXIN, share.getPlatform());
        assertEquals("今日动态", share.getText());
        assertEquals(shareUrl, ((UMWeb) share.getMedia()).toUrl());
    }

    @Test
    public void qualityInspectionListsFiltersPagesAndOpensTheDetail() {
        MainActivity main = main(TestEnv.MASTER);
        tap(main, R.id.view_shared_tabbar_select_class);
        View quality = fragmentView(main, "MasterQualityFragment");
        android.support.v7.widget.RecyclerView rows = quality.findViewById(R.id.rv_content);
        // today's 4 inspected lessons of the master's school, in the server's order
        waitText(quality, "三年级数学秋季提高班 第3讲");
        List<String> t = texts(quality);
        assertTrue(t.toString(), t.contains("中关村学校") && t.contains("王芳") && t.contains("违规: 92"));
        assertEquals(4, rows.getAdapter().getItemCount());
        // the online lesson wears the online tag, the face-to-face ones the other
        assertEquals(R.drawable.shape_rectangle_zaixian, shadowOf(find(rows, "在线").getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.shape_rectangle_coner16_cl_ffff6835, shadowOf(find(rows, "面授").getBackground()).getCreatedFromResId());

        // all 4 fit on page 1: asking for more gets an empty page and paging stops
        SmartRefreshLayout smr = quality.findViewById(R.id.smr);
        // autoLoadMore asks for page 2. The empty answer turns paging off, so a later call returns
        // false.
        assertTrue(smr.autoLoadMore());
        waitUntil("no more data", () -> !smr.autoLoadMore());
        assertEquals(4, rows.getAdapter().getItemCount());

        // The detail opens over the main screen. The quality fragment stays in the main activity,
        // so its views can still be tapped afterwards.
        tapText(quality, "三年级数学秋季提高班 第3讲");
        QualityTeacherActivity detail = next(main, QualityTeacherActivity.class);
        View d = detail.getWindow().getDecorView();
        waitText(d, "课堂纪律");
        assertTrue(texts(d).toString(), texts(d).contains("违规") && texts(d).contains("轻微") && texts(d).contains("3分"));

        // another school: its own lessons
        tapText(quality, "中关村学校");
        tapText(quality, "望京学校");
        waitText(quality, "八年级物理班 第2讲");
        assertTrue(texts(quality).contains("周杰"));
        assertEquals(1, rows.getAdapter().getItemCount());
        tapText(quality, "望京学校");
        tapText(quality, "中关村学校");
        waitUntil("own school again", () -> rows.getAdapter().getItemCount() == 4);

        // a school without lessons: its empty page covers the former school's rows
        View former = rows.getChildAt(rows.getChildCount() - 1);
        tapText(quality, "中关村学校");
        tapText(quality, "上地学校");
        waitUntil("no data", () -> quality.findViewById(R.id.error_container).getVisibility() == View.VISIBLE);
        pause();
        // Drains the start queue, so the peek below sees only what this tap starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // earlier starts (a permission request) are not this tap's
        }
        TestEnv.tap(former);
        // peek leaves the queue untouched, and an empty queue means the covered row took no click.
        assertNull("a tap on the empty page opens no detail", shadowOf(main).peekNextStartedActivity());
        tapText(quality, "上地学校");
        tapText(quality, "中关村学校");
        waitUntil("own school's rows again", () -> quality.findViewById(R.id.error_container).getVisibility() == View.GONE);
        // Lets pending work finish before the filter is opened.
        TestEnv.settle();

        // filter "not inspected": only the online lesson is left
        tapText(quality, "筛选");
        tapText(quality, "未质检");
        // Filtering by not inspected leaves one row.
        waitUntil("only the online lesson", () -> rows.getAdapter().getItemCount() == 1);
        assertTrue(texts(quality).contains("三年级数学在线班 第2讲"));
    }

    @Test
    public void bossCountryPageFollowsTheSchoolFilterAndAnswersTheBridge() throws Exception {
        MainActivity main = main(TestEnv.BOSS);
        Fragment bossFragment = main.getSupportFragmentManager().findFragmentByTag("BossMainFragment");
        View boss = bossFragment.getView();
        WebView web = boss.findViewById(R.id.custom_webview);
        waitUntil("H5 page", () -> url(web) != null);
        String token = URLEncoder.encode(com.garsalix.teacher.common.util.Session.initInstance().getUserInfo().token, "UTF-8");
        assertTrue(url(web), url(web).startsWith(base() + "web/teacher/country?did="));
        // The boss page URL ends with season, year, school 11, user 1004 and the token.
        assertTrue(url(web), url(web).endsWith("&seasonId=3&yearId=2026&schoolId=11&userId=1004&token=" + token));

        // The boss fragment keeps its own popupView for the school list.
        View popup = ReflectionHelpers.getField(bossFragment, "popupView");
        TestEnv.tap(boss.findViewById(R.id.ll_school));
        tapText(popup, "望京学校");
        assertTrue(url(web), url(web).contains("&schoolId=12&userId=1004&"));

        assertTrue(bridge(web, "data://appData"));
        assertTrue(url(web), url(web).startsWith("javascript:getAppData('"));
        assertTrue(url(web), url(web).contains("\"token\":\"" + com.garsalix.teacher.common.util.Session.initInstance().getUserInfo().token + "\""));
        assertTrue(url(web), url(web).contains("\"userId\":\"1004\""));

        // an image share from the page: the WeChat-only sheet sends the picture
        Dialog before = ShadowDialog.getLatestDialog();
        // showimageshareview opens a sheet whose first item sends an image, not a web link.
        assertTrue(bridge(web, shareLink("showimageshareview", "全国三率", base() + "web/share/country")));
        ShareAction share = shareToWeChat(before);
        assertEquals(SHARE_MEDIA.WEIXIN, share.getPlatform());
        assertTrue(share.getMedia() instanceof com.umeng.socialize.media.UMImage);

        // the share button that the page asks for shares the page
        before = ShadowDialog.getLatestDialog();
        assertTrue(bridge(web, shareLink("share", "全国三率", base() + "web/share/country")));
        // Requesting the share button and tapping it shares the page's own share URL.
        TestEnv.tap(boss.findViewById(R.id.headbar_right_btn_container));
        assertEquals(base() + "web/share/country", ((UMWeb) shareToWeChat(before).getMedia()).toUrl());
    }

    @Test
    public void bossVideoTabPagesAndPlays() {
        MainActivity main = main(TestEnv.BOSS);
        tap(main, R.id.view_shared_tabbar_select_class);
        View videos = fragmentView(main, "MasterVideoListFragment");
        android.support.v7.widget.RecyclerView list = videos.findViewById(R.id.rv_course);
        waitText(videos, "新教师入职培训（一）");
        // The first page holds 20 videos, and page 2 brings the total to 22.
        assertEquals(20, list.getAdapter().getItemCount());
        SmartRefreshLayout smr = videos.findViewById(R.id.smartRefreshLayout);
        assertTrue(smr.autoLoadMore());
        waitUntil("page 2", () -> list.getAdapter().getItemCount() == 22);
        // After the last page, load-more is off.
        assertFalse("the last page stops paging", smr.autoLoadMore());

        tapText(videos, "新教师入职培训（一）");
        // Tapping a video starts the training player from the main activity.
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(TrainingVideoPlayActivity.class.getName(), play.getComponent().getClassName());
    }

    @Test
    public void meTabShowsTheServerProfileAndTheRoleItems() {
        MainActivity main = main(TestEnv.MASTER);
        tap(main, R.id.view_shared_tabbar_me);
        View me = fragmentView(main, "MasterMineFragment");
        waitUntil("name", () -> texts(me).toString().contains("赵敏"));
        // The common-domain block shows for the master and is hidden for the boss, as checked
        // below.
        assertEquals(View.VISIBLE, me.findViewById(R.id.cl_common_domain).getVisibility());
        TestEnv.tap(me.findViewById(R.id.ll_class_approval));
        assertEquals(com.garsalix.teacher.classapproved.view.ClassApprovedActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // "training videos" opens the list on its own screen
        shadowOf(Looper.getMainLooper()).idle();
        TestEnv.tap(me.findViewById(R.id.training_video));
        com.garsalix.teacher.trainingvideo.view.TrainVideoActivity training =
                next(main, com.garsalix.teacher.trainingvideo.view.TrainVideoActivity.class);
        waitText(training.getWindow().getDecorView(), "新教师入职培训（一）");
        // Finishes the master's main screen before the reset, so the boss session starts on its
        // own.
        main.finish();

        TestEnv.reset();
        TestEnv.server().setAppVersion("3.5.0", "3.0.0", 1);
        MainActivity boss = main(TestEnv.BOSS);
        tap(boss, R.id.view_shared_tabbar_me);
        View bossMe = fragmentView(boss, "MasterMineFragment");
        waitUntil("boss name", () -> texts(bossMe).toString().contains("陈刚"));
        assertEquals(View.GONE, bossMe.findViewById(R.id.cl_common_domain).getVisibility());
    }

    @Test
    public void webPageGetsAppParamsAndItsBridgeSchemesWork() throws Exception {
        MainActivity main = main(TestEnv.BOSS);
        View boss = fragmentView(main, "BossMainFragment");
        WebView country = boss.findViewById(R.id.custom_webview);
        waitUntil("H5 page", () -> url(country) != null);
        // a link of the H5 page that asks the app to open a page of its own
        bridge(country, "lexuepeiyou://" + base() + "web/notice/1");
        ActivityController<CustomWebViewActivity> opened = created(main, CustomWebViewActivity.class);
        CustomWebViewActivity page = opened.get();
        WebView web = page.findViewById(R.id.custom_webview);
        // The app parameters are appended after "?" because the page URL has no query.
        assertEquals(base() + "web/notice/1?version=3.5.0&os=Android&client=PEIYOUTEACHER", url(web));
        // The lifecycle is moved past onCreate, so the share dialog can show later.
        opened.start().postCreate(null).resume().visible();

        assertTrue(bridge(web, "tel:4000001234"));
        Intent dial = shadowOf(page).getNextStartedActivity();
        // A tel: link is handed on as an ACTION_VIEW intent with the same data, so the system
        // decides how to dial.
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:4000001234", dial.getDataString());

        // the page offers a share button; tapping it shares to WeChat
        String shareUrl = base() + "web/share/notice/1";
        assertTrue(bridge(web, shareLink("share", "学校通知", shareUrl)));
        View shareButton = page.findViewById(R.id.headbar_right_btn_container);
        // The share request makes the header's right button visible.
        assertEquals(View.VISIBLE, shareButton.getVisibility());
        Dialog before = ShadowDialog.getLatestDialog();
        TestEnv.tap(shareButton);
        ShareAction share = shareToWeChat(before);
        assertEquals(shareUrl, ((UMWeb) share.getMedia()).toUrl());

        // The close action is handled by the app and finishes the web screen.
        assertTrue(bridge(web, "webaction?action=close"));
        assertTrue(page.isFinishing());
    }
}
