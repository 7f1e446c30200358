/*
 * Wraps the auditor item layout so callers reach its head image, name text and two plain views
 * through fields instead of repeated lookups. Both inflate overloads end in bind, which resolves
 * every child once, and the private constructor is called only from bind, so an instance exists
 * only when every field holds a found view.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;

import androidx.viewbinding.ViewBinding;

public final class AuditorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final SimpleDraweeView ivAuditorHead;

  @NonNull
  public final TextView tvAuditorName;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  private AuditorItemBinding(@NonNull ConstraintLayout root,
      @NonNull SimpleDraweeView ivAuditorHead, @NonNull TextView tvAuditorName,
      @NonNull View viewBottom, @NonNull View viewTop) {
    this.root = root;
    this.ivAuditorHead = ivAuditorHead;
    this.tvAuditorName = tvAuditorName;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AuditorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false still lets a non-null parent shape the layout
    // parameters, while attaching happens separately below; a true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.auditor_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditorItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_auditor_head;
      SimpleDraweeView ivAuditorHead = rootView.findViewById(id);
      if (ivAuditorHead == null) {
        break missingId;
      }

      id = R.id.tv_auditor_name;
      TextView tvAuditorName = rootView.findViewById(id);
      if (tvAuditorName == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all four children were found.
      return new AuditorItemBinding((ConstraintLayout) rootView, ivAuditorHead, tvAuditorName,
          viewBottom, viewTop);
    }
    // Reached only through a break, so id holds the child that findViewById could not find;
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
