package com.zendedex.news.model.java

/**
 * Read-only view of one outline entry; any field is null when its attribute is absent.
 */
interface OPMLOutline {
    val text: String?
    val type: String?
    val xmlUrl: String?
    val title: String?
}
