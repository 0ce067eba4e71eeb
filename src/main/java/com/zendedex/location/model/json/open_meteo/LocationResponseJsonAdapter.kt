/*
 * Reads and writes LocationResponse as JSON by streaming tokens through a Moshi JsonReader or
 * JsonWriter. Reading matches each key against a fixed name table and hands the value to a
 * delegate adapter. Parsed values stay in locals until the object closes, and only then does it
 * check that both properties arrived. Unknown keys are skipped, so extra fields in the reply do
 * not fail parsing. Writing emits the same two keys in a fixed order.
 */
package com.zendedex.location.model.json.open_meteo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class LocationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LocationResponse>() {
  /**
   * Key order here fixes the indices that selectName returns: 0 is generationtime_ms and 1 is
   * results.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("generationtime_ms",
      "results")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "generationtime_ms")

  private val listOfResultAdapter: JsonAdapter<List<Result>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Result::class.java), emptySet(),
      "results")

  override fun toString(): String = "GeneratedJsonAdapter(LocationResponse)"

  override fun fromJson(reader: JsonReader): LocationResponse {
    var generationtime_ms: Double? = null
    var results: List<Result>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> generationtime_ms = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("generationtime_ms", "generationtime_ms", reader)
        // Each list element is parsed by whatever adapter Moshi supplies for Result.
        1 -> results = listOfResultAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("results", "results", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so construction fails with a
    // missing-property error instead of using a default.
    return LocationResponse(
        generationtime_ms = generationtime_ms ?: throw Util.missingProperty("generationtime_ms",
            "generationtime_ms", reader),
        results = results ?: throw Util.missingProperty("results", "results", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("generationtime_ms")
    doubleAdapter.toJson(writer, value_.generationtime_ms)
    writer.name("results")
    listOfResultAdapter.toJson(writer, value_.results)
    writer.endObject()
  }
}
