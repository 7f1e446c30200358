/*
 * Declares the view callback that receives the class entries from a SingClassBean response along
 * with a total count.
 */
package com.garsalix.teacher.contract.student;

import com.garsalix.teacher.bean.students.SingClassBean;
import com.garsalix.teacher.common.base.BaseView;

import java.util.List;

public interface SingClassContract {
    interface SingClassView extends BaseView {
        void showSingClasses(List<SingClassBean.ValueBean.ListBean> list, int total);
    }
}
