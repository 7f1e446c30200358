/*
 * Callback for a row long click, given the entity and its data index without headers.
 */
package com.garsalix.teacher.common.base.adapter2;

public interface OnItemLongClickCallback<Entity> {

  void onItemLongClick(Entity entity, int position);
}
