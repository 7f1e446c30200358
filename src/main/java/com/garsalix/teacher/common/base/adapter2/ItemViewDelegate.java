/*
 * One row kind for MultiTypeAdapter: its layout, type key, clickability, the entities it matches,
 * and how it binds them.
 */
package com.garsalix.teacher.common.base.adapter2;

import android.support.annotation.LayoutRes;

public interface ItemViewDelegate<Entity> {

    @LayoutRes
    int getLayoutRes();

    int getItemViewType();

    boolean isEnabledClick();

    boolean isForViewType(Entity entity, int position);

    void convert(MultiTypeViewHolder holder, Entity entity, int position);

    void setItemListener(ItemEventListener<Entity> itemListener);
}
