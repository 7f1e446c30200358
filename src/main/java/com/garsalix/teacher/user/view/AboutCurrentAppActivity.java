/*
 * Shows the app's version. After binding its views, it formats the version name into the
 * about_app_version string resource, and it releases the bindings in onDestroy.
 */
package com.garsalix.teacher.user.view;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.util.AppUtils;

public class AboutCurrentAppActivity extends BaseActivity {

	private Unbinder unbinder;

	@BindView(R.id.tv_app_version)
	TextView tvAppVersion;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_current_app);
		unbinder = ButterKnife.bind(this);

		tvAppVersion.setText(String.format(getResources().getString(R.string.about_app_version),
				AppUtils.getVersionName(this)));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the bound TextView reference; calling unbind a second time would throw.
		unbinder.unbind();
	}
}
