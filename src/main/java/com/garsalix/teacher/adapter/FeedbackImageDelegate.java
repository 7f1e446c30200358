/*
 * Renders a grid of feedback photos whose trailing slot can act as an "add photo" button. For each
 * position, convert either shows the placeholder or loads the picture through Glide with rounded
 * corners. It also wires the delete icon to the listener stored by setItemListener. The click
 * handler reads that field at tap time, so a listener set after binding is still used.
 */
package com.garsalix.teacher.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.user.ImageBean;
import com.garsalix.teacher.common.base.adapter2.ItemEventListener;
import com.garsalix.teacher.common.base.adapter2.ItemViewDelegate;
import com.garsalix.teacher.common.base.adapter2.MultiTypeViewHolder;
import com.garsalix.teacher.common.util.ClickUtils;
import com.garsalix.teacher.common.util.GlideRoundTransform;
import com.garsalix.teacher.common.util.ViewUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class FeedbackImageDelegate implements ItemViewDelegate<ImageBean> {
  /**
   * Set by the adapter and may stay null, in which case delete taps are ignored.
   */
  private ItemEventListener<ImageBean> listener;

  @Override
  public int getLayoutRes() {
    return R.layout.item_feedback_image;
  }

  @Override
  public void setItemListener(ItemEventListener<ImageBean> listener) {
    this.listener = listener;
  }

  @Override
  public int getItemViewType() {
    return 0;
  }

  @Override
  public boolean isEnabledClick() {
    return true;
  }

  @Override
  public boolean isForViewType(ImageBean item, int position) {
    return true;
  }

  @Override
  public void
      convert(MultiTypeViewHolder holder, final ImageBean item, final int position) {
    final ImageView imageView = (ImageView) holder.findViewById(R.id.image);
    final ImageView deleteView = (ImageView) holder.findViewById(R.id.iv_delete);

    // The last item without a path acts as the "add photo" slot
    if (position == holder.getAdapter().getItemCount() - 1 && TextUtils.isEmpty(item.getPath())) {
      imageView.setImageResource(R.drawable.add_photo);
      ViewUtils.goneView(deleteView);
    } else {
      ViewUtils.visibleView(deleteView);
      // Passes 4 to GlideRoundTransform and applies it as the bitmap transform for this load only.
      RequestOptions options =
          RequestOptions.bitmapTransform(new GlideRoundTransform(imageView.getContext(), 4));
      Glide.with(imageView.getContext()).load(item.getPath())
          .apply(options).into(imageView);
    }

    // A new handler is set on every bind, even for the placeholder whose icon is hidden. This
    // replaces the one from an earlier bind of a recycled view, so item and position always match
    // the current row.
    deleteView.setOnClickListener(new ClickUtils.SingleClickListener() {
      @Override protected void onSingleClick(View v) {
        if (listener != null) {
          listener.onItemEvent(v, item, position);
        }
      }
    });
  }
}
