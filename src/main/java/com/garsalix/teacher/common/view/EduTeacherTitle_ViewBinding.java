/*
 * ButterKnife binder that fills EduTeacherTitle's two TextView fields from a source view and
 * clears them again in unbind.
 */
package com.garsalix.teacher.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;

/**
 * EduTeacherTitle 布局解析绑定类
 */
public class EduTeacherTitle_ViewBinding implements Unbinder {
    private EduTeacherTitle target;

    @UiThread
    public EduTeacherTitle_ViewBinding(EduTeacherTitle target) {
        // Uses the title itself as the source, since both TextViews are its children.
        this(target, target);
    }

    @UiThread
    public EduTeacherTitle_ViewBinding(EduTeacherTitle target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
        // another type.
        target.tvTitleTag = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'tvTitleTag'", TextView.class);
        target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EduTeacherTitle target = this.target;
        // unbind works once; since target is nulled below, a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleTag = null;
        target.tvTitleText = null;
    }
}
