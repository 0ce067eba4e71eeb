package com.zendedex.common

object WebRegexConstants {
    /**
     * An http or https address with a host; the path and query are optional.
     */
    val URL_REGEX = Regex("^https?://[\\w-]+(\\.[\\w-]+)*(:\\d+)?(/\\S*)?$", RegexOption.IGNORE_CASE)
}
