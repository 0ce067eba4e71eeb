/*
 * Converts ConfigResponse to and from JSON, mapping snake_case keys to the Kotlin properties.
 * fromJson walks the object once, matches each key against a prebuilt options table and hands its
 * value to a delegate adapter fetched from Moshi at construction. Required keys are checked only
 * after the whole object has been read, and toJson writes all six keys through the same delegates.
 */
package com.zendedex.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConfigResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConfigResponse>() {
    /**
     * selectName returns a key's position in this list, so the when branches in fromJson depend on
     * this order; a new key must be appended here and given its own branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "headline_categories", "additional_categories", "sources", "qotd_sources",
        "games")

    /**
     * The last argument only labels the property in Moshi's error messages; the empty set requests
     * the adapter with no qualifier annotations.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "id")

    /**
     * One adapter serves both category lists because their type is the same.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "headlineCategories")

    private val listOfSourceResponseAdapter: JsonAdapter<List<SourceResponse>> =
            moshi.adapter<List<SourceResponse>>(Types.newParameterizedType(List::class.java,
            SourceResponse::class.java), emptySet(), "sources")

    private val listOfQotdSourceAdapter: JsonAdapter<List<QotdSource>> =
            moshi.adapter<List<QotdSource>>(Types.newParameterizedType(List::class.java,
            QotdSource::class.java), emptySet(), "qotdSources")

    private val listOfGameAdapter: JsonAdapter<List<Game>> =
            moshi.adapter<List<Game>>(Types.newParameterizedType(List::class.java, Game::class.java),
            emptySet(), "games")

    /**
     * Each field starts null so an absent key can be told apart from a present one. An explicit
     * JSON null throws unexpectedNull at once, while an absent key throws missingProperty after
     * endObject. A repeated key overwrites the earlier value, so the last one wins.
     */
    public override fun fromJson(reader: JsonReader): ConfigResponse {
        var id: String? = null
        var headlineCategories: List<String>? = null
        var additionalCategories: List<String>? = null
        var sources: List<SourceResponse>? = null
        var qotdSources: List<QotdSource>? = null
        var games: List<Game>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any key not in options gives -1, so an extra key such as "version" is skipped
            // together with its value.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> headlineCategories = listOfStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("headlineCategories",
                                "headline_categories", reader)
                2 -> additionalCategories = listOfStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("additionalCategories",
                                "additional_categories", reader)
                3 -> sources = listOfSourceResponseAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("sources", "sources", reader)
                4 -> qotdSources = listOfQotdSourceAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("qotdSources", "qotd_sources", reader)
                5 -> games = listOfGameAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("games", "games", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after the whole object is consumed; arguments are checked in order, so if
        // both sources and games are missing, sources is the one reported.
        return ConfigResponse(id ?: throw Util.missingProperty("id", "id", reader),
                headlineCategories ?: throw Util.missingProperty("headlineCategories", "headline_categories", reader),
                additionalCategories ?: throw Util.missingProperty("additionalCategories", "additional_categories", reader),
                sources ?: throw Util.missingProperty("sources", "sources", reader), qotdSources ?:
                throw Util.missingProperty("qotdSources", "qotd_sources", reader), games ?:
                throw Util.missingProperty("games", "games", reader))
    }

    /**
     * Keys are written in this fixed order, whatever order they were read in.
     */
    public override fun toJson(writer: JsonWriter, value_: ConfigResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("headline_categories")
        listOfStringAdapter.toJson(writer, value_.headlineCategories)
        writer.name("additional_categories")
        listOfStringAdapter.toJson(writer, value_.additionalCategories)
        writer.name("sources")
        listOfSourceResponseAdapter.toJson(writer, value_.sources)
        writer.name("qotd_sources")
        listOfQotdSourceAdapter.toJson(writer, value_.qotdSources)
        writer.name("games")
        listOfGameAdapter.toJson(writer, value_.games)
        writer.endObject()
    }

    /**
     * The capacity matches the output exactly: 21 characters of prefix, 14 of the class name and 1
     * closing parenthesis make 36.
     */
    public override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("ConfigResponse").append(')')
        }
}
