package com.obredor.data;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.obredor.data";

  public static final String BUILD_TYPE = "release";

  public static final boolean STAGE = false;

  public static final boolean DEVELOPMENT = false;

  public static final boolean IS_BETA_RELEASE = false;

  public static final boolean RELEASE = true;

  public static final String CU_SERVER_URL = "https://www.carrier-portal.example/";

  public static final boolean MOCK = false;

  public static final String DXL_GRANT_TYPE_NETWORK = "network";

  public static final String DXL_GRANT_TYPE_PASSWORD = "password";

  public static final int VERSION_CODE = 30700;

  public static final String VERSION_NAME = "3.7.0";
}
