package cash.p.terminal.navigation;

public final class R {
  private R() {}

  public static final class anim {
    public static final int slide_from_bottom = 2130772028;

    public static final int slide_from_right = 2130772029;

    public static final int slide_to_bottom = 2130772030;

    public static final int slide_to_right = 2130772032;

    private anim() {}
  }

  public static final class attr {
    public static final int action = 2130968608;

    public static final int alpha = 2130968659;

    public static final int argType = 2130968672;

    public static final int data = 2130968992;

    public static final int dataPattern = 2130968993;

    public static final int destination = 2130969009;

    public static final int enterAnim = 2130969078;

    public static final int exitAnim = 2130969091;

    public static final int font = 2130969163;

    public static final int fontProviderAuthority = 2130969165;

    public static final int fontProviderCerts = 2130969166;

    public static final int fontProviderFetchStrategy = 2130969168;

    public static final int fontProviderFetchTimeout = 2130969169;

    public static final int fontProviderPackage = 2130969170;

    public static final int fontProviderQuery = 2130969171;

    public static final int fontProviderSystemFontFamily = 2130969172;

    public static final int fontStyle = 2130969173;

    public static final int fontVariationSettings = 2130969174;

    public static final int fontWeight = 2130969175;

    public static final int graph = 2130969185;

    public static final int lStar = 2130969292;

    public static final int launchSingleTop = 2130969299;

    public static final int mimeType = 2130969465;

    public static final int navGraph = 2130969525;

    public static final int nestedScrollViewStyle = 2130969534;

    public static final int nullable = 2130969536;

    public static final int popEnterAnim = 2130969595;

    public static final int popExitAnim = 2130969596;

    public static final int popUpTo = 2130969597;

    public static final int popUpToInclusive = 2130969598;

    public static final int popUpToSaveState = 2130969599;

    public static final int queryPatterns = 2130969629;

    public static final int restoreState = 2130969652;

    public static final int route = 2130969658;

    public static final int shortcutMatchRequired = 2130969691;

    public static final int startDestination = 2130969744;

    public static final int targetPackage = 2130969827;

    public static final int ttcIndex = 2130969977;

    public static final int uri = 2130969980;

    private attr() {}
  }

  public static final class color {
    public static final int androidx_core_ripple_material_light = 2131099675;

    public static final int androidx_core_secondary_text_default_material_light = 2131099676;

    public static final int andy = 2131099677;

    public static final int black = 2131099683;

    public static final int black_50 = 2131099684;

    public static final int bran = 2131099686;

    public static final int cassandra = 2131099705;

    public static final int claude = 2131099706;

    public static final int dark = 2131099707;

    public static final int dark_80 = 2131099708;

    public static final int darkest = 2131099710;

    public static final int elena = 2131099753;

    public static final int green_50 = 2131099798;

    public static final int green_d = 2131099799;

    public static final int green_l = 2131099800;

    public static final int grey = 2131099801;

    public static final int grey_50 = 2131099802;

    public static final int issyk_blue = 2131099806;

    public static final int jacob = 2131099807;

    public static final int jacob_d = 2131099808;

    public static final int jeremy = 2131099809;

    public static final int lawrence = 2131099835;

    public static final int lawrence_pressed = 2131099836;

    public static final int leah = 2131099837;

    public static final int light = 2131099838;

    public static final int light_grey = 2131099841;

    public static final int lucian = 2131099842;

    public static final int nina = 2131100498;

    public static final int notification_action_color_filter = 2131100499;

    public static final int notification_icon_bg_color = 2131100500;

    public static final int raina = 2131100510;

    public static final int red_50 = 2131100511;

    public static final int red_d = 2131100512;

    public static final int red_l = 2131100513;

    public static final int remus = 2131100514;

    public static final int ripple_black = 2131100516;

    public static final int ripple_material_light = 2131100518;

    public static final int ripple_white = 2131100519;

    public static final int secondary_text_default_material_light = 2131100551;

    public static final int steel_10 = 2131100555;

    public static final int steel_20 = 2131100556;

    public static final int steel_dark = 2131100557;

    public static final int steel_dark_pressed = 2131100558;

    public static final int steel_light = 2131100559;

    public static final int transparent = 2131100568;

    public static final int tyler = 2131100569;

    public static final int tylerGradientEnd = 2131100570;

    public static final int tylerGradientStart = 2131100571;

    public static final int white = 2131100574;

    public static final int white_20 = 2131100575;

    public static final int white_50 = 2131100576;

    public static final int white_pressed = 2131100577;

    public static final int yellow_20 = 2131100578;

    public static final int yellow_50 = 2131100579;

    public static final int yellow_d = 2131100580;

    public static final int yellow_l = 2131100581;

    private color() {}
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 2131165274;

    public static final int compat_button_inset_vertical_material = 2131165275;

    public static final int compat_button_padding_horizontal_material = 2131165276;

    public static final int compat_button_padding_vertical_material = 2131165277;

    public static final int compat_control_corner_material = 2131165278;

    public static final int compat_notification_large_icon_max_height = 2131165279;

    public static final int compat_notification_large_icon_max_width = 2131165280;

    public static final int min_calculator_row_height = 2131165775;

    public static final int notification_action_icon_size = 2131165974;

    public static final int notification_action_text_size = 2131165975;

    public static final int notification_big_circle_margin = 2131165976;

    public static final int notification_content_margin_start = 2131165977;

    public static final int notification_large_icon_height = 2131165978;

    public static final int notification_large_icon_width = 2131165979;

    public static final int notification_main_column_padding_top = 2131165980;

    public static final int notification_media_narrow_margin = 2131165981;

    public static final int notification_right_icon_size = 2131165982;

    public static final int notification_right_side_padding_top = 2131165983;

    public static final int notification_small_icon_background_padding = 2131165984;

    public static final int notification_small_icon_size_as_large = 2131165985;

    public static final int notification_subtext_size = 2131165986;

    public static final int notification_top_pad = 2131165987;

    public static final int notification_top_pad_large_text = 2131165988;

    private dimen() {}
  }

  public static final class drawable {
    public static final int button_green_background = 2131230900;

    public static final int checkbox_active_24 = 2131230903;

    public static final int checkbox_inactive_24 = 2131230904;

    public static final int coin_placeholder = 2131230905;

    public static final int ic_accruals = 2131230954;

    public static final int ic_alpha_aml = 2131230959;

    public static final int ic_arrow_down_20 = 2131230966;

    public static final int ic_arrow_down_left_24 = 2131230969;

    public static final int ic_attention_20 = 2131230977;

    public static final int ic_attention_24 = 2131230978;

    public static final int ic_attention_red_20 = 2131230979;

    public static final int ic_attention_red_24 = 2131230980;

    public static final int ic_big_forward_20 = 2131230983;

    public static final int ic_calculator = 2131230989;

    public static final int ic_chainalysis = 2131230998;

    public static final int ic_chart_24 = 2131231000;

    public static final int ic_checkmark_20 = 2131231004;

    public static final int ic_close = 2131231015;

    public static final int ic_coins_stacking = 2131231016;

    public static final int ic_delete_20 = 2131231022;

    public static final int ic_download_24 = 2131231028;

    public static final int ic_duress_log = 2131231029;

    public static final int ic_edit_24 = 2131231031;

    public static final int ic_eye_20 = 2131231038;

    public static final int ic_eye_off = 2131231039;

    public static final int ic_eye_off_20 = 2131231040;

    public static final int ic_faq_20 = 2131231041;

    public static final int ic_file_24 = 2131231042;

    public static final int ic_gamepad_48 = 2131231044;

    public static final int ic_hashdit = 2131231048;

    public static final int ic_info_20 = 2131231057;

    public static final int ic_info_24 = 2131231058;

    public static final int ic_no_image = 2131231088;

    public static final int ic_payouts = 2131231100;

    public static final int ic_platform_placeholder_24 = 2131231104;

    public static final int ic_platform_placeholder_32 = 2131231105;

    public static final int ic_radar_24 = 2131231114;

    public static final int ic_search = 2131231125;

    public static final int ic_shield_24 = 2131231133;

    public static final int ic_swap_24 = 2131231148;

    public static final int ic_sync_error = 2131231150;

    public static final int ic_treasure_chest = 2131231165;

    public static final int icon_24_lock = 2131231186;

    public static final int icon_unlocked_48 = 2131231231;

    public static final int notification_action_background = 2131231366;

    public static final int notification_bg = 2131231367;

    public static final int notification_bg_low = 2131231368;

    public static final int notification_bg_low_normal = 2131231369;

    public static final int notification_bg_low_pressed = 2131231370;

    public static final int notification_bg_normal = 2131231371;

    public static final int notification_bg_normal_pressed = 2131231372;

    public static final int notification_icon_background = 2131231373;

    public static final int notification_template_icon_bg = 2131231375;

    public static final int notification_template_icon_low_bg = 2131231376;

    public static final int notification_tile_bg = 2131231377;

    public static final int notify_panel_notification_icon_bg = 2131231378;

    public static final int prem_star_launch = 2131231388;

    public static final int radio_off_24 = 2131231390;

    public static final int radio_on_24 = 2131231391;

    public static final int star_filled_yellow_16 = 2131231394;

    public static final int thorchain = 2131231400;

    private drawable() {}
  }

  public static final class id {
    public static final int aboutPremiumFragment = 2131296271;

    public static final int accessibility_action_clickable_span = 2131296276;

    public static final int accessibility_custom_action_0 = 2131296277;

    public static final int accessibility_custom_action_1 = 2131296278;

    public static final int accessibility_custom_action_10 = 2131296279;

    public static final int accessibility_custom_action_11 = 2131296280;

    public static final int accessibility_custom_action_12 = 2131296281;

    public static final int accessibility_custom_action_13 = 2131296282;

    public static final int accessibility_custom_action_14 = 2131296283;

    public static final int accessibility_custom_action_15 = 2131296284;

    public static final int accessibility_custom_action_16 = 2131296285;

    public static final int accessibility_custom_action_17 = 2131296286;

    public static final int accessibility_custom_action_18 = 2131296287;

    public static final int accessibility_custom_action_19 = 2131296288;

    public static final int accessibility_custom_action_2 = 2131296289;

    public static final int accessibility_custom_action_20 = 2131296290;

    public static final int accessibility_custom_action_21 = 2131296291;

    public static final int accessibility_custom_action_22 = 2131296292;

    public static final int accessibility_custom_action_23 = 2131296293;

    public static final int accessibility_custom_action_24 = 2131296294;

    public static final int accessibility_custom_action_25 = 2131296295;

    public static final int accessibility_custom_action_26 = 2131296296;

    public static final int accessibility_custom_action_27 = 2131296297;

    public static final int accessibility_custom_action_28 = 2131296298;

    public static final int accessibility_custom_action_29 = 2131296299;

    public static final int accessibility_custom_action_3 = 2131296300;

    public static final int accessibility_custom_action_30 = 2131296301;

    public static final int accessibility_custom_action_31 = 2131296302;

    public static final int accessibility_custom_action_4 = 2131296303;

    public static final int accessibility_custom_action_5 = 2131296304;

    public static final int accessibility_custom_action_6 = 2131296305;

    public static final int accessibility_custom_action_7 = 2131296306;

    public static final int accessibility_custom_action_8 = 2131296307;

    public static final int accessibility_custom_action_9 = 2131296308;

    public static final int action_container = 2131296325;

    public static final int action_divider = 2131296327;

    public static final int action_image = 2131296331;

    public static final int action_text = 2131296337;

    public static final int actions = 2131296339;

    public static final int addAccessCodeDialog = 2131296344;

    public static final int async = 2131296367;

    public static final int backupKeyFragment = 2131296376;

    public static final int backupLocalFragment = 2131296377;

    public static final int blocking = 2131296392;

    public static final int chronometer = 2131296528;

    public static final int coinFragment = 2131296544;

    public static final int connectMiniAppFragment = 2131296559;

    public static final int createAccountFragment = 2131296573;

    public static final int dialog_button = 2131296593;

    public static final int forever = 2131296676;

    public static final int icon = 2131296710;

    public static final int icon_group = 2131296712;

    public static final int info = 2131296733;

    public static final int italic = 2131296738;

    public static final int line1 = 2131296753;

    public static final int line3 = 2131296754;

    public static final int miniAppFragment = 2131296810;

    public static final int multiswap = 2131296843;

    public static final int nav_controller_view_tag = 2131296844;

    public static final int normal = 2131296867;

    public static final int notification_background = 2131296869;

    public static final int notification_main_column = 2131296870;

    public static final int notification_main_column_container = 2131296871;

    public static final int qrScannerFragment;

    public static final int report_drawn = 2131296941;

    public static final int resetBackupDialog = 2131296943;

    public static final int restoreAccountFragment = 2131296946;

    public static final int right_icon = 2131296951;

    public static final int right_side = 2131296952;

    public static final int tag_accessibility_actions = 2131297063;

    public static final int tag_accessibility_clickable_spans = 2131297064;

    public static final int tag_accessibility_heading = 2131297065;

    public static final int tag_accessibility_pane_title = 2131297066;

    public static final int tag_on_apply_window_listener = 2131297068;

    public static final int tag_on_receive_content_listener = 2131297069;

    public static final int tag_on_receive_content_mime_types = 2131297070;

    public static final int tag_screen_reader_focusable = 2131297071;

    public static final int tag_state_description = 2131297072;

    public static final int tag_transition_group = 2131297074;

    public static final int tag_unhandled_key_event_manager = 2131297075;

    public static final int tag_unhandled_key_listeners = 2131297076;

    public static final int tag_window_insets_animation_callback = 2131297077;

    public static final int text = 2131297083;

    public static final int text2 = 2131297084;

    public static final int time = 2131297101;

    public static final int title = 2131297102;

    public static final int view_tree_lifecycle_owner = 2131297150;

    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131297151;

    public static final int view_tree_saved_state_registry_owner = 2131297152;

    public static final int view_tree_view_model_store_owner = 2131297153;

    static {
      qrScannerFragment = 2131296926;
    }

    private id() {}
  }

  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 2131361864;

    private integer() {}
  }

  public static final class layout {
    public static final int custom_dialog = 2131493186;

    public static final int notification_action = 2131493564;

    public static final int notification_action_tombstone = 2131493565;

    public static final int notification_template_custom_big = 2131493566;

    public static final int notification_template_icon_group = 2131493567;

    public static final int notification_template_part_chronometer = 2131493568;

    public static final int notification_template_part_time = 2131493569;

    private layout() {}
  }

  public static final class string {
    public static final int status_bar_notification_info_overflow = 2131953819;

    private string() {}
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 2132017696;

    public static final int TextAppearance_Compat_Notification_Info = 2132017697;

    public static final int TextAppearance_Compat_Notification_Line2 = 2132017698;

    public static final int TextAppearance_Compat_Notification_Time = 2132017699;

    public static final int TextAppearance_Compat_Notification_Title = 2132017700;

    public static final int Widget_Compat_NotificationActionContainer = 2132018072;

    public static final int Widget_Compat_NotificationActionText = 2132018073;

    private style() {}
  }

  public static final class styleable {
    public static final int[] ActivityNavigator = {
      16842755, 2130968608, 2130968992, 2130968993, 2130969827
    };

    public static final int ActivityNavigator_action = 1;

    public static final int ActivityNavigator_android_name = 0;

    public static final int ActivityNavigator_data = 2;

    public static final int ActivityNavigator_dataPattern = 3;

    public static final int ActivityNavigator_targetPackage = 4;

    public static final int[] Capability = {
      2130969629, 2130969691
    };

    public static final int Capability_queryPatterns = 0;

    public static final int Capability_shortcutMatchRequired = 1;

    public static final int[] ColorStateListItem = {
      16843173, 16843551, 16844359, 2130968659, 2130969292
    };

    public static final int ColorStateListItem_alpha = 3;

    public static final int ColorStateListItem_android_alpha = 1;

    public static final int ColorStateListItem_android_color = 0;

    public static final int ColorStateListItem_android_lStar = 2;

    public static final int ColorStateListItem_lStar = 4;

    public static final int[] FontFamily = {
      2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171,
      2130969172
    };

    public static final int FontFamilyFont_android_font = 0;

    public static final int[] FontFamilyFont = {
      16844082, 16844083, 16844095, 16844143, 16844144, 2130969163, 2130969173,
      2130969174, 2130969175, 2130969977
    };

    public static final int FontFamilyFont_android_fontStyle = 2;

    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    public static final int FontFamilyFont_android_fontWeight = 1;

    public static final int FontFamilyFont_android_ttcIndex = 3;

    public static final int FontFamilyFont_font = 5;

    public static final int FontFamilyFont_fontStyle = 6;

    public static final int FontFamilyFont_fontVariationSettings = 7;

    public static final int FontFamilyFont_fontWeight = 8;

    public static final int FontFamilyFont_ttcIndex = 9;

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFallbackQuery = 2;

    public static final int FontFamily_fontProviderFetchStrategy = 3;

    public static final int FontFamily_fontProviderFetchTimeout = 4;

    public static final int FontFamily_fontProviderPackage = 5;

    public static final int FontFamily_fontProviderQuery = 6;

    public static final int FontFamily_fontProviderSystemFontFamily = 7;

    public static final int[] GradientColor = {
      16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
      16843275, 16844048, 16844049, 16844050, 16844051
    };

    public static final int GradientColorItem_android_color = 0;

    public static final int[] GradientColorItem = {
      16843173, 16844052
    };

    public static final int GradientColorItem_android_offset = 1;

    public static final int GradientColor_android_centerColor = 7;

    public static final int GradientColor_android_centerX = 3;

    public static final int GradientColor_android_centerY = 4;

    public static final int GradientColor_android_endColor = 1;

    public static final int GradientColor_android_endX = 10;

    public static final int GradientColor_android_endY = 11;

    public static final int GradientColor_android_gradientRadius = 5;

    public static final int GradientColor_android_startColor = 0;

    public static final int GradientColor_android_startX = 8;

    public static final int GradientColor_android_startY = 9;

    public static final int GradientColor_android_tileMode = 6;

    public static final int GradientColor_android_type = 2;

    public static final int[] NavAction = {
      16842960, 2130969009, 2130969078, 2130969091, 2130969299, 2130969595, 2130969596,
      2130969597, 2130969598, 2130969599, 2130969652
    };

    public static final int NavAction_android_id = 0;

    public static final int[] NavArgument = {
      16842755, 16843245, 2130968672, 2130969536
    };

    public static final int NavAction_destination = 1;

    public static final int NavAction_enterAnim = 2;

    public static final int NavAction_exitAnim = 3;

    public static final int NavAction_launchSingleTop = 4;

    public static final int[] NavDeepLink = {
      16844014, 2130968608, 2130969465, 2130969980
    };

    public static final int NavAction_popEnterAnim = 5;

    public static final int NavAction_popExitAnim = 6;

    public static final int NavAction_popUpTo = 7;

    public static final int NavAction_popUpToInclusive = 8;

    public static final int NavAction_popUpToSaveState = 9;

    public static final int[] NavGraphNavigator = {
      2130969744
    };

    public static final int NavAction_restoreState = 10;

    public static final int[] NavHost = {
      2130969525
    };

    public static final int NavArgument_android_defaultValue = 1;

    public static final int[] NavInclude = {
      2130969185
    };

    public static final int NavArgument_android_name = 0;

    public static final int NavArgument_argType = 2;

    public static final int NavArgument_nullable = 3;

    public static final int NavDeepLink_action = 1;

    public static final int[] Navigator = {
      16842753, 16842960, 2130969658
    };

    public static final int NavDeepLink_android_autoVerify = 0;

    public static final int NavDeepLink_mimeType = 2;

    public static final int NavDeepLink_uri = 3;

    public static final int NavGraphNavigator_startDestination = 0;

    public static final int NavHost_navGraph = 0;

    public static final int Navigator_android_id = 1;

    public static final int Navigator_android_label = 0;

    public static final int Navigator_route = 2;

    private styleable() {}
  }
}
