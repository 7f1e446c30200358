/*
 * Exposes the views of the refund-cancel dialog layout as final fields. inflate creates the layout
 * and passes its root to bind. bind finds seven views by id and builds the instance through the
 * private constructor, with the root cast to RelativeLayout. A missing view stops bind with a
 * NullPointerException carrying that view's resource name, and no instance is created. Apart from
 * these references, the binding holds no state.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

/**
 * 取消退款
 */
public final class RefundCancelDialogBinding implements ViewBinding {
    /**
     * Private so it is reached only through getRoot, which returns it as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText descContentEdit;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView agreeText;

    @NonNull
    public final TextView cancelCheckboxText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView descCountText;

    @NonNull
    public final TextView remarksText;

    private RefundCancelDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText descContentEdit, @NonNull ImageView closeImage,
            @NonNull TextView agreeText, @NonNull TextView cancelCheckboxText,
            @NonNull TextView contentText, @NonNull TextView descCountText,
            @NonNull TextView remarksText) {
        this.rootView = rootView;
        this.descContentEdit = descContentEdit;
        this.closeImage = closeImage;
        this.agreeText = agreeText;
        this.cancelCheckboxText = cancelCheckboxText;
        this.contentText = contentText;
        this.descCountText = descCountText;
        this.remarksText = remarksText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefundCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefundCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create layout parameters for the root.
        // false keeps the inflater returning the root rather than the parent.
        View root = inflater.inflate(R.layout.dialog_refund_canel_layout, parent, false);
        if (attachToParent) {
            // Attaching here requires a non-null parent. When attachToParent is true and parent is
            // null, addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefundCancelDialogBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error below.
        int id;
        // Each lookup records its id before searching, so the first null breaks out with id naming
        // that view. For example, if tv_content is absent, the first three lookups succeed, the
        // break happens with id set to tv_content, and the message names tv_content.
        missingId: {
            // findViewById searches rootView and its descendants. The implicit cast to EditText
            // throws ClassCastException if the view found is of another class.
            id = R.id.et_note_desc_content;
            EditText descContentEdit = rootView.findViewById(id);
            if (descContentEdit == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView closeImage = rootView.findViewById(id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.tv_checkbox_agree;
            TextView agreeText = rootView.findViewById(id);
            if (agreeText == null) {
                break missingId;
            }

            id = R.id.tv_checkbox_canel;
            TextView cancelCheckboxText = rootView.findViewById(id);
            if (cancelCheckboxText == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tv_note_desc_count;
            TextView descCountText = rootView.findViewById(id);
            if (descCountText == null) {
                break missingId;
            }

            id = R.id.tv_remarks;
            TextView remarksText = rootView.findViewById(id);
            if (remarksText == null) {
                break missingId;
            }

            // The root is cast only after all seven views are found, so an absent view is reported
            // before a wrong root type would be.
            return new RefundCancelDialogBinding((RelativeLayout) rootView, descContentEdit,
                    closeImage, agreeText, cancelCheckboxText, contentText, descCountText,
                    remarksText);
        }
        // getResourceName gives the full package:type/entry name of the missing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
