/*
 * Callback for a row click, given the entity and its data index without headers.
 */
package com.garsalix.teacher.common.base.adapter2;

public interface OnItemClickCallback<Entity> {

  void onItemClick(Entity entity, int position);
}
