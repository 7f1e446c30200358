/*
 * Registry that maps view type keys to ItemViewDelegates and that MultiTypeAdapter uses to pick a
 * delegate for each entity. Delegates sit in a SparseArrayCompat sorted by type. Lookups scan from
 * the highest type down and return the first delegate whose isForViewType accepts the entity and
 * position.
 */
package com.garsalix.teacher.common.base.adapter2;

import android.support.v4.util.SparseArrayCompat;

import java.util.List;

public class ItemViewDelegateManager<Entity> {

  /**
   * One delegate per type: adding another delegate with the same type replaces the earlier one.
   */
  private SparseArrayCompat<ItemViewDelegate<Entity>> delegates = new SparseArrayCompat<>();

  public void addDelegate(ItemViewDelegate<Entity> delegate) {
    if (null != delegate) {
      delegates.put(delegate.getItemViewType(), delegate);
    }
  }

  /**
   * A null or empty list adds nothing; when two delegates share a type, the later one in the list
   * is kept.
   */
  public void addDelegates(List<ItemViewDelegate<Entity>> delegates) {
    if (null != delegates && delegates.size() > 0) {
      for (ItemViewDelegate<Entity> delegate : delegates) {
        this.delegates.put(delegate.getItemViewType(), delegate);
      }
    }
  }

  public void convert(MultiTypeViewHolder holder, Entity t, int position) {
    for (int i = delegates.size() - 1; i >= 0; i--) {
      ItemViewDelegate<Entity> delegate = delegates.valueAt(i);
      // Conversion picks the highest matching type, as getItemViewType does, so the layout and the
      // binding come from the same delegate.
      if (null != delegate && delegate.isForViewType(t, position)) {
        delegate.convert(holder, t, position);
        return;
      }
    }
  }

  /**
   * Returns null when no delegate has this type.
   */
  public ItemViewDelegate getDelegate(int viewType) {
    return delegates.get(viewType);
  }

  public int getItemViewType(Entity t, int position) {
    // Example: if delegates of types 1 and 2 both match, 2 is returned; an entity that matches
    // none makes this throw a RuntimeException.
    for (int i = delegates.size() - 1; i >= 0; i--) {
      ItemViewDelegate<Entity> delegate = delegates.valueAt(i);
      if (delegate.isForViewType(t, position)) {
        return delegate.getItemViewType();
      }
    }
    throw new RuntimeException("");
  }

  public boolean isMultiType() {
    return delegates.size() > 1;
  }
}
