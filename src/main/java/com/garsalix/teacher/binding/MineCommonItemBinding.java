/*
 * Binds the mine_common_item_view layout: a ConstraintLayout root with a left description, a right
 * icon, a cache-size text and a new-version tag. inflate creates the tree, optionally attaches it
 * to a parent, and hands it to bind. bind finds each child by id in a fixed order and throws,
 * naming the id, at the first one missing.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for layout file <code>R.layout.mine_common_item_view</code>.
 */
public final class MineCommonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final TextView tvLeftDes;

  @NonNull
  public final TextView tvNewVersionTag;

  private MineCommonItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cacheSize,
      @NonNull ImageView ivRightIcon, @NonNull TextView tvLeftDes,
      @NonNull TextView tvNewVersionTag) {
    this.rootView = rootView;
    this.cacheSize = cacheSize;
    this.ivRightIcon = ivRightIcon;
    this.tvLeftDes = tvLeftDes;
    this.tvNewVersionTag = tvNewVersionTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment happens below, and only if attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_common_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCommonItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cache_size;
      // The assignment from the generic findViewById casts the result. A view of a non-TextView
      // type carrying this id throws ClassCastException.
      TextView cacheSize = rootView.findViewById(id);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      // If cache_size was found but this lookup fails, the exception names iv_right_icon, because
      // id was just updated.
      ImageView ivRightIcon = rootView.findViewById(id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.tv_left_des;
      TextView tvLeftDes = rootView.findViewById(id);
      if (tvLeftDes == null) {
        break missingId;
      }

      id = R.id.tv_new_version_tag;
      TextView tvNewVersionTag = rootView.findViewById(id);
      if (tvNewVersionTag == null) {
        break missingId;
      }

      // The root is cast last. A root that is not a ConstraintLayout fails here even when all four
      // children exist.
      return new MineCommonItemBinding((ConstraintLayout) rootView, cacheSize, ivRightIcon,
          tvLeftDes, tvNewVersionTag);
    }
    // Converts the id that failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
