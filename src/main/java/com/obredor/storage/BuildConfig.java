package com.obredor.storage;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.obredor.storage";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.7.0";
  public static final boolean IS_BETA_RELEASE = false;
  public static final int VERSION_CODE = 30700;
}
