/*
 * Inflates or wraps the R.layout.fragment_feedback_edit tree and exposes its LinearLayout root and
 * five required children, including a custom EditTextWithScrollView, as typed final fields.
 * inflate always inflates detached and then optionally adds the result to a parent. Both overloads
 * hand the root to bind, which searches the children in declaration order. bind returns a fully
 * populated binding or throws for the first child it cannot find.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.widget.EditTextWithScrollView;

import androidx.viewbinding.ViewBinding;

public final class FeedbackEditBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Typed as the custom EditTextWithScrollView. If the view with et_content has another class,
   * assigning the findViewById result throws ClassCastException in bind.
   */
  @NonNull
  public final EditTextWithScrollView etContent;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvRemainCount;

  @NonNull
  public final TextView tvTitle;

  private FeedbackEditBinding2(@NonNull LinearLayout root,
      @NonNull EditTextWithScrollView etContent, @NonNull RelativeLayout llContent,
      @NonNull RecyclerView rvPhoto, @NonNull TextView tvRemainCount, @NonNull TextView tvTitle) {
    this.root = root;
    this.etContent = etContent;
    this.llContent = llContent;
    this.rvPhoto = rvPhoto;
    this.tvRemainCount = tvRemainCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FeedbackEditBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which gives a standalone tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackEditBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the value passed to bind is the inflated root, never
    // the parent.
    View root = inflater.inflate(R.layout.fragment_feedback_edit, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackEditBinding2 bind(@NonNull View rootView) {
    // Resolve every required child view; the first missing one is reported by its id.
    int id;
    // The labeled block acts as a single exit for all five failure checks. Any break skips the
    // constructor and falls through to the error built from id.
    missingId: {
      id = R.id.et_content;
      EditTextWithScrollView etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // For example, if et_content and ll_content resolve but rv_photo is null, the break leaves
      // id equal to R.id.rv_photo.
      id = R.id.rv_photo;
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_remainCount;
      TextView tvRemainCount = rootView.findViewById(id);
      if (tvRemainCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. A different root type throws ClassCastException
      // here, after every child lookup succeeded.
      return new FeedbackEditBinding2((LinearLayout) rootView, etContent, llContent, rvPhoto,
          tvRemainCount, tvTitle);
    }
    // getResourceName makes the message readable by turning the numeric id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
