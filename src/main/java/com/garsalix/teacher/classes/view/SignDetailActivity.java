package com.garsalix.teacher.classes.view;

import android.content.Intent;
import android.os.Bundle;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.base.BaseActivity;

/**
 * Hosts ClassScheduleSignNewFragment for one class and course given by intent extras.
 */
public class SignDetailActivity extends BaseActivity {

  public static final String EXTRA_COURSE_ID = "course_id";
  public static final String EXTRA_CLASS_ID = "class_id";

  @Override
  protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sign_detail);

    Intent intent = getIntent();
    if (intent != null) {
      // Missing extras default to 0, and the fragment is added only on first create; after
      // recreation the restored fragment is reused.
      if (savedInstanceState == null) {
        getSupportFragmentManager()
            .beginTransaction()
            .add(R.id.fragment_container,
                ClassScheduleSignNewFragment.newInstance(intent.getIntExtra(EXTRA_CLASS_ID, 0),
                    intent.getIntExtra(EXTRA_COURSE_ID, 0), 2))
            .commit();
      }
    } else {

      finish();
    }
  }
}
