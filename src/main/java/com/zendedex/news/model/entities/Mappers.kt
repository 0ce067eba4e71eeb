/*
 * Converts parsed RSS and Atom feed responses into NewsFeed and Article entities for storage.
 * toNewsFeed takes the RSS path when a channel is present and the Atom path otherwise, and maps
 * each item or entry through toItem with the response's feed. Each toItem turns the title's HTML
 * into plain text, picks the first available link, date and creator fields, and converts the date
 * text to epoch milliseconds with getDateInMillis. The feed's name, url, source id, user agent,
 * subscription and categories are copied onto every Article.
 */
package com.zendedex.news.model.entities

import androidx.core.text.HtmlCompat

import com.zendedex.common.orDefault
import com.zendedex.common.model.Feed
import com.zendedex.news.model.java.AtomEntry
import com.zendedex.news.model.java.FeedResponse
import com.zendedex.news.model.java.RssImage
import com.zendedex.news.model.java.RssItem
import com.zendedex.news.model.kotlin.rss_items.ChannelImage

import io.realm.kotlin.ext.toRealmList

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatterBuilder
import java.util.Locale

/**
 * Used as the article's user agent when the feed has none of its own.
 */
private const val USER_AGENT =
    "Mozilla/5.0 (Linux; Android 10; K) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.3"

fun AtomEntry.toItem(feed: Feed): Article {
    val title = HtmlCompat.fromHtml(title?.trim().orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
    val link = link?.firstOrNull()?.href?.trim().orEmpty()
    // The updated timestamp wins, and published is used only when updated is empty.
    val publishDate = getDateInMillis(updated.ifEmpty { published }?.trim().orEmpty(), feed.name)
    val description = content?.trim().orEmpty()
    val creator = getCreator()
    val userAgent = feed.userAgent.orDefault(USER_AGENT)

    return Article(
        link, title, publishDate, description, creator, feed.name, feed.url,
        feed.sourceId, userAgent, feed.isGoogleNews, feed.url.startsWith("https://www.youtube.com/"),
        feed.subscription, feed.categories,
    )
}

fun AtomEntry.getCreator(): String {
    val creators = mutableListOf<String>()
    // Names from authors and contributors go into one list, so a person listed in both appears
    // once after distinct.
    author?.let { it.flatMapTo(creators) { it.name } }
    contributor?.let { it.flatMapTo(creators) { it.name } }
    return creators.distinct().filterNotNull().joinToString(", ")
}

fun RssItem.toItem(feed: Feed): Article {
    val title = HtmlCompat.fromHtml(getTitle(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
    val link = link?.trim().orEmpty()
    // pubDate is preferred, and date is read only when pubDate is null; a blank pubDate is still
    // used, which gives the default time.
    val publishDateString = pubDate?.trim() ?: date?.trim().orEmpty()
    val publishDate = getDateInMillis(publishDateString, feed.name)
    val description = description.orDefault(getTitle())
    // The first non-null of author, creator and source wins; credit is the last fallback and is
    // skipped when it reads "none" in any letter case.
    val creator = author?.trim() ?: creator?.trim() ?: source?.trim()
    ?: credit?.takeIf { it.lowercase() != "none" }?.trim().orEmpty()
    val userAgent = feed.userAgent.orDefault(USER_AGENT)

    return Article(
        link, title, publishDate, description, creator, feed.name, feed.url,
        feed.sourceId, userAgent, feed.isGoogleNews, feed.url.startsWith("https://www.youtube.com/"),
        feed.subscription,
        feed.categories,
    )
}

/**
 * Returns epoch milliseconds, or defaultValue (0 unless given) when the text is empty or matches
 * no layout.
 */
fun getDateInMillis(pubDate: String, feedName: String, defaultValue: Long = 0): Long {
    if (pubDate.isEmpty())
        return defaultValue

    // Bracketed sections are optional, so one formatter accepts any of these layouts. Day and
    // month names are matched in English.
    val formatter = DateTimeFormatterBuilder()
        .appendPattern(
            "[yyyy-MM-dd'T'HH:mm:ss.SSSX]" +
                    "[yyyy-MM-dd'T'HH:mm:ss.SSS]" +
                    "[EEE, dd MMM yyyy HH:mm:ss Z]" +
                    "[EEE, dd MMM yyyy HH:mm:ss z]" +
                    "[EEE, d MMM yyyy HH:mm:ss z]" +
                    "[EEE, dd MMMM yyyy HH:mm:ss z]" +
                    "[yyyy-MM-dd'T'HH:mm:ssz]" +
                    "[yyyy-MM-dd'T'HH:mm:ssZ]" +
                    "[yyyy-MM-dd'T'HH:mm:ss]" +
                    "[EEE, dd MMM yyyy HH:mm z]" +
                    "[EEEE, MMMM d, yyyy]"
        )
        .toFormatter(Locale.ENGLISH)

    try {
        // parseBest tries the zoned type first, so text without a zone, such as the layout ending
        // in ss with no offset, falls back to LocalDateTime, and the last layout, which has no
        // time, to LocalDate.
        val parsed = formatter.parseBest(pubDate, ZonedDateTime::from, LocalDateTime::from, LocalDate::from)
        // Values without a zone are read in the device's zone, and a bare date counts from that
        // zone's midnight.
        val zoned = when (parsed) {
            is ZonedDateTime -> parsed
            is LocalDateTime -> parsed.atZone(ZoneId.systemDefault())
            else -> (parsed as LocalDate).atStartOfDay(ZoneId.systemDefault())
        }
        return zoned.toInstant().toEpochMilli()
    } catch (e: Exception) {
        // Unparseable dates fall back to the default value
    }

    return defaultValue
}

/**
 * For RSS, a channel ttl is kept only above 15, so a ttl of 30 stays 30 while 10 or 0 becomes
 * ttlDefault.
 */
fun FeedResponse.toNewsFeed(ttlDefault: Int): NewsFeed {
    if (channel != null) {
        val items = channel.item?.map { it.toItem(feed) }.orEmpty()
        return NewsFeed(
            feed.url,
            channel.title?.trim().orEmpty(),
            channel.description?.trim().orDefault(channel.title),
            channel.link?.trim().orEmpty(),
            channel.image?.firstOrNull()?.toChannelImage()?.url,
            channel.lastBuildDate?.trim().orEmpty(),
            channel.pubDate?.trim().orEmpty(),
            channel.copyright?.trim().orEmpty(),
            items.toRealmList(),
            if (channel.ttl > 15) channel.ttl else ttlDefault
        )
    }

    // A response with no channel and no entries fails here with an IllegalStateException.
    check(entry.isNotEmpty()) { "Invalid Feed" }

    val items = entry?.map { it.toItem(feed) }.orEmpty()
    return NewsFeed(
        feed.url,
        title,
        title,
        link?.firstOrNull()?.href.orEmpty(),
        null,
        updated,
        updated,
        null,
        items.toRealmList(),
        ttlDefault,
    )
}

fun RssImage.toChannelImage(): ChannelImage {
    return ChannelImage(url, title, link)
}
