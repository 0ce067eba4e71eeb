/*
 * Reads and writes a Location as a JSON object with "lat" and "lon", both passed through one
 * Double adapter from the given Moshi. fromJson records seen keys in a bit mask and uses the plain
 * constructor when both arrived, otherwise a reflected Kotlin defaults constructor cached in
 * constructorRef.
 */
package com.zendedex.location.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LocationJsonAdapter(moshi: Moshi) : JsonAdapter<Location>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lon")
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "lat")
    @Volatile
    private var constructorRef: Constructor<Location>? = null

    override fun toJson(writer: JsonWriter, value_: Location?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        doubleAdapter.toJson(writer, value_.lat)
        writer.name("lon")
        doubleAdapter.toJson(writer, value_.lon)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Location {
        var lat: Double = 0.0
        var lon: Double = 0.0
        // All bits are set at the start; reading lat clears bit 0 and reading lon clears bit 1, so
        // a set bit marks a missing parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws through Util.unexpectedNull rather than leaving the 0.0
                // placeholder.
                0 -> {
                    // lat
                    lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lat", "lat", reader
                    )
                    mask0 = mask0 and (0x00000001.inv())
                }
                1 -> {
                    // lon
                    lon = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lon", "lon", reader
                    )
                    mask0 = mask0 and (0x00000002.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both properties present: use the primary constructor, otherwise the defaults constructor
        return if (mask0 == 0xfffffffc.toInt()) {
            Location(
                lat = lat,
                lon = lon
            )
        } else {
            @Suppress("LocalVariableName")
            val localConstructorRef = constructorRef
            (localConstructorRef ?: Location::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }).newInstance(
                lat,
                lon,
                mask0,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(Location)"
}
