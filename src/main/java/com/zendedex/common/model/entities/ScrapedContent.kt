/*
 * Defines a scraped media item that is stored as a Realm object, serialized to JSON by Moshi and
 * passed between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must read and write fields in the same order. Keywords are left out of both JSON and the parcel.
 */
package com.zendedex.common.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendedex.common.isExpiredTimestamp
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import java.util.concurrent.TimeUnit

@JsonClass(generateAdapter = true)
class ScrapedContent(
    @PrimaryKey var key: String = "",
    var sourceId: String = "",
    var imageLink: String = "",
    var audioLink: String = "",
    var videoLink: String = "",
    var title: String = "",
    var description: String = "",
    var author: String = "",
    var category: String = "",
    var published: Long = 0L,
    var updated: Long = 0L,
    var opinion: Boolean = false,
    var contentTier: String = "",
    var contentHtml: String = "",
    @Json(ignore = true) var keywords: RealmList<String> = realmListOf(),
    var timestamp: Long = System.currentTimeMillis()
) : Parcelable, RealmObject {
    /**
     * Delegates with every field at its default, giving Realm a no-argument constructor.
     */
    constructor() : this(key = "")

    /**
     * True only with a non-empty image link and a timestamp that isExpiredTimestamp does not
     * report as past one day.
     */
    fun isValidScrape(): Boolean {
        return imageLink.isNotEmpty() && !isExpiredTimestamp(timestamp, 1, TimeUnit.DAYS)
    }

    /**
     * An image link alone does not count; only a video or audio link does.
     */
    fun hasContent(): Boolean {
        return videoLink.isNotEmpty() || audioLink.isNotEmpty()
    }

    /**
     * Field order here is the wire format, so any change must be mirrored in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(key)
            writeString(sourceId)
            writeString(imageLink)
            writeString(audioLink)
            writeString(videoLink)
            writeString(title)
            writeString(description)
            writeString(author)
            writeString(category)
            writeLong(published)
            writeLong(updated)
            // The boolean goes out as 1 or 0 and is read back as readInt() != 0.
            writeInt((if (opinion) 1 else 0))
            writeString(contentTier)
            writeString(contentHtml)
            writeLong(timestamp)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScrapedContent> = Creator()
    }

    class Creator : Parcelable.Creator<ScrapedContent> {
        // Keywords are not parceled and fall back to an empty list.
        override fun createFromParcel(parcel: Parcel): ScrapedContent {
            // The positional reads fill the first fourteen parameters in write order; timestamp is
            // named because keywords sits between.
            return ScrapedContent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                timestamp = parcel.readLong()
            )
        }

        /**
         * Returns an array of nulls of the requested size, which Parcel fills in.
         */
        override fun newArray(size: Int): Array<ScrapedContent?> {
            return arrayOfNulls(size)
        }
    }
}
