/*
 * Reads and writes SourceResponse JSON objects with Moshi. Delegate adapters for strings, the feed
 * list and SourceType are created once in the constructor and used in both directions. toJson
 * writes the five properties in declaration order. fromJson collects values from keys in any
 * order, then builds the object through its public constructor. It applies the single default,
 * type = RSS, itself rather than through a defaults constructor.
 */
package com.zendedex.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util

@Suppress("EmptyWhileBlock")
class SourceResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SourceResponse>() {
    /**
     * Index order here is id, feeds, icon, name, type, and the branches in fromJson follow this
     * list, not the order used in SourceJsonAdapter.
     */
    private val options = JsonReader.Options.of("id", "feeds", "icon", "name", "type")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val listOfFeedResponseAdapter: JsonAdapter<List<FeedResponse>> = moshi.adapter(newParameterizedType(List::class.java, FeedResponse::class.java), emptySet(), "feeds")
    private val sourceTypeAdapter: JsonAdapter<SourceType> = moshi.adapter(SourceType::class.java, emptySet(), "type")

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(SourceResponse)") }

    override fun toJson(writer: JsonWriter, value: SourceResponse?) {
        // Null is rejected instead of written as JSON null; wrap the adapter in nullSafe() to
        // allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject();
        writer.name("id");
        stringAdapter.toJson(writer, value.id);
        writer.name("feeds");
        listOfFeedResponseAdapter.toJson(writer, value.feeds);
        writer.name("icon");
        stringAdapter.toJson(writer, value.icon);
        writer.name("name");
        stringAdapter.toJson(writer, value.name);
        writer.name("type");
        sourceTypeAdapter.toJson(writer, value.type);
        writer.endObject();
    }

    override fun fromJson(reader: JsonReader): SourceResponse  {
        var id: String? = null
        var feeds: List<FeedResponse>? = null
        var icon: String? = null
        var name: String? = null
        var type: SourceType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Duplicate keys overwrite earlier values. An explicit null for any known key, type
            // included, throws rather than falling back to RSS.
            when(reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> feeds = listOfFeedResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feeds", "feeds", reader)
                2 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                4 -> type = sourceTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // id, feeds, icon and name are required and throw missingProperty when absent. Only a
        // missing type falls back to SourceType.RSS, matching the default in SourceResponse.
        return SourceResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            feeds = feeds ?: throw Util.missingProperty("feeds", "feeds", reader),
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            type = type ?: SourceType.RSS,
        )
    }
}
