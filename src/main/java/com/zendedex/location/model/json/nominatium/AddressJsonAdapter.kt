/*
 * Reads and writes an Address as a JSON object with eighteen optional string keys, all handled by
 * a single nullable String adapter from the given Moshi. toJson always emits the keys in one fixed
 * order; fromJson matches each key by its index in options, stores it in a local, skips unknown
 * keys, and passes everything to the Address constructor. Because every property is nullable, a
 * missing key and a JSON null both yield null, and no key is required.
 */
package com.zendedex.location.model.json.nominatium

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressJsonAdapter(moshi: Moshi) : JsonAdapter<Address>() {
    /**
     * Each position is the case label in fromJson (0 for "ISO3166-2-lvl4" through 17 for
     * "borough"); inserting or reordering a name shifts every later index, so the when branches
     * must change with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ISO3166-2-lvl4", "city", "city_district", "country", "country_code", "county",
        "hamlet", "municipality", "postcode", "region", "state_district", "state",
        "province", "town", "village", "locality", "suburb", "borough"
    )
    /**
     * Shared by all eighteen properties; "iso3166" only labels the lookup. A number value is
     * returned as its text, while an object or array makes the read fail.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "iso3166")

    /**
     * A null Address is rejected with NullPointerException; callers needing null must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Address?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null; whether a null key survives in the
        // output depends on the writer's serializeNulls setting.
        writer.name("ISO3166-2-lvl4")
        nullableStringAdapter.toJson(writer, value_.iso3166)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("city_district")
        nullableStringAdapter.toJson(writer, value_.cityDistrict)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("country_code")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("county")
        nullableStringAdapter.toJson(writer, value_.county)
        writer.name("hamlet")
        nullableStringAdapter.toJson(writer, value_.hamlet)
        writer.name("municipality")
        nullableStringAdapter.toJson(writer, value_.municipality)
        writer.name("postcode")
        nullableStringAdapter.toJson(writer, value_.postcode)
        writer.name("region")
        nullableStringAdapter.toJson(writer, value_.region)
        writer.name("state_district")
        nullableStringAdapter.toJson(writer, value_.stateDistrict)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("province")
        nullableStringAdapter.toJson(writer, value_.province)
        writer.name("town")
        nullableStringAdapter.toJson(writer, value_.town)
        writer.name("village")
        nullableStringAdapter.toJson(writer, value_.village)
        writer.name("locality")
        nullableStringAdapter.toJson(writer, value_.locality)
        writer.name("suburb")
        nullableStringAdapter.toJson(writer, value_.suburb)
        writer.name("borough")
        nullableStringAdapter.toJson(writer, value_.borough)
        // Closes the object opened above; the keys in between follow the same order as options.
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Address {
        // Locals start null so any key absent from the input reaches the constructor as null.
        var iso3166: String? = null
        var city: String? = null
        var city_district: String? = null
        var country: String? = null
        var country_code: String? = null
        var county: String? = null
        var hamlet: String? = null
        var municipality: String? = null
        var postcode: String? = null
        var region: String? = null
        var state_district: String? = null
        var state: String? = null
        var province: String? = null
        var town: String? = null
        var village: String? = null
        var locality: String? = null
        var suburb: String? = null
        var borough: String? = null
        // Fails unless the next token opens an object, so a top-level JSON null needs nullSafe()
        // as well.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options or -1; a repeated key is read again
            // and the later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // ISO3166-2-lvl4
                    iso3166 = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // city
                    city = nullableStringAdapter.fromJson(reader)
                }
                // The snake_case local is passed as cityDistrict to the constructor below.
                2 -> {
                    // city_district
                    city_district = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    // country
                    country = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    // country_code
                    country_code = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    // county
                    county = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    // hamlet
                    hamlet = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    // municipality
                    municipality = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    // postcode
                    postcode = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    // region
                    region = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    // state_district
                    state_district = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    // state
                    state = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    // province
                    province = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    // town
                    town = nullableStringAdapter.fromJson(reader)
                }
                14 -> {
                    // village
                    village = nullableStringAdapter.fromJson(reader)
                }
                15 -> {
                    // locality
                    locality = nullableStringAdapter.fromJson(reader)
                }
                16 -> {
                    // suburb
                    suburb = nullableStringAdapter.fromJson(reader)
                }
                17 -> {
                    // borough
                    borough = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: skipName drops the unmatched key and skipValue its
                    // whole value, including nested objects or arrays, so the loop resumes at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader sits on the token after this object for the
        // caller.
        reader.endObject()
        // With no required fields and no defaults, the constructor is called directly, without the
        // mask used for Location.
        return Address(
            iso3166 = iso3166,
            city = city,
            cityDistrict = city_district,
            country = country,
            countryCode = country_code,
            county = county,
            hamlet = hamlet,
            municipality = municipality,
            postcode = postcode,
            region = region,
            stateDistrict = state_district,
            state = state,
            province = province,
            town = town,
            village = village,
            locality = locality,
            suburb = suburb,
            borough = borough
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(Address)"
}
