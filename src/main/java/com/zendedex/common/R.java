package com.zendedex.common;

public final class R {
  private R() {
  }
  public static final class anim {
    private anim() {
    }

    public static int fade_in = 2130771996;

    public static int fade_out = 2130771997;

    public static int slide_in = 2130772026;

    public static int slide_out = 2130772027;
  }

  public static final class array {
    private array() {
    }

    public static int com_google_android_gms_fonts_certs = 2130903040;

    public static int com_google_android_gms_fonts_certs_dev = 2130903041;

    public static int com_google_android_gms_fonts_certs_prod = 2130903042;
  }

  public static final class color {
    private color() {
    }

    public static int background = 2131099677;

    public static int bar_color = 2131099682;

    public static int bar_highlight_color = 2131099683;

    public static int bar_icon_color = 2131099684;

    public static int bar_text_color = 2131099685;

    public static int black = 2131099686;

    public static int gray = 2131099798;

    public static int primary = 2131100459;

    public static int secondary = 2131100471;

    public static int tab_ripple_color = 2131100482;

    public static int white = 2131100487;

    public static int widget_background_color = 2131100488;

    public static int widget_card_color = 2131100489;
  }

  public static final class dimen {
    private dimen() {
    }

    public static int shortcut_icon_padding = 2131166019;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int copy = 2131230854;

    public static int dashboard_shortcut = 2131230856;

    public static int following_shortcut = 2131230943;

    public static int ic_arrow_left = 2131230975;

    public static int ic_arrow_right = 2131230976;

    public static int ic_dashboard = 2131230986;

    public static int ic_info = 2131230989;

    public static int ic_list = 2131230992;

    public static int ic_notification = 2131231001;

    public static int ic_open_in = 2131231002;

    public static int ic_refresh = 2131231003;

    public static int ic_settings = 2131231006;

    public static int ic_source = 2131231007;

    public static int ic_star = 2131231008;

    public static int library_add = 2131231012;

    public static int list_shortcut = 2131231013;

    public static int shortcut_circle = 2131231086;

    public static int sources_shortcut = 2131231087;

    public static int visibility_off = 2131231093;
  }

  public static final class id {
    private id() {
    }

    public static int app_bar_layout = 2131361868;

    public static int app_bar_layout_main = 2131361869;

    public static int body = 2131361883;

    public static int bottom_bar = 2131361885;

    public static int fab = 2131362116;

    public static int header = 2131362146;

    public static int webview = 2131362443;
  }

  public static final class layout {
    private layout() {
    }

    public static int header_fragment = 2131559047;

    public static int loading_widget = 2131559051;

    public static int webview_fragment = 2131559695;
  }

  public static final class string {
    private string() {
    }

    public static int add = 2131951646;

    public static int afternoon = 2131951655;

    public static int always = 2131951656;

    public static int back_to_top = 2131951668;

    public static int business = 2131951676;

    public static int cancel = 2131951684;

    public static int categories = 2131951685;

    public static int categories_summary = 2131951687;

    public static int cct = 2131951688;

    public static int close = 2131951700;

    public static int close_app = 2131951701;

    public static int contact_us_chooser = 2131951707;

    public static int contact_us_subject_line = 2131951708;

    public static int copied_error_log = 2131951709;

    public static int copy = 2131951710;

    public static int copy_error_log = 2131951711;

    public static int crash_error_log_title = 2131951713;

    public static int dash = 2131951714;

    public static int done = 2131951721;

    public static int duck_duck_go_ac = 2131951724;

    public static int duck_duck_go_ac_title = 2131951725;

    public static int email_error_log = 2131951727;

    public static int entertainment = 2131951728;

    public static int error = 2131951729;

    public static int error_dialog = 2131951731;

    public static int evening = 2131951733;

    public static int experimental = 2131951786;

    public static int external = 2131951788;

    public static int external_title = 2131951789;

    public static int favorites = 2131951795;

    public static int feed = 2131951797;

    public static int following = 2131951799;

    public static int font_cursive = 2131951800;

    public static int font_lobster = 2131951801;

    public static int font_lobster_two = 2131951802;

    public static int font_merriweather = 2131951803;

    public static int font_monospace = 2131951804;

    public static int font_options_title = 2131951805;

    public static int font_playfair_display = 2131951806;

    public static int font_roboto = 2131951807;

    public static int font_sans_serif = 2131951808;

    public static int font_serif = 2131951809;

    public static int font_ubuntu = 2131951810;

    public static int font_wallpoet = 2131951811;

    public static int font_wellfleet = 2131951812;

    public static int freader = 2131951813;

    public static int freader_title = 2131951814;

    public static int good_afternoon = 2131951821;

    public static int good_evening = 2131951822;

    public static int good_morning = 2131951823;

    public static int google_ac = 2131951824;

    public static int google_ac_title = 2131951825;

    public static int google_news = 2131951826;

    public static int grid = 2131951828;

    public static int grid_title = 2131951829;

    public static int headline_categories = 2131951831;

    public static int headline_category_instructions = 2131951832;

    public static int headlines = 2131951833;

    public static int health = 2131951834;

    public static int html_viewer = 2131951842;

    public static int html_viewer_title = 2131951843;

    public static int image_quality_high = 2131951846;

    public static int image_quality_high_title = 2131951847;

    public static int image_quality_low = 2131951848;

    public static int image_quality_medium = 2131951849;

    public static int large = 2131951856;

    public static int large_title = 2131951857;

    public static int last_update = 2131951858;

    public static int lets_go = 2131951861;

    public static int loading = 2131951864;

    public static int local = 2131951865;

    public static int manage = 2131951949;

    public static int medium = 2131951976;

    public static int more = 2131951980;

    public static int morning = 2131951984;

    public static int name = 2131952047;

    public static int no_config = 2131952054;

    public static int no_results = 2131952060;

    public static int no_thanks = 2131952062;

    public static int none = 2131952066;

    public static int notification_channel = 2131952070;

    public static int notification_channel_description = 2131952071;

    public static int ok = 2131952076;

    public static int oops_title = 2131952091;

    public static int open_in_browser = 2131952092;

    public static int politics = 2131952104;

    public static int pro_mode_dialog_body = 2131952111;

    public static int pro_mode_dialog_title = 2131952112;

    public static int reddit = 2131952120;

    public static int report_error_message = 2131952127;

    public static int reset_config_error = 2131952129;

    public static int reset_config_success = 2131952130;

    public static int resetting_config = 2131952131;

    public static int retry = 2131952132;

    public static int science = 2131952144;

    public static int settings = 2131952159;

    public static int share = 2131952162;

    public static int share_error_log = 2131952163;

    public static int show_error_log = 2131952164;

    public static int simple = 2131952175;

    public static int small = 2131952178;

    public static int small_title = 2131952179;

    public static int source = 2131952180;

    public static int sports = 2131952183;

    public static int staggered_column = 2131952184;

    public static int staggered_column_title = 2131952185;

    public static int staggered_grid = 2131952186;

    public static int staggered_grid_title = 2131952187;

    public static int substack = 2131952194;

    public static int technology = 2131952203;

    public static int telegram = 2131952204;

    public static int theme_dark = 2131952209;

    public static int theme_light = 2131952210;

    public static int theme_options_title = 2131952211;

    public static int theme_system = 2131952212;

    public static int top = 2131952215;

    public static int top_news = 2131952216;

    public static int topic = 2131952217;

    public static int topics = 2131952221;

    public static int unknown_error = 2131952223;

    public static int url = 2131952224;

    public static int us = 2131952225;

    public static int view_error_log = 2131952228;

    public static int world = 2131952236;

    public static int youTube = 2131952237;
  }

  public static final class style {
    private style() {
    }

    public static int DialogTheme = 2132017452;

    public static int Theme_Reporting = 2132017866;
  }
}
