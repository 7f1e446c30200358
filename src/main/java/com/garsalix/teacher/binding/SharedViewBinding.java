/*
 * Binds the share view layout: inflate creates it, and bind finds two views by id and passes them
 * with the root to the private constructor. The root has to be a RelativeLayout. It serves both as
 * the value getRoot returns and as the container field. A missing id ends bind with a
 * NullPointerException naming it.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

public final class SharedViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cancelText;

    /**
     * The same object as the root: bind takes it from the cast root view, not from an id lookup.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final GridView gridView;

    private SharedViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelText,
            @NonNull RelativeLayout container, @NonNull GridView gridView) {
        this.rootView = rootView;
        this.cancelText = cancelText;
        this.container = container;
        this.gridView = gridView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SharedViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SharedViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only. Attaching happens below when attachToParent
        // is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.view_custom_sharedview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SharedViewBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error below.
        int id;
        missingId: {
            id = R.id.view_custom_shared_cancle_text;
            TextView cancelText = rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }

            // The unguarded cast throws ClassCastException if the root is not a RelativeLayout. It
            // runs after the cancel text is found but before the grid is looked up.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.view_custom_shared_gridview;
            GridView gridView = rootView.findViewById(id);
            if (gridView == null) {
                break missingId;
            }

            // The root is cast a second time here. Both the root and container end up referring to
            // the same view.
            return new SharedViewBinding((RelativeLayout) rootView, cancelText, container,
                    gridView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
