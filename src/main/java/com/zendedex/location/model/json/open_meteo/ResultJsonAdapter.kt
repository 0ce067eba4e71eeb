/*
 * Converts Result to and from JSON by streaming tokens through Moshi. Parsing walks the object's
 * keys once and uses each matched key's index in options to pick a local. It delegates each value
 * to one of six shared type adapters and skips unknown keys. Only after the closing brace does it
 * check the five required properties (country, country_code, latitude, longitude, name) and build
 * the Result, so key order in the input does not matter. Writing emits all seventeen keys in the
 * same order as options, under their JSON names.
 */
package com.zendedex.location.model.json.open_meteo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Result>() {
  /**
   * Each name's position in this list is the index selectName returns, and the when branches below
   * depend on it, so inserting a name shifts every later branch; for example "admin2" is index 1
   * and is stored as county.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("admin1", "admin2", "admin3", "admin4", "country", "country_code",
      "country_id", "elevation", "feature_code", "id", "latitude", "longitude", "name",
      "population", "postcodes", "ranking", "timezone")

  /**
   * Shared by the four admin levels, feature_code and timezone, whose locals keep whatever null it
   * returns.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "state")

  /**
   * Also used for country_code and name; fromJson turns a null result from it into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "country")

  /**
   * Serves country_id, id and population; the boxed Integer type lets it carry null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "countryId")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "elevation")

  /**
   * Uses the primitive double type for latitude and longitude, which Result requires.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "latitude")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "postcodes")

  override fun toString(): String = "GeneratedJsonAdapter(Result)"

  /**
   * Every local starts null, so after the loop a null required property means its key never
   * appeared; a repeated key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): Result {
    var state: String? = null
    var county: String? = null
    var city: String? = null
    var admin4: String? = null
    var country: String? = null
    var countryCode: String? = null
    var countryId: Int? = null
    var elevation: Double? = null
    var featureCode: String? = null
    var id: Int? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var name: String? = null
    var population: Int? = null
    var postcodes: List<String>? = null
    var ranking: Double? = null
    var timezone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> state = nullableStringAdapter.fromJson(reader)
        1 -> county = nullableStringAdapter.fromJson(reader)
        2 -> city = nullableStringAdapter.fromJson(reader)
        3 -> admin4 = nullableStringAdapter.fromJson(reader)
        // Required string keys reject an explicit null at once, naming both the Kotlin property
        // and the JSON key in the error.
        4 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
            "country", reader)
        5 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
            "country_code", reader)
        6 -> countryId = nullableIntAdapter.fromJson(reader)
        7 -> elevation = nullableDoubleAdapter.fromJson(reader)
        8 -> featureCode = nullableStringAdapter.fromJson(reader)
        9 -> id = nullableIntAdapter.fromJson(reader)
        10 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
            "latitude", reader)
        11 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
            "longitude", reader)
        12 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        13 -> population = nullableIntAdapter.fromJson(reader)
        14 -> postcodes = nullableListOfStringAdapter.fromJson(reader)
        15 -> ranking = nullableDoubleAdapter.fromJson(reader)
        16 -> timezone = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Calling skipValue after skipName discards the whole value, including nested objects or
          // arrays, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // Closing the object before construction leaves the reader just past this Result, so a
    // surrounding list adapter can read the next element.
    reader.endObject()
    // An object lacking latitude still has its other keys parsed and then fails here, while absent
    // optional keys stay null.
    return Result(
        state = state,
        county = county,
        city = city,
        admin4 = admin4,
        country = country ?: throw Util.missingProperty("country", "country", reader),
        countryCode = countryCode ?: throw Util.missingProperty("countryCode", "country_code",
            reader),
        countryId = countryId,
        elevation = elevation,
        featureCode = featureCode,
        id = id,
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        population = population,
        postcodes = postcodes,
        ranking = ranking,
        timezone = timezone
    )
  }

  /**
   * Keys are written under their JSON names, so admin1 carries state and admin3 carries city,
   * matching what fromJson reads back.
   */
  override fun toJson(writer: JsonWriter, value_: Result?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("admin1")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("admin2")
    nullableStringAdapter.toJson(writer, value_.county)
    writer.name("admin3")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("admin4")
    nullableStringAdapter.toJson(writer, value_.admin4)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("country_code")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.name("country_id")
    nullableIntAdapter.toJson(writer, value_.countryId)
    writer.name("elevation")
    nullableDoubleAdapter.toJson(writer, value_.elevation)
    writer.name("feature_code")
    nullableStringAdapter.toJson(writer, value_.featureCode)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("population")
    nullableIntAdapter.toJson(writer, value_.population)
    writer.name("postcodes")
    nullableListOfStringAdapter.toJson(writer, value_.postcodes)
    writer.name("ranking")
    nullableDoubleAdapter.toJson(writer, value_.ranking)
    writer.name("timezone")
    nullableStringAdapter.toJson(writer, value_.timezone)
    writer.endObject()
  }
}
