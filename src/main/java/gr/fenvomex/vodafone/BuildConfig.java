package gr.fenvomex.vodafone;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "gr.fenvomex.vodafone";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 30700;
  public static final String VERSION_NAME = "3.7.0";
  public static final String CLIENT_ID = "YOUR_CLIENT_ID";
  public static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";
  public static final boolean DEVELOPMENT = false;
  public static final String FCM_SENDER_ID = "YOUR_FCM_SENDER_ID";
  public static final String HOST = "www";
  public static final boolean IS_BETA_RELEASE = false;
  public static final boolean MOCK = false;
  public static final boolean RELEASE = true;
  public static final boolean STAGE = false;
  public static final String TEALIUM_ACCOUNT = "YOUR_TEALIUM_ACCOUNT";
  public static final String TEALIUM_ENVIRONMENT = "prod";
  public static final String TEALIUM_INSTANCE = "YOUR_TEALIUM_INSTANCE";
  public static final String TEALIUM_PROFILE = "YOUR_TEALIUM_PROFILE";
  public static final String URBAN_DEV_STAGE_APP_KEY = "YOUR_URBAN_DEV_STAGE_APP_KEY";
  public static final String URBAN_DEV_STAGE_APP_SECRET = "YOUR_URBAN_DEV_STAGE_APP_SECRET";
  public static final String URBAN_PROD_APP_KEY = "YOUR_URBAN_PROD_APP_KEY";
  public static final String URBAN_PROD_APP_SECRET = "YOUR_URBAN_PROD_APP_SECRET";
  public static final String VODAFONE_CU_COPS = "COSPCuba";
}
