/*
 * Maps Maintainer to a one-key JSON object {"github": ...} and back. fromJson scans the keys and
 * keeps the last github value it sees. It skips every other key together with its value, and it
 * fails if github is null or never appears. toJson refuses a null Maintainer.
 */
package com.zendedex.common.model.ddg.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MaintainerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Maintainer>() {

    private val options: JsonReader.Options = JsonReader.Options.of("github")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "github")

    override fun toJson(writer: JsonWriter, value: Maintainer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("github")
        stringAdapter.toJson(writer, value.github)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Maintainer {
        var github: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"github":null} throws here, while {} gets through the loop and
                // fails in the constructor call below.
                0 -> github = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("github", "github",
                reader)

                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // skipValue must follow skipName so that a nested object or array under an
                  // unrecognized key is consumed whole.
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Maintainer(
                github = github ?: throw Util.missingProperty("github", "github", reader)
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(Maintainer)"
}
