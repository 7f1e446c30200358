/*
 * Binds the verify-not-pass edit layout to typed final fields. inflate creates the layout and
 * hands its root to bind. bind finds four views by id, in order, and passes them with the root,
 * cast to RelativeLayout, to the private constructor. The first missing id ends bind with a
 * NullPointerException naming it.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import androidx.viewbinding.ViewBinding;

public final class VerifyNotPassEditBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, already typed as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText causeEdit;

    @NonNull
    public final CommonHeadBar headBar;

    @NonNull
    public final TextView commitText;

    @NonNull
    public final TextView limitText;

    private VerifyNotPassEditBinding(@NonNull RelativeLayout rootView, @NonNull EditText causeEdit,
            @NonNull CommonHeadBar headBar, @NonNull TextView commitText,
            @NonNull TextView limitText) {
        this.rootView = rootView;
        this.causeEdit = causeEdit;
        this.headBar = headBar;
        this.commitText = commitText;
        this.limitText = limitText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VerifyNotPassEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VerifyNotPassEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent only for layout parameters, so the returned view is always the
        // layout root.
        View root = inflater.inflate(R.layout.verify_not_pass_edit_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true. Otherwise this call
            // throws NullPointerException before bind.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VerifyNotPassEditBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error below.
        int id;
        // id is set before each lookup, so a break reports the first absent view. For example, if
        // tv_commit is missing, edit_cause and headBar are found first, and tv_limit is never
        // searched.
        missingId: {
            id = R.id.edit_cause;
            EditText causeEdit = rootView.findViewById(id);
            if (causeEdit == null) {
                break missingId;
            }

            id = R.id.headBar;
            CommonHeadBar headBar = rootView.findViewById(id);
            if (headBar == null) {
                break missingId;
            }

            id = R.id.tv_commit;
            TextView commitText = rootView.findViewById(id);
            if (commitText == null) {
                break missingId;
            }

            id = R.id.tv_limit;
            TextView limitText = rootView.findViewById(id);
            if (limitText == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. The root cast throws ClassCastException
            // if the root is not a RelativeLayout.
            return new VerifyNotPassEditBinding((RelativeLayout) rootView, causeEdit, headBar,
                    commitText, limitText);
        }
        // Turns the failing id into its package:type/entry resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
