package com.obredor.network;

/**
 * Build constants of the network module (written by the build in a Gradle project): the target
 * environment headers and the production server addresses.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.obredor.network";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.7.0";
  public static final String DXL_NETWORK_TARGET_ENV = "production";
  public static final String DXL_PASSWORD_TARGET_ENV = "production";
  public static final String DXL_PEGA_TARGET_ENV = "production";
  public static final String DXL_SERVER_URL = "https://eu2.api.carrier.example/";
  public static final String CU_SERVER_URL = "https://www.carrier-portal.example/";
  public static final String HAP_SERVER_URL = "http://hap.sp.carrier.example/";
}
