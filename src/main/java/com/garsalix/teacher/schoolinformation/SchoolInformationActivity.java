package com.garsalix.teacher.schoolinformation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.garsalix.teacher.binding.ActivitySchoolInformationBinding;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.mastermain.view.MasterHomeFragment;

/**
 * 学校资料: shows the principal's school overview (MasterHomeFragment) on its own screen; the
 * fragment shows a back button when it runs inside this activity.
 */
public class SchoolInformationActivity extends BaseActivity {

    private ActivitySchoolInformationBinding binding;

    public static void start(Context context) {
        // Callers without an Activity context work too: starting an activity from any other
        // context needs FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent(context, SchoolInformationActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySchoolInformationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // After a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            // The simple class name is the fragment tag, so the fragment can be found again by
            // that name.
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.frameLayout.getId(), new MasterHomeFragment(),
                            MasterHomeFragment.class.getSimpleName())
                    .commit();
        }
    }
}
