package com.zendedex.news.model.entities

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.format.DateUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendedex.common.model.entities.ScrapedContent
import com.zendedex.news.R
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

/**
 * One feed item, keyed by its link. pubDate is in epoch milliseconds. categories and
 * scrapedContent are stored but left out of the JSON form. Every property has a default so Realm
 * can create instances through the empty constructor it requires.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class Article(
    @PrimaryKey var link: String = "",
    var title: String = "",
    var pubDate: Long = 0L,
    var description: String = "",
    var creator: String = "",
    var feedName: String = "",
    var feedId: String = "",
    var sourceId: String = "",
    var userAgent: String = "",
    var isGoogleNews: Boolean = false,
    var isYouTube: Boolean = false,
    var subscriptionRequired: Boolean = false,
    @Json(ignore = true) var categories: @WriteWith<StringRealmListParceler> RealmList<String> = realmListOf(),
    @Json(ignore = true) var scrapedContent: ScrapedContent? = null,
) : RealmObject, Parcelable {
    /**
     * Realm needs a no-argument constructor to create stored objects.
     */
    constructor() : this(link = "")

    /**
     * The publication time relative to now ("now" under a minute) and the credit, joined by the
     * dot string. The scraped date and author fill in when the feed gave none; an empty part is
     * left out.
     */
    fun getDateAndCredit(context: Context): String {
        val date = pubDate.takeIf { it > 0L } ?: scrapedContent?.published ?: 0L
        val credit = creator.ifEmpty { scrapedContent?.author.orEmpty() }.trim()
        val now = System.currentTimeMillis()
        val time = when {
            date <= 0L -> ""
            now - date < DateUtils.MINUTE_IN_MILLIS -> context.getString(R.string.now)
            else -> DateUtils.getRelativeTimeSpanString(date, now, DateUtils.MINUTE_IN_MILLIS).toString()
        }
        return listOf(time, credit).filter { it.isNotEmpty() }
            .joinToString(" ${context.getString(R.string.dot)} ")
    }

    /**
     * The feed's name; YouTube items add the video label after it.
     */
    fun getSourceName(context: Context): String =
        if (isYouTube) "$feedName ${context.getString(R.string.dot)} ${context.getString(R.string.video)}"
        else feedName
}

/**
 * Parcels a RealmList of strings as a plain string list.
 */
object StringRealmListParceler : Parceler<RealmList<String>> {
    override fun create(parcel: Parcel): RealmList<String> =
        parcel.createStringArrayList().orEmpty().toRealmList()

    override fun RealmList<String>.write(parcel: Parcel, flags: Int) {
        parcel.writeStringList(this)
    }
}
