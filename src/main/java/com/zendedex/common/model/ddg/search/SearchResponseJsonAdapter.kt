/*
 * Converts a search response between its JSON object form and SearchResponse, using Moshi. The
 * constructor builds four delegate adapters once: one for the 16 text keys, one for the 3 integer
 * keys, and one for each of the two lists. fromJson matches each incoming key against a fixed
 * table of 21 names and decodes the value with the matching delegate into a local variable. It
 * builds SearchResponse only after the whole object has been consumed. toJson writes the same 21
 * keys back in the same order.
 */
package com.zendedex.common.model.ddg.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Holds no per-call state beyond the delegate adapters, so one instance can decode or encode any
 * number of responses.
 */
class SearchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResponse>() {
    /**
     * The position of each name here is the number its branch matches in fromJson; for example,
     * "Heading" is index 10 and "Type" is index 20. Inserting a name anywhere but the end shifts
     * every later index and misroutes values unless the branches are renumbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Abstract",
            "AbstractSource", "AbstractText", "AbstractURL", "Answer",
            "AnswerType", "Definition", "DefinitionSource", "DefinitionURL",
            "Entity", "Heading", "Image", "ImageHeight", "ImageIsLogo",
            "ImageWidth", "OfficialDomain", "OfficialWebsite", "Redirect",
            "RelatedTopics", "Results", "Type")

    /**
     * This single delegate decodes and encodes every text-valued key, not just the one whose name
     * is passed here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "Abstract")

    /**
     * javaObjectType asks for the boxed Integer so a missing number can stay null; ImageHeight,
     * ImageIsLogo and ImageWidth all go through it, so ImageIsLogo is read as a number, not a
     * boolean.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "ImageHeight")

    /**
     * Building the parameterized List type lets Moshi decode each element with whatever adapter it
     * resolves for RelatedTopic.
     */
    private val nullableListOfRelatedTopicAdapter: JsonAdapter<List<RelatedTopic>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RelatedTopic::class.java), emptySet(), "RelatedTopics")

    private val nullableListOfResultAdapter: JsonAdapter<List<Result>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Result::class.java), emptySet(), "Results")

    /**
     * Keys may come in any order. A key that appears twice keeps its last value, and a key that
     * never appears leaves its field null. An empty object therefore yields a SearchResponse with
     * all 21 fields null rather than an error.
     */
    override fun fromJson(reader: JsonReader): SearchResponse {
        reader.beginObject()
        var abstract: String? = null
        var abstractSource: String? = null
        var abstractText: String? = null
        var abstractURL: String? = null
        var answer: String? = null
        var answerType: String? = null
        var definition: String? = null
        var definitionSource: String? = null
        var definitionURL: String? = null
        var entity: String? = null
        var heading: String? = null
        var image: String? = null
        var imageHeight: Int? = null
        var imageIsLogo: Int? = null
        var imageWidth: Int? = null
        var officialDomain: String? = null
        var officialWebsite: String? = null
        var redirect: String? = null
        var relatedTopics: List<RelatedTopic>? = null
        var results: List<Result>? = null
        var type: String? = null
        // hasNext turns false at the closing brace, so the loop reads exactly the members of this
        // one object.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    abstract = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    abstractSource = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    abstractText = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    abstractURL = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    answer = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    answerType = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    definition = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    definitionSource = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    definitionURL = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    entity = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    heading = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    image = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    imageHeight = nullableIntAdapter.fromJson(reader)
                }
                13 -> {
                    imageIsLogo = nullableIntAdapter.fromJson(reader)
                }
                14 -> {
                    imageWidth = nullableIntAdapter.fromJson(reader)
                }
                15 -> {
                    officialDomain = nullableStringAdapter.fromJson(reader)
                }
                16 -> {
                    officialWebsite = nullableStringAdapter.fromJson(reader)
                }
                17 -> {
                    redirect = nullableStringAdapter.fromJson(reader)
                }
                18 -> {
                    relatedTopics = nullableListOfRelatedTopicAdapter.fromJson(reader)
                }
                19 -> {
                    results = nullableListOfResultAdapter.fromJson(reader)
                }
                20 -> {
                    type = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // For an unknown name, selectName returns -1 without consuming the name. Both
                    // the name and its value must be skipped, or the next pass would read the
                    // value as a key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves the reader just past this object, where an enclosing
        // adapter expects to continue.
        reader.endObject()
        // The arguments are positional. Their order must follow the SearchResponse constructor
        // exactly, because swapping two same-typed fields, such as two strings, would still
        // compile.
        return SearchResponse(
                abstract,
                abstractSource,
                abstractText,
                abstractURL,
                answer,
                answerType,
                definition,
                definitionSource,
                definitionURL,
                entity,
                heading,
                image,
                imageHeight,
                imageIsLogo,
                imageWidth,
                officialDomain,
                officialWebsite,
                redirect,
                relatedTopics,
                results,
                type
        )
    }

    /**
     * Unlike fromJson, this rejects a null value outright. Callers that may hold null must wrap
     * the adapter with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: SearchResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every one of the 21 names is written on each call. A null field is handed to its
        // delegate rather than skipped here.
        writer.beginObject()
        writer.name("Abstract")
        nullableStringAdapter.toJson(writer, value_.abstract)
        writer.name("AbstractSource")
        nullableStringAdapter.toJson(writer, value_.abstractSource)
        writer.name("AbstractText")
        nullableStringAdapter.toJson(writer, value_.abstractText)
        writer.name("AbstractURL")
        nullableStringAdapter.toJson(writer, value_.abstractURL)
        writer.name("Answer")
        nullableStringAdapter.toJson(writer, value_.answer)
        writer.name("AnswerType")
        nullableStringAdapter.toJson(writer, value_.answerType)
        writer.name("Definition")
        nullableStringAdapter.toJson(writer, value_.definition)
        writer.name("DefinitionSource")
        nullableStringAdapter.toJson(writer, value_.definitionSource)
        writer.name("DefinitionURL")
        nullableStringAdapter.toJson(writer, value_.definitionURL)
        writer.name("Entity")
        nullableStringAdapter.toJson(writer, value_.entity)
        writer.name("Heading")
        nullableStringAdapter.toJson(writer, value_.heading)
        writer.name("Image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("ImageHeight")
        nullableIntAdapter.toJson(writer, value_.imageHeight)
        writer.name("ImageIsLogo")
        nullableIntAdapter.toJson(writer, value_.imageIsLogo)
        writer.name("ImageWidth")
        nullableIntAdapter.toJson(writer, value_.imageWidth)
        writer.name("OfficialDomain")
        nullableStringAdapter.toJson(writer, value_.officialDomain)
        writer.name("OfficialWebsite")
        nullableStringAdapter.toJson(writer, value_.officialWebsite)
        writer.name("Redirect")
        nullableStringAdapter.toJson(writer, value_.redirect)
        writer.name("RelatedTopics")
        // The list delegates encode each element with the element type's own adapter.
        nullableListOfRelatedTopicAdapter.toJson(writer, value_.relatedTopics)
        writer.name("Results")
        nullableListOfResultAdapter.toJson(writer, value_.results)
        writer.name("Type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * This label identifies the adapter in Moshi's debug output and error messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(SearchResponse)"
}
