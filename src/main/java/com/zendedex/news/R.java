package com.zendedex.news;

public final class R {
    private R() {
    }

    public static final class id {
        public static int player_view = 2131362292;

        private id() {
        }
    }

    public static final class layout {
        public static int exo_player = 2131558738;
        public static int youtube_player = 2131559696;

        private layout() {
        }
    }

    public static final class drawable {
        public static int ic_block = 2131230977;
        public static int ic_delete = 2131230987;
        public static int ic_grid = 2131230988;
        public static int ic_next = 2131231000;
        public static int ic_remove_circle = 2131231004;
        public static int image_not_supported = 2131231010;
        public static int top_news = 2131231092;

        private drawable() {
        }
    }

    public static final class string {
        public static int add_reddit = 2131951647;
        public static int add_rss = 2131951648;
        public static int add_source = 2131951649;
        public static int add_substack = 2131951650;
        public static int add_telegram = 2131951651;
        public static int add_topic = 2131951653;
        public static int add_youtube = 2131951654;
        public static int articles = 2131951663;
        public static int articles_no_history = 2131951664;
        public static int articles_not_found = 2131951665;
        public static int articles_not_saved = 2131951666;
        public static int categories_not_found = 2131951686;
        public static int contact_us_broken_feed = 2131951706;
        public static int dot = 2131951722;
        public static int edit_source = 2131951726;
        public static int favorites_not_found = 2131951796;
        public static int feed_not_found = 2131951798;
        public static int got_to = 2131951827;
        public static int header_saved_articles = 2131951830;
        public static int headlines = 2131951833;
        public static int hide_ignored = 2131951837;
        public static int hide_source = 2131951838;
        public static int ignored_sources = 2131951845;
        public static int importing = 2131951851;
        public static int importing_opml = 2131951852;
        public static int local_news = 2131951866;
        public static int local_news_feed = 2131951867;
        public static int local_source_info = 2131951868;
        public static int more_category = 2131951981;
        public static int more_saved_articles = 2131951982;
        public static int more_saved_sources = 2131951983;
        public static int no_articles_found = 2131952053;
        public static int no_ignored_sources = 2131952056;
        public static int no_notification_sources = 2131952059;
        public static int no_saved_sources = 2131952061;
        public static int no_top_news = 2131952063;
        public static int not_valid_channel = 2131952069;
        public static int notification_sources = 2131952072;
        public static int now = 2131952074;
        public static int number_of_feeds_to_import = 2131952075;
        public static int opml_summary = 2131952095;
        public static int opml_title = 2131952096;
        public static int published = 2131952113;
        public static int recent_articles = 2131952119;
        public static int reddit_dialog_body = 2131952121;
        public static int reddit_dialog_hint = 2131952122;
        public static int reddit_dialog_title = 2131952123;
        public static int remove_article = 2131952125;
        public static int report_broken_feed = 2131952126;
        public static int rss_dialog_body = 2131952133;
        public static int rss_dialog_hint = 2131952134;
        public static int rss_dialog_title = 2131952135;
        public static int save_article = 2131952138;
        public static int save_for_later = 2131952139;
        public static int saved_articles = 2131952140;
        public static int saved_sources = 2131952142;
        public static int saved_sources_title = 2131952143;
        public static int share = 2131952162;
        public static int show_ignored = 2131952167;
        public static int single_news_widget = 2131952176;
        public static int source_info = 2131952181;
        public static int source_not_found = 2131952182;
        public static int substack_dialog_body = 2131952195;
        public static int substack_dialog_hint = 2131952196;
        public static int substack_dialog_title = 2131952197;
        public static int success_dismissing = 2131952198;
        public static int telegram_dialog_body = 2131952205;
        public static int telegram_dialog_hint = 2131952206;
        public static int telegram_dialog_title = 2131952207;
        public static int topic_dialog_body = 2131952218;
        public static int topic_dialog_hint = 2131952219;
        public static int topic_dialog_title = 2131952220;
        public static int total_feeds_found = 2131952222;
        public static int video = 2131952227;
        public static int youtube_dialog_body = 2131952239;
        public static int youtube_dialog_hint = 2131952240;
        public static int youtube_dialog_title = 2131952241;

        private string() {
        }
    }
}
