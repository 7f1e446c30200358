/*
 * Debug screen that shows the app version, lets a developer pick one of four fixed environment
 * names and switches to it by saving two base URLs and restarting the app. It also turns a
 * floating debug window on or off and opens the network log list. The environment label is filled
 * in from the current API base URL, changed through a popup of names, and compared with the
 * starting value before anything is saved. Turning the switch on may first send the user to the
 * system overlay permission screen; onActivityResult then finishes or undoes that step.
 */
package com.garsalix.teacher.debug.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.TeacherApplication;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.util.AppRes;
import com.garsalix.teacher.common.util.AppUtils;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.config.CommonSpUtil;
import com.garsalix.teacher.config.EnvironmentConfig;
import com.garsalix.teacher.devtool.DebugManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppDebugActivity extends BaseActivity {

    /**
     * 版本信息
     */
    private TextView versionText;

    /**
     * 选择的环境
     */
    private TextView environmentText;

    /**
     * 切换
     */
    private Button changeButton;

    /**
     * 切换环境
     */
    private PopupWindow popupWindow;

    /**
     * 当前环境
     */
    private String currentEnvironment = "";

    /**
     * 悬浮窗权限请求码
     */
    private final int overlayRequestCode = 0x1000;

    /**
     * Mirrors DebugManager.logEnabled, and is unchecked again when overlay permission is refused.
     */
    private SwitchCompat viewNameSwitch;

    private Button netLogButton;

    /**
     * Checked in this order by matchEnvironment, so the first name found in a URL wins.
     */
    private String[] environments = new String[]{"dev", "test", "tsl", "pre"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug);
        // The views must be looked up before bindCurrentState and bindListeners use them.
        initView();
        bindCurrentState();
        bindListeners();
    }

    /**
     * Shows a toast, then after 2000 ms starts the launcher intent and kills the current process,
     * so the app comes back up in a new process.
     */
    private void restartApp() {
        ToastManager.getInstance().showToastCenter(this, "即将重启...");
        TeacherApplication.getMainHandler().postDelayed(() -> {
            Intent intent = getPackageManager().getLaunchIntentForPackage(this.getApplication().getPackageName());
            if (intent != null) {
                // With CLEAR_TOP the relaunch does not stack on top of existing activities.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            AppDebugActivity.this.startActivity(intent);
            android.os.Process.killProcess(android.os.Process.myPid());
        }, 2000);
    }

    private void initView() {
        versionText = findViewById(R.id.tv_app_version_name);
        environmentText = findViewById(R.id.tv_select_environment);
        changeButton = findViewById(R.id.bt_change_environment);
        viewNameSwitch = findViewById(R.id.switch_view_name_show);
        netLogButton = findViewById(R.id.bt_net_log);
    }

    /**
     * Returns the first entry of environments that appears anywhere in the given text, or an empty
     * string when the text is empty or none match. For example, a URL containing "pre" fails the
     * dev, test and tsl checks and returns "pre".
     */
    private String matchEnvironment(String environment) {
        if (!TextUtils.isEmpty(environment)) {
            for (String item : environments) {
                if (environment.contains(item)) {
                    return item;
                }
            }
        }
        return "";
    }

    private void bindCurrentState() {
        versionText.setText(String.format("当前版本号： v%s", AppUtils.getVersionName(this)));
        // The environment name is taken from the API base URL.
        String environment = EnvironmentConfig.resolveApiBaseUrl();
        if (!TextUtils.isEmpty(environment)) {
            // An unmatched URL sets the label to an empty string, which later makes the change
            // button refuse with the empty-address toast.
            currentEnvironment = matchEnvironment(environment);
            environmentText.setText(currentEnvironment);
        }
        // The switch state is set before bindListeners runs, so this initial value does not
        // trigger the listener.
        viewNameSwitch.setChecked(DebugManager.logEnabled);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reached only after the overlay permission request on API 23 and above.
        if (Build.VERSION.SDK_INT >= 23) {
            if (requestCode == overlayRequestCode) {
                if (Settings.canDrawOverlays(this)) {
                    DebugManager.logEnabled = true;
                    DebugManager.getInstance().showDebugData(getLocalClassName());
                } else {
                    DebugManager.logEnabled = false;
                    // Unchecking here runs the switch listener, but logEnabled is already false,
                    // so hideFloatingWindow is not called.
                    viewNameSwitch.setChecked(false);
                }
            }
        }
    }

    private void bindListeners() {
        changeButton.setOnClickListener(v -> {
            // The label holds the name picked in the popup, so the check below compares the picked
            // name with the name found at startup.
            String environment = environmentText.getText().toString().trim();
            if (TextUtils.isEmpty(environment)) {
                ToastManager.getInstance()
                        .showToastCenter(TeacherApplication.getAppContext(), "地址不能为空");
                return;
            }
            if (environment.equals(currentEnvironment)) {
                ToastManager.getInstance()
                        .showToastCenter(TeacherApplication.getAppContext(), "地址没有改变");
                return;
            }
            // Both base URLs are built from the chosen name and saved under fixed preference keys;
            // restartApp then relaunches the app.
            CommonSpUtil.putDefault(AppDebugActivity.this, "switchENVIRONMENT", "https://teacherapi" + environment + ".school.example/");
            CommonSpUtil.putDefault(AppDebugActivity.this, "switchENVIRONMENT_WEB", "http://s" + environment + ".school.example/");
            restartApp();
        });

        // One copy of the names is made here and passed to every popup request.
        List<String> showList = new ArrayList<>(Arrays.asList(environments));
        environmentText.setOnClickListener(v -> {
            showEnvironmentPopup(environmentText, showList);
        });

        viewNameSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Below API 23 checking the switch does nothing, and logEnabled stays as it was.
                if (Build.VERSION.SDK_INT >= 23) {
                    // logEnabled is set before the permission is known; onActivityResult resets it
                    // if the user refuses.
                    DebugManager.logEnabled = true;
                    if (Settings.canDrawOverlays(this)) {
                        DebugManager.getInstance().showDebugData(getLocalClassName());
                    } else {
                        // 没有悬浮窗权限时先去系统设置申请
                        startActivityForResult(new Intent(
                                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + getPackageName())), overlayRequestCode);
                    }
                }
            } else {
                // Hides the window only when logging was on, which avoids a second hide after a
                // refused permission.
                if (DebugManager.logEnabled) {
                    DebugManager.logEnabled = false;
                    DebugManager.getInstance().hideFloatingWindow();
                }
            }
        });

        netLogButton.setOnClickListener(v -> {
            startActivity(new Intent(this, NetLogDebugActivity.class));
        });
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AppDebugActivity.class);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The popup is built once and then reused, so later calls ignore a different list. Choosing an
     * item dismisses the popup and writes that name into the anchor view. An empty or null list
     * shows nothing.
     */
    public void showEnvironmentPopup(final TextView view, List<String> list) {
        if (list != null && !list.isEmpty()) {
            if (popupWindow == null) {
                LinearLayout.LayoutParams wrapLinearParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                LinearLayout layout = new LinearLayout(this);
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.setLayoutParams(wrapLinearParams);
                LinearLayout.LayoutParams matchLinearParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                for (String text : list) {
                    TextView tv = new TextView(this);
                    tv.setTextColor(AppRes.getColor(R.color.cl_21a4eb));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppRes.getDimension(R.dimen.x28));
                    tv.setText(text);
                    tv.setGravity(Gravity.CENTER_HORIZONTAL);
                    tv.setPadding(0, ((int) AppRes.getDimension(R.dimen.y20)), 0, ((int) AppRes.getDimension(R.dimen.y20)));
                    tv.setOnClickListener(v1 -> {
                        popupWindow.dismiss();
                        view.setText(text);
                    });
                    layout.addView(tv, matchLinearParams);
                }
                // The width is fixed to the anchor's width at the time the popup is first built.
                popupWindow = new PopupWindow(layout,
                        view.getWidth(),
                        ViewGroup.LayoutParams.WRAP_CONTENT, true);
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.rectangle_corner_9_f5f5f5);
                popupWindow.setBackgroundDrawable(drawable);
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setOnDismissListener(() -> popupWindow.dismiss());
            }
            // Avoids showing the popup again while it is already open; it appears 10 px below the
            // anchor.
            if (!popupWindow.isShowing()) {
                popupWindow.showAsDropDown(view, 0, 10);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the popup's window from staying attached after the activity is
        // destroyed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
