/*
 * A process-wide holder for the application's Resources that lets code read colors, dimensions,
 * drawables and strings by resource id without a Context. init must run before any getter, because
 * every getter reads the static field that init sets.
 */
package com.garsalix.teacher.common.util;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

public class AppRes {
  private static Resources mRes;

  @ColorInt
  public static int getColor(@ColorRes int colorResId) {
    return mRes.getColor(colorResId);
  }

  public static float getDimension(@DimenRes int dimensionResId) {
    return mRes.getDimension(dimensionResId);
  }

  public static Drawable getDrawable(@DrawableRes int drawableResId) {
    return mRes.getDrawable(drawableResId);
  }

  public static String getString(@StringRes int stringResId) {
    return mRes.getString(stringResId);
  }

  public static void init(Application application) {
    // The value is taken from the Application, so it follows the app-level configuration rather
    // than any single activity's.
    mRes = application.getResources();
  }
}
