/*
 * Collects app-wide compile-time constants in one object: package-prefixed action strings, browser
 * user-agent strings, CSS attribute selectors for HTML meta tags, file and database names, and a
 * few numeric tuning values. Being const vals, the values are inlined at each use site, so
 * changing one needs the users to be recompiled.
 */
package com.zendedex.common

object Constants {
    /**
     * The .realm suffix follows Realm's file naming for the database file.
     */
    const val COMMON_DB_NAME="common_database.realm"
    /**
     * Action strings all share the package-name prefix, which keeps them distinct from identically
     * named strings in other apps.
     */
    const val ACTION_SOURCES = "com.zendedex.common.ACTION_SOURCES"
    const val ACTION_SOURCE = "com.zendedex.common.ACTION_SOURCE"

    const val ACTION_TOP_NEWS = "com.zendedex.common.ACTION_TOP_NEWS"
    const val ACTION_HEADLINES = "com.zendedex.common.ACTION_HEADLINES"
    const val ACTION_GAMES = "com.zendedex.common.ACTION_GAMES"
    const val ACTION_FAVORITES = "com.zendedex.common.ACTION_FAVORITES"
    const val ACTION_FOLLOWING ="com.zendedex.common.ACTION_FOLLOWING"
    const val ACTION_EXTRA = "com.zendedex.common.ACTION_EXTRA"
    const val ACTION_LOCAL = "com.zendedex.common.ACTION_LOCAL"
    const val ACTION_WEATHER = "com.zendedex.common.ACTION_WEATHER"
    const val PLAIN_TEXT = "text/plain"
    const val JSON = "json"
    /**
     * Makes requests look like a mobile Chrome browser on Android.
     */
    const val ANDROID_USER_AGENT =
        "Mozilla/5.0 (Linux; Android 10; K) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.3"
    /**
     * Minimal user agent, separate from the mobile browser string above.
     */
    const val JSOUP_USER_AGENT = "Mozilla/5.0"
    /**
     * Each META_ value is a CSS selector for a meta tag matched by its name or property attribute.
     * Pages publish the same tag under either attribute, so several keys exist with both variants.
     */
    const val META_NEWS_KEYWORDS = "meta[name=news_keywords]"
    const val META_KEYWORDS = "meta[name=keywords]"
    const val META_TITLE = "meta[property=og:title]"
    /**
     * The Twitter image tag has two entries, one for the name attribute and one for the property
     * attribute.
     */
    const val META_TWITTER_IMAGE_NAME = "meta[name=twitter:image]"
    const val META_TWITTER_IMAGE_PROPERTY = "meta[property=twitter:image]"
    /**
     * Several og:image variants follow (name, data-hid, property, url and secure_url), so an image
     * can still be found whichever form a page uses.
     */
    const val META_IMAGE_NAME = "meta[name=og:image]"
    const val META_HID_IMAGE = "meta[data-hid=og:image]"
    const val META_IMAGE_PROPERTY = "meta[property=og:image]"
    const val META_IMAGE_URL_PROPERTY = "meta[property=og:image:url]"
    const val META_IMAGE_SECURE_URL_PROPERTY = "meta[property=og:image:secure_url]"
    const val META_DESCRIPTION = "meta[property=og:description]"
    const val META_AUDIO_PROPERTY = "meta[property=og:audio]"
    const val META_AUDIO_SECURE_URL_PROPERTY = "meta[property=og:audio:secure_url]"
    const val META_VIDEO_PROPERTY = "meta[property=og:video]"
    const val META_VIDEO_SECURE_URL_PROPERTY = "meta[property=og:video:secure_url]"
    /**
     * Open Graph article properties: tier, section, tag, publish and modify times, opinion and
     * author.
     */
    const val META_ARTICLE_CONTENT_TIER_PROPERTY = "meta[property=article:content_tier]"
    const val META_ARTICLE_SECTION_PROPERTY = "meta[property=article:section]"
    const val META_ARTICLE_TAG_PROPERTY = "meta[property=article:tag]"
    const val META_ARTICLE_PUBLISHED_PROPERTY = "meta[property=article:published_time]"
    const val META_ARTICLE_MODIFIED_PROPERTY = "meta[property=article:modified_time]"
    const val META_ARTICLE_OPINION_PROPERTY = "meta[property=article:opinion]"
    const val META_ARTICLE_AUTHOR_PROPERTY = "meta[property=article:author]"
    const val NEWS_PRO_STORE_LINK =
        "http://play.google.com/store/apps/details?id=com.zendedex.freader.pro"
    /**
     * Long debounce value shared by flows that do not set their own.
     */
    const val DEFAULT_FLOW_DEBOUNCE = 1000L
    const val STINGER_EMAIL = "support@developer.example"
    const val CONFIG_FILE_NAME = "freader_config_v1.json"
    /**
     * A short key, distinct from the package-qualified EXTRA_URL; the two are not interchangeable.
     */
    const val URL = "url"
    const val EXTRA_URL = "com.zendedex.common.ACTION_ARTICLE_EXTRA_URL"
    const val ACTION_ARTICLE = "com.zendedex.common.ACTION_ARTICLE"
    /**
     * Integer threshold for swipe detection.
     */
    const val SWIPE_SENSITIVITY = 200
    const val DUCK_DUCK_GO_URL = "https://duckduckgo.com"
    const val GOOGLE_URL = "http://suggestqueries.google.com/"
    const val FAB_PADDING = 16
    /**
     * Dublin Core source and creator meta names, which give a further fallback for source and
     * author.
     */
    const val META_DC_SOURCE_NAME = "meta[name=dc.source]"
    const val META_DC_CREATOR_NAME = "meta[name=dc.creator]"
    const val META_AUTHOR = "meta[name=author]"
    /**
     * META_PARSLEY_ keys select parsely- meta names for title, author, tags and image.
     */
    const val META_PARSLEY_TITLE = "meta[name=parsely-title]"
    const val META_PARSLEY_AUTHOR = "meta[name=parsely-author]"
    const val META_PARSLEY_TAGS = "meta[name=parsely-tags]"
    const val META_PARSLEY_IMAGE = "meta[name=parsely-image-url]"
    /**
     * Fully qualified class name held as a plain string, not as a class reference.
     */
    const val MAIN_ACTIVITY_CLASS = "com.zendedex.freader.MainActivity"
    /**
     * Long delay value used for fragment work.
     */
    const val FRAG_DELAY = 50L
    const val ACTION_WEATHER_ALERTS = "com.zendedex.common.ACTION_WEATHER_ALERTS"
    const val OWM_SIGNUP_URL = "https://home.openweathermap.org/users/sign_up"
    const val ACTION_DASH = "com.zendedex.common.ACTION_DASH"

}
