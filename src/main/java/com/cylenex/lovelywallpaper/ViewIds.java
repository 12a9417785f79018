/*
 * Gives each view and attribute name a fixed int, so other code can use a name instead of a raw
 * number. Most fields are constant variables set where they are declared, while a smaller group is
 * declared blank and assigned once in the static block at the end. Taken together, the values
 * climb without a break and follow the names' character-code order. The class has no instance
 * state and no methods, so reading a field is the only way to use it, and the first read of a
 * blank-final field runs the static block.
 */
package com.cylenex.lovelywallpaper;

/**
 * Resource IDs of the app's views and layout attribute values.
 */
public final class ViewIds {

  /**
   * Names are ordered by character code rather than ignoring case, which is why uppercase names
   * such as ALT come first and AppBarLayout falls between ALT and BOTTOM_END. The values follow
   * that same order: each is one more than the field before it, unless a blank-final field further
   * down takes the skipped number.
   */
  public static final int ALT = 2131296256;

  public static final int AppBarLayout = 2131296257;

  public static final int BOTTOM_END = 2131296258;

  public static final int BOTTOM_START = 2131296259;

  public static final int CTRL = 2131296260;

  public static final int FUNCTION = 2131296261;

  public static final int META = 2131296262;

  public static final int SHIFT = 2131296263;

  public static final int SYM = 2131296264;

  public static final int TOP_END = 2131296265;

  public static final int TOP_START = 2131296266;

  public static final int accessibility_action_clickable_span = 2131296267;

  /**
   * Numeric suffixes sort as text, not as numbers. For example, accessibility_custom_action_10
   * (2131296270) follows _1 (2131296269), while _2 comes only at 2131296280, after _19. Because
   * every value here is a literal, adding or removing a field renumbers nothing else.
   */
  public static final int accessibility_custom_action_0 = 2131296268;

  public static final int accessibility_custom_action_1 = 2131296269;

  public static final int accessibility_custom_action_10 = 2131296270;

  public static final int accessibility_custom_action_11 = 2131296271;

  public static final int accessibility_custom_action_12 = 2131296272;

  public static final int accessibility_custom_action_13 = 2131296273;

  public static final int accessibility_custom_action_14 = 2131296274;

  public static final int accessibility_custom_action_15 = 2131296275;

  public static final int accessibility_custom_action_16 = 2131296276;

  public static final int accessibility_custom_action_17 = 2131296277;

  public static final int accessibility_custom_action_18 = 2131296278;

  public static final int accessibility_custom_action_19 = 2131296279;

  public static final int accessibility_custom_action_2 = 2131296280;

  public static final int accessibility_custom_action_20 = 2131296281;

  public static final int accessibility_custom_action_21 = 2131296282;

  public static final int accessibility_custom_action_22 = 2131296283;

  public static final int accessibility_custom_action_23 = 2131296284;

  public static final int accessibility_custom_action_24 = 2131296285;

  public static final int accessibility_custom_action_25 = 2131296286;

  public static final int accessibility_custom_action_26 = 2131296287;

  public static final int accessibility_custom_action_27 = 2131296288;

  public static final int accessibility_custom_action_28 = 2131296289;

  public static final int accessibility_custom_action_29 = 2131296290;

  public static final int accessibility_custom_action_3 = 2131296291;

  public static final int accessibility_custom_action_30 = 2131296292;

  public static final int accessibility_custom_action_31 = 2131296293;

  public static final int accessibility_custom_action_4 = 2131296294;

  public static final int accessibility_custom_action_5 = 2131296295;

  public static final int accessibility_custom_action_6 = 2131296296;

  public static final int accessibility_custom_action_7 = 2131296297;

  public static final int accessibility_custom_action_8 = 2131296298;

  public static final int accessibility_custom_action_9 = 2131296299;

  /**
   * Initialized with a literal, this is a compile-time constant. Java copies the value into every
   * class that reads it, so a changed number reaches those classes only when they are recompiled
   * as well.
   */
  public static final int action_bar = 2131296300;

  public static final int action_bar_activity_content = 2131296301;

  public static final int action_bar_container = 2131296302;

  public static final int action_bar_root = 2131296303;

  public static final int action_bar_spinner = 2131296304;

  public static final int action_bar_subtitle = 2131296305;

  public static final int action_bar_title = 2131296306;

  /**
   * action_cake, action_catalog and action_gift have drawer_ counterparts further down
   * (2131296382, 2131296383, 2131296385) with different values. An int comparison against one
   * member of such a pair never matches the other.
   */
  public static final int action_cake = 2131296307;

  public static final int action_catalog = 2131296308;

  public static final int action_container = 2131296309;

  public static final int action_context_bar = 2131296310;

  public static final int action_divider = 2131296311;

  public static final int action_download = 2131296312;

  public static final int action_gift = 2131296313;

  public static final int action_image = 2131296314;

  public static final int action_menu_divider = 2131296315;

  public static final int action_menu_presenter = 2131296316;

  public static final int action_mode_bar = 2131296317;

  public static final int action_mode_bar_stub = 2131296318;

  public static final int action_mode_close_button = 2131296319;

  public static final int action_other = 2131296320;

  public static final int action_text = 2131296321;

  public static final int actions = 2131296322;

  public static final int activity_chooser_view_content = 2131296323;

  public static final int adView_container = 2131296324;

  public static final int add = 2131296325;

  public static final int alertTitle = 2131296326;

  public static final int all = 2131296327;

  public static final int always = 2131296328;

  public static final int async = 2131296329;

  public static final int auto = 2131296330;

  public static final int barrier = 2131296331;

  public static final int beginning = 2131296332;

  public static final int blocking = 2131296333;

  public static final int bottom = 2131296334;

  public static final int browser_actions_header_text = 2131296335;

  public static final int browser_actions_menu_item_icon = 2131296336;

  public static final int browser_actions_menu_item_text = 2131296337;

  public static final int browser_actions_menu_items = 2131296338;

  public static final int browser_actions_menu_view = 2131296339;

  /**
   * Fields initialized with a literal are constant expressions, so they may be used as switch case
   * labels. The blank-final fields assigned in the static block cannot be.
   */
  public static final int btn_confirm = 2131296340;

  public static final int btn_exit = 2131296341;

  public static final int btn_rate = 2131296342;

  public static final int buttonPanel = 2131296343;

  public static final int button_center = 2131296344;

  public static final int button_left = 2131296345;

  public static final int button_right = 2131296346;

  public static final int cancel_button = 2131296347;

  /**
   * center, center_horizontal and center_vertical are separate consecutive values, not bit flags.
   * Combining them with bitwise OR gives no new meaning: 2131296348 | 2131296349 yields
   * 2131296349, which is center_horizontal again.
   */
  public static final int center = 2131296348;

  public static final int center_horizontal = 2131296349;

  public static final int center_vertical = 2131296350;

  public static final int chains = 2131296351;

  public static final int checkbox = 2131296352;

  public static final int checked = 2131296353;

  public static final int chip = 2131296354;

  public static final int chip_group = 2131296355;

  public static final int chronometer = 2131296356;

  public static final int clear_text = 2131296357;

  public static final int clip_horizontal = 2131296358;

  public static final int clip_vertical = 2131296359;

  public static final int collapseActionView = 2131296360;

  public static final int confirm_button = 2131296361;

  public static final int container = 2131296362;

  public static final int content = 2131296363;

  public static final int contentPanel = 2131296364;

  public static final int coordinator = 2131296365;

  public static final int custom = 2131296366;

  public static final int customPanel = 2131296367;

  public static final int cut = 2131296368;

  public static final int date_picker_actions = 2131296369;

  public static final int decor_content_parent = 2131296370;

  public static final int default_activity_button = 2131296371;

  public static final int design_bottom_sheet = 2131296372;

  public static final int design_menu_item_action_area = 2131296373;

  public static final int design_menu_item_action_area_stub = 2131296374;

  public static final int design_menu_item_text = 2131296375;

  public static final int design_navigation_view = 2131296376;

  public static final int dialog_button = 2131296377;

  public static final int dimensions = 2131296378;

  public static final int direct = 2131296379;

  public static final int disableHome = 2131296380;

  public static final int div = 2131296381;

  public static final int drawer_cake = 2131296382;

  public static final int drawer_catalog = 2131296383;

  public static final int drawer_exit = 2131296384;

  public static final int drawer_gift = 2131296385;

  public static final int drawer_layout = 2131296386;

  public static final int drawer_more = 2131296387;

  public static final int drawer_policy = 2131296388;

  public static final int drawer_rate = 2131296389;

  public static final int drawer_setting = 2131296390;

  public static final int dropdown_menu = 2131296391;

  public static final int edit_query = 2131296392;

  public static final int end = 2131296393;

  public static final int enterAlways = 2131296394;

  public static final int enterAlwaysCollapsed = 2131296395;

  public static final int exitUntilCollapsed = 2131296396;

  public static final int expand_activities_button = 2131296397;

  /**
   * The next number, 2131296399, is not skipped. It belongs to facebook, which is assigned in the
   * static block and sorts between expanded_menu and fade.
   */
  public static final int expanded_menu = 2131296398;

  public static final int fade = 2131296400;

  public static final int fill = 2131296401;

  public static final int fill_horizontal = 2131296402;

  public static final int fill_vertical = 2131296403;

  public static final int filled = 2131296404;

  public static final int filter_chip = 2131296405;

  public static final int fitToContents = 2131296406;

  public static final int fixed = 2131296407;

  public static final int forever = 2131296408;

  public static final int ghost_view = 2131296409;

  public static final int ghost_view_holder = 2131296410;

  public static final int glide_custom_view_target_tag = 2131296411;

  public static final int gone = 2131296412;

  public static final int group_divider = 2131296413;

  public static final int groups = 2131296414;

  public static final int hideable = 2131296415;

  public static final int home = 2131296416;

  public static final int homeAsUp = 2131296417;

  public static final int icon = 2131296418;

  public static final int icon_group = 2131296419;

  /**
   * ifRoom (2131296420) and image (2131296422) surround 2131296421, which the static block gives
   * to ig. In the same way, image and info surround 2131296423, which goes to imageView.
   */
  public static final int ifRoom = 2131296420;

  public static final int image = 2131296422;

  public static final int info = 2131296424;

  public static final int invisible = 2131296425;

  public static final int italic = 2131296426;

  public static final int item_photo_iv = 2131296427;

  public static final int item_touch_helper_previous_elevation = 2131296428;

  public static final int keyword = 2131296429;

  public static final int labeled = 2131296430;

  /**
   * After largeLabel (2131296431) the numbers jump to left (2131296438). The six values in between
   * go to lay_exit, lay_more, lay_policy, lay_rate and lay_setting, assigned in the static block,
   * and to lay_share, declared near the end with a literal.
   */
  public static final int largeLabel = 2131296431;

  public static final int left = 2131296438;

  /**
   * line1 follows 2131296439, which is the value of line. line3 takes the very next number,
   * 2131296441, so no name here sorts between line1 and line3.
   */
  public static final int line1 = 2131296440;

  public static final int line3 = 2131296441;

  public static final int listMode = 2131296442;

  public static final int list_item = 2131296443;

  public static final int main_container = 2131296444;

  public static final int masked = 2131296445;

  public static final int message = 2131296446;

  public static final int middle = 2131296447;

  public static final int mini = 2131296448;

  public static final int month_grid = 2131296449;

  public static final int month_navigation_bar = 2131296450;

  public static final int month_navigation_fragment_toggle = 2131296451;

  public static final int month_navigation_next = 2131296452;

  public static final int month_navigation_previous = 2131296453;

  /**
   * The number after month_title, 2131296455, is the value of more, assigned in the static block.
   */
  public static final int month_title = 2131296454;

  public static final int mtrl_calendar_day_selector_frame = 2131296456;

  public static final int mtrl_calendar_days_of_week = 2131296457;

  public static final int mtrl_calendar_frame = 2131296458;

  public static final int mtrl_calendar_main_pane = 2131296459;

  public static final int mtrl_calendar_months = 2131296460;

  public static final int mtrl_calendar_selection_frame = 2131296461;

  public static final int mtrl_calendar_text_input_frame = 2131296462;

  public static final int mtrl_calendar_year_selector_frame = 2131296463;

  public static final int mtrl_card_checked_layer_id = 2131296464;

  public static final int mtrl_child_content_container = 2131296465;

  public static final int mtrl_internal_children_alpha_tag = 2131296466;

  public static final int mtrl_picker_fullscreen = 2131296467;

  public static final int mtrl_picker_header = 2131296468;

  public static final int mtrl_picker_header_selection_text = 2131296469;

  public static final int mtrl_picker_header_title_and_selection = 2131296470;

  public static final int mtrl_picker_header_toggle = 2131296471;

  public static final int mtrl_picker_text_input_date = 2131296472;

  public static final int mtrl_picker_text_input_range_end = 2131296473;

  public static final int mtrl_picker_text_input_range_start = 2131296474;

  public static final int mtrl_picker_title_text = 2131296475;

  public static final int multiply = 2131296476;

  /**
   * Values stay distinct: two names sharing a number would make any int comparison or map keyed by
   * these constants unable to tell them apart. In the fields shown, no value repeats.
   */
  public static final int name = 2131296477;

  public static final int navigation = 2131296478;

  public static final int navigation_header_container = 2131296479;

  public static final int navigation_view = 2131296480;

  public static final int never = 2131296481;

  public static final int noScroll = 2131296482;

  public static final int nodata_layout = 2131296483;

  public static final int none = 2131296484;

  public static final int normal = 2131296485;

  public static final int notification_background = 2131296486;

  public static final int notification_main_column = 2131296487;

  public static final int notification_main_column_container = 2131296488;

  public static final int off = 2131296489;

  public static final int on = 2131296490;

  public static final int outline = 2131296491;

  public static final int packed = 2131296492;

  public static final int parallax = 2131296493;

  public static final int parent = 2131296494;

  public static final int parentPanel = 2131296495;

  public static final int parent_matrix = 2131296496;

  public static final int password_toggle = 2131296497;

  public static final int peekHeight = 2131296498;

  public static final int percent = 2131296499;

  public static final int pin = 2131296500;

  public static final int progress_circular = 2131296501;

  public static final int progress_horizontal = 2131296502;

  public static final int radio = 2131296503;

  public static final int recyclerView = 2131296504;

  public static final int recyclerViewPromote = 2131296505;

  public static final int right = 2131296506;

  public static final int right_icon = 2131296507;

  /**
   * rootView, assigned in the static block, takes 2131296509, the number between right_side and
   * rounded.
   */
  public static final int right_side = 2131296508;

  public static final int rounded = 2131296510;

  public static final int save_non_transition_alpha = 2131296511;

  public static final int save_overlay_view = 2131296512;

  public static final int scale = 2131296513;

  public static final int screen = 2131296514;

  public static final int scroll = 2131296515;

  public static final int scrollIndicatorDown = 2131296516;

  public static final int scrollIndicatorUp = 2131296517;

  public static final int scrollView = 2131296518;

  public static final int scrollable = 2131296519;

  public static final int search_badge = 2131296520;

  public static final int search_bar = 2131296521;

  public static final int search_button = 2131296522;

  public static final int search_close_btn = 2131296523;

  public static final int search_edit_frame = 2131296524;

  public static final int search_go_btn = 2131296525;

  public static final int search_mag_icon = 2131296526;

  public static final int search_plate = 2131296527;

  public static final int search_src_text = 2131296528;

  public static final int search_voice_btn = 2131296529;

  public static final int select_dialog_listview = 2131296530;

  public static final int selected = 2131296531;

  public static final int shortcut = 2131296532;

  public static final int showCustom = 2131296533;

  public static final int showHome = 2131296534;

  public static final int showTitle = 2131296535;

  public static final int skipCollapsed = 2131296536;

  public static final int slide = 2131296537;

  public static final int smallLabel = 2131296538;

  public static final int snackbar_action = 2131296539;

  public static final int snackbar_text = 2131296540;

  public static final int snap = 2131296541;

  public static final int snapMargins = 2131296542;

  public static final int spacer = 2131296543;

  public static final int split_action_bar = 2131296544;

  public static final int spread = 2131296545;

  public static final int spread_inside = 2131296546;

  public static final int src_atop = 2131296547;

  public static final int src_in = 2131296548;

  public static final int src_over = 2131296549;

  public static final int standard = 2131296550;

  public static final int start = 2131296551;

  public static final int stretch = 2131296552;

  public static final int submenuarrow = 2131296553;

  public static final int submit_area = 2131296554;

  /**
   * Between submit_area (2131296554) and t_info, switchCompat and switchCompatImage take
   * 2131296555 and 2131296556. Between t_policy (2131296558) and tabMode (2131296560), t_welcome
   * takes 2131296559.
   */
  public static final int t_info = 2131296557;

  public static final int t_policy = 2131296558;

  public static final int tabMode = 2131296560;

  public static final int tag_accessibility_actions = 2131296561;

  public static final int tag_accessibility_clickable_spans = 2131296562;

  public static final int tag_accessibility_heading = 2131296563;

  public static final int tag_accessibility_pane_title = 2131296564;

  public static final int tag_screen_reader_focusable = 2131296565;

  public static final int tag_transition_group = 2131296566;

  public static final int tag_unhandled_key_event_manager = 2131296567;

  public static final int tag_unhandled_key_listeners = 2131296568;

  public static final int test_checkbox_android_button_tint = 2131296569;

  public static final int test_checkbox_app_button_tint = 2131296570;

  public static final int text = 2131296571;

  public static final int text2 = 2131296572;

  public static final int textEnd = 2131296573;

  public static final int textSpacerNoButtons = 2131296574;

  public static final int textSpacerNoTitle = 2131296575;

  public static final int textStart = 2131296576;

  public static final int text_input_end_icon = 2131296577;

  public static final int text_input_start_icon = 2131296578;

  public static final int textinput_counter = 2131296579;

  public static final int textinput_error = 2131296580;

  public static final int textinput_helper_text = 2131296581;

  public static final int time = 2131296582;

  public static final int titile = 2131296583;

  public static final int title = 2131296584;

  public static final int titleDividerNoCustom = 2131296585;

  public static final int title_template = 2131296586;

  public static final int toolbar = 2131296587;

  public static final int toolbar_title = 2131296588;

  public static final int top = 2131296589;

  public static final int topPanel = 2131296590;

  public static final int touch_outside = 2131296591;

  public static final int transition_current_scene = 2131296592;

  public static final int transition_layout_save = 2131296593;

  public static final int transition_position = 2131296594;

  public static final int transition_scene_layoutid_cache = 2131296595;

  /**
   * twitter takes 2131296597, the number between transition_transform and unchecked.
   */
  public static final int transition_transform = 2131296596;

  public static final int unchecked = 2131296598;

  public static final int uniform = 2131296599;

  public static final int unlabeled = 2131296600;

  public static final int up = 2131296601;

  public static final int useLogo = 2131296602;

  public static final int view_offset_helper = 2131296603;

  /**
   * whatapp takes 2131296605, the number between visible and withText.
   */
  public static final int visible = 2131296604;

  public static final int withText = 2131296606;

  public static final int wrap = 2131296607;

  /**
   * wrap_content holds the highest value, 2131296608. Because every number is written out by hand,
   * adding a field by name order does not shift the values after it.
   */
  public static final int wrap_content = 2131296608;

  /**
   * Declared without an initializer, facebook is a blank final. The compiler requires the static
   * block to assign it exactly once, and a read from another class fetches the value at run time
   * after class initialization, instead of having it copied in at compile time.
   */
  public static final int facebook;

  public static final int ig;

  public static final int imageView;

  public static final int lay_exit;

  public static final int lay_more;

  public static final int lay_policy;

  public static final int lay_rate;

  public static final int lay_setting;

  /**
   * Unlike the lay_ fields around it, lay_share gets a literal. That makes it a compile-time
   * constant copied into the classes that read it, while its neighbours are read through this
   * class at run time.
   */
  public static final int lay_share = 2131296437;

  public static final int line;

  public static final int more;

  public static final int rootView;

  /**
   * switchCompat and the other blank finals are not constant expressions, so reading one triggers
   * class initialization and runs the static block first.
   */
  public static final int switchCompat;

  public static final int switchCompatImage;

  public static final int t_welcome;

  public static final int twitter;

  public static final int whatapp;

  static {
    // Runs once, when the class is initialized. The first read of any blank-final field here
    // triggers that, but reading only the literal-initialized fields does not. Each assignment
    // keeps the name order; for example, facebook = 2131296399 lies between expanded_menu and
    // fade.
    facebook = 2131296399;
    ig = 2131296421;
    imageView = 2131296423;
    lay_exit = 2131296432;
    lay_more = 2131296433;
    lay_policy = 2131296434;
    lay_rate = 2131296435;
    lay_setting = 2131296436;
    line = 2131296439;
    more = 2131296455;
    rootView = 2131296509;
    // switchCompat and switchCompatImage are given the two consecutive numbers that submit_area
    // and t_info leave open.
    switchCompat = 2131296555;
    switchCompatImage = 2131296556;
    t_welcome = 2131296559;
    twitter = 2131296597;
    // whatapp is the last blank final set here. For every assignment in this block, removing it
    // fails compilation because a static blank final must be definitely assigned by the end of the
    // initializer, and assigning it a second time fails as well.
    whatapp = 2131296605;
  }

}
