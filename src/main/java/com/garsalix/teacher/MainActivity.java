/*
 * Hosts the main tab screen. It reads the user's role, picks one fragment per tab for that role,
 * and keeps each fragment in the back stack, hiding and showing it rather than creating it again.
 * Tab taps and the back key both go through onTabSelected, which calls showFragment to reuse a
 * fragment by its class-name tag or to add a new one. Alongside this it runs the
 * permission-then-update check, but leaves the update dialogs and installing to BaseActivity
 * helpers. Upload clients are set up once during creation.
 */
package com.garsalix.teacher;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.garsalix.teacher.bean.AppUpdateResult;
import com.garsalix.teacher.bean.MenuType;
import com.garsalix.teacher.bossmain.BossMainFragment;
import com.garsalix.teacher.classes.view.MyClassesFragment;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.base.BaseFragment;
import com.garsalix.teacher.common.util.AppRes;
import com.garsalix.teacher.common.util.AppUtils;
import com.garsalix.teacher.common.util.Session;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.common.util.statusbar.StatusBarCompat;
import com.garsalix.teacher.common.view.main.TabBar;
import com.garsalix.teacher.config.CourseCommonPrefs;
import com.garsalix.teacher.config.EnvironmentConfig;
import com.garsalix.teacher.eventbus.base.main.TurnFragmentEvent;
import com.garsalix.teacher.main.view.HomeFragment;
import com.garsalix.teacher.main.view.MineFragment;
import com.garsalix.teacher.mastermain.view.MasterHomeFragment;
import com.garsalix.teacher.mastermain.view.MasterMineFragment;
import com.garsalix.teacher.mastermain.view.MasterQualityFragment;
import com.garsalix.teacher.mastermain.view.MasterVideoListFragment;
import com.garsalix.teacher.presenter.AppUpdatePresenter;
import com.garsalix.teacher.contract.AppUpdateContract.AppUpdateView;
import com.garsalix.teacher.oss.OssUploader;
import com.garsalix.teacher.oss.UploadManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity implements TabBar.TabSelectedListener, AppUpdateView {

    FrameLayout contentLayout;
    TabBar tabBar;

    /**
     * Simple class names used both as fragment tags and as back-stack entry names. isFragmentTag
     * checks against this list to find the tab roots that popBackStackTo must keep.
     */
    public static String[] fragmentTags = {HomeFragment.class.getSimpleName()
            , MyClassesFragment.class.getSimpleName()
            , MineFragment.class.getSimpleName()
            , MasterHomeFragment.class.getSimpleName()
            , MasterQualityFragment.class.getSimpleName()
            , MasterMineFragment.class.getSimpleName()
            , BossMainFragment.class.getSimpleName()};
    /**
     * Static, so every instance shares it, and each onCreate sets it again. showFragmentWithArgs
     * reads this field rather than calling getSupportFragmentManager.
     */
    private static FragmentManager fragmentManager;
    private BaseFragment currentFragment;
    private MenuType currentMenu;

    /**
     * Set by the first back press on the home tab and cleared 2000 ms later, so only a second
     * press inside that window finishes the activity.
     */
    private boolean exitPrompted;
    /**
     * Read once from the session in initView. In onTabSelected, 63 and 85 each select their own
     * fragments, and any other value gets the default set.
     */
    private int roleId;

    // 更新管理。
    private int permissionState = 0;

    public int storageRequestCode = 1001;

    /**
     * Must run after tabBar has been found. It sets up the bar for the role and shows the home
     * tab, which sets currentMenu for the first time.
     */
    private void initView() {
        roleId = Session.initInstance().getUserInfo().roleId;
        tabBar.setRole(roleId);
        tabBar.setTabSelectedListener(this);
        onTabSelected(MenuType.Home);
    }

    /**
     * Hides each fragment reached through the first count back-stack entries that is still
     * visible. Entries with no name, or with no fragment under that tag, are skipped, and the
     * hides take effect only when the caller commits the transaction.
     */
    private void hideFragments(FragmentManager fragmentManager, FragmentTransaction transaction, int count) {
        for (int i = 0; i < count; i++) {
            String name = fragmentManager.getBackStackEntryAt(i).getName();

            if (TextUtils.isEmpty(name)) {
                continue;
            }

            BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(name);
            if (fragment == null) {
                continue;
            }

            if (!fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
    }

    private boolean isFragmentTag(String tag) {
        if (tag == null || tag.length() == 0) {
            return false;
        }

        for (String fragmentTag : fragmentTags) {
            if (tag.equals(fragmentTag)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Walks the stack from the top and pops entries until it meets one named with a tab tag, which
     * stays in place. For example, with entries [HomeFragment, X, Y] and count 3 it pops Y, then
     * X, and stops at HomeFragment. popBackStack is asynchronous, so the pops run after this loop
     * ends, and any exception it throws is swallowed.
     */
    private void popBackStackTo(int count) {
        if (fragmentManager == null) {
            return;
        }
        for (int i = count - 1; i >= 0; i--) {

            String name = fragmentManager.getBackStackEntryAt(i).getName();

            if (isFragmentTag(name)) {
                break;
            } else {
                try {
                    fragmentManager.popBackStack();
                } catch (Exception ex) {
                }
            }
        }
    }

    /**
     * Runs an update check only when all of myPermission is held, isFragmentCreate is true and
     * BaseActivity's waitingDialog is not showing. Otherwise it requests the set, and the answer
     * comes to onRequestPermissionsResult.
     */
    private void checkPermissions(boolean isFragmentCreate) {
        // 检测是否有SD卡读写权限。
        if (EasyPermissions.hasPermissions(this, myPermission)) {
            if (waitingDialog == null || !waitingDialog.isShowing()) {
                // 检测程序版本并升级。
                if (presenter != null && isFragmentCreate) {
                    presenter.checkUpdate();
                }
            }
        } else {
            // 没有存储权限，进行权限申请。
            ActivityCompat.requestPermissions(this, myPermission, storageRequestCode);
        }
    }

    @Override
    public void showForceUpdate(AppUpdateResult.AppUpdateBean bean) {
        baseShowForceUpdate(MainActivity.this, bean);
    }


    @Override
    public void showOptionalUpdate(AppUpdateResult.AppUpdateBean bean) {
        baseShowNoticeUpdate(MainActivity.this,bean);
    }

    @Override
    public void onBackPressed() {
        // Away from home, the back key switches to the home tab and resets the tab bar instead of
        // leaving; both branches do the same.
        if (currentMenu != MenuType.Home) {
            if (currentFragment instanceof MyClassesFragment) {
                MyClassesFragment fragment = (MyClassesFragment) currentFragment;
                switchMenuIfChanged(MenuType.Home);
                tabBar.resetToHome();

            } else {
                switchMenuIfChanged(MenuType.Home);
                tabBar.resetToHome();
            }
        } else {
            // On home, the first press shows a toast and sets exitPrompted, and a second press
            // within 2000 ms finishes the activity.
            if (exitPrompted) {
                finish();
            } else {
                ToastManager.getInstance().showToast(this, this.getResources().getString(R.string.mainactivity_press_again_to_quite));
                TeacherApplication.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        exitPrompted = false;
                    }
                }, 2000);
                exitPrompted = true;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        presenter = new AppUpdatePresenter(this);
        contentLayout = (FrameLayout) findViewById(R.id.contentFL);
        tabBar = (TabBar) findViewById(R.id.tabBar);
        // Must be set before initView, because its first tab selection builds a transaction from
        // this manager.
        fragmentManager = getSupportFragmentManager();
        initView();
        CourseCommonPrefs.getInstance(this).setFirst(false);
        // 适配Android 6.0权限。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Marks a storage check as pending, so onRestart does not start another until the
            // result arrives.
            permissionState = 1;
            checkPermissions(true);
        } else {
            presenter.checkUpdate();
        }
        // 获取MainActivity显示的屏幕区域高度。
        (getWindow().getDecorView()).post(new Runnable() {
            @Override
            public void run() {
                height = getWindow().getDecorView().getHeight();
            }
        });
        // 初始化OSS 文件上传相关
        UploadManager.getInstance().initUploadClient();
        OssUploader.getInstance().initClient();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Any storage result clears the pending flag. Success needs the first result granted and
        // the full set held, and then it initialises the HTTP manager before the update check.
        if (requestCode == storageRequestCode) {
            permissionState = 0;
            if ((grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && EasyPermissions.hasPermissions(this, myPermission))) {
                hideSettingStoragePermission();
                net.garrobex.HttpManager.getInstance().init(getApplication(), AppUtils.getRequestHeader(), EnvironmentConfig.IS_DEBUG_BUILD);
                if (waitingDialog == null || !waitingDialog.isShowing()) {
                    // 检测程序版本并升级。
                    if (presenter != null) {
                        presenter.checkUpdate();
                    }
                }
            } else {
                // 判断用户是否拒绝了SD卡权限。
                List<String> permissions1 = new ArrayList<>();
                for (int i = 0; i < myPermission.length; i++) {
                    permissions1.add(myPermission[i]);
                }

                // Permanently denied permissions lead to a settings prompt; otherwise the set is
                // requested again without an update check.
                if (EasyPermissions.somePermissionPermanentlyDenied(this, permissions1)) {
                    // 用户拒绝了SD卡权限，弹出手机设置权限提醒。
                    showSettingStoragePermission(true, this,
                            this.getResources().getString(R.string.first_open_read_phone_state_permission));
                } else {
                    // 没有存储权限，进行权限申请。
                    checkPermissions(false);
                }
            }
        } else if (requestCode == BaseActivity.INSTALL_PACKAGES_REQUESTCODE) {
            // myFileName comes from BaseActivity. The install resumes only when it is non-empty
            // and the first result was granted.
            if (!TextUtils.isEmpty(myFileName) && grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                install(MainActivity.this, myFileName);
            } else {
                ToastManager.getInstance().showToast(MainActivity.this, "无法安装应用程序");
            }
        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Checks permissions again only when no storage request started by onCreate is still
        // pending.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissionState == 0) {
            checkPermissions(false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onTabSelected(MenuType menuType) {
        // Selecting the current tab again is ignored, except for home, which runs showFragment
        // every time.
        if (currentMenu == menuType && currentMenu != MenuType.Home) {
            return;
        }
        // Each case sets the status bar style and shows the fragment for the role. Because
        // showFragment looks up existing fragments by tag, later visits reuse the same instance.
        switch (menuType) {
            case Home:
                if (roleId == 63) {
                    StatusBarCompat.setImmersiveStatusBarWithImage(this, false);
                    showFragment(MasterHomeFragment.class, true);
                } else if (roleId == 85) {
                    StatusBarCompat.setImmersiveStatusBarWithColor(this, AppRes.getColor(R.color.white), true);

                    showFragment(BossMainFragment.class, true);
                } else {
                    MobclickAgent.onEvent(this, "Home_page");
                    StatusBarCompat.setImmersiveStatusBarWithColor(this, AppRes.getColor(R.color.white), true);
                    showFragment(HomeFragment.class, true);
                }
                break;
            case SelectClass:
                StatusBarCompat.setImmersiveStatusBarWithColor(this, AppRes.getColor(R.color.white), true);
                // For role 63 the image-style status bar replaces the white one set just above.
                if (roleId == 63) {
                    StatusBarCompat.setImmersiveStatusBarWithImage(this, true);
                    showFragment(MasterQualityFragment.class, true);
                } else if (roleId == 85) {
                    StatusBarCompat.setImmersiveStatusBarWithColor(this, AppRes.getColor(R.color.white), true);
                    showFragment(MasterVideoListFragment.class, true);
                } else {
                    MobclickAgent.onEvent(this, "Class");
                    showFragment(MyClassesFragment.class, true);
                }
                break;
            case Me:
                StatusBarCompat.setImmersiveStatusBarWithImage(this, true);
                if (roleId == 63) {
                    showFragment(MasterMineFragment.class, true);
                } else if (roleId == 85) {
                    showFragment(MasterMineFragment.class, true);
                } else {
                    MobclickAgent.onEvent(this, "My");
                    // The event is posted before the fragment is shown, so only subscribers
                    // already registered receive it.
                    EventBus.getDefault().post(TurnFragmentEvent.build(MenuType.Me));
                    showFragment(MineFragment.class, true);
                }
                break;
            default:
                break;
        }
        // Assigned after the switch, so the early return above compares against the previous tab.
        currentMenu = menuType;
    }

    /**
     * Used by back navigation so that a menu that has not changed, home included, is not shown
     * again.
     */
    public void switchMenuIfChanged(MenuType menuType) {
        if (currentMenu == menuType) {
            return;
        }

        onTabSelected(menuType);
    }

    /**
     * For a tab tag it first trims the back stack down to the top tab root. If a fragment with
     * that tag exists, it hides the others and shows it without animation. Otherwise it creates a
     * new instance, attaches args, and adds it with its simple name as both tag and back-stack
     * name. With clearBack false the stack is trimmed before the add; with true the new fragment
     * goes on top of whatever remains.
     */
    public void showFragmentWithArgs(Class<? extends BaseFragment> fragmentClass, Bundle args, boolean clearBack) {
        FragmentManager fragmentManager = MainActivity.fragmentManager;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        int count = fragmentManager.getBackStackEntryCount();
        BaseFragment fragment = null;
        boolean find = false;

        if (isFragmentTag(fragmentClass.getSimpleName())) {
            popBackStackTo(count);
            fragment = (BaseFragment) fragmentManager.findFragmentByTag(fragmentClass.getSimpleName());
            if (fragment != null) {
                hideFragments(fragmentManager, transaction, count);
                transaction.show(fragment);
                transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
                // commitAllowingStateLoss lets the switch go through even after
                // onSaveInstanceState, at the cost of losing the change if state is restored.
                transaction.commitAllowingStateLoss();
                find = true;
            }
            // Assigned even when the lookup found nothing; the add path below then overwrites it.
            currentFragment = fragment;
        }

        if (!find) {
            try {
                // Needs a public no-argument constructor.
                fragment = fragmentClass.newInstance();
            } catch (InstantiationException e) {
            } catch (IllegalAccessException e) {
            }

            if (args != null) {
                fragment.setArguments(args);
            }
            if (!clearBack) {
                popBackStackTo(count);
            }
            transaction.add(R.id.contentFL, fragment, fragmentClass.getSimpleName());
            transaction.addToBackStack(fragmentClass.getSimpleName());
            transaction.commitAllowingStateLoss();
            currentFragment = fragment;
        }
    }

    /**
     * Shortcut with no arguments; every call in this class passes clearBack true.
     */
    public void showFragment(Class<? extends BaseFragment> fragmentClass, boolean clearBack) {
        showFragmentWithArgs(fragmentClass, null, clearBack);
    }

    /**
     * 切换菜单后，需要同步切换tab的UI
     */
    public void syncMenuAndTab(MenuType menuType) {
        // Besides switching the fragment, it also moves the TabBar selection, for menu changes
        // that do not start from a tab tap.
        onTabSelected(menuType);
        tabBar.updateSelection(menuType);
    }


}
