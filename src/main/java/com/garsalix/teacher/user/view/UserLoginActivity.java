/*
 * Runs the login screen as two pages in a view pager: password login at index 0 and SMS login at
 * index 1. onCreate picks the phone to prefill and reuses any pages the fragment manager restored.
 * It then wires both pages to one listener and fills each page's phone field from a lifecycle
 * callback once that page's view exists. Pages can also push a typed phone into each other through
 * fillPhoneNumber. A FinishLoginEvent posted on EventBus closes the screen; registration lasts
 * from the end of onCreate until onDestroy.
 */
package com.garsalix.teacher.user.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;

import com.garsalix.teacher.binding.UserLoginBinding;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.config.CommonSpUtil;
import com.garsalix.teacher.config.PrefKeys;
import com.garsalix.teacher.eventbus.base.main.FinishLoginEvent;
import com.garsalix.teacher.user.adapter.UserViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页: hosts the password login (page 0) and the SMS login (page 1) in a pager that only
 * changes page through {@link PageSwitchListener}.
 */
public class UserLoginActivity extends BaseActivity {

    /**
     * Page numbers used by {@link #fillPhoneNumber(int, String)}: 1 = password login, 2 = SMS login.
     */
    public static final int FILL_PASSWORD_LOGIN = 1;
    /**
     * These are not pager indices: the SMS page is 2 here but sits at index 1 in the pager.
     */
    public static final int FILL_QUICK_LOGIN = 2;

    /**
     * Lets a login page switch the pager to the other page (0 = password login, 1 = SMS login).
     */
    public interface PageSwitchListener {
        void switchPage(int page);
    }

    private UserLoginBinding binding;
    /**
     * A class cannot implement its own nested interface, so the pages get this listener.
     */
    private final PageSwitchListener pageSwitchListener = new PageSwitchListener() {
        @Override
        public void switchPage(int page) {
            // Delegates to the activity's own switchPage, so every page change requested by a page
            // goes through one method.
            UserLoginActivity.this.switchPage(page);
        }
    };
    private LoginFragment loginFragment;
    private QuickLoginFragment quickLoginFragment;
    /**
     * Phone shown in both pages once their views exist: the one the password screens finished with,
     * otherwise the one of the last login.
     */
    private String initialPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UserLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The phone handed over through the static FinishLoginEvent.teacherPhone is taken once and
        // cleared at once, so a later launch of this screen does not prefill it again.
        initialPhone = FinishLoginEvent.teacherPhone;
        FinishLoginEvent.teacherPhone = null;
        if (TextUtils.isEmpty(initialPhone)) {
            // Falls back to the stored USER_LOGIN_PHONE_NUM, or "" when none was stored; an empty
            // result leaves both pages unfilled.
            initialPhone = (String) CommonSpUtil.getDefault(this, PrefKeys.USER_LOGIN_PHONE_NUM, "");
        }

        // Both pages are created on every onCreate and are dropped by the loop below when the
        // fragment manager already holds a restored instance of that type.
        loginFragment = new LoginFragment();
        quickLoginFragment = new QuickLoginFragment();
        // After re-creation the pager shows the restored pages, so those get the listener and phone.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof LoginFragment) {
                loginFragment = (LoginFragment) restored;
            } else if (restored instanceof QuickLoginFragment) {
                quickLoginFragment = (QuickLoginFragment) restored;
            }
        }
        // Wired after the restore loop, so the listener lands on the instances the pager will
        // actually show.
        loginFragment.setSwitchListener(pageSwitchListener);
        quickLoginFragment.setListener(pageSwitchListener);

        // The pages read their views only after onCreateView, so the phone is filled in then.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            // The false flag reports only fragments added directly to this activity's manager, not
            // their child fragments. The callback fires on every view creation, so a page whose
            // view is rebuilt gets initialPhone set again.
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                if (TextUtils.isEmpty(initialPhone)) {
                    return;
                }
                // Compared by identity, so only the two instances chosen above are filled; any
                // other fragment is ignored.
                if (f == loginFragment) {
                    loginFragment.setPhone(initialPhone);
                } else if (f == quickLoginFragment) {
                    quickLoginFragment.setPhone(initialPhone);
                }
            }
        }, false);

        // List order sets the pager index: password at 0 and SMS at 1, the indices that switchPage
        // and onBackPressed rely on.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(loginFragment);
        fragments.add(quickLoginFragment);
        UserViewPagerAdapter adapter = new UserViewPagerAdapter(getSupportFragmentManager());
        adapter.setFragments(fragments);
        adapter.setTitles(new String[]{"密码登录", "验证码登录"});
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);

        // There is no WeChat login in the app, so its icon stays hidden.
        binding.weixinIcon.setVisibility(View.GONE);
        binding.backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Paired with unregister in onDestroy; between the two calls, any posted FinishLoginEvent
        // closes this screen.
        EventBus.getDefault().register(this);
    }

    public void switchPage(int page) {
        // Passing false jumps straight to the page without the scroll animation.
        binding.viewPager.setCurrentItem(page, false);
    }

    /**
     * Puts the phone typed on one page into the other: page 1 = password login, 2 = SMS login.
     */
    public void fillPhoneNumber(int page, String phone) {
        // Maps 1 to the password page and 2 to the SMS page; any other value does nothing. A page
        // without a view yet is skipped, and it receives initialPhone, not this phone, from the
        // lifecycle callback once its view is created.
        if (page == FILL_PASSWORD_LOGIN) {
            if (loginFragment.getView() != null) {
                loginFragment.setPhone(phone);
            }
        } else if (page == FILL_QUICK_LOGIN) {
            if (quickLoginFragment.getView() != null) {
                quickLoginFragment.setPhone(phone);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // From the SMS page back returns to the password page first.
        if (binding.viewPager.getCurrentItem() != 0) {
            switchPage(0);
        } else {
            // On index 0 the normal back handling runs.
            super.onBackPressed();
        }
    }

    /**
     * MAIN mode delivers on the UI thread, so finish() runs there whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FinishLoginEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so events posted after this point no longer reach
        // the activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
