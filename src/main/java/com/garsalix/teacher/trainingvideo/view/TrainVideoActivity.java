package com.garsalix.teacher.trainingvideo.view;

import android.os.Bundle;

import com.garsalix.teacher.binding.TrainingVideoBinding;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.mastermain.view.MasterVideoListFragment;

/**
 * 培训视频 (from the Mine page): shows the training-video list fragment on its own screen; the
 * fragment's back button finishes this activity.
 */
public class TrainVideoActivity extends BaseActivity {

    private TrainingVideoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TrainingVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // After a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            // The simple class name is the fragment tag, so the fragment can be found again by
            // that name.
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.layout.getId(), new MasterVideoListFragment(),
                            MasterVideoListFragment.class.getSimpleName())
                    .commit();
        }
    }
}
