/*
 * Converts between JSON objects and Result instances with Moshi. Field names are matched by their
 * position in a fixed name list, and output is written in that same order. While parsing, fromJson
 * fills four nullable locals and builds a Result only after the object closes. A JSON null fails
 * at once, and an absent key fails at the end, both through Moshi's Util error helpers.
 */
package com.zendedex.common.model.ddg.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Result>() {
    /**
     * Each name's index here is the branch number selectName returns in fromJson, so reordering
     * one means reordering the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("FirstURL",
        "Icon", "Result", "Text")

    /**
     * This single String adapter serves FirstURL, Result and Text alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "FirstURL")

    private val iconXAdapter: JsonAdapter<IconX> = moshi.adapter(IconX::class.java, emptySet(),
        "Icon")

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS",
        "DEPRECATED_IDENTITY_EQUALS")
    override fun fromJson(reader: JsonReader): Result {
        var FirstURL: String? = null
        var Icon: IconX? = null
        var Result: String? = null
        var Text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Names outside options give -1; a repeated key simply overwrites the earlier value,
            // so the last one wins.
            when (reader.selectName(options)) {
                // A JSON null is rejected here rather than treated as an absent key.
                0 -> FirstURL = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("FirstURL", "FirstURL", reader)
                1 -> Icon = iconXAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("Icon", "Icon", reader)
                2 -> Result = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("Result", "Result", reader)
                3 -> Text = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("Text", "Text", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader positioned on the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are only detected here, after the whole object is consumed; an object
        // lacking only Text fails on Text.
        return Result(
            FirstURL = FirstURL ?: throw Util.missingProperty("FirstURL", "FirstURL", reader),
            Icon = Icon ?: throw Util.missingProperty("Icon", "Icon", reader),
            Result = Result ?: throw Util.missingProperty("Result", "Result", reader),
            Text = Text ?: throw Util.missingProperty("Text", "Text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Result?) {
        // Null input throws; writing null needs the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("FirstURL")
        stringAdapter.toJson(writer, value.FirstURL)
        writer.name("Icon")
        iconXAdapter.toJson(writer, value.Icon)
        writer.name("Result")
        stringAdapter.toJson(writer, value.Result)
        writer.name("Text")
        stringAdapter.toJson(writer, value.Text)
        writer.endObject()
    }

    /**
     * The capacity 28 is exactly the length of "GeneratedJsonAdapter(Result)".
     */
    override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("Result").append(')')
        }
}
