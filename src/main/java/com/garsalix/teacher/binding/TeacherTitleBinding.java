/*
 * Binds edu_teacher_title, a RelativeLayout root with two TextViews, tv_title_tag and
 * tv_title_text. inflate creates the tree and passes it to bind. bind finds both by id and builds
 * the binding when both exist, and otherwise throws a NullPointerException naming the missing id.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

public final class TeacherTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitleTag;

  @NonNull
  public final TextView tvTitleText;

  private TeacherTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTitleTag,
      @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.tvTitleTag = tvTitleTag;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root typed as RelativeLayout, which narrows ViewBinding.getRoot's View return
    // type.
    return rootView;
  }

  @NonNull
  public static TeacherTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. Attaching happens through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.edu_teacher_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherTitleBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // tv_title_tag is checked first, so if both are absent only it is named in the exception.
    missingId: {
      id = R.id.tv_title_tag;
      TextView tvTitleTag = rootView.findViewById(id);
      if (tvTitleTag == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = rootView.findViewById(id);
      if (tvTitleText == null) {
        break missingId;
      }

      // The cast happens after both lookups, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view error.
      return new TeacherTitleBinding((RelativeLayout) rootView, tvTitleTag, tvTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
