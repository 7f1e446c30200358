package com.garsalix.teacher.common.base;

/**
 * Description: 标识接口
 */
public interface BaseMarker {

}
