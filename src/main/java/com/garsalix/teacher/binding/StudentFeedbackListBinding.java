/*
 * Holds typed references to the views of the student feedback list layout. inflate creates the
 * layout and passes the root to bind. bind looks up seven views by id, in order, and builds the
 * instance through the private constructor, with the root cast to LinearLayout. When an id is not
 * found, bind throws NullPointerException naming it. Once built, the binding's references are
 * final and it keeps no other state.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.EduTeacherTitle;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import androidx.viewbinding.ViewBinding;

/**
 * 反馈列表
 */
public final class StudentFeedbackListBinding implements ViewBinding {
    /**
     * Private, and returned by getRoot as a LinearLayout, matching the cast bind applies to the
     * root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout errorView;

    @NonNull
    public final EduTeacherTitle feedBackTitle;

    @NonNull
    public final CommonHeadBar headBar;

    @NonNull
    public final ImageView tabImage;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as the support library's ConstraintLayout, so a view under top of any other class
     * throws ClassCastException in bind.
     */
    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final TextView courseTimeText;

    private StudentFeedbackListBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout errorView, @NonNull EduTeacherTitle feedBackTitle,
            @NonNull CommonHeadBar headBar, @NonNull ImageView tabImage,
            @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout topLayout,
            @NonNull TextView courseTimeText) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.feedBackTitle = feedBackTitle;
        this.headBar = headBar;
        this.tabImage = tabImage;
        this.recyclerView = recyclerView;
        this.topLayout = topLayout;
        this.courseTimeText = courseTimeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StudentFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudentFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters. Attaching is left to the step below, so
        // the inflater returns the layout root.
        View root = inflater.inflate(R.layout.activity_student_feedback_list, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudentFeedbackListBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error below.
        int id;
        // Every lookup assigns id first, so a break leaves id on the first view that was not
        // found, and nothing after it is checked.
        missingId: {
            // findViewById searches rootView and all its descendants. The implicit cast to
            // RelativeLayout throws ClassCastException if the match has another class.
            id = R.id.errorView;
            RelativeLayout errorView = rootView.findViewById(id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.feed_back_title;
            EduTeacherTitle feedBackTitle = rootView.findViewById(id);
            if (feedBackTitle == null) {
                break missingId;
            }

            id = R.id.headBar;
            CommonHeadBar headBar = rootView.findViewById(id);
            if (headBar == null) {
                break missingId;
            }

            id = R.id.iv_tab;
            ImageView tabImage = rootView.findViewById(id);
            if (tabImage == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.top;
            ConstraintLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.tv_courseTime;
            TextView courseTimeText = rootView.findViewById(id);
            if (courseTimeText == null) {
                break missingId;
            }

            // Runs only after all seven views are found. The unguarded cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new StudentFeedbackListBinding((LinearLayout) rootView, errorView, feedBackTitle,
                    headBar, tabImage, recyclerView, topLayout, courseTimeText);
        }
        // getResourceName renders id as package:type/entry, so the message names the missing view
        // instead of showing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
