/*
 * Holds text lookup keys as compile-time string constants, grouped under section comments by
 * screen or feature: login, GDPR permission titles, language change, pocket, update and login
 * screens, top-ups and bundles. The object has no state, methods or logic. Each constant is only a
 * key string, and turning a key into displayed text happens wherever callers pass it. Because
 * every member is a const val, the compiler copies the literal into each use site, so a changed
 * value takes effect only in code recompiled against it. Names and values usually match in
 * lowercase but not always, so search by the value when tracing a key.
 */
package com.obredor.utils

/**
 * Reading these constants never touches the object instance, since const reads are inlined. A key
 * is matched as an exact string, so one changed character points at a different entry.
 */
object JalsafenResources {
    // LogIn
    const val INVALID_CREDENTIALS: String = "Prelogin_Invalid_Credentials_Error"
    /**
     * This value and the one before it use capitalized segments and a Prelogin_ prefix, unlike the
     * lowercase keys in the rest of the object; copy them verbatim when adding matching entries.
     */
    const val NO_CU_USER: String = "Prelogin_NoCUUser_Error_Label"
    /**
     * Listed in the login group although its value starts with splash_, so a search by the
     * section's prefix will not find it.
     */
    const val SESSION_EXPIRED: String = "splash_error_session_expired"

    // GDPR
    const val GDPR_BASIC_PERMISSION_TITLE: String = "gdpr_basic_permission_title"
    const val GDPR_SMS_PERMISSION_TITLE: String = "gdpr_sms_permission_title"
    /**
     * Every consent key starts with gdpr_ and ends with _title. The three call-permission keys
     * differ only in their ALL, VF or NONE segment, and nothing here maps a choice to a key, so
     * callers pick one of the three.
     */
    const val GDPR_CALL_PERMISSION_ALL_TITLE: String = "gdpr_call_permission_all_title"
    const val GDPR_CALL_PERMISSION_VF_TITLE: String = "gdpr_call_permission_vf_title"
    const val GDPR_CALL_PERMISSION_NONE_TITLE: String = "gdpr_call_permission_none_title"
    const val GDPR_DIRECT_PERMISSION_TITLE: String = "gdpr_direct_permission_title"
    const val GDPR_EMAIL_PERMISSION_TITLE: String = "gdpr_email_permission_title"
    const val GDPR_IVR_PERMISSION_TITLE: String = "gdpr_ivr_permission_title"
    const val GDPR_MOIP_PERMISSION_TITLE: String = "gdpr_moip_permission_title"
    const val GDPR_ADVANCED_PERMISSION_TITLE: String = "gdpr_advanced_permission_title"

    // CU Around
    const val CU_AROUND_SUCCESS_TITLE: String = "cu_around_success_title"
    /**
     * The gift-code-disabled variant sits beside the plain success title; this object only stores
     * both keys and does not choose between them.
     */
    const val CU_AROUND_SUCCESS_TITLE_CU_GIFT_CODE_DISABLED: String =
        "cu_around_success_title_cu_gift_code_disabled"

    //Language Change
    const val LANGUAGE_CHANGE_CONFIRMATION_TOAST_TITLE: String = "language_change_confirmation_toast_title"
    const val LANGUAGE_CHANGE_CONFIRMATION_TOAST_BUTTON_TITLE: String = "language_change_confirmation_toast_button_title"
    /**
     * The two language keys omit the String type. It is inferred from the literal, which const val
     * allows, so they behave exactly like the typed declarations around them.
     */
    const val LANGUAGE_ENGLISH = "app_language_english"
    const val LANGUAGE_GREEK = "app_language_greek"

    // POCKET
    const val POCKET_ACTIVE_COUPONS_TITLE: String = "pocket_active_coupons_title"
    /**
     * Pocket constants are ordered alphabetically by name, and the blank lines between some of
     * them carry no meaning; keeping the order makes a near-duplicate name easier to spot.
     */
    const val POCKET_ALL_HISTORY_SUBTITLE: String = "pocket_all_history_subtitle"

    const val POCKET_ALL_HISTORY_TITLE: String = "pocket_all_history_title"
    const val POCKET_BALANCE_INFO_BUBBLE: String = "pocket_balance_info_bubble"
    const val POCKET_BALANCE_TITLE: String = "pocket_balance_title"
    const val POCKET_BONUS_PREFIX: String = "pocket_bonus_prefix"

    const val POCKET_BONUS_TITLE: String = "pocket_bonus_title"
    const val POCKET_BOTTOM_PARTNERS_TITLE: String = "pocket_bottom_partners_title"

    const val POCKET_CONFIRMATION_BOTTOM_MSG: String = "pocket_confirmation_bottom_msg"

    const val POCKET_CONFIRMATION_BUTTON: String = "pocket_confirmation_button"
    /**
     * Several pocket texts come as a base key plus a no-gift key: confirmation gift and message,
     * coupon details title, success title and subtitle. The pairing exists only in the names, so
     * adding or renaming one half leaves the other untouched.
     */
    const val POCKET_CONFIRMATION_GIFT: String = "pocket_confirmation_gift"

    const val POCKET_CONFIRMATION_GIFT_NO_GIFT: String = "pocket_confirmation_no_gift"

    const val POCKET_CONFIRMATION_MSG: String = "pocket_confirmation_msg"

    const val POCKET_CONFIRMATION_MSG_NO_GIFT: String = "pocket_confirmation_msg_no_gift"

    const val POCKET_COUPON_DETAILS_SUBTITLE: String = "pocket_coupon_details_subtitle"

    const val POCKET_COUPON_DETAILS_TITLE: String = "pocket_coupon_details_title"

    const val POCKET_COUPON_DETAILS_TITLE_NO_GIFT: String = "pocket_coupon_details_title_no_gift"
    const val POCKET_COUPON_REWARD_PREFIX: String = "pocket_coupon_reward_prefix"

    const val POCKET_EMPTY_ACTIVE_COUPONS_TITLE: String = "pocket_empty_active_coupons_title"

    const val POCKET_GENERIC_ERROR: String = "pocket_generic_error"

    const val POCKET_HISTORY_TITLE: String = "pocket_history_title"

    const val POCKET_IMAGE_SUBTITLE: String = "pocket_image_subtitle"

    const val POCKET_INTRO_ACTIVATE_SUBTITLE: String = "pocket_intro_activate_subtitle"

    const val POCKET_INTRO_BUTTON_TITLE: String = "pocket_intro_button_title"

    const val POCKET_INTRO_ERROR_TITLE: String = "pocket_intro_error_title"
    const val POCKET_INTRO_PARTNERS_TITLE: String = "pocket_intro_partners_title"

    const val POCKET_INTRO_SUBTITLE: String = "pocket_intro_subtitle"

    const val POCKET_INTRO_TITLE: String = "pocket_intro_title"
    const val POCKET_PARTNERS_BOTTOM_TITLE: String = "pocket_partners_bottom_title"
    const val POCKET_PARTNERS_SUBTITLE: String = "pocket_partners_subtitle"

    const val POCKET_PARTNERS_TITLE: String = "pocket_partners_title"
    const val POCKET_STATUS_ERROR: String = "pocket_status_error"
    const val POCKET_SUCCESS_BARCODE_TITLE: String = "pocket_success_barcode_title"
    const val POCKET_SUCCESS_SUBTITLE: String = "pocket_success_subtitle"

    const val POCKET_SUCCESS_SUBTITLE_NO_GIFT: String = "pocket_success_subtitle_no_gift"
    const val POCKET_SUCCESS_TITLE: String = "pocket_success_title"

    const val POCKET_SUCCESS_TITLE_NO_GIFT: String = "pocket_success_title_no_gift"
    const val POCKET_TELL_ME_MORE: String = "pocket_tell_me_more"
    const val POCKET_TITLE: String = "pocket_title"
    const val POCKET_TOP_RIGHT_TITLE: String = "pocket_top_right_title"
    /**
     * Tutorial steps are numbered 1 to 3 in both names and values, beside a separate tutorial
     * title; nothing here enumerates them, so another step needs its own constant.
     */
    const val POCKET_TUTORIAL_STEP_1_TITLE: String = "pocket_tutorial_step_1_title"

    const val POCKET_TUTORIAL_STEP_2_TITLE: String = "pocket_tutorial_step_2_title"

    const val POCKET_TUTORIAL_STEP_3_TITLE: String = "pocket_tutorial_step_3_title"
    const val POCKET_TUTORIAL_TITLE: String = "pocket_tutorial_title"
    /**
     * Not-eligible text is split into a message and a title key, rather than the title and
     * subtitle pattern used by most other groups.
     */
    const val POCKET_USER_NOT_ELIGIBLE_MESSAGE: String = "pocket_user_not_eligible_message"
    const val POCKET_USER_NOT_ELIGIBLE_TITLE: String = "pocket_user_not_eligible_title"


    // Update Screen
    const val UPDATE_SCREEN_CANCEL_BUTTON: String = "update_screen_cancel_button"
    /**
     * Update screen keys give separate labels for a normal update button, a forced update button
     * and a cancel button.
     */
    const val UPDATE_SCREEN_FORCE_UPDATE_BUTTON: String = "update_screen_force_update_button"
    const val UPDATE_SCREEN_SUBTITLE: String = "update_screen_subtitle"
    const val UPDATE_SCREEN_TITLE: String = "update_screen_title"
    const val UPDATE_SCREEN_UPDATE_BUTTON: String = "update_screen_update_button"

    // Login Screen
    const val LOGIN_SCREEN_TITLE = "login_screen_title"
    /**
     * This value does not share the login_screen_ prefix and is the top-up online widget
     * description key, so changing the login group by prefix would miss it.
     */
    const val LOGIN_SCREEN_SUBTITLE_TOPUP = "login_topup_online_widget_description"
    const val LOGIN_SCREEN_SUBTITLE = "login_screen_subtitle"
    const val LOGIN_SCREEN_NETWORK_ACTION_TITLE = "login_screen_network_action_title"
    /**
     * The value adds a trailing _login that the name lacks, and the login, forgot-password and
     * forgot-username button values below end in _button_title; match the value, not the name,
     * when adding resource entries.
     */
    const val LOGIN_SCREEN_NETWORK_ACTION_SUBTITLE = "login_screen_network_action_subtitle_login"
    const val LOGIN_SCREEN_REGISTER_ACTION_TITLE = "login_screen_register_action_title"
    const val LOGIN_SCREEN_REGISTER_ACTION_SUBTITLE = "login_screen_register_action_subtitle"
    const val LOGIN_SCREEN_USERNAME_PLACEHOLDER = "login_screen_username_placeholder"
    const val LOGIN_SCREEN_PASSWORD_PLACEHOLDER = "login_screen_password_placeholder"
    const val LOGIN_SCREEN_ENABLE_4G_DATA = "login_screen_enable_4g_data"
    const val LOGIN_SCREEN_LOGIN_BUTTON = "login_screen_login_button_title"
    const val LOGIN_SCREEN_LOGOUT_BUTTON = "login_screen_logout_button"
    /**
     * The name splits USER_NAME while the value writes username as one word.
     */
    const val LOGIN_SCREEN_USER_NAME_PASSWORD_EMPTY_ERROR =
        "login_screen_username_password_empty_error"
    const val LOGIN_SCREEN_FORGOT_PASSWORD = "login_screen_forgot_password_button_title"
    const val LOGIN_SCREEN_FORGOT_USERNAME = "login_screen_forgot_username_button_title"
    const val LOGIN_SCREEN_DOUBLE_BACK_TEXT = "login_screen_double_back_text"

    // Consumer Survey (Zalbetia)
    const val ZALBETIA_TITLE: String = "zalbetia_title"

    // Genesys -> Chat Mobile
    const val GENESYS_CHAT_MOBILE_TITLE: String = "genesys_chat_mobile_title"

    // Top Up Online
    const val TOP_UP_ONLINE_AMOUNT_SELECTION_TITLE = "top_up_online_amount_selection_title"
    /**
     * Shake-related top-up keys appear as a title, a hidden subtitle variant, and one hidden key
     * per amount tier further down.
     */
    const val TOP_UP_ONLINE_AMOUNT_SELECTION_SHAKE_TITLE =
        "top_up_online_amount_selection_shake_title"
    const val TOP_UP_ONLINE_AMOUNT_SELECTION_PAY_FOR_FRIEND_SUBTITLE =
        "top_up_online_amount_selection_pay_for_friend_subtitle"
    const val TOP_UP_PAY_FOR_FRIEND_TITLE = "top_up_pay_for_friend_title"
    const val TOP_UP_ONLINE_METHOD_PAY_FOR_FRIEND_PREFIX =
        "top_up_online_method_pay_for_friend_prefix"
    const val TOP_UP_SUCCESS_PAY_FOR_FRIEND_TITLE = "top_up_success_pay_for_friend_title"
    const val TOP_UP_SUCCESS_PAY_FOR_FRIEND_SUBTITLE = "top_up_success_pay_for_friend_subtitle"
    const val TOP_UP_SUCCESS_PAY_FOR_FRIEND_ACTION_TITLE =
        "top_up_success_pay_for_friend_action_title"
    const val TOP_UP_SUCCESS_PAY_FOR_FRIEND_RECON_TITLE = "top_up_success_pay_for_friend_recon_title"
    const val TOP_UP_ONLINE_AMOUNT_SELECTION_SUBTITLE = "top_up_online_amount_selection_subtitle"
    const val TOP_UP_ONLINE_AMOUNT_SELECTION_USAGE_TERMS_BUTTON =
        "top_up_online_amount_selection_usage_terms_button"
    const val TOP_UP_ONLINE_AMOUNT_SELECTION_TERMS_CONDITIONS_BUTTON =
        "op_up_online_amount_selection_terms_conditions_button"
    const val TOP_UP_ONLINE_AMOUNT_SELECTION_SUBTITLE_SHAKE_HIDDEN =
        "top_up_online_amount_selection_subtitle_shake_hidden"
    /**
     * Payment error keys cover a title, a subtitle, a button and two action titles, one of them
     * for retry.
     */
    const val TOP_UP_ONLINE_PAYMENT_ERROR_TITLE = "top_up_online_payment_error_title"
    const val TOP_UP_ONLINE_PAYMENT_ERROR_SUBTITLE = "top_up_online_payment_error_subtitle"
    const val TOP_UP_ONLINE_PAYMENT_ERROR_BUTTON = "top_up_online_payment_error_button"
    const val TOP_UP_ONLINE_PAYMENT_ERROR_ACTION_TITLE = "top_up_online_payment_error_action_title"
    const val TOP_UP_ONLINE_PAYMENT_ERROR_ACTION__RETRY_TITLE =
        "top_up_online_payment_error_action_retry_title"

    /**
     * These plain success keys mirror the pay-for-friend success keys above, with a balance title
     * in place of the friend variant's recon title.
     */
    const val TOP_UP_SUCCESS_TITLE = "top_up_success_title"
    const val TOP_UP_SUCCESS_SUBTITLE = "top_up_success_subtitle"
    const val TOP_UP_SUCCESS_BALANCE_TITLE = "top_up_success_balance_title"
    const val TOP_UP_SUCCESS_ACTION_TITLE = "top_up_success_action_title"

    const val TOP_UP_ONLINE_AMOUNT_LIMIT_REACHED_TITLE = "top_up_online_amount_limit_reached_title"
    const val TOP_UP_ONLINE_AMOUNT_LIMIT_REACHED_SUBTITLE =
        "top_up_online_amount_limit_reached_subtitle"
    /**
     * Amount tiers 1000, 1200, 1500, 2000 and 3000 appear in three parallel sets: shake-hidden,
     * bonus and bonus text. Each number is written into both name and value, so a new tier means
     * one constant in each set.
     */
    const val TOP_UP_ONLINE_1000_SHAKE_HIDDEN = "top_up_online_1000_shake_hidden"
    const val TOP_UP_ONLINE_1200_SHAKE_HIDDEN = "top_up_online_1200_shake_hidden"
    const val TOP_UP_ONLINE_1500_SHAKE_HIDDEN = "top_up_online_1500_shake_hidden"
    const val TOP_UP_ONLINE_2000_SHAKE_HIDDEN = "top_up_online_2000_shake_hidden"
    const val TOP_UP_ONLINE_3000_SHAKE_HIDDEN = "top_up_online_3000_shake_hidden"

    /**
     * Bonus and bonus text values end in _v2 while their names do not; the suffix is part of the
     * key and must be kept.
     */
    const val TOP_UP_ONLINE_BONUS_1000_KEY = "top_up_online_bonus_1000_key_v2"
    const val TOP_UP_ONLINE_BONUS_1200_KEY = "top_up_online_bonus_1200_key_v2"
    const val TOP_UP_ONLINE_BONUS_1500_KEY = "top_up_online_bonus_1500_key_v2"
    const val TOP_UP_ONLINE_BONUS_2000_KEY = "top_up_online_bonus_2000_key_v2"
    const val TOP_UP_ONLINE_BONUS_3000_KEY = "top_up_online_bonus_3000_key_v2"

    const val TOP_UP_ONLINE_BONUS_1000_TEXT_KEY = "top_up_online_bonus_1000_text_key_v2"
    const val TOP_UP_ONLINE_BONUS_1200_TEXT_KEY = "top_up_online_bonus_1200_text_key_v2"
    const val TOP_UP_ONLINE_BONUS_1500_TEXT_KEY = "top_up_online_bonus_1500_text_key_v2"
    const val TOP_UP_ONLINE_BONUS_2000_TEXT_KEY = "top_up_online_bonus_2000_text_key_v2"
    const val TOP_UP_ONLINE_BONUS_3000_TEXT_KEY = "top_up_online_bonus_3000_text_key_v2"

    const val TOP_UP_HISTORY_EMPTY_CONTENT_ERROR_MESSAGE =
        "top_up_history_empty_content_error_message"
    const val TOP_UP_HISTORY_TITLE = "top_up_history_title"

    // Top Ups > Home
    const val TOP_UP_HOME_ONLINE_SUBTITLE = "top_up_home_online_subtitle"
    const val TOP_UP_HOME_PAY_FOR_FRIEND_TITLE = "top_up_home_pay_for_friend_title"
    const val TOP_UP_HOME_PAY_FOR_FRIEND_SUBTITLE = "top_up_home_pay_for_friend_subtitle"
    const val TOP_UP_HOME_PAY_FOR_FRIEND_HINT = "top_up_home_pay_for_friend_hint"
    /**
     * The two input error keys cover length and starting digits separately; which one applies is
     * decided outside this object.
     */
    const val TOP_UP_HOME_PAY_FOR_FRIEND_ERROR_LENGTH = "top_up_home_pay_for_friend_error_length"

    const val TOP_UP_HOME_PAY_FOR_FRIEND_ERROR_START_WITH_69 =
        "top_up_home_pay_for_friend_error_start_with_69"

    // Top Ups > Scratch Card
    const val TOP_UP_SCRATCH_CARD_ENABLE_WIFI = "top_up_scratch_card_enable_wifi"

    /**
     * Scratch card activation has four error keys, one per failure named in the constant: card
     * does not exist, invalid format, barred user and already used.
     */
    const val TOP_UP_SCRATCH_CARD_ACTIVATION_ERROR_DOES_NOT_EXIST =
        "top_up_scratch_card_activation_error_does_not_exist"
    const val TOP_UP_SCRATCH_CARD_ACTIVATION_ERROR_INVALID_FORMAT =
        "top_up_scratch_card_activation_error_invalid_format"
    const val TOP_UP_SCRATCH_CARD_ACTIVATION_ERROR_USER_BARRED =
        "top_up_scratch_card_activation_error_user_barred"
    const val TOP_UP_SCRATCH_CARD_ACTIVATION_ERROR_ALREADY_USED =
        "top_up_scratch_card_activation_error_already_used"


    // Bundles
    const val BUNDLES_ACTIVE_SERVICE_VALID_FOR_TITLE = "bundles_active_service_valid_for_title"
    /**
     * Expiration keys have plural, singular and today forms for days but only plural and singular
     * for hours; choosing by count is left to callers.
     */
    const val BUNDLES_ACTIVE_EXPIRATION_DAYS_PLURAL = "bundles_active_expiration_days_plural"
    const val BUNDLES_ACTIVE_EXPIRATION_DAYS_SINGULAR = "bundles_active_expiration_days_singular"
    const val BUNDLES_ACTIVE_EXPIRATION_DAYS_TODAY = "bundles_active_expiration_days_today"
    const val BUNDLES_ACTIVE_EXPIRATION_HOURS_PLURAL = "bundles_active_expiration_hours_plural"
    const val BUNDLES_ACTIVE_EXPIRATION_HOURS_SINGULAR = "bundles_active_expiration_hours_singular"

    //Confirmation details
    const val BUNDLES_CONFIRMATION_ADHOC_TITLE: String = "bundles_confirmation_adhoc_title"
    const val BUNDLES_CONFIRMATION_RECURRING_TITLE: String = "bundles_confirmation_recurring_title"

    // Tell me more (bundle details)
    const val BUNDLES_DETAILS_TELL_ME_MORE_TITLE: String = "bundles_details_tell_me_more_title"

    // Activate bundles
    const val BUNDLES_ACTIVATION_SUCCESS_MESSAGE: String = "bundles_activation_success_message"
    /**
     * Insufficient-credits keys come in two sets: the success ones here with title and subtitle,
     * and the error ones below that also add a button and a balance title.
     */
    const val BUNDLES_ACTIVATION_SUCCESS_INSUFFICIENT_CREDITS_TITLE: String =
        "bundles_activation_success_insufficient_credits_title"
    const val BUNDLES_ACTIVATION_SUCCESS_INSUFFICIENT_CREDITS_SUBTITLE: String =
        "bundles_activation_success_insufficient_credits_subtitle"
    const val BUNDLES_ACTIVATION_INSUFFICIENT_CREDITS_ERROR_TITLE: String =
        "bundles_activation_insufficient_credits_error_title"
    const val BUNDLES_ACTIVATION_INSUFFICIENT_CREDITS_ERROR_SUBTITLE: String =
        "bundles_activation_insufficient_credits_error_subtitle"
    const val BUNDLES_ACTIVATION_INSUFFICIENT_CREDITS_ERROR_BUTTON: String =
        "bundles_activation_insufficient_credits_error_button"
    const val BUNDLES_ACTIVATION_INSUFFICIENT_CREDITS_ERROR_BALANCE_TITLE: String =
        "bundles_activation_insufficient_credits_error_balance_title"
    /**
     * The insufficient-crystals error has only a title and subtitle, without the button and
     * balance keys of the credits error.
     */
    const val BUNDLES_ACTIVATION_INSUFFICIENT_CRYSTALS_ERROR_TITLE: String =
        "bundles_activation_insufficient_crystals_error_title"
    const val BUNDLES_ACTIVATION_INSUFFICIENT_CRYSTALS_ERROR_SUBTITLE: String =
        "bundles_activation_insufficient_crystals_error_subtitle"

    // Deactivate bundles
    const val BUNDLES_DEACTIVATION_TITLE: String = "bundles_deactivation_title"
    const val BUNDLES_DEACTIVATION_SUCCESS_MESSAGE: String = "bundles_deactivation_success_message"

    // Bundles Activation Error global
    const val BUNDLES_ACTIVATION_ERROR_TITLE = "bundles_activation_error_title"
    /**
     * The global activation error is the only BUNDLES_ACTIVATION_ERROR_ group with a button key;
     * each specific group below has just a title and subtitle.
     */
    const val BUNDLES_ACTIVATION_ERROR_SUBTITLE = "bundles_activation_error_subtitle"
    const val BUNDLES_ACTIVATION_ERROR_BUTTON = "bundles_activation_error_button"

    // Bundles Activation Error Monthly Limit Reached
    const val BUNDLES_ACTIVATION_ERROR_MONTHLY_LIMIT_TITLE =
        "bundles_activation_error_monthly_limit_title"
    /**
     * Seven specific activation error groups follow, from monthly limit to already deactivated,
     * each a title and subtitle whose values repeat the constant name in lowercase.
     */
    const val BUNDLES_ACTIVATION_ERROR_MONTHLY_LIMIT_SUBTITLE =
        "bundles_activation_error_monthly_limit_subtitle"

    // Bundles Activation Error Max Limit Reached
    const val BUNDLES_ACTIVATION_ERROR_MAX_LIMIT_TITLE =
        "bundles_activation_error_max_limit_title"
    const val BUNDLES_ACTIVATION_ERROR_MAX_LIMIT_SUBTITLE =
        "bundles_activation_error_max_limit_subtitle"

    // Bundles Activation Error User Barred
    const val BUNDLES_ACTIVATION_ERROR_USER_BARRED_TITLE =
        "bundles_activation_error_user_barred_title"
    const val BUNDLES_ACTIVATION_ERROR_USER_BARRED_SUBTITLE =
        "bundles_activation_error_user_barred_subtitle"

    // Bundles Activation Error Not Allowed
    const val BUNDLES_ACTIVATION_ERROR_NOT_ALLOWED_TITLE =
        "bundles_activation_error_not_allowed_title"
    const val BUNDLES_ACTIVATION_ERROR_NOT_ALLOWED_SUBTITLE =
        "bundles_activation_error_not_allowed_subtitle"

    // Bundles Activation Error Backend System
    const val BUNDLES_ACTIVATION_ERROR_BACKEND_SYSTEM_TITLE =
        "bundles_activation_error_backend_system_title"
    const val BUNDLES_ACTIVATION_ERROR_BACKEND_SYSTEM_SUBTITLE =
        "bundles_activation_error_backend_system_subtitle"

    // Bundles Activation Error Already Activated
    const val BUNDLES_ACTIVATION_ERROR_ALREADY_ACTIVATED_TITLE =
        "bundles_activation_error_already_activated_title"
    const val BUNDLES_ACTIVATION_ERROR_ALREADY_ACTIVATED_SUBTITLE =
        "bundles_activation_error_already_activated_subtitle"

    // Bundles Activation Error Already Deactivated
    const val BUNDLES_ACTIVATION_ERROR_ALREADY_DEACTIVATED_TITLE =
        "bundles_activation_error_already_deactivated_title"
    const val BUNDLES_ACTIVATION_ERROR_ALREADY_DEACTIVATED_SUBTITLE =
        "bundles_activation_error_already_deactivated_subtitle"
}
