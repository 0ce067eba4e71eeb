/*
 * Converts ScrapedContent to and from a JSON object of fifteen named fields, using Moshi's String,
 * Long and Boolean adapters. Reading fills local variables and records in a bit mask which fields
 * arrived. It then builds the object through the direct constructor when all fifteen are present,
 * or otherwise through a default-argument constructor found by reflection and cached in a volatile
 * field. Writing emits the same fifteen names in a fixed order. The RealmList constructor
 * parameter is never read or written.
 */
package com.zendedex.common.model.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import io.realm.kotlin.types.RealmList
import java.lang.reflect.Constructor

internal class ScrapedContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScrapedContent>() {
    /**
     * The index of each name here is what selectName returns and what the when branches in
     * fromJson switch on, so inserting or reordering a name must be mirrored there and in the mask
     * bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "sourceId", "imageLink",
        "audioLink", "videoLink", "title", "description", "author", "category", "published", "updated",
        "opinion", "contentTier", "contentHtml", "timestamp")

    /**
     * One String adapter serves all eleven string fields; the third argument only names the field
     * in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "published")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "opinion")

    /**
     * Holds the default-argument constructor after its first lookup; two threads racing may both
     * look it up, but each stores an equivalent Constructor, so the volatile write is enough.
     */
    @Volatile
    private var constructorRef: Constructor<ScrapedContent>? = null

    override fun fromJson(reader: JsonReader): ScrapedContent {
        var key: String? = null
        var sourceId: String? = null
        var imageLink: String? = null
        var audioLink: String? = null
        var videoLink: String? = null
        var title: String? = null
        var description: String? = null
        var author: String? = null
        var category: String? = null
        // These zero and false starting values are only placeholders; when a field is absent its
        // mask bit stays set and the constructor default replaces the value.
        var published: Long = 0L
        var updated: Long = 0L
        var opinion: Boolean = false
        var contentTier: String? = null
        var contentHtml: String? = null
        var timestamp: Long = 0L
        // Each cleared bit marks a property read from JSON; set bits fall back to constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names and their values are skipped, so extra JSON fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null is rejected rather than defaulted; every branch below
                    // follows this pattern and clears its own bit, and a repeated name simply
                    // overwrites the earlier value.
                    key = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("key", "key", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    sourceId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sourceId", "sourceId", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    imageLink = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("imageLink", "imageLink", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    audioLink = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("audioLink", "audioLink", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    videoLink = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("videoLink", "videoLink", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    author = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("author", "author", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    category = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("category", "category", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    published = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("published", "published", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    updated = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("updated", "updated", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    opinion = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("opinion", "opinion", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    contentTier = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contentTier", "contentTier", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    contentHtml = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contentHtml", "contentHtml", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    timestamp = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    // Bit 0x4000 is skipped because it belongs to the RealmList parameter, which
                    // JSON never supplies, so timestamp uses 0x8000.
                    mask0 = mask0 and 0x8000.inv()
                }
            }
        }
        reader.endObject()
        // 0xffff4000 means bits 0 through 13 and bit 15 were all cleared while bit 14 (the
        // RealmList) stays set; for example, JSON lacking only timestamp leaves 0xffffc000, so it
        // falls through to the default-argument constructor.
        if (mask0 == 0xffff4000.toInt()) {
            // All fifteen fields were read, so the casts cannot fail and the remaining list
            // parameter takes its declared default.
            return ScrapedContent(
                key = key as String,
                sourceId = sourceId as String,
                imageLink = imageLink as String,
                audioLink = audioLink as String,
                videoLink = videoLink as String,
                title = title as String,
                description = description as String,
                author = author as String,
                category = category as String,
                published = published,
                updated = updated,
                opinion = opinion,
                contentTier = contentTier as String,
                contentHtml = contentHtml as String,
                timestamp = timestamp
            )
        }
        // Kotlin's default-argument constructor takes every declared parameter plus an Int mask
        // and a DefaultConstructorMarker; the types listed must match ScrapedContent's constructor
        // exactly or the lookup throws NoSuchMethodException.
        val localConstructor: Constructor<ScrapedContent> = this.constructorRef
            ?: ScrapedContent::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                RealmList::class.java,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Null is passed for the RealmList and the marker; since bit 14 of mask0 is always set,
        // the constructor substitutes its default for that list and for every other parameter
        // whose bit is still set.
        return localConstructor.newInstance(
            key,
            sourceId,
            imageLink,
            audioLink,
            videoLink,
            title,
            description,
            author,
            category,
            published,
            updated,
            opinion,
            contentTier,
            contentHtml,
            null,
            timestamp,
            mask0,
            null
        )
    }

    /**
     * Writes all fifteen fields in the same order as options; the RealmList property is not part
     * of the output.
     */
    override fun toJson(writer: JsonWriter, value_: ScrapedContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("sourceId")
        stringAdapter.toJson(writer, value_.sourceId)
        writer.name("imageLink")
        stringAdapter.toJson(writer, value_.imageLink)
        writer.name("audioLink")
        stringAdapter.toJson(writer, value_.audioLink)
        writer.name("videoLink")
        stringAdapter.toJson(writer, value_.videoLink)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("author")
        stringAdapter.toJson(writer, value_.author)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("published")
        longAdapter.toJson(writer, value_.published)
        writer.name("updated")
        longAdapter.toJson(writer, value_.updated)
        writer.name("opinion")
        booleanAdapter.toJson(writer, value_.opinion)
        writer.name("contentTier")
        stringAdapter.toJson(writer, value_.contentTier)
        writer.name("contentHtml")
        stringAdapter.toJson(writer, value_.contentHtml)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }

    /**
     * Gives a fixed label for debugging and error messages; 36 is only the initial StringBuilder
     * capacity.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ScrapedContent").append(')')
    }
}
