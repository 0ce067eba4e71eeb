/*
 * Converts Meta to and from a flat JSON object whose three keys, data_type, label and value, all
 * hold strings. One String adapter from Moshi handles every field in both directions. fromJson
 * gathers the values into nullable locals as keys arrive in any order. It builds Meta only after
 * endObject, so a null value fails at its key and an absent key fails at construction.
 */
package com.zendedex.common.model.ddg.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MetaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Meta>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data_type", "label", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "data_type")

    override fun toJson(writer: JsonWriter, value: Meta?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are always written in the fixed order data_type, label, value, whatever order they
        // had when read.
        writer.beginObject()
        writer.name("data_type")
        stringAdapter.toJson(writer, value.data_type)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Meta {
        var data_type: String? = null
        var label: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data_type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_type",
                "data_type", reader)

                1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
                reader)

                // The error names the property "value__" instead of "value", so messages for this
                // field differ from its JSON key.
                2 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
                reader)

                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"label":"a","value":"b"} reaches this point with data_type still null and
        // throws missingProperty.
        return Meta(
                data_type = data_type ?: throw Util.missingProperty("data_type", "data_type", reader),
                label = label ?: throw Util.missingProperty("label", "label", reader),
                value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(Meta)"
}
