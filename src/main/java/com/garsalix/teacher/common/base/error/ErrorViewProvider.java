package com.garsalix.teacher.common.base.error;

import android.content.Context;

public class ErrorViewProvider {
  /**
   * One view instance is shared across the process and keeps the Context from the first call.
   */
  private static DefaultErrorView instance;
  private ErrorViewProvider() {
  }
  public static BaseErrorView getErrorView(Context context) {
    if (instance == null) {
      // Later calls reuse this view whatever Context they pass, and its error state carries over
      // between callers.
      instance = new DefaultErrorView(context);
    }
    return instance;
  }

}
