/*
 * Gathers the app's shared fixed values in one class: relative API endpoint paths, JSON-RPC
 * request body templates, HTTP status codes, navigation and screen indices, back stack names,
 * payment and resource keys, deep-link paths and query keys, and menu section ids. It has no
 * methods and no mutable state, so nothing here depends on call order. Every field is public
 * static final and set from a literal, so each is a Java compile-time constant that is copied into
 * any class referring to it. Changing a value therefore only reaches classes that are recompiled
 * alongside this one.
 */
package com.obredor.utils;

/**
 * No constructor is declared, so Java supplies a public no-argument one, but an instance adds
 * nothing because every field is static.
 */
public class Constants {

    /* ################
       General settings
       ################ */

    public static final long ANIMATIONS_DURATION = 500L;
    /**
     * These are relative lengths: 50 is a tenth of the 500 general duration, so list detail
     * transitions run ten times faster than the default.
     */
    public static final long LIST_DETAILS_ANIMATION_DURATION = 50L;

    /**
     * The bundles duration of 400 is twice the burger menu's 200 and still below the 500 general
     * value.
     */
    public static final long LIST_DETAILS_BUNDLES_ANIMATION_DURATION = 400L;
    public static final long LIST_DETAILS_BURGER_MENU_ANIMATION_DURATION = 200L;

    public static final String KEY_LABEL = "Key";
    /**
     * "password" is the OAuth 2.0 grant_type value for the resource owner password flow, which
     * fits the oauth access_token path in URL_LOGIN.
     */
    public static final String PARAM_LOGIN_GRANT_TYPE_PASSWORD = "password";
    public static final String LOGIN_LEVEL_USER = "user";

    /**
     * Standard media type for JSON, which also covers the JSON-RPC bodies below since they are
     * JSON text.
     */
    public static final String CONTENT_TYPE_JSON = "application/json";

    /* #############
       URLs of calls
       ############# */

    public static final String DEFAULT_USERNAME = "cu_6900000000";
    public static final String DEFAULT_PASSWORD = "YOUR_PASSWORD_HERE";

    // ********** JSON-RPC request bodies ********** //
    public static final String BODY_MOBILE_NETWORK_REQUEST = "{\"id\":\"jsonrpc\",\"params\":[\"cuapp\",\"cuapp\",{}],\"method\":\"abs.getUserType\",\"jsonrpc\":\"1.0\"}";
    /**
     * Both bodies share the id "jsonrpc", version "1.0" and the first two params; they differ only
     * in method and the third param object. Here scratchCard is a JSON string holding the literal
     * token {CODE} in place of the card number. Being a final String, this constant is never
     * changed; any real body is a new string built from it.
     */
    public static final String BODY_MOBILE_SCRATCH_CARD_REQUEST = "{\"id\":\"jsonrpc\",\"params\":[\"cuapp\",\"cuapp\",{\"scratchCard\":\"{CODE}\"}],\"method\":\"vodafone_pre.voucher_recharges\",\"jsonrpc\":\"1.0\"}";
    public static final String MOBILE_NETWORK_PARAM_COS = "COSPCuba";
    public static final String MOBILE_NETWORK_PARAM_USER_TYPE = "PRE";

    /**
     * Endpoint paths carry no scheme, host or leading slash, so a base address has to be joined in
     * front before any request can be made.
     */
    public static final String URL_USER_CHECK_CREDENTIALS = "mobileapi/3/el/User/CheckCredentials";
    public static final String URL_MAINTENANCE = "mobileapi/3/el/Maintenance/Index";
    public static final String URL_SETTINGS = "mobileapi/3/el/MobileSettings/AllSettings";

    public static final String URL_LOGIN = "mobileapi/oauth/access_token";

    public static final String URL_DASHBOARD_BALANCE = "mobileapi/3/el/Dashboard/GetBalance";
    public static final String URL_DASHBOARD_ACTIVATED_BUNDLES = "mobileapi/3/el/Dashboard/GetActivatedBundles";
    public static final String URL_DASHBOARD_MODULES = "mobileapi/3/el/Dashboard/Modules";
    public static final String URL_DASHBOARD_PANIC_BUTTON = "mobileapi/3/el/Dashboard/PanicButton";

    public static final String URL_BUZZER_ELIGIBILITY = "mobileapi/3/el/Buzzer/CheckBuzzerEligibility";
    public static final String URL_BUZZER_ACTIVATION = "mobileapi/3/el/Buzzer/ActivateBuzzerOffer";

    public static final String URL_USER_INFO = "mobileapi/3/el/User/GetUserInfo";

    public static final String URL_GET_ACTIVE_BUNDLE = "mobileapi/3/el/Bundles/GetActivatedBundle";
    public static final String URL_BURGER_MENU = "mobileapi/3/el/BurgerMenu/Index";
    public static final String URL_TERMS = "mobileapi/3/el/StaticContentPages/PageGroup";
    public static final String URL_TERMS_PAGE = "mobileapi/3/el/StaticContentPages/Page";

    public static final String URL_USER_BONUS = "mobileapi/3/el/Dashboard/GetUserBonus";
    public static final String URL_USER_BONUS_ACTIVATE = "mobileapi/3/el/Bundles/ActivateBonus";


    /**
     * These two bundle paths use the "4" segment while the other paths here use "3"; keep the
     * segment as written when editing or adding a neighbouring path.
     */
    public static final String URL_GET_BUNDLE_CATEGORIES = "mobileapi/4/el/Bundles/GetBundleCategories";
    public static final String URL_GET_BUNDLES_BY_CATEGORY = "mobileapi/4/el/Bundles/GetBundles";
    public static final String URL_GET_ACTIVATED_BUNDLES = "mobileapi/3/el/Bundles/GetActivatedBundles";

    public static final String URL_ACTIVATE_BUNDLE = "mobileapi/3/el/Bundles/ActivateBundle";
    public static final String URL_ACTIVATE_REFILL_BUNDLES = "mobileapi/3/el/Bundles/ActivateRefillBundle";

    public static final String URL_TOP_UP_INFO = "mobileapi/3/el/Topup/TopupInfo";
    public static final String URL_TOP_UP_SCRATCH_CARD = "mobileapi/3/el/Topup/ScratchCard";
    public static final String URL_TOP_UP_CREDIT_EXTENSION = "mobileapi/3/el/Topup/CreditExtension";
    public static final String URL_TOP_UP_HISTORY = "mobileapi/3/el/Topup/TopUpHistory";
    public static final String URL_TOP_UP_OPTIONS = "mobileapi/3/el/Topup/OnlineTopUpInfo";
    public static final String URL_RESOURCES = "mobileapi/3/el/Resources/AllResourcesByKey";

    public static final String URL_GIFTING_ADD_OR_EDIT_USER = "mobileapi/3/el/Gifting/Add";
    public static final String URL_GIFTING_REMOVE_USER = "mobileapi/3/el/Gifting/Remove";
    public static final String URL_GIFTING_STATUS = "mobileapi/3/el/Gifting/Status";

    public static final String URL_IOCM_GET_OFFERS = "mobileapi/3/el/IOCM/GetOffers";
    public static final String URL_IOCM_PURCHASE_OFFER = "mobileapi/3/el/IOCM/PurchaseOffer";


    //RetrofitException Codes
    public static final int RETROFIT_EXCEPTION_UNAVAILABLE = 503;//503 ServiceUnavailableException
    /**
     * These are standard HTTP status values: 503 Service Unavailable, 400 Bad Request and 401
     * Unauthorized. By these names, a 400 maps to invalid credentials and a 401 to the NOT_CU
     * case.
     */
    public static final int RETROFIT_EXCEPTION_INVALID_CREDENTIALS = 400;
    public static final int RETROFIT_EXCEPTION_NOT_CU = 401;


    public static final String DISPLAY_LOGIN_FORM = "display_login_form";

    // Dashboard screen types
    public static final int DASHBOARD_SCREEN_TYPE_HOME = 0;
    /**
     * The screen types 0 and 1 reuse the same ints as the bundle types below and the list types
     * further down, so an int alone cannot show which set it came from.
     */
    public static final int DASHBOARD_SCREEN_TYPE_BUNDLE_CHECKER = 1;

    public static final int BUNDLE_TYPE_AD_HOC = 0;
    public static final int BUNDLE_TYPE_RECURRING = 1;

    /**
     * Plain lowercase strings; "topup" here is the same text as DEEPLINK_PATH_TOP_UP and
     * SECTION_ID_TOP_UP, so equality checks cannot tell these apart by value.
     */
    public static final String BUNDLE_TYPE_RECURRING_MONTHLY = "monthly";
    public static final String BUNDLE_TYPE_RECURRING_TOP_UP = "topup";

    /**
     * A latitude and longitude pair in decimal degrees, kept in lat then lon order; swapping them
     * would give a different point.
     */
    public static final double MY_ADDRESSES_DEFAULT_LAT = 38.073218;
    public static final double MY_ADDRESSES_DEFAULT_LON = 23.813006;

    /**
     * All fifteen back stack names are distinct strings, so anything looked up by name stays
     * separate. Reusing a value for a new stack would make it match an existing one.
     */
    public static final String ROOT_BACK_STACK = "ROOT_BACK_STACK";

    public static final String DASHBOARD_BACK_STACK = "DASHBOARD_BACK_STACK";
    public static final String ACTIVATED_BUNDLE_BACK_STACK = "ACTIVATED_BUNDLE_BACK_STACK";
    public static final String BUNDLE_PURCHASE_BACK_STACK = "BUNDLE_PURCHASE_BACK_STACK";
    public static final String BUNDLES_BACK_STACK = "BUNDLES_BACK_STACK";
    public static final String SETTINGS_BACK_STACK = "SETTINGS_BACK_STACK";
    public static final String BURGER_MENU_BACK_STACK = "BURGER_MENU_BACK_STACK";

    public static final String TOP_UP_BACK_STACK = "TOP_UP_BACK_STACK";
    public static final String USER_BONUS_BACK_STACK = "USER_BONUS_BACK_STACK";
    public static final String GENERIC_BACK_STACK = "GENERIC_BACK_STACK";
    public static final String IOCM_BACK_STACK = "IOCM_BACK_STACK";
    public static final String GIFTING_BACK_STACK = "GIFTING_ROUTE_SCREEN";
    public static final String CU_AROUND_BACK_STACK = "CU_AROUND_BACK_STACK";
    public static final String CU_AROUND_EVENTS_BACK_STACK = "CU_AROUND_EVENTS_BACK_STACK";
    public static final String CU_AROUND_EVENT_DETAILS_BACK_STACK = "CU_AROUND_EVENT_DETAILS_BACK_STACK";

    /**
     * Brand and method names are all lowercase. Since String.equals is case-sensitive, "paypal"
     * here does not match the capitalized "Paypal" channel key further down.
     */
    public static final String VISA = "visa";
    public static final String AMEX = "amex";
    public static final String DINERS = "diners";
    public static final String CREDIT_CARD = "creditcard";
    public static final String PAYPAL = "paypal";
    public static final String ONE_CLICK_PAYPAL = "oneclickpaypal";
    public static final String MASTERCARD = "mastercard";
    public static final String MAESTRO = "maestro";
    /**
     * A scratch card code is expected to be exactly 12 characters; for example, a 12-character
     * code fills the {CODE} token in the scratch card body.
     */
    public static final int SCRATCH_CARD_LENGTH = 12;

    /**
     * -1 lies outside the 0 to 2 destination range, so it cannot be mistaken for a real
     * destination.
     */
    public static final int DASHBOARD_NONE = -1;
    public static final int DASHBOARD_DESTINATION_INTERNET = 0;
    public static final int DASHBOARD_DESTINATION_VOICE = 1;
    public static final int DASHBOARD_DESTINATION_MESSAGE = 2;
    public static final String DASHBOARD_BUNDLE_CATEGORY_INTERNET_VALUE_TYPE = "GB";
    /**
     * Zero-based positions: FIRST is 0 and FOURTH is 3, so four categories fill indices 0 through
     * 3.
     */
    public static final int DASHBOARD_BUNDLE_CATEGORY_FIRST = 0;
    public static final int DASHBOARD_BUNDLE_CATEGORY_SECOND = 1;
    public static final int DASHBOARD_BUNDLE_CATEGORY_THIRD = 2;
    public static final int DASHBOARD_BUNDLE_CATEGORY_FOURTH = 3;

    //Bottom Navigation
    public static final String NAVIGATE_TO_BURGER_MENU = "navigate_burger_menu";
    /**
     * Tabs run 0 through 4 in order; -1 is outside that range, so it can mark "no tab" without
     * matching a real one. Adding a tab means taking 5, not shifting the values already in use.
     */
    public static final int BOTTOM_NAVIGATION_INVALID = -1;
    public static final int BOTTOM_NAVIGATION_DASHBOARD = 0;
    public static final int BOTTOM_NAVIGATION_BUNDLES = 1;
    public static final int BOTTOM_NAVIGATION_TOP_UP = 2;
    public static final int BOTTOM_NAVIGATION_CU_AROUND = 3;
    public static final int BOTTOM_NAVIGATION_MORE = 4;

    //Bundle categories
    public static final int TYPE_BUNDLE_CATEGORIES = 0;
    /**
     * Like the other 0/1 pairs in this class, these values overlap with the dashboard screen and
     * bundle type ints.
     */
    public static final int TYPE_ACTIVATED_BUNDLES = 1;
    public static final String BUNDLE_SOCIAL_MOBILE_ICONS = "social";
    public static final String BUNDLE_VIDEO_MOBILE_ICONS = "video";


    //TopUp Channels
    public static final String KEY_TOP_UP_CHANNEL_ONE_CLICK_PAY_PAL = "OneClickPaypal";
    /**
     * These channel keys hold the same text as KEY_TOP_UP_PAY_PAL and KEY_TOP_UP__ALPHA below, so
     * either name can be compared against a channel string with the same result.
     */
    public static final String KEY_TOP_UP_CHANNEL_PAY_PAL = "Paypal";
    public static final String KEY_TOP_UP_CHANNEL_ALPHA = "Alpha";
    /**
     * Starts with "?", so it is a query string added after a base URL. It holds six brace tokens,
     * PAYMENT, OPTIONID, EMAIL, ORDERID, MSISDN and USERNAME, each standing in place of one
     * parameter value.
     */
    public static final String ONLINE_TOP_UP_URL_BODY = "?PaymentMethod={PAYMENT}&OptionId={OPTIONID}&Email={EMAIL}&Token={ORDERID}&Msisdn={MSISDN}&Username={USERNAME}";
    /**
     * Two fixed endpoints for the Alpha channel, one named DEV and one PROD; only the chosen one
     * is meant to receive the query string above.
     */
    public static final String ONLINE_TOP_UP_ALPHA_URL_DEV = "https://alphaecommerce-test.cardlink.gr/vpos/shophandlermpi";
    public static final String ONLINE_TOP_UP_ALPHA_URL_PROD = "https://www.alphaecommerce.gr/vpos/shophandlermpi";

    public static final String WIDGET_TOP_UP_DEEP_LINK = "https://www.carrier-app.example/cuapp/topup";


    //Resources
    public static final String KEY_PRE_LOGIN_RESOURCES = "prelogin";
    /**
     * Resource keys are matched as exact, case-sensitive strings, so their mixed casing, such as
     * "GDPR_basicPermission_Default", must stay exactly as written.
     */
    public static final String KEY_UNIVERSAL_RESOURCES = "universal";
    public static final String KEY_VOICE_OVER_WIFI_RESOURCES = "wifi_calling";
    public static final String KEY_FAQS = "faqs";
    public static final String KEY_TERMS = "prelogin_terms";
    public static final String KEY_TERMS_EXTENSION = "credits_extension_terms";
    public static final String KEY_TERMS_ONLINE_TOP_UP = "online_topup_terms";
    public static final String KEY_TERMS_ONLINE_LIMITS = "online_topup_limits";
    public static final String KEY_BASIC_PERMISSION = "GDPR_basicPermission_Default";
    public static final String KEY_DIRECT_PERMISSION = "GDPR_directPermission_Default";
    public static final String KEY_ADVANCED_PERMISSION = "GDPR_advancedPermission_Default";
    public static final String KEY_CALL_PERMISSION = "GDPR_callPermission_Default";
    public static final String KEY_SMS_PERMISSION = "GDPR_smsPermission_Default";
    public static final String KEY_MOIP_PERMISSION = "GDPR_moipPermission_Default";
    public static final String KEY_IVR_PERMISSION = "GDPR_ivrPermission_Default";
    public static final String KEY_EMAIL_PERMISSION = "GDPR_emailPermission_Default";
    public static final String KEY_FAQS_VOICE_OVER_WIFI = "wifi_calling_faqs";
    public static final String KEY_FAQS_FIVE_DIGITS = "barring_five_digits_faqs";
    public static final String KEY_CU_POCKET_BETA_ENABLED = "cu_pocket_beta_enabled";
    /**
     * Same value as KEY_TOP_UP_CHANNEL_ONE_CLICK_PAY_PAL, so a string matching one of them always
     * matches the other.
     */
    public static final String KEY_TOP_UP_ONE_CLICK_PAY_PAL = "OneClickPaypal";
    public static final String KEY_CU_POCKET_PROD_ENABLED = "cu_pocket_prod_enabled";
    public static final String KEY_CU_POCKET_PARTNERS_URL = "cu_pocket_partners_url";
    public static final String KEY_TOP_UP__ALPHA = "Alpha";
    public static final String KEY_TOP_UP_PAY_PAL = "Paypal";
    /**
     * These keys name URL values held in resources, not URLs themselves; the same holds for the
     * Prelogin keys just below.
     */
    public static final String KEY_ONLINE_TOP_UP_BANK = "TopUp_Method_Online_Channel_Bank_URL";
    public static final String KEY_ONLINE_TOP_UP_PAY_PAL = "TopUp_Method_Online_Channel_Paypal_URL";

    public static final String KEY_TERMS_ONLINE = "TopUp_Method_Online_Channel_Terms";
    public static final String KEY_FORGOT_PASSWORD = "Prelogin_Forgot_Password_Url";
    public static final String KEY_FORGOT_USERNAME = "Prelogin_Forgot_Username_Url";
    public static final String KEY_REGISTER = "Prelogin_Registration_Url";
    public static final String KEY_TEMPORARY_PASSWORD = "Prelogin_Change_Temporary_Password_Url";


    //Settings
    public static final String KEY_SETTINGS_PAGE_ONE = "GDPR_Page1";
    /**
     * Four page keys that differ only in their trailing digit, 1 through 4.
     */
    public static final String KEY_SETTINGS_PAGE_TWO = "GDPR_Page2";
    public static final String KEY_SETTINGS_PAGE_THREE = "GDPR_Page3";
    public static final String KEY_SETTINGS_PAGE_FOUR = "GDPR_Page4";

    /**
     * Keys for config switches; the names of the first two end in "is_on".
     */
    public static final String KEY_SHOULD_UPDATE = "version_update_config_is_on";
    public static final String KEY_RATE_ME_IS_ON = "store_review_config_is_on";
    public static final String KEY_ACTIVE_BUNDLE_DISABLE_INTERACTION = "active_bundles_disabled_interaction";
    public static final String KEY_INACTIVE_PERIOD = "GDPR_ManageCpm_InactivePeriod";


    public static final String KEY_GENESYS_CHAT_URL = "genesys_chat_mobile";
    public static final String KEY_BUNDLES_NPS_BOOSTERS_OFFER = "Offers";


    //Settings URLS
    public static final String URL_GET_USER_CPM = "mobileapi/3/el/GDPR/GetUserCpm";
    /**
     * Same relative, version-"3" pattern as the other endpoint paths, so the same base address
     * applies.
     */
    public static final String URL_IS_VALID_USER_CPM = "mobileapi/3/el/GDPR/IsValidUserCpm";
    public static final String URL_MANAGE_USER_CPM = "mobileapi/3/el/GDPR/ManageUserCpm";

    public static final int STATUS_TYPE_ELIGIBLE = 3;

    /**
     * Each of these seven types appears inside its resource key as "GDPR_" + type + "_Default",
     * for example basicPermission gives GDPR_basicPermission_Default. Call permission has a
     * resource key but no type here; its choices are the three values that follow.
     */
    public static final String TYPE_BASIC_PERMISSION = "basicPermission";
    public static final String TYPE_DIRECT_PERMISSION = "directPermission";
    public static final String TYPE_ADVANCED_PERMISSION = "advancedPermission";
    public static final String TYPE_IVR_PERMISSION = "ivrPermission";
    public static final String TYPE_SMS_PERMISSION = "smsPermission";
    public static final String TYPE_MOIP_PERMISSION = "moipPermission";
    public static final String TYPE_EMAIL_PERMISSION = "emailPermission";

    /**
     * Exact strings including the space in "Only VF", so comparisons must match case and spacing.
     */
    public static final String TYPE_CALL_ALL_PERMISSION = "All";
    public static final String TYPE_CALL_VODAFONE_PERMISSION = "Only VF";
    public static final String TYPE_CALL_NONE_PERMISSION = "None";

    /**
     * The id and the display name are separate strings; the id is the value kept as the
     * identifier, while the name is the human-readable label.
     */
    public static final String CHANNEL_ID = "gr.fenvomex.vodafone";
    public static final String CHANNEL_NAME = "Carrier";

    //Deeplinks
    public static final String DEEP_LINK_IOCM_OFFER_BY_CAMPAIGN_ID = "https://www.carrier.example/cuapp/iocm?campaignId=";




    //Permissions
    public static final int REQUEST_RUNTIME_PERMISSION_SEND_SMS = 0;
    /**
     * Six distinct codes, 0 to 5, so a result carrying one of them can be matched to the request
     * that sent it.
     */
    public static final int REQUEST_RUNTIME_PERMISSION_CALL_PHONE = 1;
    public static final int REQUEST_RUNTIME_PERMISSION_CAMERA = 2;
    public static final int REQUEST_RUNTIME_PERMISSION_CONTACTS = 3;
    public static final int REQUEST_RUNTIME_PERMISSION_LOCATION_URBAN = 4;
    public static final int REQUEST_RUNTIME_PERMISSION_LOCATION_MAPS = 5;

    /**
     * Action names are compared as exact strings; note that UA_ACTION_DCVM_JSON does not follow
     * the "Exec" suffix the others use.
     */
    public static final String UA_ACTION_LANDING_PAGE = "landingPageExec";
    public static final String UA_ACTION_SHARE = "shareExec";
    public static final String UA_ACTION_MESSAGE_CENTER = "messageCenterExec";
    public static final String UA_ACTION_DEEP_LINK = "deepLinkExec";
    public static final String UA_ACTION_EXTERNAL_URL = "externalUrlExec";
    public static final String UA_ACTION_DCVM_JSON = "DCVM_Prepay";

    //PAYMENT AND METHOD TYPES
    public static final String DEEPLINK_PARAM_VALUE_PAYMENT_METHOD_ONLINE_TOP_UP = "onlineTopUp";
    /**
     * These values pair with the "paymentMethod" key in DEEPLINK_PARAM_KEY_PAYMENT_METHOD; for
     * example, a query pair would read paymentMethod=scratchCard.
     */
    public static final String DEEPLINK_PARAM_VALUE_PAYMENT_METHOD_SCRATCH_CARD = "scratchCard";
    public static final String DEEPLINK_PARAM_VALUE_PAYMENT_METHOD_CREDIT_EXTENSION = "calreTra";


    //URL_URBAN_GET_ID
    public static final String URL_URBAN_GET_ID = "mobileapi/3/el/UrbanAirship/GetId";

    //URLs
    public static final String URL_CU_AROUND_GET_CATEGORIES = "mobileapi/3/el/CuAround/GetCategories";
    /**
     * Same relative, version-"3" form as the other endpoint paths in this class.
     */
    public static final String URL_CU_AROUND_GET_EVENTS = "mobileapi/3/el/CuAround/GetEvents";
    public static final String URL_CU_AROUND_GET_EVENT_DETAILS = "mobileapi/3/el/CuAround/GetEvent";
    public static final String URL_CU_AROUND_GET_MY_CODES = "mobileapi/3/el/CuAround/GetActivatedOffers";
    public static final String URL_CU_AROUND_CLAIM_COUPON = "mobileapi/3/el/CuAround/ClaimCoupon";

    /* #############
       Deep links
       ############# */

    //Paths
    public static final String DEEPLINK_PATH_DASHBOARD = "dashboard";
    /**
     * Paths mix lowercase and camelCase, such as "bundleChecker" and "smartPocket", and string
     * equality is case-sensitive, so a path must match exactly.
     */
    public static final String DEEPLINK_PATH_TOP_UP = "topup";
    public static final String DEEPLINK_PATH_OFFERS = "offers";
    public static final String DEEPLINK_PATH_BUNDLES = "bundles";
    public static final String DEEPLINK_PATH_ACTIVE_BUNDLES = "quataTor";
    public static final String DEEPLINK_PATH_USER_BONUS = "userbonus";
    public static final String DEEPLINK_PATH_GIFTING = "gifting";
    public static final String DEEPLINK_PATH_TOP_UP_HISTORY = "galtarex";
    public static final String DEEPLINK_PATH_BURGER_MENU = "burgermenu";
    public static final String DEEPLINK_PATH_CU_AROUND = "belrelin";
    public static final String DEEPLINK_PATH_VOICE_OVER_WIFI = "voice_over_wifi";
    public static final String DEEPLINK_PATH_FIVE_DIGITS = "psms";
    public static final String DEEPLINK_PATH_SMART_POCKET = "smartPocket";
    public static final String DEEPLINK_PATH_IOCM = "iocm";
    public static final String DEEPLINK_PATH_PEGA_OFFER = "welcomeOffers";
    public static final String DEEPLINK_PATH_PRE_2_CART = "prosfora-kartoprogramma";
    public static final String DEEPLINK_PATH_BUNDLE_CHECKER = "bundleChecker";

    //Parameters keys
    public static final String DEEPLINK_PARAM_KEY_BUNDLE_CATEGORY = "key";
    /**
     * These query keys are not unique: the IOCM and PRE2CART campaign keys are both "campaignId",
     * so a link's query alone does not show which of the two it belongs to.
     */
    public static final String DEEPLINK_PARAM_KEY_PAYMENT_METHOD = "paymentMethod";
    public static final String DEEPLINK_PARAM_KEY_BUNDLE_CODE = "code";
    public static final String DEEPLINK_PARAM_KEY_REFILL_BUNDLE = "refill";

    public static final String DEEPLINK_PARAM_KEY_CU_AROUND_CATEGORY = "category";
    public static final String DEEPLINK_PARAM_KEY_CU_AROUND_SECTION = "section";
    public static final String DEEPLINK_PARAM_KEY_IOCM_CAMPAIGN_ID = "campaignId";
    public static final String DEEPLINK_PARAM_KEY_PEGA_CAMPAIGN_ID = "id";
    public static final String DEEPLINK_PARAM_KEY_PRE2CART_CAMPAIGN_ID = "campaignId";

    //Section IDs
    public static final String SECTION_ID_LANGUAGE = "language";
    /**
     * Each section id is a distinct string; DASHBOARD, TOP_UP and BUNDLES share their text with
     * the deep link paths of the same name.
     */
    public static final String SECTION_ID_LOGOUT = "logout";
    public static final String SECTION_ID_PERSONAL_SETTINGS = "personalsettings";
    public static final String SECTION_ID_SERVICES = "cu-service";
    public static final String SECTION_ID_USER_BONUS = "topup-bonus";
    public static final String SECTION_ID_TERMS = "terms";
    public static final String SECTION_ID_DASHBOARD = "dashboard";
    public static final String SECTION_ID_BUNDLE_CHECKER = "bundle-checker";
    public static final String SECTION_ID_TOP_UP = "topup";
    public static final String SECTION_ID_BUNDLES = "bundles";
    /**
     * Section IDs are hyphenated ("topup-history") while deep link paths are not ("galtarex").
     * One set cannot stand in for the other, even where a pair such as "dashboard" or "topup"
     * happens to match.
     */
    public static final String SECTION_ID_TOP_UP_HISTORY = "topup-history";
    /**
     * The CU_AROUND id has the same text as DEEPLINK_PATH_CU_AROUND, and the offers and codes ids
     * extend it with a hyphenated suffix.
     */
    public static final String SECTION_ID_CU_AROUND = "belrelin";
    public static final String SECTION_ID_CU_AROUND_OFFERS = "belrelin-offers";
    public static final String SECTION_ID_CU_AROUND_CODES = "belrelin-velvovio";
    public static final String SECTION_ID_FAQS = "faqs";
    public static final String SECTION_ID_VOICE_OVER_WIFI = "wifi-calling";
    public static final String SECTION_ID_FIVE_DIGITS = "barring-five-digits";
    public static final String SECTION_ID_GENESYS_CHAT = "genesys-chat";
    public static final String SECTION_ID_SMART_POCKET = "wallet";
    public static final String SECTION_ID_CPM_SETTINGS = "gdprcpm";
    public static final String SECTION_ID_CU_OFFERS = "iocm";
    /**
     * Like "cu-service", this id uses the "cu-" prefix, so both keep the hyphenated form that
     * section ids follow.
     */
    public static final String SECTION_ID_GIFTING = "cu-gifting";



}
