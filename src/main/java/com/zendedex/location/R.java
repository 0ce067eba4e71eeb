package com.zendedex.location;

public final class R {
    private R() {
    }

    public static final class string {
        public static int add_to_homescreen = 2131951652;
        public static int geocode = 2131951817;
        public static int location_dialog_body = 2131951869;
        public static int location_dialog_error = 2131951870;
        public static int location_dialog_title = 2131951871;
        public static int location_provider = 2131951872;
        public static int locations = 2131951874;
        public static int locations_search_hint = 2131951875;
        public static int manage_locations = 2131951950;
        public static int no_location_data = 2131952057;
        public static int nominatium = 2131952064;
        public static int nominatium_title = 2131952065;
        public static int open_meteo = 2131952094;
        public static int postal_code = 2131952106;
        public static int postal_code_error = 2131952107;
        public static int postal_code_not_valid = 2131952108;
        public static int primary_location = 2131952109;
        public static int select_location_dialog_title = 2131952152;
        public static int set_as_primary = 2131952155;
        public static int set_postal_code = 2131952157;
        public static int stop_following_location = 2131952192;
        public static int your_locations = 2131952238;

        private string() {
        }
    }
}
