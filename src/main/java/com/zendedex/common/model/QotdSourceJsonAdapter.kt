/*
 * Converts QotdSource to and from a JSON object with the string keys id, name and url. toJson
 * writes all three in that order. fromJson reads them in any order, skips unknown keys and rejects
 * a JSON null. When all three keys are present it calls the constructor directly; otherwise it
 * passes a bit mask of the missing keys to a cached reflective constructor.
 */
package com.zendedex.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST")
public class QotdSourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QotdSource>() {
    /**
     * A key's index is what selectName returns: 0 id, 1 name, 2 url.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "url")

    /**
     * One String adapter serves all three keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "id")

    /**
     * Read and written across threads without a lock; a race only repeats the lookup, which finds
     * the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<QotdSource>? = null

    /**
     * 32 = 21 for "GeneratedJsonAdapter(" + 10 for "QotdSource" + 1 for ")".
     */
    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("QotdSource").append(')') }

    override fun toJson(writer: JsonWriter, value_: QotdSource?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("url")
        this.stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): QotdSource {
        var id: String? = null
        var name: String? = null
        var url: String? = null
        // Bits 1, 2 and 4 clear as id, name and url are read. A set bit means "use the
        // default".
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for a key not in options, so that key and its whole value are
            // skipped.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws here, so a value that has been read is never null.
                    id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    name = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    url = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                        "url", reader); mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 has only the low three bits clear, so every key was read and the !! casts cannot
        // fail.
        if (mask == -8) {
            return QotdSource(id = id!!, name = name!!, url = url!!)
        }
        // Reached when a key is missing. For example, with only id and url present, mask is -1
        // with bits 1 and 4 cleared, which is -6; bit 2 stays set, so name takes its default.
        val localConstructor = this.constructorRef ?: (QotdSource::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).let { this.constructorRef = it; it })
        // A missing value is passed as null, and the trailing null fills the marker parameter.
        return localConstructor.newInstance(id, name, url, Integer.valueOf(mask), null)
    }
}
