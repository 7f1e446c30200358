/*
 * Compile-time constants for this build: debugging off, the release build type, the application
 * id, the flavor, and the version code and name.
 */
package com.garsalix.teacher;

public final class AppBuildConfig {
  public static final boolean isDebug = false;
  public static final String applicationId = "com.garsalix.teacher";
  public static final String buildType = "release";
  public static final String flavor = "qqq";
  public static final int versionCode = 20210717;
  public static final String versionName = "3.5.0";
}
