/*
 * Decides whether to prompt for an app update. checkUpdate asks the model for version info and
 * compares it with isVersionNewer against the installed version name. It then tells the view to
 * force or offer the update. Failures and non-zero codes produce no UI. The model is created in
 * the constructor and cleared in onDestroyPresenter.
 */
package com.garsalix.teacher.presenter;

import android.text.TextUtils;

import com.garsalix.teacher.TeacherApplication;
import com.garsalix.teacher.bean.AppUpdateResult;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.common.util.AppUtils;
import com.garsalix.teacher.common.util.MyLogger;
import com.garsalix.teacher.contract.AppUpdateContract;
import com.garsalix.teacher.model.AppUpdateModel;

import java.util.Arrays;
import java.util.List;

public class AppUpdatePresenter implements AppUpdateContract.AppUpdatePresenter {
    private AppUpdateContract.AppUpdateView view;
    private AppUpdateContract.AppUpdateModel model;

    public AppUpdatePresenter(AppUpdateContract.AppUpdateView view) {
        this.view = view;
        this.model = new AppUpdateModel();
    }

    /**
     * Compares dot-separated numeric versions; true when remoteVersion is higher.
     */
    public static boolean isVersionNewer(String remoteVersion, String localVersion) {
        // A missing version on either side never counts as newer.
        if (TextUtils.isEmpty(remoteVersion) || TextUtils.isEmpty(localVersion)) {
            return false;
        }
        try {
            // split takes a regex, so the dot is escaped; an unescaped "." would match every
            // character and leave no parts.
            List<String> remoteVersionInfos = Arrays.asList(remoteVersion.split("\\."));
            List<String> localVersionInfos = Arrays.asList(localVersion.split("\\."));

            // The loop walks the remote parts and reads a missing local part as 0. For "1.2.10"
            // against "1.2.9", the first two parts tie and 10 > 9 gives true. For "1.2.1" against
            // "1.2", the third part compares 1 > 0 and gives true.
            for (int index = 0;index < remoteVersionInfos.size();index++) {
                int remoteVersionInfo = Integer.parseInt(remoteVersionInfos.get(index));
                int localVersionInfo = Integer.parseInt(index < localVersionInfos.size()
                        ? localVersionInfos.get(index) : "0");

                if (remoteVersionInfo > localVersionInfo) {
                    return true;
                } else if (localVersionInfo > remoteVersionInfo){
                    return false;
                }
            }
        } catch (Exception e) {
            if (MyLogger.isDebug) {
                e.printStackTrace();
            }
        }
        // Also reached when all parts tie or the remote version is shorter: "1.2" against "1.2.1"
        // gives false, as does "1.2.0" against "1.2".
        return false;
    }

    @Override
    public void checkUpdate() {
        model.fetchAppUpdate(new ResultCallback<AppUpdateResult>() {
            @Override
            public void onSuccess(AppUpdateResult result) {
                // The view is called only with a non-null value and code 0; any other result shows
                // nothing.
                if (result != null && result.code == 0 && result.value != null) {
                    String localVersion = AppUtils.getVersionName(TeacherApplication.getAppContext());
                    // updateType 1 forces the update when the remote version is newer. For type 2
                    // the miniVersion check comes first: if miniVersion is also newer than the
                    // local one the update is forced, and only when it is not does a newer
                    // versionCode give an optional prompt.
                    if (isVersionNewer(result.value.versionCode, localVersion) && result.value.updateType == 1) {
                        view.showForceUpdate(result.value);
                    } else if (result.value.updateType == 2 && isVersionNewer(result.value.miniVersion, localVersion)) {
                        view.showForceUpdate(result.value);
                    } else if (isVersionNewer(result.value.versionCode, localVersion) && result.value.updateType == 2) {
                        view.showOptionalUpdate(result.value);
                    }
                }
            }

            @Override
            public void onError(AppUpdateResult bean) {
                // 失败不做处理
            }
        });
    }

    @Override
    public void onDestroyPresenter() {
        // After this, checkUpdate must not be called again, because the model is null.
        if (model != null) {
            model = null;
        }
    }
}
