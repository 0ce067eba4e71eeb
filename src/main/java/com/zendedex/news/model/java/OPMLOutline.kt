package com.zendedex.news.model.java

/**
 * Read-only view of one outline entry; every field is non-null.
 */
interface OPMLOutline {
    val text: String
    val type: String
    val xmlUrl: String
    val title: String
}
