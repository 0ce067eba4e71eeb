package com.zendedex.freader;

public final class R {
  private R() {
  }

  public static final class animator {
    public static int splash_animator = 2130837538;

    private animator() {
    }
  }

  public static final class color {
    public static int ic_launcher_background = 2131099801;

    public static int primary_variant = 2131100468;

    private color() {
    }
  }

  public static final class drawable {
    public static int animated_splash_logo = 2131230841;

    public static int dashboard = 2131230855;

    public static int games = 2131230944;

    public static int ic_bookmark_outline = 2131231096;

    public static int ic_category_outline = 2131231097;

    public static int ic_dash_outline = 2131231094;

    public static int ic_launcher_foreground = 2131230991;

    public static int ic_news_paper_outline = 2131231095;

    public static int splash_screen_drawable = 2131231088;

    private drawable() {
    }
  }

  public static final class id {
    public static int constraint = 2131362008;

    public static int dashboard = 2131362021;

    public static int following = 2131362133;

    public static int headlines = 2131362148;

    public static int main_activity = 2131362183;

    public static int navigation = 2131362245;

    public static int pager = 2131362280;

    public static int sources = 2131362351;

    private id() {
    }
  }

  public static final class layout {
    public static int main_activity = 2131559057;

    public static int main_fragment = 2131559058;

    private layout() {
    }
  }

  public static final class menu {
    public static int navigation = 2131689472;

    private menu() {
    }
  }

  public static final class mipmap {
    public static int ic_launcher = 2131755008;

    public static int ic_launcher_round = 2131755009;

    private mipmap() {
    }
  }

  public static final class string {
    public static int accent_color = 2131951643;

    public static int accent_color_dialog = 2131951644;

    public static int activity_name = 2131951645;

    public static int app_name = 2131951658;

    public static int app_settings = 2131951659;

    public static int article_count = 2131951661;

    public static int article_history = 2131951662;

    public static int auto_complete_provider = 2131951667;

    public static int browser_options = 2131951675;

    public static int change_later_in_settings = 2131951689;

    public static int check_out_patreon = 2131951693;

    public static int clear_article_history_summary = 2131951694;

    public static int clear_article_history_title = 2131951695;

    public static int clear_config_cache = 2131951696;

    public static int clear_feed_cache = 2131951697;

    public static int clear_image_cache = 2131951698;

    public static int code_saved = 2131951704;

    public static int contact_us = 2131951705;

    public static int dash_not_found = 2131951715;

    public static int day = 2131951716;

    public static int dev_settings = 2131951719;

    public static int donate = 2131951720;

    public static int done = 2131951721;

    public static int games = 2131951815;

    public static int games_not_found = 2131951816;

    public static int help = 2131951835;

    public static int hour = 2131951839;

    public static int hour_12 = 2131951840;

    public static int hour_6 = 2131951841;

    public static int image_quality_title = 2131951850;

    public static int layout_options = 2131951859;

    public static int legal = 2131951860;

    public static int licences = 2131951862;

    public static int licences_not_found = 2131951863;

    public static int location_settings = 2131951873;

    public static int manual = 2131951951;

    public static int max_feeds_message = 2131951974;

    public static int max_feeds_title = 2131951975;

    public static int mini_cards = 2131951977;

    public static int mins_15 = 2131951978;

    public static int mins_30 = 2131951979;

    public static int news_interval_header = 2131952049;

    public static int news_refresh = 2131952050;

    public static int news_settings = 2131952051;

    public static int next = 2131952052;

    public static int no_for_you = 2131952055;

    public static int no_network_toast = 2131952058;

    public static int no_top_news = 2131952063;

    public static int not_now = 2131952067;

    public static int notifications = 2131952073;

    public static int onboarding_body_1 = 2131952077;

    public static int onboarding_body_2 = 2131952078;

    public static int onboarding_body_3 = 2131952079;

    public static int onboarding_body_4 = 2131952080;

    public static int onboarding_body_5 = 2131952081;

    public static int onboarding_body_6 = 2131952082;

    public static int onboarding_body_7 = 2131952083;

    public static int onboarding_title_1 = 2131952084;

    public static int onboarding_title_2 = 2131952085;

    public static int onboarding_title_3 = 2131952086;

    public static int onboarding_title_4 = 2131952087;

    public static int onboarding_title_5 = 2131952088;

    public static int onboarding_title_6 = 2131952089;

    public static int onboarding_title_7 = 2131952090;

    public static int open_in_youtube = 2131952093;

    public static int owm_api_dialog_body = 2131952097;

    public static int owm_api_dialog_hint = 2131952098;

    public static int post_notification = 2131952105;

    public static int privacy = 2131952110;

    public static int qotd = 2131952114;

    public static int quote_period = 2131952115;

    public static int quote_source = 2131952116;

    public static int remote_config = 2131952124;

    public static int required = 2131952128;

    public static int run_news_refresh = 2131952136;

    public static int run_weather_refresh = 2131952137;

    public static int saved_location = 2131952141;

    public static int search_hint = 2131952145;

    public static int search_sources_body = 2131952147;

    public static int search_sources_title = 2131952148;

    public static int set_api_key = 2131952154;

    public static int set_location = 2131952156;

    public static int set_weather_interval = 2131952158;

    public static int settings = 2131952159;

    public static int setup_news = 2131952160;

    public static int setup_weather = 2131952161;

    public static int show_error_reporting_dialog = 2131952165;

    public static int show_games = 2131952166;

    public static int show_ignored_sources_summary = 2131952168;

    public static int show_ignored_sources_title = 2131952169;

    public static int show_notification_sources_summary = 2131952170;

    public static int show_notification_sources_title = 2131952171;

    public static int show_onboarding = 2131952172;

    public static int skip = 2131952177;

    public static int storage = 2131952193;

    public static int swipe_tabs_summary = 2131952199;

    public static int swipe_tabs_title = 2131952200;

    public static int version = 2131952226;

    public static int weather_alerts = 2131952229;

    public static int weather_interval_header = 2131952230;

    public static int weather_provider = 2131952231;

    public static int weather_refresh = 2131952232;

    public static int weather_settings = 2131952233;

    public static int weather_units = 2131952234;

    public static int week = 2131952235;

    private string() {
    }
  }

  public static final class style {
    public static int AppBottomSheetDialogTheme = 2132017163;

    public static int AppModalStyle = 2132017164;

    public static int Theme_App_Splash = 2132017759;

    public static int Theme_Freader = 2132017788;

    private style() {
    }
  }

  public static final class xml {
    public static int network_security_config = 2132148225;

    public static int shortcuts = 2132148226;

    private xml() {
    }
  }
}
