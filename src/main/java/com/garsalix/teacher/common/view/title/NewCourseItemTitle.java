/*
 * A two-part course title made of a type label and a title text, each hidden when its text is
 * empty and shown otherwise. setSubjectTexts drives both the text and the visibility.
 * setTitleStyle and setTitleColor restyle only the title view and never the type label.
 */
package com.garsalix.teacher.common.view.title;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.util.DisplayUtils;

/**
 * 课程以及相关列表标题控件
 * <p/>
 * 包括标题，课程类型两个view， 对外需要两个文字（任意一个为空不显示），一个标题样式调整接口
 */

public class NewCourseItemTitle extends RelativeLayout {

    private TextView subjectTypeView;
    private TextView subjectTitleView;

    public NewCourseItemTitle(Context context) {
        super(context);
        initView(context, null);
    }

    public NewCourseItemTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public NewCourseItemTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Needs API 21, where the four-argument view constructor exists.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public NewCourseItemTitle(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    /**
     * Both ids must exist in the inflated layout, or the setters fail with a null view.
     */
    private void initView(Context context, AttributeSet attrs) {

        View view = LayoutInflater.from(context).inflate(R.layout.view_new_course_common_title, this);
        subjectTypeView = (TextView) view.findViewById(R.id.tv_subject_type);
        subjectTitleView = (TextView) view.findViewById(R.id.tv_subject_title);
    }

    /**
     * 设置文字
     */
    public void setSubjectTexts(String subjectType, String subjectTitle) {

        // 课程类型
        if (TextUtils.isEmpty(subjectType)) {
            // GONE rather than INVISIBLE, so a hidden label takes no space; null and empty strings
            // both count as empty.
            subjectTypeView.setVisibility(GONE);
        } else {
            subjectTypeView.setVisibility(VISIBLE);
            subjectTypeView.setText(subjectType);
        }

        // 标题
        if (TextUtils.isEmpty(subjectTitle)) {
            // Hiding both views still leaves this container itself visible.
            subjectTitleView.setVisibility(GONE);
        } else {
            subjectTitleView.setVisibility(VISIBLE);
            subjectTitleView.setText(subjectTitle);
        }
    }

    /**
     * 设置标题样式，字号单位为dp
     */
    public void setTitleStyle(int px, boolean isBold){

        // The value is passed through dpToPx before being applied as a pixel size. Zero or a
        // negative value keeps the current size, while the bold setting still applies.
        if (px > 0){
            subjectTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.dpToPx(getContext(), px));
        }
        // The typeface is always set, so passing false removes an earlier bold.
        if (isBold){
            subjectTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else{

            subjectTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    public void setTitleColor(int color){
        // 0 is treated as unset and restores the default colour resource, so a fully transparent 0
        // cannot be applied here.
        if (color != 0){
            subjectTitleView.setTextColor(color);
        }else{

            subjectTitleView.setTextColor(getContext().getResources().getColor(R.color.cl_ff131313));
        }
    }
}
