/*
 * Collects the views of the special topic list layout into typed final fields. inflate creates the
 * layout and hands the root to bind. bind finds eight views by id in a fixed order and passes
 * them, with the root cast to RelativeLayout, to the private constructor. A missing view makes
 * bind throw NullPointerException with that view's resource name instead of returning a partial
 * binding. The instance holds nothing but these references.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import androidx.viewbinding.ViewBinding;

/**
 * 专题列表
 */
public final class SpecialTopicListBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, already typed as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flError;

    @NonNull
    public final CommonHeadBar headBar;

    @NonNull
    public final LinearLayout cancelAndDeleteLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds whatever view bind finds under smartRefreshLayout, cast to the refresh library's
     * SmartRefreshLayout type.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView deleteText;

    @NonNull
    public final TextView editText;

    private SpecialTopicListBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flError,
            @NonNull CommonHeadBar headBar, @NonNull LinearLayout cancelAndDeleteLayout,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull TextView cancelText, @NonNull TextView deleteText,
            @NonNull TextView editText) {
        this.rootView = rootView;
        this.flError = flError;
        this.headBar = headBar;
        this.cancelAndDeleteLayout = cancelAndDeleteLayout;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.cancelText = cancelText;
        this.deleteText = deleteText;
        this.editText = editText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpecialTopicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpecialTopicListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout root and the parent only
        // shapes its layout parameters.
        View root = inflater.inflate(R.layout.list_special_topic_layout, parent, false);
        if (attachToParent) {
            // Runs before bind, so a missing view is reported after the root is already in the
            // parent. A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpecialTopicListBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error below.
        int id;
        // id is set before every lookup, so after a break it names the first absent view. For
        // example, if rv is absent, the break happens right after fl_error, headBar and
        // rl_cancel_and_delete are found, and the later ids are never searched.
        missingId: {
            id = R.id.fl_error;
            FrameLayout flError = rootView.findViewById(id);
            if (flError == null) {
                break missingId;
            }

            id = R.id.headBar;
            CommonHeadBar headBar = rootView.findViewById(id);
            if (headBar == null) {
                break missingId;
            }

            id = R.id.rl_cancel_and_delete;
            LinearLayout cancelAndDeleteLayout = rootView.findViewById(id);
            if (cancelAndDeleteLayout == null) {
                break missingId;
            }

            id = R.id.rv;
            // The implicit cast to RecyclerView throws ClassCastException if the view under rv is
            // of another class. That case is not reported as a missing view.
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView cancelText = rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView deleteText = rootView.findViewById(id);
            if (deleteText == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView editText = rootView.findViewById(id);
            if (editText == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed. The root cast here fails with
            // ClassCastException if the root is not a RelativeLayout.
            return new SpecialTopicListBinding((RelativeLayout) rootView, flError, headBar,
                    cancelAndDeleteLayout, recyclerView, smartRefreshLayout, cancelText, deleteText,
                    editText);
        }
        // Turns the failing id into its package:type/entry name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
