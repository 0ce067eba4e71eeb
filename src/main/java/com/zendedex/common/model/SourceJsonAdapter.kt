/*
 * Converts Source objects to and from JSON objects with Moshi. toJson writes all six properties in
 * a fixed order through delegate adapters built once in the constructor. fromJson reads keys in
 * any order, matches them against the options table and records in a bitmask which ones it saw.
 * When every property was seen it calls the primary constructor. Otherwise it looks up the
 * defaults-aware constructor by reflection once, caches it and passes it the mask so Source
 * supplies the missing values.
 */
package com.zendedex.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util
import io.realm.kotlin.types.RealmList
import java.lang.reflect.Constructor

internal class SourceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Source>() {
    /**
     * Names are matched by index, so this order must match the when branches in fromJson (0 for id
     * through 5 for isCustom) and the mask bit each branch clears.
     */
    private val options =
        JsonReader.Options.of("id", "icon", "name", "feeds", "type", "isCustom")
    /**
     * Shared by id, icon, name and type.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val realmListOfFeedAdapter =
        moshi.adapter<RealmList<Feed>>(
            newParameterizedType(
                RealmList::class.java,
                Feed::class.java,
            ),
            emptySet(),
            "feeds",
        )
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isCustom")

    @Volatile
    private var constructorRef: Constructor<Source>? = null

    override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(Source)") }

    override fun toJson(
        writer: JsonWriter,
        value: Source?,
    ) {
        // Null is rejected instead of written as JSON null; callers that want null output wrap
        // this adapter in nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("feeds")
        realmListOfFeedAdapter.toJson(writer, value.feeds)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("isCustom")
        booleanAdapter.toJson(writer, value.isCustom)
        writer.endObject()
    }

    @Suppress("EmptyWhileBlock")
    override fun fromJson(reader: JsonReader): Source {
        var id: String? = null
        var icon: String? = null
        var name: String? = null
        var feeds: RealmList<Feed>? = null
        var type: String? = null
        // Starts as false rather than null, so the primitive boolean slot of the defaults
        // constructor gets a value when the key is absent. Its mask bit stays set, so Source still
        // applies its own default.
        var isCustom: Boolean? = false
        // One bit per property; a cleared bit means the property was read and its default is not used.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice and the later value wins. An explicit JSON
            // null for any known key throws instead of falling back to a default.
            when (reader.selectName(options)) {
                0 -> {
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    icon =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("icon", "icon", reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    name =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    feeds =
                        realmListOfFeedAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("feeds", "feeds", reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    type =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    isCustom =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isCustom", "isCustom", reader)
                    mask0 = mask0 and 0x20.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0x3f covers the six bits, so this holds only when every property was read. Example: with
        // type and isCustom absent, bits 0x1 to 0x8 are cleared and mask0 equals 0x0f.inv(), so
        // the constructor path below runs.
        if (mask0 == 0x3f.inv()) {
            return Source(
                id = id as String,
                icon = icon as String,
                name = name as String,
                feeds = feeds as RealmList<Feed>,
                type = type as String,
                isCustom = isCustom as Boolean,
            )
        }
        // Some properties are missing: use the synthetic constructor that fills in their defaults.
        val localConstructor: Constructor<Source> =
            this.constructorRef
                ?: Source::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    RealmList::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
        // In that example bits 0x10 and 0x20 are still set in mask0, so Source fills in its
        // defaults for type and isCustom. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            id,
            icon,
            name,
            feeds,
            type,
            isCustom,
            mask0,
            null,
        )
    }
}
