/*
 * Empty abstract base type with no fields or methods.
 */
package com.garsalix.teacher.common.base;

public abstract class  BaseBean {
}
