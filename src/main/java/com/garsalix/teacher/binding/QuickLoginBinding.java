/*
 * Binds the quick login layout to typed final fields. Either inflate overload creates the layout
 * and passes the root to bind. bind looks up five views by id, in order, and hands them with the
 * root to the private constructor. The root must be a LinearLayout. The first id that is not found
 * ends bind with a NullPointerException naming that id.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.codebutton.VerificationCodeView;
import com.garsalix.teacher.common.view.edittext.EditTextWithDel;
import androidx.viewbinding.ViewBinding;

/**
 * 验证码登录
 */
public final class QuickLoginBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot as a LinearLayout, the same cast bind applies.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button loginButton;

    @NonNull
    public final TextView quickLoginText;

    @NonNull
    public final EditTextWithDel telEdit;

    @NonNull
    public final EditText verificationEdit;

    @NonNull
    public final VerificationCodeView verificationCodeView;

    private QuickLoginBinding(@NonNull LinearLayout rootView, @NonNull Button loginButton,
            @NonNull TextView quickLoginText, @NonNull EditTextWithDel telEdit,
            @NonNull EditText verificationEdit, @NonNull VerificationCodeView verificationCodeView) {
        this.rootView = rootView;
        this.loginButton = loginButton;
        this.quickLoginText = quickLoginText;
        this.telEdit = telEdit;
        this.verificationEdit = verificationEdit;
        this.verificationCodeView = verificationCodeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuickLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuickLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root layout parameters from
        // the parent while still returning the root itself. Attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_user_quicklogin, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException before any binding happens.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuickLoginBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error below.
        int id;
        // id always holds the id being searched for, so a break leaves it naming the first absent
        // view. The views after it are not looked up.
        missingId: {
            id = R.id.login_ok;
            Button loginButton = rootView.findViewById(id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.quick_to_login;
            TextView quickLoginText = rootView.findViewById(id);
            if (quickLoginText == null) {
                break missingId;
            }

            id = R.id.tel;
            EditTextWithDel telEdit = rootView.findViewById(id);
            if (telEdit == null) {
                break missingId;
            }

            id = R.id.vericode;
            EditText verificationEdit = rootView.findViewById(id);
            if (verificationEdit == null) {
                break missingId;
            }

            id = R.id.vericode_tip;
            // The implicit cast to the declared type throws ClassCastException if a view with this
            // id has a different class. A wrong-typed view is not reported as missing.
            VerificationCodeView verificationCodeView = rootView.findViewById(id);
            if (verificationCodeView == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The unguarded cast fails with
            // ClassCastException if the root is not a LinearLayout.
            return new QuickLoginBinding((LinearLayout) rootView, loginButton, quickLoginText,
                    telEdit, verificationEdit, verificationCodeView);
        }
        // Converts id to its package:type/entry name so the exception message identifies which
        // view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
