package com.garsalix.teacher.common.base.error;

import android.content.Context;

public class ErrorViewProvider {
  /**
   * Not used; each call creates its own view for the Context it passes.
   */
  private static DefaultErrorView instance;
  private ErrorViewProvider() {
  }
  public static BaseErrorView getErrorView(Context context) {
    // Each caller gets its own view bound to its Context, with no state shared between callers.
    return new DefaultErrorView(context);
  }

}
