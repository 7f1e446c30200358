/*
 * Robolectric tests of what SplashActivity does at launch. On a first launch it shows a consent
 * dialog with two links. Agreeing stores is_first_start as false and leads to the login screen,
 * and refusing finishes the splash and leaves the flag unset. When consent is already given, a
 * stored session opens MainActivity with the tabs of its role, and no session opens login. Each
 * test advances the main looper two seconds before it expects the next screen.
 */
package com.garsalix.teacher;

import static com.garsalix.teacher.TestEnv.next;
import static com.garsalix.teacher.TestEnv.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.garsalix.teacher.bossmain.BossMainFragment;
import com.garsalix.teacher.classes.view.MyClassesFragment;
import com.garsalix.teacher.common.view.web.CustomWebViewActivity;
import com.garsalix.teacher.main.view.HomeFragment;
import com.garsalix.teacher.main.view.MineFragment;
import com.garsalix.teacher.mastermain.view.MasterHomeFragment;
import com.garsalix.teacher.mastermain.view.MasterMineFragment;
import com.garsalix.teacher.mastermain.view.MasterQualityFragment;
import com.garsalix.teacher.mastermain.view.MasterVideoListFragment;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.config.CommonSpUtil;
import com.garsalix.teacher.user.view.UserLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** First-launch consent and routing by the stored session. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Before
    public void setUp() {
        // Runs before every test, so each one builds its launch state from the reset point and not
        // from state an earlier test stored.
        TestEnv.reset();
    }

    @Test
    public void consentLinksAgreeAndCancel() {
        // setup() drives the activity through create, start and resume, so the consent dialog is
        // already showing when the next line looks for it.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(R.id.text_content);
        // Collects every ClickableSpan over the whole text. Exactly two must exist, and the second
        // one leads to the page checked below.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // Uses real touch events rather than calling onClick, so this passes only if the text view
        // routes touches to its spans.
        tapLink(content, links[1]);
        CustomWebViewActivity web = next(splash, CustomWebViewActivity.class);
        assertTrue(texts(web.getWindow().getDecorView()).contains("隐私协议"));

        TestEnv.tap(dialog.findViewById(R.id.agreed));
        // The default is TRUE, so an absent key would also read true. Reading false proves that
        // agreeing wrote the flag.
        assertFalse((Boolean) CommonSpUtil.getDefault(splash, "is_first_start", Boolean.TRUE));
        // Routing to the next screen happens only after this much main-looper time has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        next(splash, UserLoginActivity.class);
        assertTrue(splash.isFinishing());

        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // If this launch opened no dialog, the latest dialog is still the old one. Any new dialog
        // must not be showing.
        assertFalse("consent is asked once", ShadowDialog.getLatestDialog() != dialog
                && ShadowDialog.getLatestDialog().isShowing());
        // Finishes the second splash so it does not stay open after the test.
        again.finish();
    }

    /** Taps the link's first characters as a finger does: a touch there, sent to the text's window. */
    private static void tapLink(TextView text, ClickableSpan link) {
        // Called first so that the layout and window position read below are available for the
        // text view.
        TestEnv.reachable(text);
        // One character past the span start, so the touch lands inside the link and not on its
        // boundary. A span that starts at 10 gives offset 11.
        int offset = ((Spanned) text.getText()).getSpanStart(link) + 1;
        Layout layout = text.getLayout();
        int[] at = new int[2];
        text.getLocationInWindow(at);
        // Window x of the text view, plus its padding, plus the pen position of that character
        // inside the layout.
        float x = at[0] + text.getTotalPaddingLeft() + layout.getPrimaryHorizontal(offset);
        // Two pixels above the baseline of the offset's line, which keeps y within the glyphs of
        // that line.
        float y = at[1] + text.getTotalPaddingTop() + layout.getLineBaseline(layout.getLineForOffset(offset)) - 2;
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same time and point form a single tap.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
            // Sending the event to the root view lets it travel down the hierarchy the way a real
            // touch does.
            text.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
        // Runs the work the click posted, such as starting the linked activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cancellingConsentFinishes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestEnv.tap(ShadowDialog.getLatestDialog().findViewById(R.id.disagreed));
        assertTrue(splash.isFinishing());
        // The flag still reads its default, so the next launch asks for consent again.
        assertTrue((Boolean) CommonSpUtil.getDefault(splash, "is_first_start", Boolean.TRUE));
    }

    @Test
    public void storedSessionOpensTheTabsOfItsRole() {
        // Each account array carries its role id at index 0. The classes are the fragments of the
        // home, second and "me" tabs.
        assertMain(TestEnv.TEACHER, HomeFragment.class, MyClassesFragment.class, MineFragment.class);
        assertMain(TestEnv.MASTER, MasterHomeFragment.class, MasterQualityFragment.class, MasterMineFragment.class);
        assertMain(TestEnv.BOSS, BossMainFragment.class, MasterVideoListFragment.class, MasterMineFragment.class);
    }

    private void assertMain(String[] account, Class<?> home, Class<?> second, Class<?> me) {
        // assertMain runs three times in one test, so pending work is settled and state reset
        // before each role's launch.
        TestEnv.settle();
        TestEnv.reset();
        // Checks that the stored session took the role id from the account before the launch
        // relies on it.
        assertEquals(Integer.parseInt(account[0]), TestEnv.storeSession(account).roleId);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MainActivity main = next(splash, MainActivity.class);
        assertEquals(home, main.getSupportFragmentManager().findFragmentById(R.id.contentFL).getClass());
        TestEnv.tap(main.findViewById(R.id.view_shared_tabbar_select_class));
        // The tab fragments are found by a tag equal to their class's simple name.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(second.getSimpleName()).isVisible());
        TestEnv.tap(main.findViewById(R.id.view_shared_tabbar_me));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(me.getSimpleName()).isVisible());
    }

    @Test
    public void noSessionOpensLogin() {
        // Marks consent as given, so that with no session stored the splash routes straight to
        // login.
        CommonSpUtil.putDefault(RuntimeEnvironment.getApplication(), "is_first_start", Boolean.FALSE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        next(splash, UserLoginActivity.class);
    }
}
