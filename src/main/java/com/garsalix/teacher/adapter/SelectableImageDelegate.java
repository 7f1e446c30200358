/*
 * Shows a photo with a selection marker for a pickable image list. convert loads the path with
 * Glide and picks the marker drawable from the item's selected flag. Every item matches and no
 * listener is stored, so the marker changes only when the row is rebound after the bean's flag
 * changes.
 */
package com.garsalix.teacher.adapter;

import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.user.ImageBean;
import com.garsalix.teacher.common.base.adapter2.ItemEventListener;
import com.garsalix.teacher.common.base.adapter2.ItemViewDelegate;
import com.garsalix.teacher.common.base.adapter2.MultiTypeViewHolder;

import com.bumptech.glide.Glide;

public class SelectableImageDelegate implements ItemViewDelegate<ImageBean> {
    @Override
    public int getLayoutRes() {
        return R.layout.item_style1;
    }

    @Override
    public void setItemListener(ItemEventListener<ImageBean> listener) {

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
        // The view is cast to SimpleDraweeView but filled through Glide as an ordinary ImageView
        // target.
        final SimpleDraweeView imageView = (SimpleDraweeView) holder.findViewById(R.id.image);
        final ImageView selectedView = (ImageView) holder.findViewById(R.id.iv_selected);

        Glide.with(imageView).load(item.getPath()).into(imageView);
        // Both branches set a drawable, so a recycled row never keeps the previous item's marker.
        if (item.isSelected()) {
            selectedView.setImageResource(R.drawable.selection_blue);
        } else {
            selectedView.setImageResource(R.drawable.icon_unchecked_grey_circle);
        }
    }
}
