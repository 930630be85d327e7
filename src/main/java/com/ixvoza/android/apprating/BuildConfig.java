package com.ixvoza.android.apprating;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.ixvoza.android.apprating";
  public static final String BUILD_TYPE = "release";
  // Field from default config.
  public static final boolean IS_BETA_RELEASE = false;
  // Field from default config.
  public static final String VERSION_NAME = "3.7.0";
  // Field from default config.
  public static final int VERSION_CODE = 30700;
}
