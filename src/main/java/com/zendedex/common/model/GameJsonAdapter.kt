/*
 * Converts Game to and from a JSON object with keys name, game_url and icon_url, using one String
 * adapter for all three. fromJson records the keys it read in a bit mask. It calls Game's
 * constructor directly when all three keys were read; otherwise it looks up a constructor that
 * takes the mask and caches it in constructorRef.
 */
package com.zendedex.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST")
public class GameJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Game>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "game_url", "icon_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<Game>? = null

    override fun toString(): String = buildString(26) {
            append("GeneratedJsonAdapter(").append("Game").append(')') }

    /**
     * A null Game throws instead of writing JSON null; all three fields are written every time.
     */
    override fun toJson(writer: JsonWriter, value_: Game?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("game_url")
        this.stringAdapter.toJson(writer, value_.gameUrl)
        writer.name("icon_url")
        this.stringAdapter.toJson(writer, value_.iconUrl)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Game {
        var name: String? = null
        var gameUrl: String? = null
        var iconUrl: String? = null
        // Bits 1, 2 and 4 clear as name, game_url and icon_url are read; unknown keys leave it
        // unchanged.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // The error names both the property gameUrl and the key game_url; a JSON null
                    // throws instead of defaulting.
                    gameUrl = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("gameUrl", "game_url", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    iconUrl = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
                        "icon_url", reader); mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 1, 2 and 4 cleared, so all three keys were read.
        if (mask == -8) {
            return Game(name = name!!, gameUrl = gameUrl!!, iconUrl = iconUrl!!)
        }
        val localConstructor = this.constructorRef ?: (Game::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).let { this.constructorRef = it; it })
        // For example, with only name present the mask is -2; the absent values are passed as null
        // beside it, and the final null fills the marker slot.
        return localConstructor.newInstance(name, gameUrl, iconUrl, Integer.valueOf(mask), null)
    }
}
