/*
 * Robolectric tests that drive the app's account-wide jobs through its real screens: the update
 * prompt and APK install, cache clearing and the about screen, feedback with gallery and camera
 * pictures, QR-code web login, and the debug environment switch. Each test starts from the shared
 * state that setUp cleans. Most tests then reach MainActivity through SplashActivity with a stored
 * session, tap views, and run the main looper until the server's answers show. Results are checked
 * on screen (dialogs, toasts, texts) and at the fake server through TestEnv.server(), whose
 * version, rows and files the tests also seed. Started activities are read from Robolectric's
 * started-activity queues, so the order of peeks and gets matters.
 */
package com.garsalix.teacher;

import static com.garsalix.teacher.TestEnv.next;
import static com.garsalix.teacher.TestEnv.tap;
import static com.garsalix.teacher.TestEnv.texts;
import static com.garsalix.teacher.TestEnv.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garsalix.teacher.common.util.AppUtils;
import com.garsalix.teacher.common.util.FilePathManager;
import com.garsalix.teacher.common.view.customedialog.LoadingDialogManager;
import com.garsalix.teacher.config.CommonSpUtil;
import com.garsalix.teacher.config.EnvironmentConfig;
import com.garsalix.teacher.debug.view.AppDebugActivity;
import com.garsalix.teacher.debug.view.NetLogDebugActivity;
import com.garsalix.teacher.main.view.HomeFragment;
import com.garsalix.teacher.main.view.MineFragment;
import com.garsalix.teacher.mastermain.view.MasterMineFragment;
import com.garsalix.teacher.qrcode.view.QrLoginActivity;
import com.garsalix.teacher.qrcode.view.ScanQRCodeActivity;
import com.garsalix.teacher.user.view.AboutCurrentAppActivity;
import com.garsalix.teacher.user.view.FeedbackActivity;
import com.garsalix.teacher.user.view.PickImageActivity;
import com.garsalix.teacher.user.view.PreviewActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** App jobs: update, cache, about, feedback, QR login, pick/preview images, debug tools. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AppJobsTest {

    /**
     * The Robolectric application of the current test, fetched again in each setUp. It serves
     * preferences, permission grants and the application-wide started-activity queue.
     */
    private Application app;

    @Before
    public void setUp() {
        // Shared test state is reset first, so the preferences and grants below apply to a clean
        // environment.
        TestEnv.reset();
        app = RuntimeEnvironment.getApplication();
        // The loading dialog manager is obtained per application through getInstance. Clearing it
        // drops any dialog an earlier test left, so ShadowDialog lookups see only this test's
        // dialogs.
        LoadingDialogManager.getInstance(app).clearDialog();
        // The first-start flag is stored as false so the splash forwards to MainActivity, which
        // the startMain helpers expect.
        CommonSpUtil.putDefault(app, "is_first_start", Boolean.FALSE);
        // ButterKnife ignores clicks until a posted runnable re-enables them; a test that ends before
        // the looper runs it would leave clicks off for the next test in this sandbox
        // (and FileProvider keeps the roots it parsed, which are the folders of an earlier test)
        try {
            // These fields are not public, so they are reached by reflection and reset on every
            // setUp.
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
            // Clearing FileProvider's static root cache makes the next URI lookup read this test's
            // folders.
            Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // A missing field fails setUp at once instead of letting tests run with stale clicks
            // or roots.
            throw new IllegalStateException(e);
        }
        // Storage and phone-state permissions are granted up front. The flows then only ask for
        // the permissions a test answers itself, such as install and camera.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void tearDown() {
        // lets ButterKnife's posted re-enable run before the next test class
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MainActivity startMain() {
        // The default account is the seeded teacher.
        return startMain(TestEnv.TEACHER);
    }

    private MainActivity startMain(String[] account) {
        // The session is stored before launch so the splash finds a login. Two seconds of looper
        // time let the splash's delayed step run before next() takes the started MainActivity.
        TestEnv.storeSession(account);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return next(splash, MainActivity.class);
    }

    /** Drops the system's permission dialog from the started activities (the test answered it). */
    private static void skipPermissionRequests(Activity activity) {
        // Permission requests are queued as started activities with this action.
        String ask = "android.content.pm.action.REQUEST_PERMISSIONS";
        // The loop removes only queued permission-request intents at the head of the queue. It
        // stops at the first other intent or when the queue is empty, so the next
        // getNextStartedActivity returns the real screen.
        while (shadowOf(activity).peekNextStartedActivity() != null
                && ask.equals(shadowOf(activity).peekNextStartedActivity().getAction())) {
            shadowOf(activity).getNextStartedActivity();
        }
    }

    /** The intent the activity started for a result that matches (the started activities are one queue for all). */
    private static Intent forResult(Activity activity, java.util.function.Predicate<Intent> match) {
        ShadowActivity.IntentForResult next;
        // Each call removes an entry from the queue, so non-matching entries before the match are
        // discarded for good and later lookups see only what follows it.
        while ((next = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            if (match.test(next.intent)) {
                return next.intent;
            }
        }
        // Running out of entries means the expected screen or camera was never started for a
        // result.
        throw new AssertionError("no matching activity was started for a result");
    }

    private MineFragment openMine(MainActivity main) {
        // The tag is the fragment's simple class name, so the result is null if tapping the Me tab
        // did not add it.
        tap(main.findViewById(R.id.view_shared_tabbar_me));
        return (MineFragment) main.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getSimpleName());
    }

    private static String toast() {
        // All texts in the latest toast's view are joined with spaces. With no toast yet it
        // returns an empty string, so contains checks fail instead of throwing.
        return ShadowToast.getLatestToast() == null ? "" : String.join(" ", texts(ShadowToast.getLatestToast().getView()));
    }

    private static void waitToast(String text) {
        // The check matches substrings, so a longer toast that includes the text also passes.
        waitUntil("toast " + text, () -> toast().contains(text));
    }

    private static Dialog waitDialog(String what, int viewId) {
        // This waits until the newest dialog is showing and contains the given view. A newer
        // dialog without that view, such as a loading dialog, keeps the wait going.
        waitUntil(what, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    // ---- app update ----

    @Test
    public void updateDialogDownloadsTheServersApkAndStartsTheInstaller() throws IOException {
        // Installs are allowed, so the download leads straight to the install intent without a
        // permission step.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        File apk = new File(FilePathManager.getUpdatePath() + "app.apk");
        // An earlier download is deleted so the byte comparison below proves this run wrote the
        // file.
        apk.delete();
        MainActivity main = startMain();
        // The prompt appears on its own after MainActivity checks the version that TestEnv seeds
        // by default.
        Dialog update = waitDialog("update dialog", R.id.tvBtnUpdate);
        assertEquals("新版本优化了签到与课堂反馈", ((TextView) update.findViewById(R.id.tvUpdateContent)).getText().toString());

        tap(update.findViewById(R.id.tvBtnUpdate));
        // This waits on the application's queue and only peeks, leaving the intent for the get
        // below.
        waitUntil("install intent", () -> shadowOf(app).peekNextStartedActivity() != null
                && Intent.ACTION_VIEW.equals(shadowOf(app).peekNextStartedActivity().getAction()));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is shared through the app's FileProvider authority.
        assertEquals("com.garsalix.teacher.fileprovider", install.getData().getAuthority());
        // The downloaded file must equal the server's APK byte for byte.
        assertArrayEquals(TestEnv.server().file("apk/teacher-3.6.0.apk"), Files.readAllBytes(apk.toPath()));
        // The progress dialog is now the newest dialog. It must show the full 100% and already be
        // dismissed, and so must the update prompt.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(texts(progress.getWindow().getDecorView()).contains("已下载100%"));
        assertFalse(progress.isShowing());
        assertFalse(update.isShowing());
        main.finish();
    }

    @Test
    public void installStartsOnceTheUserAllowsIt() {
        // Installs are not allowed, so tapping update must first request REQUEST_INSTALL_PACKAGES.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
        MainActivity main = startMain();
        tap(waitDialog("update dialog", R.id.tvBtnUpdate).findViewById(R.id.tvBtnUpdate));
        waitUntil("install permission asked", () -> shadowOf(main).getLastRequestedPermission() != null
                && Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(shadowOf(main).getLastRequestedPermission().requestedPermissions[0]));
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // The request also queued a permission activity on main; it is dropped so only the app's
        // real intents remain.
        skipPermissionRequests(main);
        // The callback is called directly with a grant, as the system would after the user allows
        // it.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        main.finish();
    }

    @Test
    public void updateRulesForcedOptionalAndNone() {
        // type 2 with a newer miniVersion: the prompt cannot be closed
        TestEnv.server().setAppVersion("3.6.0", "3.6.0", 2);
        // Each startMain stores the session again and launches a new splash, so every new
        // MainActivity checks the version it is served.
        startMain();
        Dialog forced = waitDialog("forced update", R.id.tvBtnUpdate);
        assertEquals(View.GONE, forced.findViewById(R.id.imageClose).getVisibility());
        // Back on a forced prompt must leave it showing.
        forced.onBackPressed();
        assertTrue(forced.isShowing());

        // type 2 with an older miniVersion: the prompt has a close icon, and closing it is remembered
        TestEnv.server().setAppVersion("3.6.0", "3.0.0", 2);
        MainActivity main = startMain();
        Dialog optional = waitDialog("optional update", R.id.imageClose);
        // Reference inequality shows that a new dialog opened instead of the forced one that is
        // still showing.
        assertTrue(optional != forced);
        assertEquals(View.VISIBLE, optional.findViewById(R.id.imageClose).getVisibility());
        tap(optional.findViewById(R.id.imageClose));
        assertFalse(optional.isShowing());
        // Closing is stored as false. The default true passed here would be returned only if
        // nothing had been stored.
        assertFalse((Boolean) CommonSpUtil.getDefault(app, "app_update_dialog_show", true));
        // Mine shows the newer version offered
        MineFragment mine = openMine(main);
        waitUntil("new version tag", () -> mine.getView().findViewById(R.id.tv_new_version_tag).getVisibility() == View.VISIBLE);
        assertEquals("版本 3.6.0", ((TextView) mine.getView().findViewById(R.id.version_name)).getText().toString());
        tap(mine.getView().findViewById(R.id.check_version));
        // Check version opens a dialog that names the offered version.
        assertEquals("发现新版本 3.6.0", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_message)).getText().toString());
        // Pending main-looper work runs before the next launch starts.
        shadowOf(Looper.getMainLooper()).idle();

        // no newer version: no prompt, and Mine says the app is up to date
        TestEnv.server().setAppVersion("3.5.0", "3.0.0", 1);
        // The newest dialog is kept so the identity check below can prove that no new dialog
        // appeared.
        Dialog before = ShadowDialog.getLatestDialog();
        MainActivity current = startMain();
        MineFragment upToDate = openMine(current);
        // One second of looper time lets the version answer arrive; a prompt would have replaced
        // the latest dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ShadowDialog.getLatestDialog() == before);
        assertEquals(View.GONE, upToDate.getView().findViewById(R.id.tv_new_version_tag).getVisibility());
        tap(upToDate.getView().findViewById(R.id.check_version));
        assertTrue(toast(), toast().contains("已是最新版本"));
    }

    @Test
    public void mastersAndBossesMeOffersTheServersVersion() {
        for (String[] account : new String[][]{TestEnv.MASTER, TestEnv.BOSS}) {
            // Each account starts from a settled and reset environment, so requests and state from
            // the previous pass do not leak in.
            TestEnv.settle();
            TestEnv.reset();
            TestEnv.server().setAppVersion("3.5.0", "3.0.0", 1);
            MainActivity main = startMain(account);
            // the server offers a newer version while the app runs: Me shows and offers it
            TestEnv.server().setAppVersion("3.7.0", "3.0.0", 1);
            tap(main.findViewById(R.id.view_shared_tabbar_me));
            // Masters and bosses get MasterMineFragment, whose version row shows the version in
            // its cache_size view.
            View check = main.getSupportFragmentManager()
                    .findFragmentByTag(MasterMineFragment.class.getSimpleName()).getView().findViewById(R.id.check_version);
            waitUntil("new version tag", () -> check.findViewById(R.id.tv_new_version_tag).getVisibility() == View.VISIBLE);
            assertEquals("版本 3.7.0", ((TextView) check.findViewById(R.id.cache_size)).getText().toString());
            tap(check);
            assertEquals("发现新版本 3.7.0", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_message)).getText().toString());
            main.finish();
        }
    }

    // ---- cache, about ----

    @Test
    public void cacheSizeIsShownAndClearedAndAboutShowsTheApp() throws IOException {
        // With no newer version, no update prompt covers the Mine screen.
        TestEnv.server().setAppVersion("3.5.0", "3.0.0", 1);
        File cached = new File(AppUtils.getCacheAbsolutePath(app), "img/cached.bin");
        cached.getParentFile().mkdirs();
        // 3 * 1024 = 3072 zero bytes, which the screen must show as 3.00KB.
        Files.write(cached.toPath(), new byte[3 * 1024]);
        MineFragment mine = openMine(startMain());
        TextView size = mine.getView().findViewById(R.id.cache_size);
        waitUntil("cache size", () -> size.getText().toString().equals("3.00KB"));

        tap(mine.getView().findViewById(R.id.clear_cache));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation dialog's bottom-right button confirms the clearing.
        tap(confirm.findViewById(R.id.customer_dialog_bottom_right));
        waitToast("清除成功");
        waitUntil("cache emptied", () -> size.getText().toString().equals("0B"));
        assertFalse(cached.exists());

        tap(mine.getView().findViewById(R.id.about));
        // The about screen must show the app's label and its version.
        AboutCurrentAppActivity about = next(mine.getActivity(), AboutCurrentAppActivity.class);
        List<String> shown = texts(about.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("教师"));
        assertTrue(shown.toString(), shown.contains("版本 3.5.0"));
    }

    // ---- feedback with pick and preview ----

    /** The device gallery: images in a Camera folder, a Screenshots folder and another folder. */
    public static class Gallery extends ContentProvider {
        /**
         * The rows the provider returns. The list is static so tests can fill it through gallery()
         * before Robolectric creates the provider.
         */
        static final List<String> PATHS = new ArrayList<>();

        @Override
        public boolean onCreate() {
            // No setup is needed, since query reads only the static list.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // One row is built per path. Only the DATA column is filled and every other requested
            // column is null, so the app gets nothing but file paths.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String path : PATHS) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    row[i] = MediaStore.Images.Media.DATA.equals(projection[i]) ? path : null;
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        /**
         * The provider is read-only here: insert gives null, and delete and update report zero
         * rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private String photo(String folder, String name) throws IOException {
        // Files go under the app's files dir at DCIM/<folder>/<name>, so the folder name becomes
        // the file's parent directory.
        return png(new File(app.getFilesDir(), "DCIM/" + folder + "/" + name));
    }

    private static String png(File file) throws IOException {
        file.getParentFile().mkdirs();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 40x30 PNG is encoded so the app's image decoding gets valid data.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Files.write(file.toPath(), png.toByteArray());
        return file.getAbsolutePath();
    }

    private void gallery(String... paths) {
        // The rows are replaced, then the provider is registered under the media authority so
        // MediaStore queries reach it.
        Gallery.PATHS.clear();
        java.util.Collections.addAll(Gallery.PATHS, paths);
        Robolectric.setupContentProvider(Gallery.class, "media");
    }

    private static View item(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition stays null until the row is laid out, so the helper
        // waits for it.
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private FeedbackActivity openFeedback() {
        // No newer version is offered, so no update prompt blocks the Me tab.
        TestEnv.server().setAppVersion("3.5.0", "3.0.0", 1);
        MineFragment mine = openMine(startMain());
        tap(mine.getView().findViewById(R.id.rl_feedback));
        FeedbackActivity feedback = next(mine.getActivity(), FeedbackActivity.class);
        View tags = feedback.findViewById(R.id.flexBoxLayout);
        // The tags come from the server; waiting for exactly four avoids reading a partial list.
        waitUntil("feedback tags", () -> texts(tags).size() == 4);
        assertEquals("[功能建议, 页面问题, 签到问题, 其他]", texts(tags).toString());
        return feedback;
    }

    @Test
    public void feedbackWithAPickedPictureIsStoredAtTheServer() throws IOException {
        // Two pictures are in Camera and one in Pictures, so the grid below must list only the two
        // Camera ones.
        String picture = photo("Camera", "p1.png");
        gallery(picture, photo("Camera", "p2.png"), photo("Pictures", "other.png"));
        FeedbackActivity feedback = openFeedback();
        TestEnv.type(feedback.findViewById(R.id.et_content), "课表页希望能按周查看");
        // The second tag is selected; it is the label and type id the stored row must carry.
        tap(((android.view.ViewGroup) feedback.findViewById(R.id.flexBoxLayout)).getChildAt(1));

        // the add slot → photo selector → gallery
        tap(item(feedback.findViewById(R.id.rv_photo), 0));
        // The selector dialog's second option opens the gallery picker.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.view_custom_selector_second));
        // The for-result intent is kept so the picker's result can be handed back to feedback
        // below.
        Intent pickIntent = forResult(feedback, i -> i.getComponent() != null
                && PickImageActivity.class.getName().equals(i.getComponent().getClassName()));
        PickImageActivity pick = next(feedback, PickImageActivity.class);
        RecyclerView grid = pick.findViewById(R.id.rv_photo);
        // The count is two rather than three because the Pictures folder image is left out.
        waitUntil("gallery grid", () -> grid.getAdapter().getItemCount() == 2);
        tap(item(grid, 0));
        // One picture is picked out of a limit of six.
        assertEquals("预览(1/6)", ((TextView) pick.findViewById(R.id.tv_preview)).getText().toString());
        tap(pick.findViewById(R.id.tv_preview));
        PreviewActivity preview = next(pick, PreviewActivity.class);
        assertEquals("1/1", ((TextView) preview.findViewById(R.id.tv_count)).getText().toString());
        // Finishing the preview and idling returns control to the picker before its commit is
        // tapped.
        preview.finish();
        shadowOf(Looper.getMainLooper()).idle();
        tap(pick.findViewById(R.id.tv_commit));
        assertTrue(pick.isFinishing());
        // The picker's result intent is handed to the feedback screen explicitly with
        // receiveResult.
        shadowOf(feedback).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        RecyclerView photos = feedback.findViewById(R.id.rv_photo);
        // One picked picture plus the add slot gives two rows.
        assertEquals(2, photos.getAdapter().getItemCount());
        // the picker opens again with the form's selection
        tap(item(photos, 1));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.view_custom_selector_second));
        PickImageActivity again = next(feedback, PickImageActivity.class);
        // The reopened picker starts with the one picture already picked.
        assertEquals("预览(1/6)", ((TextView) again.findViewById(R.id.tv_preview)).getText().toString());
        again.finish();

        tap(feedback.findViewById(R.id.tv_commit));
        waitToast("提交成功");
        assertTrue(feedback.isFinishing());
        // The stored feedback rows are a JSON text. The checks match exact key-value fragments:
        // the text, the selected tag with type id 2, and the session's user.
        String stored = TestEnv.server().rows("appFeedback");
        assertTrue(stored, stored.contains("\"content\":\"课表页希望能按周查看\""));
        assertTrue(stored, stored.contains("\"feedbackLabel\":\"页面问题\""));
        assertTrue(stored, stored.contains("\"feedbackTypeId\":2"));
        assertTrue(stored, stored.contains("\"createUser\":1001"));
        assertTrue(stored, stored.contains("\"userMobile\":\"13800000001\""));
        // The regex captures the path after /files/ in the stored picture URL, and the server must
        // hold a file under that path.
        String url = stored.replaceAll("(?s).*\"url\":\"[^\"]*/files/([^\"]+)\".*", "$1");
        assertNotNull(url, TestEnv.server().file(url));
    }

    @Test
    public void feedbackNeedsATagAndTextAndThePickerKeepsItsLimit() throws IOException {
        FeedbackActivity feedback = openFeedback();
        // A snapshot of the stored rows; equality at the end proves that no submission went
        // through.
        String before = TestEnv.server().rows("appFeedback");
        // text without a tag: nothing is sent
        TestEnv.type(feedback.findViewById(R.id.et_content), "没有选标签");
        tap(feedback.findViewById(R.id.tv_commit));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Text without a tag keeps the screen open.
        assertFalse(feedback.isFinishing());
        // a tag with empty text and no picture: nothing is sent either
        tap(((android.view.ViewGroup) feedback.findViewById(R.id.flexBoxLayout)).getChildAt(0));
        TestEnv.type(feedback.findViewById(R.id.et_content), "");
        // The second commit tap comes over a second of wall time after the first one.
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        tap(feedback.findViewById(R.id.tv_commit));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(feedback.isFinishing());
        assertEquals(before, TestEnv.server().rows("appFeedback"));

        // a photo from the camera, after the camera permission is granted, joins the form
        tap(item(feedback.findViewById(R.id.rv_photo), 0));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.view_custom_selector_first));
        // Tapping the camera option requests CAMERA first.
        ShadowActivity.PermissionsRequest ask = shadowOf(feedback).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, ask.requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        feedback.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // The capture intent is taken from the for-result queue, skipping other started intents.
        Intent capture = forResult(feedback, i -> MediaStore.ACTION_IMAGE_CAPTURE.equals(i.getAction()));
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.garsalix.teacher.fileprovider", output.getAuthority());
        // A PNG is written where the camera would put it: the image folder, named by the URI's
        // last path segment. The app then finds a real file when the result arrives.
        png(new File(FilePathManager.getImagePath(), output.getLastPathSegment()));
        // RESULT_OK with no data intent, so the app must use the output file it chose.
        shadowOf(feedback).receiveResult(capture, Activity.RESULT_OK, null);
        // The captured photo plus the add slot gives two rows.
        assertEquals(2, ((RecyclerView) feedback.findViewById(R.id.rv_photo)).getAdapter().getItemCount());

        // the picker lists only Camera and Screenshots pictures and stops at six, starting from the form's selection
        List<String> paths = new ArrayList<>();
        // Seven pictures are made: g0 to g5 in Camera and g6 in Screenshots. Then skip.png in
        // Download must be left out, so the grid has seven rows.
        for (int i = 0; i < 7; i++) {
            paths.add(photo(i == 6 ? "Screenshots" : "Camera", "g" + i + ".png"));
        }
        paths.add(photo("Download", "skip.png"));
        gallery(paths.toArray(new String[0]));
        Intent intent = new Intent(app, PickImageActivity.class);
        // The picker is built directly from a plain intent.
        PickImageActivity pick = Robolectric.buildActivity(PickImageActivity.class, intent).setup().get();
        RecyclerView grid = pick.findViewById(R.id.rv_photo);
        waitUntil("gallery grid", () -> grid.getAdapter().getItemCount() == 7);
        // Tapping all seven tries one over the limit. The counter must stop at 6/6 and a toast
        // names the limit.
        for (int i = 0; i < 7; i++) {
            tap(item(grid, i));
        }
        assertEquals("预览(6/6)", ((TextView) pick.findViewById(R.id.tv_preview)).getText().toString());
        assertTrue(toast(), toast().contains("最多选择6张图片"));
    }

    // ---- QR-code login ----

    private static void scan(ScanQRCodeActivity scanner, String text) {
        try {
            // The decoded-barcode callback is a private field. A QR_CODE result with the given
            // text is delivered to it directly, with no camera involved.
            Field f = ScanQRCodeActivity.class.getDeclaredField("scanCallback");
            f.setAccessible(true);
            ((BarcodeCallback) f.get(scanner)).barcodeResult(
                    new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null));
        } catch (ReflectiveOperationException e) {
            // A renamed callback field fails the test at once.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void scanningAWebLoginCodeLogsTheWebClientIn() {
        TestEnv.server().setAppVersion("3.5.0", "3.0.0", 1);
        MainActivity main = startMain();
        // The scan button is on HomeFragment, so the home page must be the one showing.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.contentFL) instanceof HomeFragment);
        tap(main.findViewById(R.id.scan_qrcode));
        // CAMERA is asked for first. The test grants it, answers the request and drops the queued
        // permission intents so next() finds the scanner.
        ShadowActivity.PermissionsRequest ask = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, ask.requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        skipPermissionRequests(main);
        ScanQRCodeActivity scanner = next(main, ScanQRCodeActivity.class);

        // A fresh login code from the server, so the login can succeed.
        String code = TestEnv.server().newQrCode();
        scan(scanner, code);
        // A valid code finishes the scanner and opens the login confirmation.
        waitUntil("qr login screen", () -> scanner.isFinishing());
        QrLoginActivity confirm = next(scanner, QrLoginActivity.class);
        tap(confirm.findViewById(R.id.tv_login));
        waitToast("扫码登录成功");
        assertTrue(confirm.isFinishing());
        String codes = TestEnv.server().rows("qrCodes");
        // The server row for the code must move to status 2 with this teacher's id.
        assertTrue(codes, codes.contains("{\"qrCode\":\"" + code + "\",\"status\":2,\"teacherId\":1001"));
    }

    @Test
    public void unknownOrUsedCodesAreRefused() {
        // Only a session is needed, since the scanner and confirmation screens are built directly.
        TestEnv.storeSession(TestEnv.TEACHER);
        ScanQRCodeActivity scanner = Robolectric.buildActivity(ScanQRCodeActivity.class).setup().get();
        // A code the server does not know is refused on the scanner. No screen starts and the
        // scanner stays open for another scan.
        scan(scanner, "NOT-A-LOGIN-CODE");
        waitToast("二维码无效，请刷新后重试");
        assertNull(shadowOf(scanner).peekNextStartedActivity());
        assertFalse(scanner.isFinishing());

        ScanQRCodeActivity again = Robolectric.buildActivity(ScanQRCodeActivity.class).setup().get();
        // A used code is refused the same way with its own toast.
        scan(again, "QRLOGIN-USED");
        waitToast("二维码已使用，请刷新后重试");
        assertNull(shadowOf(again).peekNextStartedActivity());

        // Opening the confirmation with the used code checks the refusal on the login tap too.
        Intent used = new Intent(app, QrLoginActivity.class).putExtra("qrCode", "QRLOGIN-USED");
        QrLoginActivity confirm = Robolectric.buildActivity(QrLoginActivity.class, used).setup().get();
        // Toasts are cleared so waitToast cannot match the scanner's identical earlier toast.
        ShadowToast.reset();
        tap(confirm.findViewById(R.id.tv_login));
        waitToast("二维码已使用，请刷新后重试");
        assertFalse(confirm.isFinishing());
    }

    // ---- debug tools ----

    @Test
    public void debugScreenSwitchesTheEnvironmentAndRestarts() {
        // start() launches from the application context. The intent is taken from the
        // application's queue and used to build the screen.
        AppDebugActivity.start(app);
        AppDebugActivity debug = Robolectric.buildActivity(AppDebugActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertTrue(texts(debug.getWindow().getDecorView()).contains("当前版本号： v3.5.0"));
        TextView env = debug.findViewById(R.id.tv_select_environment);
        // No environment is picked yet, so a change is refused with an empty-address toast.
        assertEquals("", env.getText().toString());
        tap(debug.findViewById(R.id.bt_change_environment));
        assertTrue(toast(), toast().contains("地址不能为空"));

        tap(env);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertEquals("[dev, test, tsl, pre]", texts(popup.getContentView()).toString());
        // Child 1 of the popup is the second entry, test.
        tap(((android.view.ViewGroup) popup.getContentView()).getChildAt(1));
        assertEquals("test", env.getText().toString());
        tap(debug.findViewById(R.id.bt_change_environment));
        // The switch stores both the API and web base URLs in preferences, and the API resolver
        // then returns the stored one.
        assertEquals("https://teacherapitest.school.example/", CommonSpUtil.getDefault(debug, "switchENVIRONMENT", ""));
        assertEquals("http://stest.school.example/", CommonSpUtil.getDefault(debug, "switchENVIRONMENT_WEB", ""));
        assertEquals("https://teacherapitest.school.example/", EnvironmentConfig.resolveApiBaseUrl());
        // The process kill comes on a delayed step; two seconds of looper time let it run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));

        // the same environment again is refused
        AppDebugActivity reopened = Robolectric.buildActivity(AppDebugActivity.class).setup().get();
        // The reopened screen preselects the stored environment.
        assertEquals("test", ((TextView) reopened.findViewById(R.id.tv_select_environment)).getText().toString());
        tap(reopened.findViewById(R.id.bt_change_environment));
        assertTrue(toast(), toast().contains("地址没有改变"));

        tap(reopened.findViewById(R.id.bt_net_log));
        // The net-log button opens the network log screen.
        next(reopened, NetLogDebugActivity.class);
    }
}
