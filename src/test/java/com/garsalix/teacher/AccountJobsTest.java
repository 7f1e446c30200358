/*
 * Drives the account screens end to end under Robolectric against the test server. It covers
 * password and SMS login, the forced reset after a first login, password retrieval and change,
 * logout, session expiry, the profile view and the avatar upload. Each flow launches
 * SplashActivity and follows the chain of started activities with next, typing and tapping through
 * TestEnv. Server replies arrive asynchronously, so progress is awaited with the local waitUntil,
 * which moves the main looper's virtual clock while polling against a real deadline. Submit
 * buttons are tapped through submit, which keeps submit taps at least 1100 ms apart across the
 * whole run.
 */
package com.garsalix.teacher;

import static com.garsalix.teacher.TestEnv.next;
import static com.garsalix.teacher.TestEnv.tap;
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
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsalix.teacher.bean.user.TeacherInfo;
import com.garsalix.teacher.common.util.FilePathManager;
import com.garsalix.teacher.common.util.Session;
import com.garsalix.teacher.config.CommonSpUtil;
import com.garsalix.teacher.main.view.MineFragment;
import com.garsalix.teacher.mastermain.view.MasterMineFragment;
import com.garsalix.teacher.user.view.LoginFragment;
import com.garsalix.teacher.user.view.QuickLoginFragment;
import com.garsalix.teacher.user.view.ResetNewPasswordActivity;
import com.garsalix.teacher.user.view.TeacherInfoActivity;
import com.garsalix.teacher.user.view.UserLoginActivity;
import com.garsalix.teacher.user.view.UserRetrievePasswordActivity;
import com.garsalix.teacher.user.view.UserSetPasswordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.ApiServer;

/** Password and SMS login, password retrieval and change, logout, profile, avatar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AccountJobsTest {

    /** Teacher 1002 still has the initial password (the phone from index 5). */
    private static final String[] NEW_TEACHER = {"1", "13800000002", "000002"};

    /**
     * Every test starts from the state TestEnv.reset builds; logoutFromMine calls it again before
     * each of its two accounts.
     */
    @Before
    public void setUp() {
        TestEnv.reset();
    }

    /**
     * Logging in with the initial password opens the forced reset instead of the main screen.
     * After a new password is set, the session is gone and only the new password logs in.
     */
    @Test
    public void passwordLoginWithForcedFirstReset() {
        UserLoginActivity login = loginScreen();
        View page = page(login, LoginFragment.class);
        type(page, R.id.login_tel, NEW_TEACHER[1]);
        type(page, R.id.login_password, NEW_TEACHER[2]);
        submit(page.findViewById(R.id.login_ok));
        // The login screen finishing is the sign that it moved on; next then takes the activity it
        // started.
        waitUntil("forced reset", login::isFinishing);
        ResetNewPasswordActivity reset = next(login, ResetNewPasswordActivity.class);

        type(reset.getWindow().getDecorView(), R.id.new_password, "fresh456");
        tap(reset.findViewById(R.id.login_ok));
        waitUntil("back to login", reset::isFinishing);
        // Setting the new password ends the session, so the user has to log in again.
        assertNull(Session.initInstance().getUserInfo());

        UserLoginActivity again = next(reset, UserLoginActivity.class);
        page = page(again, LoginFragment.class);
        // The phone is already filled in on the new login screen, so only the password is typed.
        assertEquals(NEW_TEACHER[1], text(page, R.id.login_tel));
        type(page, R.id.login_password, "fresh456");
        submit(page.findViewById(R.id.login_ok));
        waitUntil("main", again::isFinishing);
        MainActivity main = next(again, MainActivity.class);
        // The Me tab showing the account's teacher name proves that the right user is logged in.
        assertTrue(mine(main).contains("老师：李强"));
    }

    /**
     * Checks when the login button is enabled, the wrong-password path, and what the forced reset
     * refuses.
     */
    @Test
    public void passwordLoginRules() {
        UserLoginActivity login = loginScreen();
        View page = page(login, LoginFragment.class);
        View ok = page.findViewById(R.id.login_ok);
        type(page, R.id.login_tel, "1380000000");
        type(page, R.id.login_password, TestEnv.TEACHER[2]);
        // A 10-digit phone keeps the button disabled even when the password is valid.
        assertFalse("10-digit phone", ok.isEnabled());
        type(page, R.id.login_tel, TestEnv.TEACHER[1]);
        type(page, R.id.login_password, "teach");
        assertFalse("5-char password", ok.isEnabled());

        type(page, R.id.login_password, "teach999");
        submit(ok);
        waitUntil("wrong password toast", () -> toast().contains("手机号或密码错误"));
        // A refused login keeps the screen open and stores no session.
        assertFalse(login.isFinishing());
        assertNull(Session.initInstance().getUserInfo());

        // The forced reset refuses the initial password again.
        type(page, R.id.login_tel, NEW_TEACHER[1]);
        type(page, R.id.login_password, NEW_TEACHER[2]);
        submit(ok);
        waitUntil("forced reset", login::isFinishing);
        ResetNewPasswordActivity reset = next(login, ResetNewPasswordActivity.class);
        View input = reset.getWindow().getDecorView();
        type(input, R.id.new_password, "00000");
        assertFalse("5-char new password", reset.findViewById(R.id.login_ok).isEnabled());
        type(input, R.id.new_password, NEW_TEACHER[2]);
        tap(reset.findViewById(R.id.login_ok));
        // Checked without waiting, so the refusal toast is already shown right after the tap, and
        // the screen stays open.
        assertTrue(toast().contains("新密码不能与初始密码相同"));
        assertFalse(reset.isFinishing());
        // Leaving the forced reset logs out.
        assertNotNull(Session.initInstance().getUserInfo());
        tap(reset.findViewById(R.id.headbar_left_btn_container));
        assertNull(Session.initInstance().getUserInfo());
        next(reset, UserLoginActivity.class);
    }

    /**
     * Switches to the SMS page through the link on the password page, asks for a code, and submits
     * the code the test server recorded.
     */
    @Test
    public void smsLogin() {
        UserLoginActivity login = loginScreen();
        tap(page(login, LoginFragment.class).findViewById(R.id.login_to_quick));
        View page = page(login, QuickLoginFragment.class);
        type(page, R.id.tel, TestEnv.TEACHER[1]);
        askCode(page, TestEnv.TEACHER[1]);
        // The code comes from the server's record of the last SMS sent to this phone.
        type(page, R.id.vericode, ApiServer.lastSmsCode(TestEnv.TEACHER[1]));
        submit(page.findViewById(R.id.login_ok));
        waitUntil("main", login::isFinishing);
        MainActivity main = next(login, MainActivity.class);
        assertTrue(mine(main).contains("老师：王芳"));
    }

    @Test
    public void smsLoginRules() {
        UserLoginActivity login = loginScreen();
        tap(page(login, LoginFragment.class).findViewById(R.id.login_to_quick));
        View page = page(login, QuickLoginFragment.class);
        View ok = page.findViewById(R.id.login_ok);
        // An 11-digit number starting with 2 fails the format check.
        type(page, R.id.tel, "23800000001");
        tap(page.findViewById(R.id.vericode_tip));
        // Asserted without waiting: the format error appears synchronously on the tap.
        assertTrue(toast().contains("手机号格式错误，请重新输入"));

        type(page, R.id.tel, "13811112222");
        tap(page.findViewById(R.id.vericode_tip));
        waitUntil("unregistered toast", () -> toast().contains("该手机号未注册"));
        // For an unregistered number the button keeps its original text, so no countdown has
        // started.
        assertEquals("获取验证码", text(page, R.id.vericode_tip));

        type(page, R.id.tel, TestEnv.TEACHER[1]);
        askCode(page, TestEnv.TEACHER[1]);
        type(page, R.id.vericode, "123");
        assertFalse("3-char code", ok.isEnabled());
        // Picks a six-digit code that is sure to differ from the one sent: 000001 if the server
        // sent 000000, otherwise 000000.
        String wrong = ApiServer.lastSmsCode(TestEnv.TEACHER[1]).equals("000000") ? "000001" : "000000";
        type(page, R.id.vericode, wrong);
        submit(ok);
        waitUntil("wrong code toast", () -> toast().contains("验证码错误"));
        assertFalse(login.isFinishing());
        assertNull(Session.initInstance().getUserInfo());
    }

    /**
     * Starts from the forgotten-password link: the phone is verified by SMS code, a new password
     * is set, and the returned login screen accepts it.
     */
    @Test
    public void retrievePasswordFromLogin() {
        UserLoginActivity login = loginScreen();
        tap(page(login, LoginFragment.class).findViewById(R.id.login_forget_password));
        UserRetrievePasswordActivity retrieve = next(login, UserRetrievePasswordActivity.class);
        View screen = retrieve.getWindow().getDecorView();
        type(screen, R.id.tel, TestEnv.TEACHER[1]);
        askCode(retrieve.getWindow().getDecorView(), TestEnv.TEACHER[1]);
        type(screen, R.id.vericode, ApiServer.lastSmsCode(TestEnv.TEACHER[1]));
        submit(retrieve.findViewById(R.id.login_ok));
        // The set-password screen is started only after the server accepts the code, so the test
        // waits for that start itself.
        UserSetPasswordActivity set = nextWhenStarted(retrieve, UserSetPasswordActivity.class);
        type(set.getWindow().getDecorView(), R.id.new_password, "found789");
        tap(set.findViewById(R.id.login_ok));
        waitUntil("back to login", set::isFinishing);

        UserLoginActivity again = next(set, UserLoginActivity.class);
        View page = page(again, LoginFragment.class);
        // The retrieved account's phone is prefilled on the returned login screen.
        assertEquals(TestEnv.TEACHER[1], text(page, R.id.login_tel));
        type(page, R.id.login_password, "found789");
        submit(page.findViewById(R.id.login_ok));
        waitUntil("main", again::isFinishing);
        assertTrue(mine(next(again, MainActivity.class)).contains("老师：王芳"));
    }

    /**
     * Changes the password from the Me tab, where the phone is shown rather than typed. The change
     * clears the session, and afterwards only the new password logs in.
     */
    @Test
    public void changePasswordFromMine() {
        MainActivity main = mainWith(TestEnv.TEACHER);
        mine(main);
        tap(main.findViewById(R.id.update_pwd));
        UserRetrievePasswordActivity retrieve = next(main, UserRetrievePasswordActivity.class);
        assertEquals(TestEnv.TEACHER[1], text(retrieve.getWindow().getDecorView(), R.id.tvPhoneNumber));
        askCode(retrieve.getWindow().getDecorView(), TestEnv.TEACHER[1]);
        type(retrieve.getWindow().getDecorView(), R.id.vericode, ApiServer.lastSmsCode(TestEnv.TEACHER[1]));
        submit(retrieve.findViewById(R.id.login_ok));
        UserSetPasswordActivity set = nextWhenStarted(retrieve, UserSetPasswordActivity.class);
        type(set.getWindow().getDecorView(), R.id.new_password, "changed1");
        tap(set.findViewById(R.id.login_ok));
        waitUntil("back to login", set::isFinishing);
        assertNull(Session.initInstance().getUserInfo());

        UserLoginActivity login = next(set, UserLoginActivity.class);
        View page = page(login, LoginFragment.class);
        // Only the password is typed, because the phone field is expected to hold the account's
        // number already.
        type(page, R.id.login_password, TestEnv.TEACHER[2]);
        submit(page.findViewById(R.id.login_ok));
        waitUntil("old password refused", () -> toast().contains("手机号或密码错误"));
        type(page, R.id.login_password, "changed1");
        submit(page.findViewById(R.id.login_ok));
        waitUntil("main", login::isFinishing);
        assertTrue(mine(next(login, MainActivity.class)).contains("老师：王芳"));
    }

    /**
     * A wrong code shows a toast and starts nothing. The right code opens the set-password screen,
     * whose button stays disabled for a 5-character password.
     */
    @Test
    public void passwordRetrievalRules() {
        UserLoginActivity login = loginScreen();
        tap(page(login, LoginFragment.class).findViewById(R.id.login_forget_password));
        UserRetrievePasswordActivity retrieve = next(login, UserRetrievePasswordActivity.class);
        View screen = retrieve.getWindow().getDecorView();
        type(screen, R.id.tel, TestEnv.TEACHER[1]);
        askCode(retrieve.getWindow().getDecorView(), TestEnv.TEACHER[1]);
        String code = ApiServer.lastSmsCode(TestEnv.TEACHER[1]);
        type(screen, R.id.vericode, code.equals("000000") ? "000001" : "000000");
        submit(retrieve.findViewById(R.id.login_ok));
        waitUntil("wrong code toast", () -> toast().contains("验证码错误"));
        // A null next activity means the wrong code opened no screen.
        assertNull(shadowOf(retrieve).getNextStartedActivity());

        type(screen, R.id.vericode, code);
        submit(retrieve.findViewById(R.id.login_ok));
        UserSetPasswordActivity set = nextWhenStarted(retrieve, UserSetPasswordActivity.class);
        type(set.getWindow().getDecorView(), R.id.new_password, "abcde");
        assertFalse("5-char password", set.findViewById(R.id.login_ok).isEnabled());
    }

    @Test
    public void logoutFromMine() {
        // Runs once for each account kind, the teacher and the master, because the Me tab differs
        // between them.
        for (String[] account : new String[][]{TestEnv.TEACHER, TestEnv.MASTER}) {
            TestEnv.reset();
            MainActivity main = mainWith(account);
            mine(main);
            tap(main.findViewById(R.id.logout));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(texts(dialog.getWindow().getDecorView()).contains("确定退出登录吗？"));
            // The dialog's right button confirms the logout.
            tap(dialog.findViewById(R.id.customer_dialog_bottom_right));
            waitUntil("logged out", main::isFinishing);
            assertFalse(Session.initInstance().isLogin());
            next(main, UserLoginActivity.class);

            // A new splash now routes to login, which shows the logout was stored and not only
            // held by the finished main screen.
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            next(splash, UserLoginActivity.class);
        }
    }

    @Test
    public void expiredSessionForcesLogout() {
        MainActivity main = mainWith(TestEnv.TEACHER);
        mine(main);
        // The server forgets the session (its tokens are dropped), as after a login elsewhere.
        TestEnv.server().reset();
        // Leaving and reopening the Me tab makes the screen load from the server again. The server
        // no longer knows the session, so the app forces the logout.
        tap(main.findViewById(R.id.view_shared_tabbar_home));
        tap(main.findViewById(R.id.view_shared_tabbar_me));
        waitUntil("forced logout", () -> Session.initInstance().getUserInfo() == null);
        assertFalse(Session.initInstance().isLogin());
        next(main, UserLoginActivity.class);
    }

    @Test
    public void viewMyProfile() {
        MainActivity main = mainWith(TestEnv.TEACHER);
        mine(main);
        tap(main.findViewById(R.id.my_info));
        TeacherInfoActivity info = next(main, TeacherInfoActivity.class);
        List<String> shown = texts(info.getWindow().getDecorView());
        // List.contains matches whole entries, so each value must equal one of the collected texts
        // exactly.
        for (String s : new String[]{"王芳", TestEnv.TEACHER[1], "29", "女", "北京师范大学", "数学", "三年级、四年级", "中关村学校", "老师"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
    }

    @Test
    public void changeAvatarFromGallery() throws IOException {
        MainActivity main = mainWith(TestEnv.TEACHER);
        mine(main);
        // Storage is denied first, so choosing the album has to ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(main.findViewById(R.id.avatar));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.view_custom_selector_second));
        // The album needs the storage permission first; the user allows it.
        ShadowActivity shadow = shadowOf(main);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // The test answers the request itself, with one grant for each of the two storage
        // permissions.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picked = image(new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery.png"), Color.RED);
        // The gallery's answer is a file URI pointing to a 40x30 red PNG in the cache directory.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        Intent crop = shadow.getNextStartedActivityForResult().intent;
        // The crop works directly on the picked image.
        assertEquals(Uri.fromFile(picked), crop.getData());
        cropAndSeeAvatar(main, crop);
    }

    @Test
    public void changeAvatarFromCamera() throws IOException {
        MainActivity main = mainWith(TestEnv.TEACHER);
        mine(main);
        tap(main.findViewById(R.id.avatar));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.view_custom_selector_first));
        // The camera needs its permission first; the user allows it.
        ShadowActivity shadow = shadowOf(main);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});

        Intent capture = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri photo = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera is handed a content URI, not a file URI.
        assertEquals("content", photo.getScheme());
        // The camera writes the photo into the app's file behind that content URI.
        try (OutputStream out = new FileOutputStream(new File(FilePathManager.getImagePath(), photo.getLastPathSegment()))) {
            Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.GREEN);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data intent, since the photo travels through the file.
        shadow.receiveResult(capture, Activity.RESULT_OK, null);

        Intent crop = shadow.getNextStartedActivityForResult().intent;
        // The crop reads from and writes to the same URI, so the photo is cropped in place.
        assertEquals(crop.getData(), crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        cropAndSeeAvatar(main, crop);
    }

    // ---- helpers ----

    /** Taps "get code" and waits until the screen says the code is on its way. */
    private static void askCode(View root, String phone) {
        tap(root.findViewById(R.id.vericode_tip));
        waitUntil("code sent", () -> toast().contains("验证码发送中"));
        assertNotNull(ApiServer.lastSmsCode(phone));
    }

    /**
     * Plays the crop app (writes a 40x30 image where the crop intent asks), then waits for the
     * upload, the profile save and the reload, and checks the avatar and the stored upload.
     */
    private static void cropAndSeeAvatar(MainActivity main, Intent crop) throws IOException {
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop asks for a 300-pixel-wide output, yet the shown avatar must be 40x30, the size
        // of the written file.
        assertEquals(300, crop.getIntExtra("outputX", 0));
        Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File cropped = image(new File(out.getPath()), Color.BLUE);
        // The result intent is empty; only the file at the output URI holds the image.
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, new Intent());

        waitUntil("avatar saved", () -> toast().contains("头像更新成功"));
        ImageView avatar = main.findViewById(R.id.avatar);
        waitUntil("new avatar shown", () -> avatar.getDrawable() instanceof RoundedBitmapDrawable);
        Bitmap shown = ((RoundedBitmapDrawable) avatar.getDrawable()).getBitmap();
        // The 40x30 size proves the avatar shown comes from the cropped file and not from an
        // earlier image.
        assertEquals(40, shown.getWidth());
        assertEquals(30, shown.getHeight());
        // The profile the Mine screen now holds (and hands to "my profile") names the upload.
        tap(main.findViewById(R.id.my_info));
        Intent info = shadowOf(main).getNextStartedActivity();
        String headPic = ((TeacherInfo) info.getSerializableExtra(TeacherInfoActivity.EXTRA_TEACHER_INFO)).headPic;
        String files = TestEnv.server().baseUrl() + "files/";
        assertTrue(headPic, headPic.startsWith(files + "head/"));
        // headPic is cut after the files/ prefix, so base plus files/head/a.png gives head/a.png.
        // The server's stored bytes under that name must equal the cropped file.
        assertArrayEquals(Files.readAllBytes(cropped.toPath()), TestEnv.server().file(headPic.substring(files.length())));
    }

    /**
     * Shared by every test in the run; it starts at 0, so the first submit does not wait.
     */
    private static long lastSubmit;

    /**
     * Like TestEnv.waitUntil, but lets the main looper's clock run on a little each round, so a
     * pending frame (a view that asked for layout, e.g. the code button's countdown) does not hold
     * back the callbacks queued behind it.
     */
    private static void waitUntil(String what, BooleanSupplier condition) {
        // The 15-second deadline is real time; the clock moved below is the looper's virtual
        // clock.
        long end = System.currentTimeMillis() + 15000;
        // The condition is checked before any idling, so one that is already true returns at once.
        while (!condition.getAsBoolean()) {
            // Each round moves the main looper 20 ms and runs whatever falls due. The 10 ms real
            // sleep then lets work on other threads, such as server replies, arrive.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps polling until the condition holds or the
                // deadline passes.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** A submit button ignores a second tap on the same id within a second, so pause like a user. */
    private static void submit(View button) {
        // Example: a last submit 300 ms ago gives a wait of 800 ms. After 2 s the value is
        // negative and there is no sleep.
        long wait = 1100 - (System.currentTimeMillis() - lastSubmit);
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        tap(button);
        // Stamped after the tap, so the next gap is counted from when this tap finished.
        lastSubmit = System.currentTimeMillis();
    }

    private static UserLoginActivity loginScreen() {
        // Sets is_first_start to false before the splash runs, as for an app that has been started
        // before.
        CommonSpUtil.putDefault(RuntimeEnvironment.getApplication(), "is_first_start", Boolean.FALSE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs 2 s of the splash's queued main-thread work before looking for the activity it
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return next(splash, UserLoginActivity.class);
    }

    /**
     * The main screen of a stored session whose user agreed to the terms and allowed storage and
     * phone state at an earlier start.
     */
    private static MainActivity mainWith(String[] account) {
        // With a stored session and these permissions granted, the splash is expected to open
        // MainActivity. CAMERA is not granted here, so the camera test still sees a request.
        TestEnv.storeSession(account);
        CommonSpUtil.putDefault(RuntimeEnvironment.getApplication(), "is_first_start", Boolean.FALSE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return next(splash, MainActivity.class);
    }

    /** Opens the Me tab (Mine or MasterMine) and waits for the teacher loaded from the server; returns its texts. */
    private static List<String> mine(MainActivity main) {
        tap(main.findViewById(R.id.view_shared_tabbar_me));
        // The Me tab's fragment is tagged with its class's simple name; whichever of the two
        // classes the account uses is found.
        Fragment me = main.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getSimpleName());
        if (me == null) {
            me = main.getSupportFragmentManager().findFragmentByTag(MasterMineFragment.class.getSimpleName());
        }
        View root = me.getView();
        waitUntil("teacher name", () -> text(root, R.id.teacher_name).startsWith("老师："));
        return texts(root);
    }

    private static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        // Lets the pager attach its pages before the fragment list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                // A page found without a view fails here instead of returning null.
                assertNotNull(type.getSimpleName() + " view", f.getView());
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static <T extends Activity> T nextWhenStarted(Activity from, Class<T> type) {
        // peekNextStartedActivity leaves the intent in place, so next can still take it.
        waitUntil(type.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, type);
    }

    private static void type(View root, int id, String value) {
        TestEnv.type(root.findViewById(id), value);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String toast() {
        // Returns an empty string when no toast has been shown, so contains checks fail and
        // waiting continues. Otherwise it joins all of the toast's texts with spaces.
        return ShadowToast.getLatestToast() == null ? "" : String.join(" ", texts(ShadowToast.getLatestToast().getView()));
    }

    private static File image(File file, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // Creates any missing parent directories, such as those on the crop's output path.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Fails at once if the PNG could not be written.
        assertTrue(Files.size(file.toPath()) > 0);
        return file;
    }
}
