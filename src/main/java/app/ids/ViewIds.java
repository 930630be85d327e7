/*
 * Gives fixed int values stable names that other code can refer to. The class holds nothing but
 * public static final int fields set from literals: no methods, no declared constructor and no
 * mutable state, so there is no call order to keep. Each field is a compile-time constant, so
 * callers can use it in switch case labels and other constant expressions, and reading one does
 * not run any class initialisation. Neighbouring names often get neighbouring numbers, forming
 * contiguous runs, but the declaration order follows numeric order only in stretches.
 */
package app.ids;

/**
 * Declared final so it cannot be subclassed. No instance is ever needed, because every member is
 * static.
 */
public final class ViewIds {
  /**
   * Because this field is static final and set from a literal, any class that reads agent_icon has
   * 2131361904 compiled into it. If this number changes, those classes must be recompiled, or they
   * keep using the old value. The next integer, 2131361905, belongs to alertTitle, which is
   * declared far below.
   */
  public static final int agent_icon = 2131361904;

  /**
   * available_slots at 2131361961 and available_slots_title at 2131361962 are adjacent numbers,
   * like many pairs whose names share a prefix here.
   */
  public static final int available_slots = 2131361961;

  public static final int available_slots_title = 2131361962;

  public static final int barrier = 2131361995;

  public static final int bundle_card_button = 2131362141;

  public static final int bundle_card_container = 2131362143;

  public static final int bundle_card_duration = 2131362144;

  public static final int bundle_card_subtitle = 2131362145;

  /**
   * Two fields with equal values cannot both be case labels in one switch, since the compiler
   * rejects duplicate constants. Check the numbers, not just the names, before grouping fields in
   * a switch.
   */
  public static final int button = 2131362190;

  public static final int card_container = 2131362243;

  public static final int card_description = 2131362244;

  public static final int card_description_container = 2131362245;

  public static final int card_description_markdown = 2131362246;

  /**
   * No field in this class holds 2131362247, between card_description_markdown at 2131362246 and
   * card_image at 2131362248. The runs have gaps, so stepping through a range by one can reach
   * numbers with no name here.
   */
  public static final int card_image = 2131362248;

  public static final int card_title = 2131362249;

  public static final int ces_recyclerView = 2131362262;

  public static final int changeFont_imageView = 2131362266;

  public static final int chatHeaderLayout = 2131362267;

  public static final int chatMessageText_markdown = 2131362268;

  public static final int chatMessageText_textView = 2131362269;

  public static final int chatMessageText_textView_container = 2131362270;

  public static final int chatMessageTime_textView = 2131362271;

  public static final int chatOfflineIndicator = 2131362272;

  /**
   * Numeric order tracks character-code order of the names in this run. chatOfflineIndicator,
   * 2131362272, precedes chathead_active_bump, 2131362273, because uppercase O sorts before
   * lowercase h.
   */
  public static final int chathead_active_bump = 2131362273;

  public static final int chathead_imageView = 2131362274;

  public static final int close_chat_btn = 2131362296;

  public static final int close_webview = 2131362297;

  public static final int combo_icon = 2131362314;

  public static final int combo_title = 2131362315;

  public static final int constraintLayout = 2131362326;

  public static final int container = 2131362328;

  public static final int content = 2131362330;

  public static final int copy = 2131362344;

  public static final int decreaseFont_imageView = 2131362551;

  public static final int difficult_imageView = 2131362586;

  public static final int difficult_textView = 2131362587;

  public static final int doanload_failed_msg = 2131362602;

  public static final int download_failed_img = 2131362607;

  public static final int easy_imageView = 2131362622;

  public static final int easy_textView = 2131362623;

  public static final int fifth_slot = 2131362761;

  public static final int file_attach_btn = 2131362762;

  public static final int file_image = 2131362763;

  public static final int file_thumbnail = 2131362764;

  public static final int file_thumbnail_container = 2131362765;

  public static final int first_row = 2131362796;

  /**
   * The six *_slot fields do not form an arithmetic sequence. first is 2131362797, second
   * 2131363865, third 2131364213, fourth 2131362866, fifth 2131362761 and sixth 2131364025, so
   * fifth_slot is the smallest. Look a slot up by its field name; an index added to a base will
   * not find it.
   */
  public static final int first_slot = 2131362797;

  public static final int font_layout = 2131362844;

  public static final int fourth_slot = 2131362866;

  public static final int header_constraintLayout = 2131362966;

  public static final int icon_unknown_card_arrow_red = 2131363018;

  public static final int image_container = 2131363031;

  public static final int increaseFont_imageView = 2131363043;

  public static final int label = 2131363154;

  public static final int line_separator_view = 2131363187;

  public static final int live_chat = 2131363235;

  public static final int messageText_EditText = 2131363336;

  public static final int message_container = 2131363337;

  public static final int minimize_chat_btn = 2131363341;

  public static final int msg_container = 2131363402;

  public static final int msg_edt_container = 2131363403;

  public static final int msg_start_tobi_container = 2131363404;

  public static final int no_textView = 2131363467;

  public static final int notificationCounter_textView = 2131363479;

  public static final int nps_value_textView = 2131363486;

  public static final int paste = 2131363579;

  public static final int remaining_characters = 2131363748;

  public static final int rvQuickRepliesContainer = 2131363790;

  /**
   * second_row, 2131363864, is 1068 above first_row, 2131362796. The row fields have no fixed step
   * between them either.
   */
  public static final int second_row = 2131363864;

  public static final int second_slot = 2131363865;

  public static final int sendMessage_imageView = 2131363881;

  public static final int separator_button = 2131363883;

  public static final int separator_title_description = 2131363884;

  public static final int sixth_slot = 2131364025;

  public static final int start_tobi_inner_btn = 2131364089;

  public static final int submit_tobi_nps = 2131364104;

  public static final int third_slot = 2131364213;

  public static final int title_webview = 2131364227;

  /**
   * The tobi_ fields fill every integer from 2131364233 to 2131364266, which is 34 values. Three
   * of them are declared elsewhere in the class: tobi_tobi_header_layout at 2131364264,
   * tobi_container_button_one at 2131364247 and tobi_mainLayout at 2131364255.
   */
  public static final int tobi_agent_join_time = 2131364233;

  public static final int tobi_agent_left_time = 2131364234;

  public static final int tobi_agent_msg = 2131364235;

  public static final int tobi_bump_container = 2131364236;

  public static final int tobi_bundle_card_price = 2131364237;

  public static final int tobi_bundle_card_title = 2131364238;

  public static final int tobi_calendar = 2131364239;

  public static final int tobi_calendar_book_appointment_button = 2131364240;

  public static final int tobi_calendar_container = 2131364241;

  public static final int tobi_calendar_select_date_button = 2131364242;

  public static final int tobi_card_button_list = 2131364243;

  public static final int tobi_card_time = 2131364244;

  public static final int tobi_carousel_container = 2131364245;

  /**
   * The number right after this one, 2131364247, is held by tobi_container_button_one further
   * down, so the next field declared here jumps to 2131364248.
   */
  public static final int tobi_combo_recycler = 2131364246;

  public static final int tobi_customer_effort_container = 2131364248;

  public static final int tobi_customer_effort_validate_button = 2131364249;

  public static final int tobi_header_image = 2131364250;

  public static final int tobi_image = 2131364251;

  public static final int tobi_image_container = 2131364252;

  public static final int tobi_layout_header = 2131364253;

  public static final int tobi_listView = 2131364254;

  public static final int tobi_max_characters = 2131364256;

  public static final int tobi_nps = 2131364257;

  public static final int tobi_rate = 2131364258;

  public static final int tobi_seekbar = 2131364259;

  public static final int tobi_seekbar_number = 2131364260;

  /**
   * tobi_seekbar_number_1 (2131364261) directly follows tobi_seekbar_number (2131364260); the
   * suffix is part of the name and does not add 1 to a base.
   */
  public static final int tobi_seekbar_number_1 = 2131364261;

  public static final int tobi_text_container = 2131364262;

  public static final int tobi_textview = 2131364263;

  public static final int tobi_transcript_recycler = 2131364265;

  public static final int tobi_view = 2131364266;

  public static final int transcriptProgressSpinner = 2131364363;

  public static final int txtChoose = 2131364383;

  public static final int typing_image = 2131364384;

  public static final int upload_failed_img = 2131364404;

  public static final int upload_failed_msg = 2131364405;

  public static final int upload_progress_spinner = 2131364406;

  public static final int video_preview_container = 2131364431;

  public static final int video_preview_image = 2131364432;

  /**
   * view_1 to view_7 are consecutive, so view_N equals 2131364433 + N for N from 1 to 7; for
   * example, view_4 is 2131364437. The formula stops there. N = 8 gives 2131364441, which is
   * view_offset_helper, not a view_ field.
   */
  public static final int view_1 = 2131364434;

  public static final int view_2 = 2131364435;

  public static final int view_3 = 2131364436;

  public static final int view_4 = 2131364437;

  public static final int view_5 = 2131364438;

  public static final int view_6 = 2131364439;

  public static final int view_7 = 2131364440;

  public static final int webview = 2131364495;

  public static final int welcomeHeaderTextView = 2131364496;

  public static final int welcomeTextView = 2131364497;

  /**
   * yes_textView, 2131364535, ends the first ascending stretch and is the largest value in the
   * class.
   */
  public static final int yes_textView = 2131364535;

  /**
   * From here to alertTitle, fields are not in numeric order. Each value fits into a gap of the
   * ascending run that begins at BOTTOM_END. progress_circular, 2131363720, sits just below
   * progress_horizontal's 2131363721.
   */
  public static final int progress_circular = 2131363720;

  /**
   * 2131364070 falls between spline at 2131364069 and spread at 2131364071.
   */
  public static final int split_action_bar = 2131364070;

  /**
   * home, 2131362971, lies between header_title's 2131362967 and honorRequest's 2131362974.
   */
  public static final int home = 2131362971;

  /**
   * triangle, 2131364371, follows transition_transform's 2131364370.
   */
  public static final int triangle = 2131364371;

  /**
   * image, 2131363023, is one above ignoreRequest's 2131363022.
   */
  public static final int image = 2131363023;

  public static final int logout_msg_textView = 2131363270;

  /**
   * layout, 2131363165, falls between labeled at 2131363155 and left at 2131363172.
   */
  public static final int layout = 2131363165;

  public static final int header_title = 2131362967;

  /**
   * This value, 2131364264, fills the one gap left in the contiguous tobi_ run between
   * tobi_textview and tobi_transcript_recycler.
   */
  public static final int tobi_tobi_header_layout = 2131364264;

  public static final int dropdown_menu = 2131362616;

  /**
   * coordinator, 2131362343, is one below copy's 2131362344 in the first stretch. Adjacent numbers
   * can sit in different parts of the class.
   */
  public static final int coordinator = 2131362343;

  public static final int dialog_button = 2131362585;

  /**
   * message, 2131363334, lies just below messageText_EditText's 2131363336 and message_container's
   * 2131363337.
   */
  public static final int message = 2131363334;

  /**
   * This value falls between transcriptProgressSpinner at 2131364363 and transition_layout_save at
   * 2131364367.
   */
  public static final int transition_current_scene = 2131364366;

  /**
   * material_clock_face, 2131363294, is the missing member of the material_ run between
   * material_clock_display_and_toggle (2131363293) and material_clock_hand (2131363295).
   */
  public static final int material_clock_face = 2131363294;

  /**
   * textSpacerNoTitle, 2131364172, is one above textSpacerNoButtons, declared far below at
   * 2131364171.
   */
  public static final int textSpacerNoTitle = 2131364172;

  /**
   * default_activity_button, 2131362552, is one above decreaseFont_imageView at 2131362551.
   */
  public static final int default_activity_button = 2131362552;

  /**
   * title, 2131364215, is one above time's 2131364214.
   */
  public static final int title = 2131364215;

  /**
   * snackbar_text, 2131364056, directly follows snackbar_action's 2131364055.
   */
  public static final int snackbar_text = 2131364056;

  /**
   * alertTitle, 2131361905, directly follows agent_icon's 2131361904.
   */
  public static final int alertTitle = 2131361905;

  /**
   * BOTTOM_END holds the smallest value here, 2131361793, and starts a second run that ascends to
   * the end of the class. The all-uppercase names come first in it, ahead of lowercase names such
   * as accelerate at 2131361815.
   */
  public static final int BOTTOM_END = 2131361793;

  public static final int BOTTOM_START = 2131361794;

  /**
   * NO_DEBUG is 2131361804 and SHOW_ALL is 2131361808. The three integers between them are not
   * used by any field in this class.
   */
  public static final int NO_DEBUG = 2131361804;

  public static final int SHOW_ALL = 2131361808;

  public static final int SHOW_PATH = 2131361809;

  public static final int SHOW_PROGRESS = 2131361810;

  public static final int TOP_END = 2131361812;

  public static final int TOP_START = 2131361813;

  public static final int accelerate = 2131361815;

  public static final int accessibility_action_clickable_span = 2131361818;

  /**
   * The 32 accessibility_custom_action_ fields take 2131361819 to 2131361850 in the character
   * order of their names (_0, _1, _10 … _19, _2, _20 …), not in numeric order of the suffix. So
   * base plus N is wrong: 2131361819 + 2 = 2131361821, which is accessibility_custom_action_10,
   * while _2 is 2131361831.
   */
  public static final int accessibility_custom_action_0 = 2131361819;

  public static final int accessibility_custom_action_1 = 2131361820;

  public static final int accessibility_custom_action_10 = 2131361821;

  public static final int accessibility_custom_action_11 = 2131361822;

  public static final int accessibility_custom_action_12 = 2131361823;

  public static final int accessibility_custom_action_13 = 2131361824;

  public static final int accessibility_custom_action_14 = 2131361825;

  public static final int accessibility_custom_action_15 = 2131361826;

  public static final int accessibility_custom_action_16 = 2131361827;

  public static final int accessibility_custom_action_17 = 2131361828;

  public static final int accessibility_custom_action_18 = 2131361829;

  public static final int accessibility_custom_action_19 = 2131361830;

  public static final int accessibility_custom_action_2 = 2131361831;

  public static final int accessibility_custom_action_20 = 2131361832;

  public static final int accessibility_custom_action_21 = 2131361833;

  public static final int accessibility_custom_action_22 = 2131361834;

  public static final int accessibility_custom_action_23 = 2131361835;

  public static final int accessibility_custom_action_24 = 2131361836;

  public static final int accessibility_custom_action_25 = 2131361837;

  public static final int accessibility_custom_action_26 = 2131361838;

  public static final int accessibility_custom_action_27 = 2131361839;

  public static final int accessibility_custom_action_28 = 2131361840;

  public static final int accessibility_custom_action_29 = 2131361841;

  public static final int accessibility_custom_action_3 = 2131361842;

  public static final int accessibility_custom_action_30 = 2131361843;

  public static final int accessibility_custom_action_31 = 2131361844;

  public static final int accessibility_custom_action_4 = 2131361845;

  public static final int accessibility_custom_action_5 = 2131361846;

  public static final int accessibility_custom_action_6 = 2131361847;

  public static final int accessibility_custom_action_7 = 2131361848;

  public static final int accessibility_custom_action_8 = 2131361849;

  /**
   * _9 sorts last among the suffix strings, so it takes the top of the run, 2131361850, even
   * though 31 is the largest suffix.
   */
  public static final int accessibility_custom_action_9 = 2131361850;

  /**
   * The action_bar fields through action_text run without gaps from 2131361856 to 2131361872,
   * which is 17 values.
   */
  public static final int action_bar = 2131361856;

  public static final int action_bar_activity_content = 2131361857;

  public static final int action_bar_container = 2131361858;

  public static final int action_bar_root = 2131361859;

  public static final int action_bar_spinner = 2131361860;

  public static final int action_bar_subtitle = 2131361861;

  public static final int action_bar_title = 2131361862;

  public static final int action_container = 2131361863;

  public static final int action_context_bar = 2131361864;

  public static final int action_divider = 2131361865;

  public static final int action_image = 2131361866;

  public static final int action_menu_divider = 2131361867;

  public static final int action_menu_presenter = 2131361868;

  public static final int action_mode_bar = 2131361869;

  public static final int action_mode_bar_stub = 2131361870;

  public static final int action_mode_close_button = 2131361871;

  public static final int action_text = 2131361872;

  public static final int actions = 2131361873;

  public static final int activity_chooser_view_content = 2131361893;

  public static final int add = 2131361897;

  public static final int aligned = 2131361906;

  public static final int animateToEnd = 2131361940;

  public static final int animateToStart = 2131361941;

  public static final int arc = 2131361947;

  public static final int asConfigured = 2131361952;

  public static final int async = 2131361955;

  public static final int auto = 2131361956;

  public static final int autoComplete = 2131361957;

  public static final int autoCompleteToEnd = 2131361958;

  public static final int autoCompleteToStart = 2131361959;

  public static final int baseline = 2131361997;

  public static final int blocking = 2131362014;

  public static final int bottom = 2131362022;

  public static final int bounce = 2131362032;

  public static final int buttonPanel = 2131362191;

  /**
   * cancel_button and confirm_button, at 2131362226 and 2131362321, are 95 apart. Related names
   * need not be close in value.
   */
  public static final int cancel_button = 2131362226;

  public static final int center = 2131362256;

  public static final int centerCrop = 2131362258;

  public static final int centerInside = 2131362259;

  public static final int chain = 2131362263;

  public static final int checkbox = 2131362276;

  public static final int checked = 2131362277;

  public static final int chronometer = 2131362279;

  public static final int circle_center = 2131362280;

  public static final int clear_text = 2131362285;

  public static final int clockwise = 2131362289;

  public static final int column = 2131362310;

  public static final int column_reverse = 2131362311;

  public static final int compress = 2131362319;

  public static final int confirm_button = 2131362321;

  public static final int container_card = 2131362329;

  public static final int contentPanel = 2131362333;

  public static final int contiguous = 2131362338;

  public static final int cos = 2131362345;

  public static final int counterclockwise = 2131362353;

  public static final int cradle = 2131362354;

  public static final int custom = 2131362430;

  public static final int customPanel = 2131362432;

  public static final int cut = 2131362433;

  public static final int date_picker_actions = 2131362538;

  public static final int decelerate = 2131362548;

  public static final int decelerateAndComplete = 2131362549;

  public static final int decor_content_parent = 2131362550;

  public static final int deltaRelative = 2131362564;

  public static final int design_bottom_sheet = 2131362576;

  public static final int design_menu_item_action_area = 2131362577;

  public static final int design_menu_item_action_area_stub = 2131362578;

  public static final int design_menu_item_text = 2131362579;

  public static final int design_navigation_view = 2131362580;

  public static final int disjoint = 2131362594;

  public static final int dragDown = 2131362610;

  public static final int dragEnd = 2131362611;

  public static final int dragLeft = 2131362612;

  public static final int dragRight = 2131362613;

  public static final int dragStart = 2131362614;

  public static final int dragUp = 2131362615;

  public static final int easeIn = 2131362618;

  public static final int easeInOut = 2131362619;

  public static final int easeOut = 2131362620;

  public static final int edit_query = 2131362632;

  public static final int elastic = 2131362634;

  public static final int embed = 2131362644;

  public static final int end = 2131362654;

  public static final int endToStart = 2131362655;

  public static final int expand_activities_button = 2131362737;

  public static final int expanded_menu = 2131362741;

  public static final int fade = 2131362751;

  public static final int fill = 2131362766;

  public static final int filled = 2131362769;

  public static final int fitCenter = 2131362800;

  public static final int fitEnd = 2131362801;

  public static final int fitStart = 2131362802;

  public static final int fitXY = 2131362804;

  public static final int fixed = 2131362829;

  public static final int flex_end = 2131362838;

  public static final int flex_start = 2131362839;

  public static final int flip = 2131362840;

  public static final int floating = 2131362841;

  public static final int forever = 2131362849;

  /**
   * fragment_container_view_tag, 2131362871, is one of several *_tag fields spread through the
   * class, not grouped in one run.
   */
  public static final int fragment_container_view_tag = 2131362871;

  public static final int fullscreen_header = 2131362878;

  public static final int ghost_view = 2131362915;

  public static final int ghost_view_holder = 2131362916;

  public static final int glide_custom_view_target_tag = 2131362948;

  public static final int gone = 2131362950;

  public static final int group_divider = 2131362954;

  public static final int honorRequest = 2131362974;

  public static final int icon = 2131363012;

  public static final int icon_group = 2131363016;

  public static final int ignore = 2131363021;

  public static final int ignoreRequest = 2131363022;

  public static final int indeterminate = 2131363044;

  public static final int info = 2131363049;

  public static final int invisible = 2131363061;

  public static final int inward = 2131363062;

  public static final int italic = 2131363068;

  public static final int item_touch_helper_previous_elevation = 2131363149;

  public static final int jumpToEnd = 2131363152;

  public static final int jumpToStart = 2131363153;

  public static final int labeled = 2131363155;

  public static final int left = 2131363172;

  public static final int leftToRight = 2131363176;

  public static final int line1 = 2131363185;

  public static final int line3 = 2131363186;

  public static final int linear = 2131363188;

  public static final int listMode = 2131363232;

  public static final int list_item = 2131363233;

  public static final int m3_side_sheet = 2131363277;

  public static final int marquee = 2131363287;

  public static final int masked = 2131363288;

  public static final int match_parent = 2131363290;

  /**
   * material_clock_display opens a contiguous run of 20 material_ values, from 2131363292 to
   * material_value_index at 2131363311. matrix then takes 2131363312.
   */
  public static final int material_clock_display = 2131363292;

  public static final int material_clock_display_and_toggle = 2131363293;

  public static final int material_clock_hand = 2131363295;

  public static final int material_clock_level = 2131363296;

  public static final int material_clock_period_am_button = 2131363297;

  public static final int material_clock_period_pm_button = 2131363298;

  public static final int material_clock_period_toggle = 2131363299;

  public static final int material_hour_text_input = 2131363300;

  public static final int material_hour_tv = 2131363301;

  public static final int material_label = 2131363302;

  public static final int material_minute_text_input = 2131363303;

  public static final int material_minute_tv = 2131363304;

  public static final int material_textinput_timepicker = 2131363305;

  public static final int material_timepicker_cancel_button = 2131363306;

  public static final int material_timepicker_container = 2131363307;

  public static final int material_timepicker_mode_button = 2131363308;

  public static final int material_timepicker_ok_button = 2131363309;

  public static final int material_timepicker_view = 2131363310;

  public static final int material_value_index = 2131363311;

  public static final int matrix = 2131363312;

  public static final int middle = 2131363339;

  public static final int mini = 2131363340;

  public static final int month_grid = 2131363375;

  public static final int month_navigation_bar = 2131363376;

  public static final int month_navigation_fragment_toggle = 2131363377;

  public static final int month_navigation_next = 2131363378;

  public static final int month_navigation_previous = 2131363379;

  public static final int month_title = 2131363380;

  public static final int motion_base = 2131363396;

  /**
   * The mtrl_ fields run with no gap from 2131363408 to mtrl_view_tag_bottom_padding at
   * 2131363430, which is 23 values. multiply follows at 2131363431.
   */
  public static final int mtrl_anchor_parent = 2131363408;

  public static final int mtrl_calendar_day_selector_frame = 2131363409;

  public static final int mtrl_calendar_days_of_week = 2131363410;

  public static final int mtrl_calendar_frame = 2131363411;

  public static final int mtrl_calendar_main_pane = 2131363412;

  public static final int mtrl_calendar_months = 2131363413;

  public static final int mtrl_calendar_selection_frame = 2131363414;

  public static final int mtrl_calendar_text_input_frame = 2131363415;

  public static final int mtrl_calendar_year_selector_frame = 2131363416;

  public static final int mtrl_card_checked_layer_id = 2131363417;

  public static final int mtrl_child_content_container = 2131363418;

  public static final int mtrl_internal_children_alpha_tag = 2131363419;

  public static final int mtrl_motion_snapshot_view = 2131363420;

  public static final int mtrl_picker_fullscreen = 2131363421;

  public static final int mtrl_picker_header = 2131363422;

  public static final int mtrl_picker_header_selection_text = 2131363423;

  public static final int mtrl_picker_header_title_and_selection = 2131363424;

  public static final int mtrl_picker_header_toggle = 2131363425;

  public static final int mtrl_picker_text_input_date = 2131363426;

  public static final int mtrl_picker_text_input_range_end = 2131363427;

  public static final int mtrl_picker_text_input_range_start = 2131363428;

  public static final int mtrl_picker_title_text = 2131363429;

  public static final int mtrl_view_tag_bottom_padding = 2131363430;

  public static final int multiply = 2131363431;

  /**
   * The seven navigation_ fields occupy 2131363436 to 2131363442 in the character order of their
   * names.
   */
  public static final int navigation_bar_item_active_indicator_view = 2131363436;

  public static final int navigation_bar_item_icon_container = 2131363437;

  public static final int navigation_bar_item_icon_view = 2131363438;

  public static final int navigation_bar_item_labels_group = 2131363439;

  public static final int navigation_bar_item_large_label_view = 2131363440;

  public static final int navigation_bar_item_small_label_view = 2131363441;

  public static final int navigation_header_container = 2131363442;

  public static final int none = 2131363468;

  public static final int normal = 2131363472;

  public static final int notification_background = 2131363481;

  public static final int notification_main_column = 2131363482;

  public static final int notification_main_column_container = 2131363483;

  public static final int nowrap = 2131363484;

  public static final int nps_container = 2131363485;

  public static final int off = 2131363487;

  public static final int on = 2131363523;

  public static final int outline = 2131363552;

  public static final int outward = 2131363553;

  public static final int packed = 2131363555;

  public static final int parallax = 2131363567;

  public static final int parent = 2131363568;

  public static final int parentPanel = 2131363570;

  public static final int parentRelative = 2131363571;

  public static final int parent_matrix = 2131363572;

  public static final int password_toggle = 2131363578;

  public static final int path = 2131363580;

  public static final int pathRelative = 2131363581;

  public static final int percent = 2131363586;

  public static final int pin = 2131363593;

  public static final int position = 2131363691;

  public static final int postLayout = 2131363692;

  public static final int pressed = 2131363705;

  public static final int progress_horizontal = 2131363721;

  public static final int radio = 2131363726;

  public static final int rectangles = 2131363731;

  public static final int report_drawn = 2131363753;

  public static final int reverseSawtooth = 2131363770;

  public static final int right = 2131363771;

  public static final int rightToLeft = 2131363774;

  public static final int right_icon = 2131363775;

  public static final int right_side = 2131363776;

  public static final int rounded = 2131363782;

  public static final int row = 2131363783;

  public static final int row_index_key = 2131363787;

  public static final int row_reverse = 2131363788;

  public static final int save_non_transition_alpha = 2131363792;

  public static final int save_overlay_view = 2131363793;

  public static final int sawtooth = 2131363794;

  public static final int scale = 2131363795;

  public static final int screen = 2131363812;

  public static final int scrollIndicatorDown = 2131363814;

  public static final int scrollIndicatorUp = 2131363815;

  public static final int scrollView = 2131363816;

  public static final int scrollable = 2131363817;

  /**
   * search_badge through search_voice_btn fill 2131363819 to 2131363842, 24 values. No field here
   * holds 2131363818, just below the run and above scrollable's 2131363817.
   */
  public static final int search_badge = 2131363819;

  public static final int search_bar = 2131363820;

  public static final int search_bar_text_view = 2131363821;

  public static final int search_button = 2131363822;

  public static final int search_close_btn = 2131363823;

  public static final int search_edit_frame = 2131363824;

  public static final int search_go_btn = 2131363825;

  public static final int search_mag_icon = 2131363826;

  public static final int search_plate = 2131363827;

  public static final int search_src_text = 2131363828;

  public static final int search_view_background = 2131363829;

  public static final int search_view_clear_button = 2131363830;

  public static final int search_view_content_container = 2131363831;

  public static final int search_view_divider = 2131363832;

  public static final int search_view_dummy_toolbar = 2131363833;

  public static final int search_view_edit_text = 2131363834;

  public static final int search_view_header_container = 2131363835;

  public static final int search_view_root = 2131363836;

  public static final int search_view_scrim = 2131363837;

  public static final int search_view_search_prefix = 2131363838;

  public static final int search_view_status_bar_spacer = 2131363839;

  public static final int search_view_toolbar = 2131363840;

  public static final int search_view_toolbar_container = 2131363841;

  public static final int search_voice_btn = 2131363842;

  public static final int select_dialog_listview = 2131363872;

  public static final int selected = 2131363873;

  public static final int selection_type = 2131363878;

  public static final int shortcut = 2131364017;

  public static final int sin = 2131364021;

  public static final int slide = 2131364028;

  public static final int snackbar_action = 2131364055;

  public static final int space_around = 2131364063;

  public static final int space_between = 2131364064;

  public static final int space_evenly = 2131364065;

  public static final int spacer = 2131364066;

  public static final int special_effects_controller_view_tag = 2131364067;

  public static final int spline = 2131364069;

  public static final int spread = 2131364071;

  public static final int spread_inside = 2131364072;

  public static final int square = 2131364075;

  public static final int src_atop = 2131364079;

  public static final int src_in = 2131364080;

  public static final int src_over = 2131364081;

  public static final int standard = 2131364082;

  public static final int start = 2131364083;

  public static final int startHorizontal = 2131364084;

  public static final int startToEnd = 2131364087;

  public static final int startVertical = 2131364088;

  public static final int staticLayout = 2131364090;

  public static final int staticPostLayout = 2131364091;

  public static final int stop = 2131364094;

  public static final int stretch = 2131364098;

  public static final int submenuarrow = 2131364101;

  public static final int submit_area = 2131364103;

  public static final int tabMode = 2131364126;

  /**
   * The 13 tag_ fields span 2131364130 to 2131364142 with no gap.
   */
  public static final int tag_accessibility_actions = 2131364130;

  public static final int tag_accessibility_clickable_spans = 2131364131;

  public static final int tag_accessibility_heading = 2131364132;

  public static final int tag_accessibility_pane_title = 2131364133;

  public static final int tag_on_apply_window_listener = 2131364134;

  public static final int tag_on_receive_content_listener = 2131364135;

  public static final int tag_on_receive_content_mime_types = 2131364136;

  public static final int tag_screen_reader_focusable = 2131364137;

  public static final int tag_state_description = 2131364138;

  public static final int tag_transition_group = 2131364139;

  public static final int tag_unhandled_key_event_manager = 2131364140;

  public static final int tag_unhandled_key_listeners = 2131364141;

  public static final int tag_window_insets_animation_callback = 2131364142;

  public static final int text = 2131364167;

  public static final int text2 = 2131364168;

  public static final int textSpacerNoButtons = 2131364171;

  /**
   * text_input_end_icon through textinput_suffix_text are the nine consecutive values 2131364181
   * to 2131364189. Underscore sorts before lowercase letters, so text_input_ comes ahead of
   * textinput_.
   */
  public static final int text_input_end_icon = 2131364181;

  public static final int text_input_error_icon = 2131364182;

  public static final int text_input_start_icon = 2131364183;

  public static final int textinput_counter = 2131364184;

  public static final int textinput_error = 2131364185;

  public static final int textinput_helper_text = 2131364186;

  public static final int textinput_placeholder = 2131364187;

  public static final int textinput_prefix_text = 2131364188;

  public static final int textinput_suffix_text = 2131364189;

  public static final int time = 2131364214;

  public static final int titleDividerNoCustom = 2131364218;

  public static final int title_template = 2131364226;

  /**
   * 2131364247 fills the gap in the tobi_ run between tobi_combo_recycler and
   * tobi_customer_effort_container.
   */
  public static final int tobi_container_button_one = 2131364247;

  /**
   * tobi_mainLayout, 2131364255, sits between tobi_listView's 2131364254 and tobi_max_characters's
   * 2131364256. Uppercase L sorts before lowercase a in the names.
   */
  public static final int tobi_mainLayout = 2131364255;

  /**
   * top is 2131364283 and topPanel is 2131364285; no field here takes 2131364284.
   */
  public static final int top = 2131364283;

  public static final int topPanel = 2131364285;

  public static final int touch_outside = 2131364362;

  public static final int transition_layout_save = 2131364367;

  public static final int transition_position = 2131364368;

  public static final int transition_scene_layoutid_cache = 2131364369;

  public static final int transition_transform = 2131364370;

  public static final int unchecked = 2131364387;

  public static final int uniform = 2131364388;

  public static final int unlabeled = 2131364390;

  public static final int up = 2131364397;

  /**
   * view_offset_helper, 2131364441, is one above view_7's 2131364440. That is why the view_N
   * formula must not be extended past 7.
   */
  public static final int view_offset_helper = 2131364441;

  /**
   * The view_tree_ fields take 2131364443 to 2131364446; 2131364442 has no field in this class.
   */
  public static final int view_tree_lifecycle_owner = 2131364443;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131364444;

  public static final int view_tree_saved_state_registry_owner = 2131364445;

  public static final int view_tree_view_model_store_owner = 2131364446;

  public static final int visible = 2131364447;

  public static final int visible_removing_fragment_view_tag = 2131364448;

  public static final int with_icon = 2131364522;

  public static final int withinBounds = 2131364523;

  public static final int wrap = 2131364525;

  public static final int wrap_content = 2131364526;

  /**
   * wrap_reverse, 2131364528, ends the second run, below yes_textView's 2131364535. Adding more
   * than 16119112 to 2131364535 would exceed Integer.MAX_VALUE, 2147483647, and wrap to a negative
   * int.
   */
  public static final int wrap_reverse = 2131364528;

}
