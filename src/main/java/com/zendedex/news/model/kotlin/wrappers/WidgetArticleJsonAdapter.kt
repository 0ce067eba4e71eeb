/*
 * Converts WidgetArticle to and from a JSON object with Moshi. fromJson reads names in any order
 * and matches each against the options table by index. It collects the values in nullable locals
 * and builds the article only after the object closes, failing on any field that never appeared.
 * toJson writes all six fields in a fixed order through the single shared String adapter.
 */
package com.zendedex.news.model.kotlin.wrappers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WidgetArticleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WidgetArticle>() {
  /**
   * The order of names here fixes the index that selectName returns, so it must match the numbered
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "source", 
      "title", 
      "description", 
      "imageFile", 
      "credit", 
      "link")

  /**
   * One String adapter is shared by all six fields for reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "source")

  @Suppress("DEPRECATION")
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("WidgetArticle").append(')') }

  override fun fromJson(reader: JsonReader): WidgetArticle {
    var source: String? = null
    var title: String? = null
    var description: String? = null
    var imageFile: String? = null
    var credit: String? = null
    var link: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for a field that is present throws at once, while an absent field is
            // only caught after the loop.
            source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source",
                reader)
        }
        1 -> {
            title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                reader)
        }
        2 -> {
            description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                "description", reader)
        }
        3 -> {
            imageFile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageFile",
                "imageFile", reader)
        }
        4 -> {
            credit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("credit", "credit",
                reader)
        }
        5 -> {
            link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link",
                reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that was never seen stays null here, so an object lacking "link" fails with a
    // missing-property error only after the whole object has been read.
    return WidgetArticle(
        source = source ?: throw Util.missingProperty("source", "source", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        imageFile = imageFile ?: throw Util.missingProperty("imageFile", "imageFile", reader),
        credit = credit ?: throw Util.missingProperty("credit", "credit", reader),
        link = link ?: throw Util.missingProperty("link", "link", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WidgetArticle?) {
    // A null value is refused before any field is read, so callers that need a JSON null must wrap
    // the adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("imageFile")
    stringAdapter.toJson(writer, value_.imageFile)
    writer.name("credit")
    stringAdapter.toJson(writer, value_.credit)
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.endObject()
  }
}
