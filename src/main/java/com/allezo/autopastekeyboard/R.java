package com.allezo.autopastekeyboard;

public final class R {
    private R() {}
    
    public static final class color {
        private color() {}
        public static final int colorPrimary = 0x7f06003b;
        public static final int colorPrimaryDark = 0x7f06003c;
        public static final int colorAccent = 0x7f06003a;
        public static final int selectionColor = 0x7f060291;
        public static final int white = 0x7f06029d;
        public static final int black = 0x7f060021;
        public static final int viewLine = 0x7f06029c;
        public static final int card1 = 0x7f06002e;
        public static final int card2 = 0x7f06002f;
        public static final int card3 = 0x7f060030;
        public static final int card4 = 0x7f060031;
        public static final int card5 = 0x7f060032;
        public static final int card6 = 0x7f060033;
        public static final int card7 = 0x7f060034;
        public static final int card8 = 0x7f060035;
        public static final int teal_200 = 0x7f060298;
        public static final int teal_700 = 0x7f060299;
        public static final int fontGrey = 0x7f060074;
    }
    
    public static final class style {
        private style() {}
        public static final int Theme_AutoPasteKeyboard = 0x7f12021d;
        public static final int CustomActivityAnimation = 0x7f12011f;
        public static final int ButtonPrimaryStyle = 0x7f12011b;
        public static final int ButtonBlackBorderStyle = 0x7f12011a;
        public static final int TextMediumB14 = 0x7f120201;
        public static final int TextMediumB16 = 0x7f120202;
        public static final int TextMediumG14 = 0x7f120203;
        public static final int TextMediumW14 = 0x7f120204;
        public static final int TextSemiBoldB18 = 0x7f120205;
        public static final int TextSemiBoldW18 = 0x7f120206;
        public static final int RatingBar = 0x7f120142;
        public static final int AdAttribution = 0x7f120000;
    }
    
    public static final class layout {
        private layout() {}
        public static final int layout_keyboard = 0x7f0d0041;
        public static final int layout_key_preview = 0x7f0d0040;
        public static final int activity_category_list = 0x7f0d001c;
        public static final int activity_message_list = 0x7f0d001f;
        public static final int activity_splash = 0x7f0d0022;
        public static final int dialog_add_category = 0x7f0d0035;
        public static final int dialog_add_edit_message = 0x7f0d0036;
        public static final int dialog_delete_message = 0x7f0d0037;
        public static final int layout_category_item = 0x7f0d003e;
        public static final int layout_message_item = 0x7f0d0043;
        public static final int layout_keyboard_message_item = 0x7f0d0042;
        public static final int dialog_message_preview = 0x7f0d0039;
        public static final int activity_keyboard_setting = 0x7f0d001e;
        public static final int dialog_no_internet_with_retry = 0x7f0d003a;
        public static final int activity_on_bording_one = 0x7f0d0021;
        public static final int layout_native_ad = 0x7f0d0044;
        public static final int activity_on_boarding_two = 0x7f0d0020;
        public static final int activity_dashboard = 0x7f0d001d;
        public static final int layout_nav_header = 0x7f0d0045;
        public static final int dialog_exit = 0x7f0d0038;
        public static final int dialog_permission = 0x7f0d003b;
        public static final int layout_ad_item = 0x7f0d003d;
        public static final int layout_category_keyboard = 0x7f0d003f;
    }
    
    public static final class mipmap {
        private mipmap() {}
        public static final int ic_launcher = 0x7f0f0000;
        public static final int ic_launcher_round = 0x7f0f0002;
        public static final int ic_launcher_foreground = 0x7f0f0001;
    }
    
    public static final class drawable {
        private drawable() {}
        public static final int img_splash_bg = 0x7f0800d4;
        public static final int ic_globle = 0x7f0800b3;
        public static final int ic_keyboard_setting = 0x7f0800b6;
        public static final int ic_space = 0x7f0800cd;
        public static final int ic_memes = 0x7f0800bd;
        public static final int ic_love = 0x7f0800b9;
        public static final int ic_funny = 0x7f0800b2;
        public static final int ic_basic = 0x7f0800a8;
        public static final int ic_emoticon = 0x7f0800ae;
        public static final int ic_eraser = 0x7f0800b0;
        public static final int ic_enter = 0x7f0800af;
        public static final int ic_folder = 0x7f0800b1;
        public static final int ic_hashtag = 0x7f0800b4;
        public static final int ic_switch_thumb = 0x7f0800ce;
        public static final int shape_card_1 = 0x7f080120;
        public static final int shape_card_2 = 0x7f080121;
        public static final int shape_card_3 = 0x7f080122;
        public static final int shape_card_4 = 0x7f080123;
        public static final int shape_card_5 = 0x7f080124;
        public static final int shape_card_6 = 0x7f080125;
        public static final int shape_card_7 = 0x7f080126;
        public static final int shape_card_8 = 0x7f080127;
        public static final int shape_keyboard_button = 0x7f080129;
        public static final int shape_keyboard_close = 0x7f08012a;
        public static final int custom_switch_on = 0x7f080098;
        public static final int custom_switch_off = 0x7f080097;
        public static final int ic_other_apps = 0x7f0800c3;
        public static final int ic_rate_us = 0x7f0800c8;
        public static final int ic_share = 0x7f0800cb;
        public static final int img_no_wifi = 0x7f0800d1;
        public static final int ic_show_category = 0x7f0800cc;
        public static final int img_no_category = 0x7f0800d0;
        public static final int ic_app_logo = 0x7f0800a5;
        public static final int ic_add_category = 0x7f0800a3;
        public static final int ic_back = 0x7f0800a7;
        public static final int ic_angle_right = 0x7f0800a4;
        public static final int shape_bottom_rounded = 0x7f08011f;
        public static final int ic_delete = 0x7f0800ac;
        public static final int ic_edit = 0x7f0800ad;
        public static final int shape_primary_button = 0x7f08012b;
        public static final int img_onboarding_1 = 0x7f0800d2;
        public static final int ic_pick_up_line = 0x7f0800c4;
        public static final int ic_select_all = 0x7f0800ca;
        public static final int ic_close = 0x7f0800ab;
        public static final int dialog_bg = 0x7f08009e;
        public static final int empty = 0x7f08009f;
        public static final int ic_add = 0x7f0800a2;
        public static final int ic_launcher_background = 0x7f0800b7;
        public static final int ic_launcher_foreground = 0x7f0800b8;
        public static final int ic_menu = 0x7f0800be;
        public static final int ic_plus = 0x7f0800c5;
        public static final int ic_privacy_policy = 0x7f0800c6;
        public static final int ic_qus = 0x7f0800c7;
        public static final int img_dummy_ad = 0x7f0800cf;
        public static final int img_onboarding_2 = 0x7f0800d3;
        public static final int seekbar_progress = 0x7f08011c;
        public static final int shape_ad_bg = 0x7f08011d;
        public static final int shape_black_border = 0x7f08011e;
        public static final int shape_dialog_edittext = 0x7f080128;
        public static final int shape_seekbar_thumb = 0x7f08012c;
        public static final int shape_seekbar_track = 0x7f08012d;
        public static final int track_selector = 0x7f080131;
    }
    
    public static final class string {
        private string() {}
        public static final int app_name = 0x7f11001d;
        public static final int res_add_category = 0x7f1100bf;
        public static final int res_category = 0x7f1100c5;
        public static final int res_cancel = 0x7f1100c4;
        public static final int res_communicate = 0x7f1100c7;
        public static final int res_keyboard_setting = 0x7f1100cc;
        public static final int res_make_sure_wifi_or_cellular_data_is_turned_on_and_then_try_again = 0x7f1100ce;
        public static final int res_on_boarding_1_desc = 0x7f1100d1;
        public static final int res_privacy_policy = 0x7f1100d5;
        public static final int res_rate_us = 0x7f1100d6;
        public static final int res_share = 0x7f1100d8;
        public static final int res_stop_auto_paste = 0x7f1100da;
        public static final int res_on_boarding_2_desc = 0x7f1100d2;
        public static final int res_keyboard_sound = 0x7f1100cd;
        public static final int res_other_apps = 0x7f1100d4;
        public static final int res_hold_and_auto_paste = 0x7f1100cb;
        public static final int res_close = 0x7f1100c6;
        public static final int res_allow_auto_paste_mode = 0x7f1100c1;
        public static final int res_create_template = 0x7f1100c8;
        public static final int res_yes = 0x7f1100dc;
        public static final int res_are_you_sure_delete_this_category = 0x7f1100c2;
        public static final int res_storage_permission_alert_content = 0x7f1100db;
        public static final int res_are_you_sure_delete_this_messages = 0x7f1100c3;
        public static final int res_no = 0x7f1100d0;
        public static final int res_save = 0x7f1100d7;
        public static final int res_open = 0x7f1100d3;
        public static final int res_show_more_category = 0x7f1100d9;
        public static final int res_next = 0x7f1100cf;
        public static final int res_allow = 0x7f1100c0;
        public static final int res_get_start = 0x7f1100ca;
        public static final int res_edit_template = 0x7f1100c9;
        public static final int admob_add_id = 0x7f11001b;
        public static final int banner_add_id = 0x7f11001f;
        public static final int com_crashlytics_android_build_id = 0x7f11002a;
        public static final int default_web_client_id = 0x7f11003e;
        public static final int firebase_database_url = 0x7f110047;
        public static final int gcm_defaultSenderId = 0x7f110048;
        public static final int google_api_key = 0x7f110049;
        public static final int google_app_id = 0x7f11004a;
        public static final int google_crash_reporting_api_key = 0x7f11004b;
        public static final int google_storage_bucket = 0x7f11004c;
        public static final int interstital_add_id = 0x7f11004f;
        public static final int native_add_id = 0x7f1100b0;
        public static final int open_add_id = 0x7f1100b8;
        public static final int project_id = 0x7f1100be;
    }
    
    public static final class font {
        private font() {}
        public static final int poppins_medium = 0x7f090000;
        public static final int poppins_semibold = 0x7f090001;
    }
    
    public static final class id {
        private id() {}
        public static final int drawer_layout = 0x7f0a00e4;
        public static final int tv_keyboard_message = 0x7f0a0248;
        public static final int guideline6 = 0x7f0a0119;
        public static final int guideline5 = 0x7f0a0118;
        public static final int et_message = 0x7f0a00f3;
        public static final int btn_pate_hold = 0x7f0a0086;
        public static final int guideline4 = 0x7f0a0117;
        public static final int bottom_view = 0x7f0a006a;
        public static final int tv_app_version = 0x7f0a0244;
        public static final int tv_title = 0x7f0a024d;
        public static final int ad_headline = 0x7f0a004b;
        public static final int guideline3 = 0x7f0a0116;
        public static final int recycler = 0x7f0a01b2;
        public static final int tv_category_name = 0x7f0a0245;
        public static final int view = 0x7f0a0254;
        public static final int tv_desc = 0x7f0a0247;
        public static final int tv_category_name_k = 0x7f0a0246;
        public static final int textView3 = 0x7f0a0223;
        public static final int btn_rate_us = 0x7f0a0088;
        public static final int btn_yes = 0x7f0a0091;
        public static final int btn_close = 0x7f0a007a;
        public static final int textView5 = 0x7f0a0225;
        public static final int btn_get_start = 0x7f0a007f;
        public static final int textView = 0x7f0a0221;
        public static final int ad_body = 0x7f0a0048;
        public static final int ad_stars = 0x7f0a004e;
        public static final int iv_static = 0x7f0a0133;
        public static final int ad_call_to_action = 0x7f0a0049;
        public static final int ad_app_icon = 0x7f0a0047;
        public static final int seekbar_speed = 0x7f0a01df;
        public static final int view_indicator = 0x7f0a0255;
        public static final int main_tool = 0x7f0a0146;
        public static final int ad_advertiser = 0x7f0a0046;
        public static final int rv_category = 0x7f0a01ba;
        public static final int ad_container = 0x7f0a004a;
        public static final int rv_message = 0x7f0a01bc;
        public static final int ll_ad_des = 0x7f0a0143;
        public static final int rv_default_category = 0x7f0a01bb;
        public static final int native_ad_ctn = 0x7f0a0183;
        public static final int btn_speed = 0x7f0a008f;
        public static final int animationView = 0x7f0a0059;
        public static final int textView6 = 0x7f0a0226;
        public static final int dialog_title = 0x7f0a00d3;
        public static final int progressshape = 0x7f0a01ae;
        public static final int llNative_ad_container = 0x7f0a0142;
        public static final int btn_select_all = 0x7f0a008a;
        public static final int btn_cancel = 0x7f0a0079;
        public static final int edit_ctn = 0x7f0a00ea;
        public static final int ctn_sound = 0x7f0a00bd;
        public static final int btn_enter = 0x7f0a007d;
        public static final int ctn_action_button = 0x7f0a00b8;
        public static final int tv_selection_count = 0x7f0a024c;
        public static final int btn_delete = 0x7f0a007b;
        public static final int dismiss = 0x7f0a00db;
        public static final int btn_space = 0x7f0a008e;
        public static final int navigation_view = 0x7f0a018b;
        public static final int btn_keyboard_setting = 0x7f0a0081;
        public static final int dialog_icon = 0x7f0a00d2;
        public static final int ctn_category = 0x7f0a00b9;
        public static final int sw_auto_pate = 0x7f0a020a;
        public static final int sw_sound = 0x7f0a020b;
        public static final int btn_erase = 0x7f0a007e;
        public static final int buttons_layout = 0x7f0a0093;
        public static final int card_ctn = 0x7f0a0098;
        public static final int ctn_no_category = 0x7f0a00bb;
        public static final int imageView2 = 0x7f0a0128;
        public static final int guideline2 = 0x7f0a0115;
        public static final int native_ad_container = 0x7f0a0182;
        public static final int btn_global = 0x7f0a0080;
        public static final int keyboard_layout = 0x7f0a0136;
        public static final int guideline = 0x7f0a0114;
        public static final int ad_media = 0x7f0a004d;
        public static final int ctn_tool_bar = 0x7f0a00be;
        public static final int btn_menu = 0x7f0a0082;
        public static final int btn_back = 0x7f0a0078;
        public static final int btn_add = 0x7f0a0074;
        public static final int btn_add_category = 0x7f0a0075;
        public static final int btn_setup = 0x7f0a008b;
        public static final int textView2 = 0x7f0a0222;
        public static final int tv_msg = 0x7f0a024b;
        public static final int ctn_top_category = 0x7f0a00bf;
        public static final int tv_message = 0x7f0a024a;
        public static final int imageView6 = 0x7f0a0129;
        public static final int btn_add_message = 0x7f0a0076;
        public static final int setting_button = 0x7f0a01e3;
        public static final int btn_next = 0x7f0a0083;
        public static final int btn_other_app = 0x7f0a0085;
        public static final int ctn_main = 0x7f0a00ba;
        public static final int btn_save = 0x7f0a0089;
        public static final int ctn_no_message = 0x7f0a00bc;
        public static final int textView4 = 0x7f0a0224;
        public static final int imageView = 0x7f0a0127;
        public static final int btn_edit = 0x7f0a007c;
        public static final int btn_try_again = 0x7f0a0090;
        public static final int ad_loading_text = 0x7f0a004c;
        public static final int tv_ad_text = 0x7f0a0243;
        public static final int btn_privacy = 0x7f0a0087;
        public static final int btn_no = 0x7f0a0084;
        public static final int btn_allow = 0x7f0a0077;
        public static final int btn_share = 0x7f0a008c;
        public static final int card_ad_app_icon = 0x7f0a0097;
        public static final int btn_show_more_category = 0x7f0a008d;
        public static final int et_cat_name = 0x7f0a00f2;
        public static final int iv_icon = 0x7f0a0132;
        public static final int ll_rating = 0x7f0a0144;
        public static final int text_3 = 0x7f0a0227;
        public static final int tool_bar_title = 0x7f0a0236;
        public static final int tool_selection = 0x7f0a0237;
        public static final int tv_loading_ad = 0x7f0a0249;
    }
    
    public static final class array {
        private array() {}
        public static final int com_google_android_gms_fonts_certs = 0x7f030000;
        public static final int com_google_android_gms_fonts_certs_dev = 0x7f030001;
        public static final int com_google_android_gms_fonts_certs_prod = 0x7f030002;
        public static final int preloaded_fonts = 0x7f030003;
    }
    
    public static final class anim {
        private anim() {}
        public static final int slide_in_left = 0x7f01002a;
        public static final int slide_in_right = 0x7f01002b;
        public static final int slide_out_left = 0x7f01002c;
        public static final int slide_out_right = 0x7f01002d;
    }
    
    public static final class xml {
        private xml() {}
        public static final int backup_rules = 0x7f140000;
        public static final int data_extraction_rules = 0x7f140001;
        public static final int method = 0x7f140003;
    }
}
