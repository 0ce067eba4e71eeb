/*
 * Converts a Qotd to and from a JSON object with six named fields. fromJson reads the fields in
 * any order into nullable locals. It rejects an explicit null at once and reports a missing field
 * only after the object closes, and it skips unknown names. toJson writes the fields in a fixed
 * order and refuses a null value. String and Long values go through adapters obtained once from
 * the supplied Moshi.
 */
package com.zendedex.news.model.kotlin.wrappers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class QotdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Qotd>() {

    /**
     * The when branches in fromJson depend on this order: selectName returns 0 for title through 5
     * for source, or -1 for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "link", "pubDate", "description", "creator", "source")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "title"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(), "pubDate"
    )

    override fun toString(): String = "GeneratedJsonAdapter(Qotd)"

    override fun fromJson(reader: JsonReader): Qotd {
        // Each local stays null until its name is read, so any field that never appears is
        // detected after the loop.
        var title: String? = null
        var link: String? = null
        var pubDate: Long? = null
        var description: String? = null
        var creator: String? = null
        var source: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a field that is present throws at once instead of being treated
                // as missing.
                0 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "title", "title",
                    reader
                )

                1 -> link = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "link", "link",
                    reader
                )

                2 -> pubDate = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "pubDate", "pubDate",
                    reader
                )

                3 -> description =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "description", "description",
                        reader
                    )

                4 -> creator = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "creator", "creator",
                    reader
                )

                5 -> source = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "source", "source",
                    reader
                )

                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If a name appears twice, the later value wins, because each branch overwrites its local.
        return Qotd(
            title = title ?: throw missingProperty("title", "title", reader),
            link = link ?: throw missingProperty("link", "link", reader),
            pubDate = pubDate ?: throw missingProperty("pubDate", "pubDate", reader),
            description = description ?: throw missingProperty("description", "description", reader),
            creator = creator ?: throw missingProperty("creator", "creator", reader),
            source = source ?: throw missingProperty("source", "source", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: Qotd?) {
        // Nullable values need the nullSafe wrapper, because this adapter writes only non-null
        // objects.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("link")
        stringAdapter.toJson(writer, value.link)

        writer.name("pubDate")
        longAdapter.toJson(writer, value.pubDate)

        writer.name("description")
        stringAdapter.toJson(writer, value.description)

        writer.name("creator")
        stringAdapter.toJson(writer, value.creator)

        writer.name("source")
        stringAdapter.toJson(writer, value.source)

        writer.endObject()
    }
}
