/*
 * Shows the reviewers of an ordinary teacher in a three-column grid. start packs the
 * VerifyTeacherBean list into the Intent as a Serializable extra. onCreate binds the RecyclerView,
 * attaches an OrdinaryAuditorAdapter and hands it the list read back from that extra. Nothing is
 * loaded from the network here; the grid shows exactly the list the caller passed.
 */
package com.garsalix.teacher.oridinaryTeacher.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.verifyteacher.VerifyTeacherBean;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.oridinaryTeacher.adapter.OrdinaryAuditorAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * 普通老师审核人员展示
 *
 */
public class OrdinaryVeriFyPersonActivity extends BaseActivity {
    private Unbinder unbinder;
    private final static String EXTRA_VERIFY_PERSON = "OrdinaryVeriFyPerson";
    @BindView(R.id.rv)
    RecyclerView rv;

    private List<VerifyTeacherBean> verifyList;
    private OrdinaryAuditorAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verifyperson_layout);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // A fixed size lets RecyclerView skip re-measuring itself when items change. Turning off
        // nested scrolling stops its scrolling from being passed through nested scrolling to a
        // parent.
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new OrdinaryAuditorAdapter();
        rv.setAdapter(adapter);
        loadVerifyList();
    }

    private void loadVerifyList() {
        // Unchecked cast of the extra written by start; a missing extra gives null.
        verifyList = (List<VerifyTeacherBean>) getIntent().getSerializableExtra(EXTRA_VERIFY_PERSON);
        adapter.setData(verifyList);
    }

    public static void start(Context context, List<VerifyTeacherBean> videoPlay) {
        Intent starter = new Intent(context, OrdinaryVeriFyPersonActivity.class)
                .putExtra(EXTRA_VERIFY_PERSON, (Serializable) videoPlay);
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
