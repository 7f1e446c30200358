/*
 * Kinds of load a LoadDataCompletedEvent can report: from cache, refresh, or load more.
 */
package com.garsalix.teacher.eventbus.base;

/**
 * 数据加载类型
 */
public enum LoadDataType {
    LoadFromCache,
    Refresh,
    LoadMore,
}
