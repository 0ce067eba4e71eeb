/*
 * Converts Icon to and from a JSON object whose keys are the capitalized names Height, URL and
 * Width, all read and written as strings. fromJson matches keys against options and builds Icon
 * only after every key is found.
 */
package com.zendedex.common.model.ddg.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IconJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Icon>() {
  /**
   * Matching is exact, so a lowercase "height" falls to the skip branch and later triggers
   * missingProperty.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Height",
      "URL",
      "Width")

  /**
   * The String adapter reads a numeric value such as 32 as the string "32", and writes it back
   * quoted.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "Height")

  override fun toJson(writer: JsonWriter, value_: Icon?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Height")
    stringAdapter.toJson(writer, value_.Height)
    writer.name("URL")
    stringAdapter.toJson(writer, value_.URL)
    writer.name("Width")
    stringAdapter.toJson(writer, value_.Width)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): Icon {
    var Height: String? = null
    var URL: String? = null
    var Width: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> Height = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Height", "Height",
            reader)
        1 -> URL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("URL", "URL", reader)
        2 -> Width = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Width", "Width",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field must be present; an object with only URL throws missingProperty for Height
    // first.
    return Icon(
        Height = Height ?: throw Util.missingProperty("Height", "Height", reader),
        URL = URL ?: throw Util.missingProperty("URL", "URL", reader),
        Width = Width ?: throw Util.missingProperty("Width", "Width", reader)
    )
  }

  override fun toString(): String = "GeneratedJsonAdapter(Icon)"
}
