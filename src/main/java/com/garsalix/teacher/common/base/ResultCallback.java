/*
 * Callback for an asynchronous result; the error is passed with the same type T as the success
 * value.
 */
package com.garsalix.teacher.common.base;

/**
 * 异步耗时回调
 */
public interface ResultCallback<T> {
  void onSuccess(T result);

  void onError(T error);
}
