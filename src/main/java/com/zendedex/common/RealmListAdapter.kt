/*
 * Converts between JSON arrays and Realm lists, handing each element to the adapter for its
 * element type. Reading builds a new list with realmListOf. Writing a null list produces an empty
 * array.
 */
package com.zendedex.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

internal class RealmListAdapter<T : RealmObject>(private val elementAdapter: JsonAdapter<T>) :
    JsonAdapter<RealmList<T>?>() {
    /**
     * The reader must be positioned at an array. A JSON null fails at beginArray unless the
     * adapter is wrapped with nullSafe.
     */
    override fun fromJson(reader: JsonReader): RealmList<T> {
        val result = realmListOf<T>()
        reader.beginArray()
        while (reader.hasNext()) {
            // Null elements are skipped
            elementAdapter.fromJson(reader)?.let { result.add(it) }
        }
        reader.endArray()
        return result
    }

    override fun toJson(writer: JsonWriter, value: RealmList<T>?) {
        writer.beginArray()
        if (value != null) {
            for (element in value) {
                elementAdapter.toJson(writer, element)
            }
        }
        writer.endArray()
    }
}
