/*
 * Holds typed references to the views of the activity_feedback layout, so callers reach them
 * without their own lookups. Both inflate methods build the layout and pass its root to bind. bind
 * finds each required child in a fixed order and hands them all to the private constructor. A
 * missing child ends binding with a NullPointerException that names its resource. A root that is
 * not a RelativeLayout ends it with a ClassCastException.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.common.view.widget.EditTextWithScrollView;

/**
 * Instances come only from bind, so every public field refers to a view that existed under the
 * root when binding ran.
 */
public final class FeedbackBinding implements ViewBinding {
  /**
   * The outermost view, returned by getRoot; the same object is also published as rootContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextWithScrollView etContent;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final CommonHeadBar headBar;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Never looked up by id: bind fills it with the root itself cast to RelativeLayout, so this
   * field and getRoot return one view.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvRemainCount;

  @NonNull
  public final TextView tvType;

  private FeedbackBinding(@NonNull RelativeLayout rootView, @NonNull EditTextWithScrollView etContent,
      @NonNull FlexboxLayout flexBoxLayout, @NonNull CommonHeadBar headBar,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rootContainer,
      @NonNull RecyclerView rvPhoto, @NonNull ScrollView scrollView, @NonNull TextView tvCommit,
      @NonNull TextView tvRemainCount, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.flexBoxLayout = flexBoxLayout;
    this.headBar = headBar;
    this.llContent = llContent;
    this.rootContainer = rootContainer;
    this.rvPhoto = rvPhoto;
    this.scrollView = scrollView;
    this.tvCommit = tvCommit;
    this.tvRemainCount = tvRemainCount;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; parent, when given, only supplies layout params for
    // the root. Attaching by hand below keeps the layout's own root, not parent, as what reaches
    // bind.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null; a null parent fails here with a
      // NullPointerException before any binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // id always holds the id being looked up, so a break reports the first missing view. For
    // example, if et_content is found but flexBoxLayout is not, id is R.id.flexBoxLayout when the
    // throw below runs.
    missingId: {
      id = R.id.et_content;
      EditTextWithScrollView etContent = rootView.findViewById(R.id.et_content);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.flexBoxLayout;
      FlexboxLayout flexBoxLayout = rootView.findViewById(R.id.flexBoxLayout);
      if (flexBoxLayout == null) {
        break missingId;
      }

      id = R.id.headBar;
      CommonHeadBar headBar = rootView.findViewById(R.id.headBar);
      if (headBar == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      // A cast, not a lookup; a root of another type throws ClassCastException here, after the
      // first four children were already found.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.rv_photo;
      RecyclerView rvPhoto = rootView.findViewById(R.id.rv_photo);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollView = rootView.findViewById(R.id.scrollview);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(R.id.tv_commit);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_remainCount;
      TextView tvRemainCount = rootView.findViewById(R.id.tv_remainCount);
      if (tvRemainCount == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      return new FeedbackBinding((RelativeLayout) rootView, etContent, flexBoxLayout, headBar,
          llContent, rootContainer, rvPhoto, scrollView, tvCommit, tvRemainCount, tvType);
    }
    // getResourceName gives the full name in the form package:id/entry, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
