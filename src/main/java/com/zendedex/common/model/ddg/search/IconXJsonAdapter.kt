/*
 * Converts IconX to and from a JSON object with the keys Height, URL and Width, using adapters
 * taken from the Moshi instance at construction. fromJson stores each field in a nullable local as
 * it walks the object's keys. It builds IconX only after endObject, so key order in the input does
 * not matter. A field that is JSON null or absent raises an error rather than taking a default.
 */
package com.zendedex.common.model.ddg.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IconXJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IconX>() {

    /**
     * The index order here gives the 0, 1 and 2 branches in fromJson, so reordering these names
     * means reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Height", "URL", "Width")

    /**
     * One Int adapter serves both Height and Width.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "Height")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "URL")

    override fun toJson(writer: JsonWriter, value: IconX?) {
        if (value == null) {
            // Callers that may pass null must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("Height")
        intAdapter.toJson(writer, value.Height)
        writer.name("URL")
        stringAdapter.toJson(writer, value.URL)
        writer.name("Width")
        intAdapter.toJson(writer, value.Width)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): IconX {
        var Height: Int? = null
        var URL: String? = null
        var Width: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, an extra "Alt" key gives -1, and that key and its value are skipped.
            when (reader.selectName(options)) {
                0 -> Height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Height", "Height", reader)
                1 -> URL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("URL", "URL", reader)
                2 -> Width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Width", "Width", reader)
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so the missingProperty error is raised
        // here and not inside the loop.
        return IconX(
                Height = Height ?: throw Util.missingProperty("Height", "Height", reader),
                URL = URL ?: throw Util.missingProperty("URL", "URL", reader),
                Width = Width ?: throw Util.missingProperty("Width", "Width", reader)
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(IconX)"
}
