/*
 * Converts WidgetGame to and from a JSON object with the keys name, gameUrl and filePath, all
 * strings. toJson writes them in that fixed order. fromJson accepts them in any order, matches
 * each key to its index in options, and builds the object only after the closing brace. Both
 * directions share one String adapter from the given Moshi.
 */
package com.zendedex.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WidgetGameJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WidgetGame>() {
  /**
   * Indices 0, 1 and 2 here are the branch numbers in fromJson, so reordering these names
   * reassigns fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "gameUrl",
      "filePath")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toJson(writer: JsonWriter, value_: WidgetGame?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("gameUrl")
    stringAdapter.toJson(writer, value_.gameUrl)
    writer.name("filePath")
    stringAdapter.toJson(writer, value_.filePath)
    writer.endObject()
  }

  /**
   * The nullable locals record which keys were seen; a repeated key overwrites its earlier value.
   */
  override fun fromJson(reader: JsonReader): WidgetGame {
    var name: String? = null
    var gameUrl: String? = null
    var filePath: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, while an absent key fails only after the loop.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> gameUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameUrl",
            "gameUrl", reader)
        2 -> filePath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filePath",
            "filePath", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WidgetGame(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        gameUrl = gameUrl ?: throw Util.missingProperty("gameUrl", "gameUrl", reader),
        filePath = filePath ?: throw Util.missingProperty("filePath", "filePath", reader)
    )
  }

  override fun toString(): String = "GeneratedJsonAdapter(WidgetGame)"
}
