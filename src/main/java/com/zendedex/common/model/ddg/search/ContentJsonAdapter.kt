/*
 * Converts Content to and from a JSON object with three string keys and the integer key
 * wiki_order. toJson always writes the four keys in the order listed in options. fromJson reads
 * them in any order, dispatches on the index that selectName returns, and constructs Content only
 * once every key has been seen. Unknown keys are skipped, so extra fields in the input are
 * tolerated.
 */
package com.zendedex.common.model.ddg.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Content>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data_type",
      "label",
      "value",
      "wiki_order")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "data_type")

  /**
   * This is the primitive int adapter, so a value like 1.5 is rejected when read rather than
   * truncated.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "wiki_order")

  override fun toJson(writer: JsonWriter, value_: Content?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data_type")
    stringAdapter.toJson(writer, value_.data_type)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("wiki_order")
    intAdapter.toJson(writer, value_.wiki_order)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): Content {
    var data_type: String? = null
    var label: String? = null
    var value: String? = null
    // Kept as Int? rather than 0 so that a missing wiki_order can be told apart from a real 0.
    var wiki_order: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data_type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_type",
            "data_type", reader)
        1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        2 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        3 -> wiki_order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wiki_order",
            "wiki_order", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and the value together leaves the reader at the next key; for
          // example, an extra "id":7 is ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key not seen in the loop throws missingProperty here, for example an object without
    // label.
    return Content(
        data_type = data_type ?: throw Util.missingProperty("data_type", "data_type", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader),
        value = value ?: throw Util.missingProperty("value__", "value", reader),
        wiki_order = wiki_order ?: throw Util.missingProperty("wiki_order", "wiki_order", reader)
    )
  }

  override fun toString(): String = "GeneratedJsonAdapter(Content)"
}
