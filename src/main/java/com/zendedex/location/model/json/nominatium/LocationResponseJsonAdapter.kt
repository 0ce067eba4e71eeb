/*
 * Converts LocationResponse to and from JSON with Moshi, handing each property to a per-type
 * adapter that is fetched once from the Moshi instance at construction. Writing emits the nine
 * properties in a fixed order under their JSON key names. Reading matches each key against a
 * prebuilt name table, keeps the last value seen for each key, and skips unknown keys. Once the
 * object closes, it builds the data class and throws if any required property was absent.
 */
package com.zendedex.location.model.json.nominatium

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LocationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LocationResponse>() {

    /**
     * The key order here defines the indexes that selectName returns, so it must stay aligned with
     * the numbered branches in fromJson; for example, "lat" is index 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "address", "addresstype", "boundingbox", "display_name", "importance", "lat", "licence",
        "lon", "name"
    )

    private val addressAdapter: JsonAdapter<Address> =
        moshi.adapter(Address::class.java, emptySet(), "address")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "addressType")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "boundingbox")

    /**
     * Shared by every required string property: displayName, lat, lon and name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "displayName")

    /**
     * The boxed Double type lets a JSON null come back as null instead of a primitive value.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "importance")

    /**
     * Keys are written in the same order as options; whether a key with a null value appears
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: LocationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("address")
        this.addressAdapter.toJson(writer, value.address)
        writer.name("addresstype")
        this.nullableStringAdapter.toJson(writer, value.addressType)
        writer.name("boundingbox")
        this.nullableListOfStringAdapter.toJson(writer, value.boundingbox)
        writer.name("display_name")
        this.stringAdapter.toJson(writer, value.displayName)
        writer.name("importance")
        this.nullableDoubleAdapter.toJson(writer, value.importance)
        writer.name("lat")
        this.stringAdapter.toJson(writer, value.lat)
        writer.name("licence")
        this.nullableStringAdapter.toJson(writer, value.licence)
        writer.name("lon")
        this.stringAdapter.toJson(writer, value.lon)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    /**
     * Each property starts as null, so after the loop null means the key never appeared; a
     * repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): LocationResponse? {
        var address: Address? = null
        var addressType: String? = null
        var boundingbox: List<String>? = null
        var displayName: String? = null
        var importance: Double? = null
        var lat: String? = null
        var licence: String? = null
        var lon: String? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    address = this.addressAdapter.fromJson(reader)
                    // A key that is present with a JSON null value fails here at once, naming both
                    // the property and its JSON key; a missing key is caught only after the loop.
                    if (address == null) {
                        throw Util.unexpectedNull("address", "address", reader)
                    }
                }
                1 -> addressType = this.nullableStringAdapter.fromJson(reader)
                2 -> boundingbox = this.nullableListOfStringAdapter.fromJson(reader)
                3 -> {
                    displayName = this.stringAdapter.fromJson(reader)
                    if (displayName == null) {
                        throw Util.unexpectedNull("displayName", "display_name", reader)
                    }
                }
                4 -> importance = this.nullableDoubleAdapter.fromJson(reader)
                5 -> {
                    lat = this.stringAdapter.fromJson(reader)
                    if (lat == null) {
                        throw Util.unexpectedNull("lat", "lat", reader)
                    }
                }
                6 -> licence = this.nullableStringAdapter.fromJson(reader)
                7 -> {
                    lon = this.stringAdapter.fromJson(reader)
                    if (lon == null) {
                        throw Util.unexpectedNull("lon", "lon", reader)
                    }
                }
                8 -> {
                    name = this.stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                -1 -> {
                    // An unrecognized key is consumed together with its value, so the reader stays
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required properties that are still null here never appeared in the JSON, so
        // missingProperty reports them; optional properties pass through as null.
        return LocationResponse(
            address = address
                ?: throw Util.missingProperty("address", "address", reader),
            addressType = addressType,
            boundingbox = boundingbox,
            displayName = displayName
                ?: throw Util.missingProperty("displayName", "display_name", reader),
            importance = importance,
            lat = lat
                ?: throw Util.missingProperty("lat", "lat", reader),
            licence = licence,
            lon = lon
                ?: throw Util.missingProperty("lon", "lon", reader),
            name = name
                ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    /**
     * Label used when the adapter is printed, for example in debugging output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(LocationResponse)"
    }
}
