/*
 * Shows a read-only profile from a TeacherInfo passed as a serializable intent extra. onCreate
 * binds views with ButterKnife and reads the extra. It fills the views through initView, or
 * finishes when the extra is missing. initView writes each field and picks alignment by text
 * length, so long values read left-aligned while short ones sit right. onDestroy releases the
 * bindings.
 */
package com.garsalix.teacher.user.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.user.TeacherInfo;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.util.DeviceUtils;

public class TeacherInfoActivity extends BaseActivity {
    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy.
     */
    private Unbinder unbinder;
    public static final String EXTRA_TEACHER_INFO = "teacher_info";
    /**
     * When the extra is missing this is null, and onCreate finishes without calling initView.
     */
    private TeacherInfo teacherInfo;

    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.phone_number_tv)
    TextView phoneNumberTv;
    @BindView(R.id.age_tv)
    TextView ageTv;
    @BindView(R.id.gender_tv)
    TextView genderTv;
    @BindView(R.id.graduate_school_tv)
    TextView graduateSchoolTv;
    @BindView(R.id.teach_subject_tv)
    TextView teachSubjectTv;
    @BindView(R.id.identity_type_tv)
    TextView identityTypeTv;
    @BindView(R.id.teach_grade_tv)
    TextView teachGradeTv;
    @BindView(R.id.teach_school_tv)
    TextView teachSchoolTv;
    @BindView(R.id.flTeachGrade)
    FrameLayout flTeachGrade;

    /**
     * Precondition: teacherInfo is non-null and the views are bound; empty strings are written as
     * "" rather than skipped.
     */
    private void initView() {
        //姓名
        if (!TextUtils.isEmpty(teacherInfo.name))
            nameTv.setText(teacherInfo.name);
        else
            nameTv.setText("");

        //手机号
        if (!TextUtils.isEmpty(teacherInfo.mobile))
            phoneNumberTv.setText(teacherInfo.mobile);
        else
            phoneNumberTv.setText("");

        //年龄
        ageTv.setText("" + teacherInfo.age);

        // Only sex 1 shows 男; 0, 2 and any other value fall through to 女.
        switch (teacherInfo.sex) {
            case 1:
                genderTv.setText("男");
                break;
            case 0:
            case 2:
            default:
                genderTv.setText("女");
        }

        // setGravity replaces the whole value, so CENTER_VERTICAL survives only when the name is
        // empty. Over 17 characters aligns left, for example an 18-character name; otherwise it
        // aligns right.
        graduateSchoolTv.setGravity(Gravity.CENTER_VERTICAL);
        if (!TextUtils.isEmpty(teacherInfo.graduateFrom)) {
            if (teacherInfo.graduateFrom.length() > 17)
                graduateSchoolTv.setGravity(Gravity.LEFT);
            else
                graduateSchoolTv.setGravity(Gravity.RIGHT);
            graduateSchoolTv.setText(teacherInfo.graduateFrom);
        } else
            graduateSchoolTv.setText("");

        // Only status 2 selects the leader label; 0, 1 and every other value show the teacher
        // label.
        switch (teacherInfo.teacherStatus) {
            case 0:
            case 1:
                identityTypeTv.setText(getResources().getString(R.string.my_teacher_info_teacher_type_teacher));
                break;
            case 2:
                identityTypeTv.setText(getResources().getString(R.string.my_teacher_info_teacher_type_leader));
                break;
            default:
                identityTypeTv.setText(getResources().getString(R.string.my_teacher_info_teacher_type_teacher));

        }

        teachSubjectTv.setGravity(Gravity.CENTER_VERTICAL);
        // Same rule as the school above: more than 17 characters aligns left, otherwise right.
        if (teacherInfo.getTeacherSubjectString().length() > 17)
            teachSubjectTv.setGravity(Gravity.LEFT);
        else
            teachSubjectTv.setGravity(Gravity.RIGHT);
        teachSubjectTv.setText(teacherInfo.getTeacherSubjectString());

        // The cast requires flTeachGrade's parent to be a LinearLayout; any other parent throws
        // ClassCastException here.
        LinearLayout.LayoutParams teachGradeParams = (LinearLayout.LayoutParams) flTeachGrade.getLayoutParams();
        teachGradeTv.setGravity(Gravity.CENTER_VERTICAL);
        //年级文字较长时改为整行显示
        if(teacherInfo.getTeacherGradeString().length() > 34) {
            teachGradeParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            teachGradeParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // dip2px turns the dp sizes into pixels for the device density.
            flTeachGrade.setPadding(DeviceUtils.dip2px(this, 18), DeviceUtils.dip2px(this, 10),
                    DeviceUtils.dip2px(this, 18), DeviceUtils.dip2px(this, 10));
            flTeachGrade.setLayoutParams(teachGradeParams);
            teachGradeTv.setGravity(Gravity.LEFT);
        }
        else if (teacherInfo.getTeacherGradeString().length() > 17){
            teachGradeTv.setGravity(Gravity.LEFT);
        }
        else
            teachGradeTv.setGravity(Gravity.RIGHT);
        teachGradeTv.setText(teacherInfo.getTeacherGradeString());

        teachSchoolTv.setGravity(Gravity.CENTER_VERTICAL);
        // The teach-school field follows the same empty and 17-character rules as the graduate
        // school.
        if (!TextUtils.isEmpty(teacherInfo.schoolName)) {
            if (teacherInfo.schoolName.length() > 17)
                teachSchoolTv.setGravity(Gravity.LEFT);
            else
                teachSchoolTv.setGravity(Gravity.RIGHT);
            teachSchoolTv.setText(teacherInfo.schoolName);
        } else
            teachSchoolTv.setText("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_info);
        // Binding must follow setContentView so the ids resolve in the inflated layout.
        unbinder = ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            teacherInfo = (TeacherInfo) intent.getSerializableExtra(EXTRA_TEACHER_INFO);
        }
        if (teacherInfo != null)
            initView();
        else
            finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the bound views; calling unbind a second time throws.
        unbinder.unbind();
    }
}
