/*
 * Reads and writes Infobox as a JSON object holding content and meta arrays. Each element is
 * handed to a list adapter that Moshi builds from a parameterized List type. fromJson loops over
 * the object's keys and stores each list in a nullable local. It constructs Infobox after the
 * closing brace. A null or missing array throws, while an empty array is accepted as an empty
 * list.
 */
package com.zendedex.common.model.ddg.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InfoboxJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Infobox>() {

    private val options: JsonReader.Options = JsonReader.Options.of("content", "meta")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi looks up an adapter for Content
     * elements instead of treating the items as untyped values.
     */
    private val listOfContentAdapter: JsonAdapter<List<Content>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Content::class.java), emptySet(),
            "content")

    private val listOfMetaAdapter: JsonAdapter<List<Meta>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Meta::class.java), emptySet(),
            "meta")

    override fun toJson(writer: JsonWriter, value: Infobox?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("content")
        listOfContentAdapter.toJson(writer, value.content)
        writer.name("meta")
        listOfMetaAdapter.toJson(writer, value.meta)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Infobox {
        var content: List<Content>? = null
        var meta: List<Meta>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A duplicate key overwrites the earlier list, so the last occurrence wins.
                0 -> content = listOfContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                "content", reader)

                1 -> meta = listOfMetaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta",
                reader)

                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs only after endObject, so a missing key is reported once the whole object
        // has been consumed.
        return Infobox(
                content = content ?: throw Util.missingProperty("content", "content", reader),
                meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(Infobox)"
}
