/*
 * Fills one salary card from a DetailListBean by reading the bean's public fields. The subject
 * goes into the title tag and the class name into the title text. Three CommonPercentView widgets
 * each get a value and a label: effective class hours, effective lessons and signed-in members.
 * Every item uses this one layout and clicks are enabled.
 */
package com.garsalix.teacher.teachersalaries.c;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.teachersalariebean.TeacherSalarieBean;
import com.garsalix.teacher.common.base.adapter2.ItemEventListener;
import com.garsalix.teacher.common.base.adapter2.ItemViewDelegate;
import com.garsalix.teacher.common.base.adapter2.MultiTypeViewHolder;
import com.garsalix.teacher.common.util.DigitUtils;
import com.garsalix.teacher.common.view.CommonPercentView;
import com.garsalix.teacher.common.view.EduTeacherTitle;

/**
 * @describe 教师工资
 */

public class TeacherSalarieItemBinder implements ItemViewDelegate<TeacherSalarieBean.ValueBean.DetailListBean> {
    @Override
    public void convert(MultiTypeViewHolder holder, TeacherSalarieBean.ValueBean.DetailListBean data, int position) {
        EduTeacherTitle title = (EduTeacherTitle) holder.findViewById(R.id.edu_title);
        CommonPercentView teachingTime = (CommonPercentView) holder.findViewById(R.id.course_during_time);
        CommonPercentView effective = (CommonPercentView) holder.findViewById(R.id.effective);
        CommonPercentView signPeople = (CommonPercentView) holder.findViewById(R.id.sign_persion_num);
        title.setTvTitleTag(data.subjectName);
        title.setTvTitleText(data.className);
        // Only the hours go through getPointDigit, with 1 and false. The lesson and member counts
        // below use plain String.valueOf. The two empty strings fill the unused slots of setData.
        teachingTime.setData(DigitUtils.getPointDigit(String.valueOf(data.effectiveClassNum),1, false),"","有效课时","");
        effective.setData(String.valueOf(data.effectiveLessonsNum),"","有效课次","");
        signPeople.setData(String.valueOf(data.signMemberNum),"","签到人数","");
    }

    @Override

    public boolean isForViewType(TeacherSalarieBean.ValueBean.DetailListBean item, int position) {
        // Accepts every item, so this is the only layout for the list.
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.teacher_salarie_item;
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public boolean isEnabledClick() {
        // Unlike ClassCourseItemBinder, this turns item clicks on.
        return true;
    }

    @Override
    public void setItemListener(ItemEventListener<TeacherSalarieBean.ValueBean.DetailListBean> listener) {

    }
}
