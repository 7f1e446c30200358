/*
 * Robolectric tests that drive the teacher app through screens opened from the home panel and from
 * the admin block of the Me tab. Each test logs in with main, which stores a session and launches
 * the splash, then follows each started activity with next. It taps views, and waits with await
 * until the server's answers have been rendered. Every helper idles the shared main looper, so
 * posted and delayed work runs before each check. Some tests also read the server's stored rows or
 * files after the screen reports success, and MediaProvider supplies the one-row video table that
 * the upload path queries.
 */
package com.garsalix.teacher;

import static com.garsalix.teacher.TestEnv.find;
import static com.garsalix.teacher.TestEnv.next;
import static com.garsalix.teacher.TestEnv.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.garsalix.teacher.authority.view.AuthorityListActivity;
import com.garsalix.teacher.authority.view.AuthorityMainActivity;
import com.garsalix.teacher.authority.view.AuthorityTeacherListActivity;
import com.garsalix.teacher.classapproved.view.ClassApprovedActivity;
import com.garsalix.teacher.listSpecialTopic.view.ListSpecialTopicActivity;
import com.garsalix.teacher.listSpecialTopic.view.SpecialTopicVideoPlayActivity;
import com.garsalix.teacher.preparecourse.view.CourseListActivity;
import com.garsalix.teacher.preparecourse.view.PrepareCourseActivity;
import com.garsalix.teacher.preparecourse.view.PrepareVideoPlayActivity;
import com.garsalix.teacher.refundaudit.view.RefundAuditActivity;
import com.garsalix.teacher.schoolinformation.SchoolInformationActivity;
import com.garsalix.teacher.trainingvideo.view.TrainingVideoPlayActivity;
import com.garsalix.teacher.trainingvideo.view.TrainningVideoListActivity;
import com.garsalix.teacher.verifyteacher.view.VerifyActivity;
import com.garsalix.teacher.verifyteacher.view.VerifyMoreActivity;
import com.garsalix.teacher.verifyteacher.view.VerifyVideoPlayActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Prepare-course videos and audit, training videos, special topics, school card, refund, class and authority audits. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PrepareAdminJobsTest {

    /** The teaching lead (role 4): sees the admin block of the Me tab. */
    private static final String[] LEAD = {"4", "13300000007", "lead7777"};

    /**
     * TestEnv.reset runs before the version is set, so the version lands on the fresh state that
     * each test starts from.
     */
    @Before
    public void setUp() {
        TestEnv.reset();
        TestEnv.server().setAppVersion("3.5.0", "3.0.0", 1);
    }

    /**
     * Lets TestEnv settle whatever the last taps queued, so that work finishes inside this test
     * and not during the next one's setup.
     */
    @After
    public void tearDown() {
        TestEnv.settle();
    }

    // ---- training videos ----

    @Test
    public void trainingVideosPageAndPlay() {
        // panel taps the home entry by its visible title and returns the activity that the tap
        // started.
        TrainningVideoListActivity list = panel(main(TestEnv.TEACHER), "培训视频", TrainningVideoListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_course);
        // The first page is complete at 20 rows; await idles the looper between polls, so the
        // adapter fills in as responses arrive.
        await("first page", () -> rv.getAdapter().getItemCount() == 20);
        assertTrue(texts(rv).contains("新教师入职培训（一）"));
        SmartRefreshLayout refresh = list.findViewById(R.id.smartRefreshLayout);
        // SmartRefreshLayout.autoLoadMore reports whether it started a load; the count then goes
        // from 20 to 22, so the second page holds the last 2 rows.
        assertTrue(refresh.autoLoadMore());
        await("second page", () -> rv.getAdapter().getItemCount() == 22);
        assertFalse("the last page stops paging", refresh.autoLoadMore());

        // Tapping a row's title opens the player for that video, which next returns.
        tap(find(rv, "新教师入职培训（一）"));
        TrainingVideoPlayActivity play = next(list, TrainingVideoPlayActivity.class);
        View playRoot = play.getWindow().getDecorView();
        // The root-taking await adds everything on screen and the latest toast to a timeout
        // message, which shows what the player displayed instead.
        await(playRoot, "playing", () -> contains(playRoot, "新教师入职培训（一）"));
    }

    // ---- special topics ----

    @Test
    public void specialTopicsPlayAndDelete() throws InterruptedException {
        ListSpecialTopicActivity list = panel(main(TestEnv.TEACHER), "精品专题", ListSpecialTopicActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        // Both parts are needed: the count proves that all three topics loaded, and the title
        // proves that the newest one is among the bound rows.
        await("topics, newest first", () -> rv.getAdapter().getItemCount() == 3 && find(rv, "找规律口诀") != null);

        tap(find(rv, "找规律口诀"));
        SpecialTopicVideoPlayActivity play = next(list, SpecialTopicVideoPlayActivity.class);
        View playRoot = play.getWindow().getDecorView();
        await(playRoot, "playing", () -> contains(playRoot, "找规律口诀"));

        // Edit mode comes first; pressing delete with no row marked must only produce the "none
        // selected" toast.
        tap(list.findViewById(R.id.tv_edit));
        tap(list.findViewById(R.id.tv_delete));
        assertEquals(list.getString(R.string.delete_movie_none_tip), toast());

        Thread.sleep(1100); // a row takes one tap a second (ClickUtils.SingleClickListener)
        // The screen is still in edit mode, so this tap marks the row instead of opening the
        // player, and the following delete removes it.
        tap(find(rv, "找规律口诀"));
        tap(list.findViewById(R.id.tv_delete));
        // The count falls from 3 to 2; one more idle then lets the list rebind, so the removed
        // title is gone and a remaining one still shows.
        await(rv, "deleted", () -> rv.getAdapter().getItemCount() == 2);
        idle();
        assertNull(find(rv, "找规律口诀"));
        assertNotNull(find(rv, "数位的秘密"));
    }

    // ---- school information card ----

    @Test
    public void schoolInformationShowsTheSchoolsRates() {
        SchoolInformationActivity info = panel(main(TestEnv.TEACHER), "学校资料卡", SchoolInformationActivity.class);
        View root = info.getWindow().getDecorView();
        // The card is loaded once the figure appears as a substring of some text on screen;
        // contains matches parts of texts, not whole ones.
        await(root, "rates", () -> contains(root, "78.2"));
    }


    // ---- prepare-course videos ----

    @Test
    public void prepareCourseWatchMasterAndUploadPractice() throws Exception {
        // The earlier MainActivity stays alive, so the course list below must reflect only the
        // second login's account.
        main(LEAD); // another user's session before, in the same process
        PrepareCourseActivity courses = panel(main(TestEnv.TEACHER), "备课视频", PrepareCourseActivity.class);
        RecyclerView rv = courses.findViewById(R.id.rv_prepare_course);
        await(rv, "courses", () -> find(rv, "三年级数学秋季") != null);
        // The counter reads practised lessons over all lessons, 1 out of 3 for this course.
        assertNotNull("lessons I practised / all", find(rv, "1/3"));
        // row only sees laid-out direct children of the list, so the test waits until this
        // course's row is actually bound.
        await(rv, "course without master videos", () -> row(rv, "四年级语文秋季") != null);
        // A course whose master videos are missing answers a tap on its practice counter with a
        // toast instead of opening anything.
        tap(find(row(rv, "四年级语文秋季"), "0/2"));
        assertEquals("no practice before the master video", "主讲老师还未上传视频", toast());

        tap(row(rv, "三年级数学秋季").findViewById(R.id.tv_more_course));
        CourseListActivity lessons = next(courses, CourseListActivity.class);
        RecyclerView lv = lessons.findViewById(R.id.rv_course);
        // The description is built once, so it records the list's item count and height at the
        // moment waiting starts.
        await(lv, "lessons " + lv.getAdapter().getItemCount() + " " + lv.getHeight(), () -> row(lv, "第2讲 加减混合运算") != null);
        View first = row(lv, "第1讲 数的认识");
        // text returns null for a hidden view, so these checks also require that the status labels
        // are visible.
        assertEquals("我的本节演练", text(first, R.id.tv_uploadStatus));
        assertEquals("待审核", text(first, R.id.tv_verifyStatus));
        // A lesson with no practice yet offers an upload label and no verify status.
        assertEquals("本节演练上传", text(row(lv, "第2讲 加减混合运算"), R.id.tv_uploadStatus));

        // Tapping the lesson title plays the master videos, and the player shows the course name.
        tap(find(first, "第1讲 数的认识"));
        PrepareVideoPlayActivity play = next(lessons, PrepareVideoPlayActivity.class);
        View playRoot = play.getWindow().getDecorView();
        await(playRoot, "master lessons", () -> contains(playRoot, "三年级数学秋季"));
        // The player is finished, so the following taps act on the lesson list again.
        play.finish();

        // my practice video for lesson 2: picked from the media library, uploaded, saved
        java.io.File video = new java.io.File(lessons.getFilesDir(), "practice-2.mp4");
        // These are known bytes, later compared with what the server stored. Their 20 UTF-8 bytes
        // also become the SIZE column through the file length.
        java.nio.file.Files.write(video.toPath(), "practice video bytes".getBytes("UTF-8"));
        // The path is static and is set before registration, because query reads it on every call.
        MediaProvider.path = video.getAbsolutePath();
        // "media" is MediaStore's authority, so the picker's queries on the external video table
        // reach MediaProvider.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        // Grants storage access up front, so the picker's permission check passes without a
        // prompt.
        shadowOf(lessons.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Tapping the upload label of a lesson with no practice opens the local video picker.
        tap(row(lv, "第2讲 加减混合运算").findViewById(R.id.tv_uploadStatus));
        com.garsalix.teacher.preparecourse.view.LocalVideoListActivity pick =
                next(lessons, com.garsalix.teacher.preparecourse.view.LocalVideoListActivity.class);
        RecyclerView videos = pick.findViewById(R.id.rv_local_video);
        // The provider returns exactly one row, so one bound child means the picker has read it.
        await("local videos", () -> videos.getChildCount() == 1);
        // The video is ticked before upload is pressed, and the progress screen must then start.
        tap(videos.getChildAt(0).findViewById(R.id.iv_selected));
        tap(pick.findViewById(R.id.btn_upload));
        next(pick, com.garsalix.teacher.preparecourse.view.SingleUploadProgressActivity.class);
        // The lesson list updates itself once the upload has been saved; lesson 2 then shows the
        // same labels that lesson 1 had before.
        await(lv, "lesson 2 uploaded", () -> "我的本节演练".equals(text(row(lv, "第2讲 加减混合运算"), R.id.tv_uploadStatus)));
        assertEquals("待审核", text(row(lv, "第2讲 加减混合运算"), R.id.tv_verifyStatus));
        // The path here matches the one that the next check finds at the end of the stored
        // address.
        assertEquals("the bytes went to the VOD stand-in", "practice video bytes",
                new String(TestEnv.server().file("teacher/1001/practice-2.mp4"), "UTF-8"));
        // The closing quote in the searched text means that the stored JSON value ends with this
        // path.
        assertTrue("the stored address is in the teacher's folder", TestEnv.server().rows("prepareVideos")
                .contains("/teacher/1001/practice-2.mp4\""));

        Thread.sleep(1100); // a row takes one tap a second (ClickUtils.SingleClickListener)
        // Once a practice exists, the same label opens the teacher's own video instead of the
        // picker.
        tap(row(lv, "第2讲 加减混合运算").findViewById(R.id.tv_uploadStatus));
        com.garsalix.teacher.oridinaryTeacher.view.OrdinaryTeacherVideoPlayActivity mine =
                next(lessons, com.garsalix.teacher.oridinaryTeacher.view.OrdinaryTeacherVideoPlayActivity.class);
        View mr = mine.getWindow().getDecorView();
        // The player title is the lesson name with the practice suffix.
        await(mr, "my practice video", () -> contains(mr, "第2讲 加减混合运算（演练）"));
    }

    /** The media library with one video (MediaStore's external video table). */
    public static class MediaProvider extends android.content.ContentProvider {
        /**
         * Shared across tests and never cleared; it must hold an existing file before query runs,
         * because SIZE reads the file's length.
         */
        static String path;

        @Override
        public boolean onCreate() {
            // Returning true reports a successful start, so the resolver keeps the provider.
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String sort) {
            android.database.MatrixCursor c = new android.database.MatrixCursor(new String[]{
                android.provider.MediaStore.Video.Media.DATA, android.provider.MediaStore.Video.Media.DURATION,
                android.provider.MediaStore.Video.Media.DISPLAY_NAME, android.provider.MediaStore.Video.Media.DATE_ADDED,
                android.provider.MediaStore.Video.Media.SIZE});
            // DURATION is in milliseconds, so 65000 is a 65-second video; SIZE is the real file
            // length, which comes to 20 bytes for the text written above.
            c.addRow(new Object[]{path, 65000, "practice-2.mp4", "1765000000", new java.io.File(path).length()});
            return c;
        }

        @Override
        public String getType(android.net.Uri uri) {
            // The other operations are no-ops: no type, no inserted row, zero rows deleted or
            // updated.
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    // ---- prepare-course audit ----

    @Test
    public void prepareCourseAuditPassRejectAndMore() {
        // The lead account is needed, because the audit entry belongs to the lead.
        VerifyActivity verify = panel(main(LEAD), "备课审核", VerifyActivity.class);
        View root = verify.getWindow().getDecorView();
        // Page 0 of the pager is the pending tab; both uploaders must be listed before either
        // review starts.
        await(root, "pending videos", () -> find(page(verify, 0), "王芳") != null && find(page(verify, 0), "孙丽") != null);

        // reject 王芳's lesson-1 practice with a reason picked from the list
        tap(find(page(verify, 0), "王芳"));
        VerifyVideoPlayActivity reject = next(verify, VerifyVideoPlayActivity.class);
        View rr = reject.getWindow().getDecorView();
        await(rr, "video info", () -> find(rr, "王芳") != null && find(rr, "三年级数学秋季") != null);
        TestEnv.settle(); // the reasons are in
        // The reject button opens a dialog of reasons, which ShadowDialog exposes as the most
        // recent dialog.
        tap(reject.findViewById(R.id.rl_verify_not_pass));
        Dialog reasons = ShadowDialog.getLatestDialog();
        tap(find(reasons.getWindow().getDecorView(), "声音不清楚"));
        tap(reasons.findViewById(R.id.tv_not_pass_verify_commit));
        // The result panel becomes visible and must show the reason that was picked.
        await(rr, "rejected result", () -> reject.findViewById(R.id.verify_result_container).getVisibility() == View.VISIBLE
                && contains(rr, "声音不清楚"));

        // pass 孙丽's lesson-2 practice
        tap(find(page(verify, 0), "孙丽"));
        VerifyVideoPlayActivity pass = next(verify, VerifyVideoPlayActivity.class);
        View pr = pass.getWindow().getDecorView();
        await(pr, "video info", () -> find(pr, "孙丽") != null);
        // Pass asks for confirmation; the right-hand bottom button of that dialog confirms.
        tap(pass.findViewById(R.id.rl_verify_pass));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.customer_dialog_bottom_right));
        // The passed video's result names the reviewer, which is the logged-in lead.
        await(pr, "passed, with the lead as its reviewer", () -> pass.findViewById(R.id.verify_result_container).getVisibility() == View.VISIBLE
                && find(pr, "刘洋") != null);
        assertNull("the course's other auditor did not review it", find(pr, "赵敏"));

        // the tabs show the new states
        await(root, "no pending left", () -> contains(page(verify, 0), verify.getString(R.string.no_to_verify)));
        openTab(root, verify.getString(R.string.not_passed));
        await(root, "not passed tab", () -> find(page(verify, 2), "王芳") != null);
        openTab(root, verify.getString(R.string.not_upload));
        await(root, "not uploaded tab", () -> find(page(verify, 3), "刘洋") != null && find(page(verify, 3), "李强") != null);
        openTab(root, verify.getString(R.string.already_passed));
        await(root, "passed tab", () -> find(page(verify, 1), "孙丽") != null && find(page(verify, 1), "李强") != null);
        // moreOf climbs from the grade title to its group's "more" link, which opens the full
        // passed list.
        tap(moreOf(page(verify, 1), "三年级"));
        VerifyMoreActivity more = next(verify, VerifyMoreActivity.class);
        View mr = more.getWindow().getDecorView();
        RecyclerView mv = more.findViewById(R.id.rv);
        // The full list holds 8 entries, more than the grade group shows.
        await(mr, "more passed", () -> mv.getAdapter().getItemCount() == 8 && find(mr, "李强") != null);
    }

    private static View page(VerifyActivity verify, int index) {
        // The fragment's root view, searched by the other helpers.
        return pageFragment(verify, index).getView();
    }

    private static android.support.v4.app.Fragment pageFragment(VerifyActivity verify, int index) {
        android.support.v4.view.ViewPager pager = verify.findViewById(R.id.viewPager);
        // The fragment for a position comes from the pager's adapter, so a page can be read
        // without switching to it; the refund test reads its second page before opening that tab.
        return (android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, index);
    }

    /** Taps the tab titled title (the tab holds its title); its page slides into place. */
    private static void openTab(View root, String title) {
        // find returns the title text, and its parent is the tab view that handles the click.
        tap((View) find(root, title).getParent());
    }

    /** The "more" link of the grade group titled grade. */
    private static View moreOf(View page, String grade) {
        // find returns the title, then the loop walks up parents until one holds a tv_more.
        // findViewById also searches descendants, so the first such ancestor is the title's own
        // group.
        View group = find(page, grade);
        while (group != null && group.findViewById(R.id.tv_more) == null) {
            group = (View) group.getParent();
        }
        // The result is null when the title or a link is missing, and tap then fails on it.
        return group == null ? null : group.findViewById(R.id.tv_more);
    }

    // ---- refund audit ----

    @Test
    public void refundAuditFirstSecondRejectAndBatch() {
        // mine opens the Me tab and then the given admin item.
        RefundAuditActivity audit = mine(main(LEAD), R.id.ll_refund_review, RefundAuditActivity.class);
        View root = audit.getWindow().getDecorView();
        // List 0 is the first review and list 1 the second review; both load without either tab
        // being opened.
        await(root, "first review", () -> find(refundList(audit, 0), "三年级数学秋季提高班") != null
                && find(refundList(audit, 0), "三年级数学在线班") != null);
        await(root, "second review", () -> find(refundList(audit, 1), "四年级语文阅读班") != null);

        // first review: agree 杨浩's refund, it moves on to the second review
        tap(row(refundList(audit, 0), "三年级数学秋季提高班").findViewById(R.id.tv_checkbox_agree));
        Dialog agree = ShadowDialog.getLatestDialog();
        TestEnv.type(agree.findViewById(R.id.et_note_desc_content), "情况属实");
        tap(agree.findViewById(R.id.tv_checkbox_agree));
        // After the agreement, the course leaves the first list and appears in the second.
        await(root, "moved to second review", () -> find(refundList(audit, 0), "三年级数学秋季提高班") == null
                && find(refundList(audit, 1), "三年级数学秋季提高班") != null);

        // reject without a reason: the server's message is shown and nothing changes
        tap(row(refundList(audit, 0), "三年级数学在线班").findViewById(R.id.tv_checkbox_canel));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_checkbox_agree));
        await(root, "reason needed", () -> "请填写驳回原因".equals(toast()));
        // The reject is repeated with a note, and this time the row leaves the first list.
        tap(row(refundList(audit, 0), "三年级数学在线班").findViewById(R.id.tv_checkbox_canel));
        Dialog reject = ShadowDialog.getLatestDialog();
        TestEnv.type(reject.findViewById(R.id.et_note_desc_content), "材料不全");
        tap(reject.findViewById(R.id.tv_checkbox_agree));
        await(root, "rejected", () -> find(refundList(audit, 0), "三年级数学在线班") == null);
        TestEnv.settle(); // the second review's reload after the reject is in, so it keeps the selection

        // second review: nothing selected, nothing to approve; then all selected and approved together
        openTab(root, "复审");
        View secondPage = pageOf(audit, 1);
        // Batch approval stays disabled while nothing is selected.
        assertFalse(secondPage.findViewById(R.id.tv_checkbox_batch_agree).isEnabled());
        // Selecting all counts 2: the course already awaiting second review plus the one that the
        // first review just moved there.
        tap(secondPage.findViewById(R.id.iv_selected_all));
        assertTrue(contains(secondPage, "已选2笔"));
        tap(secondPage.findViewById(R.id.tv_checkbox_batch_agree));
        // A single batch approval empties the second review.
        await(root, "all approved", () -> refundList(audit, 1).getAdapter().getItemCount() == 0);
    }

    private static View pageOf(RefundAuditActivity audit, int index) {
        android.support.v4.view.ViewPager pager = audit.findViewById(R.id.viewPager);
        // The same adapter lookup as pageFragment, applied to the refund pager.
        return ((android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, index)).getView();
    }

    private static RecyclerView refundList(RefundAuditActivity audit, int index) {
        // Each refund page holds its list under the same id.
        return pageOf(audit, index).findViewById(R.id.recyclerView);
    }

    // ---- class (opening) approvals ----

    @Test
    public void classApprovalAgreeRejectAndRecords() {
        ClassApprovedActivity approve = mine(main(LEAD), R.id.ll_class_approval, ClassApprovedActivity.class);
        RecyclerView rv = approve.findViewById(R.id.recyclerView);
        // Three classes wait for approval; the title check ensures that the tested row is bound.
        await(rv, "classes to approve", () -> rv.getAdapter().getItemCount() == 3 && find(rv, "三年级数学冬令营") != null);

        // This link opens a dialog of earlier audit steps, which loads after the dialog appears.
        tap(row(rv, "三年级数学冬令营").findViewById(R.id.tv_approval_revord));
        // The latest dialog is null or an older one until this one shows, so the test waits for a
        // showing dialog.
        await(rv, "records dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog records = ShadowDialog.getLatestDialog();
        await(records.getWindow().getDecorView(), "records", () -> contains(records.getWindow().getDecorView(), "教务初审"));
        // The close icon must dismiss the records dialog.
        tap(records.findViewById(R.id.iv_close));
        assertFalse(records.isShowing());

        // Agreeing takes a note; the list drops from 3 to 2 classes.
        tap(row(rv, "三年级数学冬令营").findViewById(R.id.tv_checkbox_agree));
        Dialog agree = ShadowDialog.getLatestDialog();
        TestEnv.type(agree.findViewById(R.id.et_note_desc_content), "同意开班");
        tap(agree.findViewById(R.id.tv_checkbox_agree));
        await(rv, "approved", () -> rv.getAdapter().getItemCount() == 2 && find(rv, "三年级数学冬令营") == null);

        // reject needs a note
        tap(row(rv, "三年级英语冬令营").findViewById(R.id.tv_checkbox_canel));
        // An empty reject note is refused: a toast appears and the count stays at 2.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_checkbox_agree));
        await(rv, "note needed", () -> "请填写驳回原因".equals(toast()));
        assertEquals(2, rv.getAdapter().getItemCount());
        tap(row(rv, "三年级英语冬令营").findViewById(R.id.tv_checkbox_canel));
        Dialog reject = ShadowDialog.getLatestDialog();
        // The ampersand is what the final check guards: in a form or query string, an unescaped &
        // would end the value early.
        TestEnv.type(reject.findViewById(R.id.et_note_desc_content), "超额过多&改期");
        tap(reject.findViewById(R.id.tv_checkbox_agree));
        // After the reject, 1 class remains.
        await(rv, "rejected", () -> rv.getAdapter().getItemCount() == 1 && find(rv, "四年级语文冬令营") != null);
        // the typed note reaches the server whole
        assertTrue(TestEnv.server().rows("auditRecords").contains("\"auditingRemarks\":\"超额过多&改期\""));
    }

    // ---- authority management ----

    @Test
    public void authorityRemoveAndAddTeacher() {
        // The permission configuration item lists roles; tapping a role opens its courses with
        // their assigned teachers.
        AuthorityMainActivity roles = mine(main(LEAD), R.id.ll_permission_configuration, AuthorityMainActivity.class);
        View rr = roles.getWindow().getDecorView();
        await(rr, "roles", () -> find(rr, "备课主讲") != null && find(rr, "备课审核") != null);
        tap(find(rr, "备课主讲"));
        AuthorityListActivity courses = next(roles, AuthorityListActivity.class);
        RecyclerView rv = courses.findViewById(R.id.recyclerView);
        await(rv, "courses", () -> row(rv, "三年级英语秋季") != null && find(row(rv, "三年级英语秋季"), "孙丽") != null);

        // The loop climbs from the teacher's name until the parent holds a delete button, so the
        // button pressed is this teacher's and not another's in the same row.
        View sun = find(row(rv, "三年级英语秋季"), "孙丽");
        while (((View) sun.getParent()).findViewById(R.id.btDelete) == null) {
            sun = (View) sun.getParent();
        }
        tap(((View) sun.getParent()).findViewById(R.id.btDelete));
        // Only that teacher goes; the course's other teacher is still listed.
        await(rv, "removed", () -> row(rv, "三年级英语秋季") != null && find(row(rv, "三年级英语秋季"), "孙丽") == null
                && find(row(rv, "三年级英语秋季"), "赵敏") != null);

        // addOf returns the course's add-teacher view, which opens the teacher picker.
        tap(addOf(row(rv, "四年级语文秋季")));
        AuthorityTeacherListActivity pick = next(courses, AuthorityTeacherListActivity.class);
        RecyclerView tv = pick.findViewById(R.id.recyclerView);
        await(tv, "teachers", () -> row(tv, "刘洋") != null);
        android.widget.Button save = pick.findViewById(R.id.btSave);
        // Save is disabled until a teacher is ticked, and then it shows the count.
        assertFalse("nothing chosen, nothing to save", save.isEnabled());
        tap(find(row(tv, "刘洋"), "刘洋"));
        assertEquals("确定(1)", save.getText().toString());
        // a teacher ticked before a search hides them is saved with the one ticked after it
        TestEnv.type(pick.findViewById(R.id.etSearch), "李强");
        await(tv, "filtered", () -> row(tv, "刘洋") == null && row(tv, "李强") != null);
        tap(find(row(tv, "李强"), "李强"));
        tap(save);
        await(rv, "added", () -> row(rv, "四年级语文秋季") != null && find(row(rv, "四年级语文秋季"), "刘洋") != null
                && find(row(rv, "四年级语文秋季"), "李强") != null);
    }

    private static View addOf(View courseRow) {
        // The add view sits among the teacher views in llTeachers, so its type picks it out.
        ViewGroup teachers = courseRow.findViewById(R.id.llTeachers);
        for (int i = 0; i < teachers.getChildCount(); i++) {
            if (teachers.getChildAt(i) instanceof com.garsalix.teacher.authority.view.AuthorityAddTeacherView) {
                return teachers.getChildAt(i);
            }
        }
        // Null when the course has no add view; tap then fails on it.
        return null;
    }

    // ---- helpers ----

    private MainActivity main(String[] account) {
        // The session is stored before the splash starts, so the splash sees this account.
        TestEnv.storeSession(account);
        // setup runs the splash through create, start and resume.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Moves the main looper's clock on by two seconds, so anything the splash posted with a
        // delay up to then runs before next looks for MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return next(splash, MainActivity.class);
    }

    /** Opens a home panel entry as a finger does (TestEnv.openPanel). */
    private <T extends Activity> T panel(MainActivity main, String title, Class<T> cls) {
        // The title must match the entry's visible text.
        TestEnv.openPanel(main, title);
        return next(main, cls);
    }

    private <T extends Activity> T mine(MainActivity main, int item, Class<T> cls) {
        // The admin items live in the Me tab, so it is opened first.
        tap(main.findViewById(R.id.view_shared_tabbar_me));
        tap(main.findViewById(item));
        return next(main, cls);
    }

    private static void idle() {
        // Runs looper tasks due within the next 50 ms and moves the clock that far, so short
        // delays elapse with each call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static void await(String what, BooleanSupplier condition) {
        // The looper idles before every poll, otherwise posted UI updates would never run while
        // waiting.
        TestEnv.waitUntil(what, () -> {
            idle();
            return condition.getAsBoolean();
        });
    }

    private static void await(View root, String what, BooleanSupplier condition) {
        try {
            await(what, condition);
        } catch (AssertionError e) {
            // Keeps the original failure as the cause and adds all texts under root and the latest
            // toast.
            throw new AssertionError(e.getMessage() + "; screen shows " + texts(root) + ", toast " + toast(), e);
        }
    }

    private static boolean contains(View root, String part) {
        // A substring match: true if any text under root contains part.
        for (String t : texts(root)) {
            if (t.contains(part)) {
                return true;
            }
        }
        return false;
    }


    /** The list row (direct child of the list) that shows text, or null. */
    private static View row(View list, String text) {
        // The cast requires a ViewGroup. Only attached children are searched, so RecyclerView rows
        // scrolled off screen are not found.
        ViewGroup g = (ViewGroup) list;
        for (int i = 0; i < g.getChildCount(); i++) {
            if (find(g.getChildAt(i), text) != null) {
                return g.getChildAt(i);
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        TextView t = row.findViewById(id);
        // Returns null for an invisible or gone view, so an expected label also has to be visible.
        return t.getVisibility() == View.VISIBLE ? t.getText().toString() : null;
    }

    /** Taps the view as a finger would (TestEnv.tap), then lets the screen settle. */
    private static void tap(View view) {
        // A missing view fails here, at the tap that needed it.
        assertNotNull(view);
        TestEnv.tap(view);
        idle();
    }

    /** The text of the latest toast, plain or with the app's own toast layout. */
    private static String toast() {
        // Idles first, so a toast posted by the last step has been shown.
        idle();
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        // Plain toasts give their text here, while a toast with a custom layout gives an empty
        // string.
        String plain = ShadowToast.getTextOfLatestToast();
        if (plain != null && !plain.isEmpty()) {
            return plain;
        }
        // For a custom layout, the first text in the toast's view is taken.
        List<String> parts = texts(t.getView());
        return parts.isEmpty() ? null : parts.get(0);
    }
}
