/*
 * A Handler that holds its target only through a WeakReference and passes messages to an optional
 * callback while the target is still reachable. clear and release both drop every pending message
 * and posted callback.
 */
package com.garsalix.teacher.common.util;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class CommonHandler<T> extends Handler {

  private WeakReference<T> view;

  private HandleMessageCallBack handleMessageCallBack;

  public interface HandleMessageCallBack {

    void messageCallBack(Message msg);
  }

  public CommonHandler(T view, HandleMessageCallBack handleMessageCallBack) {
    this.view = new WeakReference<T>(view);
    this.handleMessageCallBack = handleMessageCallBack;
  }

  public CommonHandler(T view) {
    this.view = new WeakReference<T>(view);
  }

  public void clear() {
    // A null token removes every pending callback and message.
    this.removeCallbacksAndMessages(null);
  }

  @Override
  public void handleMessage(Message msg) {
    // Messages that arrive after the target has been collected are ignored.
    if (view.get() == null) {
      return;
    }
    if (handleMessageCallBack != null) {
      handleMessageCallBack.messageCallBack(msg);
    }
  }

  public void release() {
    this.removeCallbacksAndMessages(null);
  }
}
