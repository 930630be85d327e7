/*
 * Names the tracking keys used with the Tealium library and moves tracking data into a Tealium
 * instance. Five enums map constants to lowercase key strings that their toString returns, so a
 * constant can be used wherever a String key is expected. putTrackingData hands the parameter map
 * of a TrackingParams to putVolatileData, which copies each usable entry into the instance's
 * volatile data sources. resolveEventName works on its own over a caller's data map and picks one
 * label from its page name or event entry.
 */
package gr.fenvomex.vodafone.common.tealium;

import com.tealium.library.Tealium;

import app.deeplink.TrackingParams;

import java.util.List;
import java.util.Map;

public class TealiumHelper {

    /**
     * Keys that describe the current page or form; because toString returns the key string,
     * concatenating a constant or passing it to String.valueOf gives the key rather than the
     * constant name.
     */
    public static enum PageKey {
        PAGE_CHANNEL("page_channel"),
        PAGE_NAME("page_name"),
        PAGE_TYPE("page_type"),
        PAGE_SECTION("page_section"),
        PRODUCT_TYPE("product_type"),
        FORM_NAME("form_name"),
        FORM_TYPE("form_type"),
        FORM_ERROR("form_error"),
        FORM_STEP_NAME("form_step_name"),
        FORM_STEP_NUMBER("form_step_number"),
        PAGE_ERROR("page_error"),
        PAGE_FILTERS("page_filters"),
        PAGE_SORTING("page_sorting");

        /**
         * Key string returned by toString; the enum's name() is unaffected and still returns the
         * uppercase constant name.
         */
        String name;
        PageKey(String name) {
            this.name = name;
        }
        public String toString() {
            return this.name;
        }

    }

    /**
     * Keys for tracked events and their attributes; EVENT's key is the one resolveEventName looks
     * for, and some key strings repeat ones in other enums, such as page_error in PageKey.
     */
    public static enum EventKey {

        EVENT("event"),
        PAGE_VIEW("page_view"),
        PRODUCT_VIEW("product_view"),
        PAGE_NAME_NEXT("page_name_next"),
        PAGE_ERROR("page_error"),
        PAGE_LOCALE("page_locale"),
        SUPPORT_CAUSE_NAME("support_cause_name"),
        DASHBOARD_NAV_TAB("dashboard_nav_tab"),
        DASHBOARD_NAV_TOP("dashboard_nav_top"),
        DASHBOARD_NAV_BOTTOM("dashboard_nav_bottom"),
        CHECKOUT_START("checkout_start"),
        CHECKOUT_STEP_ONE("checkout_step1"),
        CHECKOUT_STEP_TWO("checkout_step2"),
        CHECKOUT_STEP_KEY("checkout_step"),
        TRANSACTION_COMPLETE("transaction_complete"),
        BUNDLE_AUTO_RECCURENCE_ENABLE("bundle_auto_reccurence_enable"),
        BUNDLE_AUTO_RECCURENCE_DISABLE("bundle_auto_reccurence_disable"),
        FORM_START("form_start"),
        FORM_STEP("form_step"),
        FORM_END("form_end"),
        FORM_ERROR("form_error"),
        VISITOR_LOGIN("visitor_login"),
        FRIEND_ADD("friend_add"),
        FRIEND_REMOVE("friend_remove"),
        LOYALTY_DETAILS_MAP_INTERACTION("loyalty_details_map_interaction"),
        VISITOR_PERMISSION_DISABLE("visitor_permission_disable"),
        VISITOR_PERMISSION_ENABLE("visitor_permission_enable"),
        SHAKE_POPUP_VIEW("shake_popup_view"),
        SHAKE_ICON_VIEW("shake_icon_view"),
        SHAKE_PROMPT_VIEW("shake_prompt_view"),
        WIDGET_TAB("widget_tab"),
        WIDGET_REFRESH("widget_refresh"),
        WIDGET_LOGO("widget_logo"),
        WIDGET_BALANCE("widget_balance"),
        EVENT_LABEL("event_label"),
        EVENT_VALUE("event_value"),
        TOPUP_BONUS_JUST_SURF_BONUS("topup_bonus_just_surf_bonus"),
        TOPUP_BONUS_BONUS_TALK_2_VODAFONE("topup_bonus_bonus_talk_2_vodafone"),
        ROOTED_DEVICE("jailbroken_device");


        String name;
        EventKey(String name) {
            this.name = name;
        }
        public String toString() {
            return this.name;
        }

    }

    /**
     * Keys for visitor permission events, with one key per GDPR permission type; those keys keep
     * mixed-case suffixes, unlike the lowercase keys elsewhere.
     */
    public static enum PermissionKey {
        VISITOR_PERMISSION_NOTIFICATIONS("visitor_permission_notifications"),
        VISITOR_PERMISSION_DISABLE("visitor_permission_disable"),
        VISITOR_PERMISSION_ENABLE("visitor_permission_enable"),
        VISITOR_PERMISSION_NAME("visitor_permission_name"),
        VISITOR_PERMISSION_STATUS("visitor_permission_status"),
        VISITOR_PERMISSION_GDPR_ADVANCED("visitor_permission_gdpr_AdvancedPermission"),
        VISITOR_PERMISSION_GDPR_BASIC("visitor_permission_gdpr_BasicPermission"),
        VISITOR_PERMISSION_GDPR_CALL("visitor_permission_gdpr_CallPermission"),
        VISITOR_PERMISSION_GDPR_DIRECT("visitor_permission_gdpr_DirectPermission"),
        VISITOR_PERMISSION_GDPR_EMAIL("visitor_permission_gdpr_EmailPermission"),
        VISITOR_PERMISSION_GDPR_IVR("visitor_permission_gdpr_IvrPermission"),
        VISITOR_PERMISSION_GDPR_MOIP("visitor_permission_gdpr_MoipPermission"),
        VISITOR_PERMISSION_GDPR_SMS("visitor_permission_gdpr_SmsPermission");

        String name;
        PermissionKey(String name) {
            this.name = name;
        }
        public String toString() {
            return this.name;
        }

    }

    /**
     * Keys describing the visitor's plans and customer type.
     */
    public static enum AssetKey {
        PLAN_NAME_ACTIVE("visitor_asset_plan_name_active"),
        PLAN_NAME_LIST("visitor_asset_plan_name_list"),
        PLAN_NAME_PRIMARY("visitor_asset_plan_name_primary"),
        PLAN_TYPE_ACTIVE("visitor_asset_plan_type_active"),
        PLAN_TYPE_LIST("visitor_asset_plan_type_list"),
        PLAN_TYPE_PRIMARY("visitor_asset_plan_type_primary"),
        VISITOR_CUSTOMER_TYPE("visitor_customer_type");

        String name;
        AssetKey(String name) {
            this.name = name;
        }
        public String toString() {
            return this.name;
        }

    }

    /**
     * Keys for product, visitor and transaction attributes.
     */
    public static enum ProductKey {
        PRODUCT_TYPE("product_type"),
        PRODUCT_BRAND("product_brand"),
        VISITOR_ID_AMCVID("visitor_id_amcvid"),
        PRODUCT_CATEGORY("product_category"),
        PRODUCT_NAME("product_name"),
        PRODUCT_ID("product_id"),
        PRODUCT_VARIANT("product_variant"),
        PRODUCT_PRICE("product_price"),
        PRODUCT_DISCOUNT_PERCENTAGE("product_discount_percentage"),
        PRODUCT_PRICE_RECURRENCE_NUMBER("product_price_recurrence_number"),
        VISITOR_ASSET_PLAN_ID_PRIMARY("visitor_asset_plan_id_primary"),
        VISITOR_ASSET_PLAN_ID("visitor_asset_plan_id"),
        VISITOR_ID_ASSET_PRIMARY("visitor_id_asset_primary"),
        VISITOR_LOGIN_TYPE("visitor_login_type"),
        PRODUCT_QUANTITY("product_quantity"),
        PRODUCT_BALANCE_CREDIT("product_balance_credit"),
        TRANSACTION_CURRENCY("transaction_currency"),
        TRANSACTION_ID("transaction_id"),
        TRANSACTION_METHOD("transaction_method"),
        TRANSACTION_PAYMENT_TYPE("transaction_payment_type"),
        TRANSACTION_TOTAL("transaction_total"),
        TRANSACTION_COMPLETE("transaction_complete"),
        TRANSACTION_SHIPPING("transaction_shipping"),
        TRANSACTION_BALANCE_CREDIT("transaction_balance_credit");

        String name;
        ProductKey(String name) {
            this.name = name;
        }
        public String toString() {
            return this.name;
        }

    }

    /**
     * Does nothing when either argument is null. An entry with a null key or value is skipped on
     * its own and the rest are still copied, so for {a:"1", b:null} only a is put.
     */
    private static void putVolatileData(final Tealium tealium, Map<String, String> volatileData) {
        if (tealium != null && volatileData != null) {
            for (Map.Entry<String, String> entry : volatileData.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (key != null && value != null) {
                    tealium.getDataSources().getVolatileDataSources().put(key, value);
                }
            }
        }
    }

    /**
     * Returns the page name if the map has a page_name key, else the event label, else null,
     * matching keys without regard to case. Any exception during the scan, including a null map or
     * a null value under a matching key, makes the result null. Example: {event:
     * ["login","start"]} gives "login,start", and {page_name: "Home", event: "x"} gives "Home".
     */
    public static String resolveEventName(Map<String, Object> volatileData) {
        String pageName = null;
        String eventName = null;
        try {
            StringBuilder stringBuilder = new StringBuilder();
            for (String key : volatileData.keySet()) {
                if (key.equalsIgnoreCase(PageKey.PAGE_NAME.toString())) {
                    // Stopping here cannot change the result, because a page name outranks any
                    // event label.
                    pageName = volatileData.get(key).toString();
                    break;
                }
                if (key.equalsIgnoreCase(EventKey.EVENT.toString())) {
                    Object event = volatileData.get(key);
                    // Arrays and lists are joined with commas; any other value uses its toString.
                    if (event instanceof String[]) {
                        String[] events = ((String[]) event);
                        for (String s : events) {
                            stringBuilder.append(s);
                            stringBuilder.append(",");
                        }
                        // Drops the trailing comma: for ["a","b"] the builder holds "a,b," of
                        // length 4, and substring(0, 3) gives "a,b". An empty array leaves the
                        // builder empty, so substring(0, -1) throws and the catch returns null.
                        eventName = stringBuilder.toString().substring(0, stringBuilder.length() - 1);
                    } else if (event instanceof List) {
                        for (Object o : (List<?>) event) {
                            stringBuilder.append(o);
                            stringBuilder.append(",");
                        }
                        eventName = stringBuilder.toString().substring(0, stringBuilder.length() - 1);
                    } else {
                        eventName = event.toString();
                    }
                }
            }
        } catch (Exception e) {
            return null;
        }

        if (pageName == null && eventName == null) {
            return null;
        }

        return pageName != null ? pageName : eventName;

    }

    /**
     * trackingParams must not be null, since getParams is called on it directly; a null tealium or
     * a null parameter map makes the call do nothing.
     */
    public static void putTrackingData(final Tealium tealium, final TrackingParams trackingParams) {
        putVolatileData(tealium, trackingParams.getParams());
    }
}
