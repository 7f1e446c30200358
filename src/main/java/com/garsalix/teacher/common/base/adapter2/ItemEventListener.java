/*
 * Callback type taken by ItemViewDelegate.setItemListener, with the view, entity and position.
 */
package com.garsalix.teacher.common.base.adapter2;

import android.view.View;

public interface ItemEventListener<Entity> {

    void onItemEvent(View view,Entity t,int position);
}
