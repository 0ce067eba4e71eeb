/*
 * Converts FeedResponse to and from JSON objects with Moshi. toJson writes all nine fields in a
 * fixed order. fromJson matches each key against options, hands the value to a per-type adapter
 * and records which keys it saw in a bit mask. When every field with a default was present it
 * calls the constructor directly; otherwise it looks up Kotlin's default-arguments constructor
 * once, caches it in constructorRef, and passes the mask so that absent fields take their
 * defaults.
 */
package com.zendedex.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedResponse>() {
    /**
     * Position n in this list selects branch n in fromJson and, for defaulted fields, mask bit
     * 2^n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categories", "name", "recommended",
        "subscription", "isGoogleNews", "url", "user_agent", "sourceId", "custom")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "categories")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "recommended")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "userAgent")

    /**
     * Concurrent first calls may each look up the constructor; each stores an equal value, so the
     * last write is harmless.
     */
    @Volatile
    private var constructorRef: Constructor<FeedResponse>? = null

    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("FeedResponse").append(')') }

    /**
     * A null value throws instead of writing JSON null; userAgent goes through the nullable
     * adapter, so a null agent reaches the writer as null.
     */
    override fun toJson(writer: JsonWriter, value_: FeedResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categories")
        this.listOfStringAdapter.toJson(writer, value_.categories)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("recommended")
        this.booleanAdapter.toJson(writer, value_.recommended)
        writer.name("subscription")
        this.booleanAdapter.toJson(writer, value_.subscription)
        writer.name("isGoogleNews")
        this.booleanAdapter.toJson(writer, value_.isGoogleNews)
        writer.name("url")
        this.stringAdapter.toJson(writer, value_.url)
        writer.name("user_agent")
        this.nullableStringAdapter.toJson(writer, value_.userAgent)
        writer.name("sourceId")
        this.stringAdapter.toJson(writer, value_.sourceId)
        writer.name("custom")
        this.booleanAdapter.toJson(writer, value_.custom)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): FeedResponse {
        var categories: List<String>? = null
        var name: String? = null
        var recommended: Boolean? = false
        var subscription: Boolean? = false
        var isGoogleNews: Boolean? = false
        var url: String? = null
        var userAgent: String? = null
        var sourceId: String? = null
        var custom: Boolean? = false
        // Starts with all bits set; each recognised key clears its bit, so any bit still set after
        // the loop marks an absent field.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Name and value are consumed together so the loop stays aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws unexpectedNull instead of falling back to the
                    // default.
                    categories = this.listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("categories", "categories",
                        reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    recommended = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "recommended", "recommended", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    subscription = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "subscription", "subscription", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    isGoogleNews = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isGoogleNews", "isGoogleNews", reader)
                    mask = mask and 16.inv()
                }
                // url clears no bit: it has no default, so its absence is reported after the loop
                // instead.
                5 -> {
                    url = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                        "url", reader)
                }
                6 -> {
                    // A JSON null is kept and clears bit 64, so it is passed as a real argument.
                    userAgent = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    sourceId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sourceId", "sourceId", reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    custom = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("custom",
                        "custom", reader); mask = mask and 256.inv()
                }
            }
        }
        reader.endObject()
        // -480 is -1 with bits 1, 2, 4, 8, 16, 64, 128 and 256 cleared, meaning every defaulted
        // key was read; each asserted variable was then set from a non-null result.
        if (mask == -480) {
            return FeedResponse(categories = categories!!, name = name!!, recommended = recommended!!,
                subscription = subscription!!, isGoogleNews = isGoogleNews!!, url = url ?: throw Util.missingProperty("url", "url", reader),
                userAgent = userAgent, sourceId = sourceId!!, custom = custom!!)
        }
        // For example, a body with only name and url leaves mask at -3, and the constructor
        // supplies defaults for the seven defaulted arguments whose bits are still set.
        val localConstructor = this.constructorRef
            ?: (FeedResponse::class.java.getDeclaredConstructor(List::class.java, String::class.java,
                Boolean::class.java, Boolean::class.java, Boolean::class.java, String::class.java,
                String::class.java, String::class.java, Boolean::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).let { this.constructorRef = it; it })
        // The trailing null fills the marker slot; url is checked here too, so a missing url
        // throws missingProperty on either path.
        return localConstructor.newInstance(*arrayOf<Any?>(categories, name, recommended, subscription,
            isGoogleNews, url ?: throw Util.missingProperty("url", "url", reader), userAgent, sourceId,
            custom, Integer.valueOf(mask), null)
        )
    }
}
