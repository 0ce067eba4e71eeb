/*
 * Converts SrcOptions to and from JSON objects with Moshi. fromJson matches each key against a
 * fixed name table, decodes its value through one of two shared adapters (String or Int) into a
 * local slot, and builds SrcOptions only after the object closes and all fourteen slots are
 * filled. toJson writes the same fourteen keys in the same order through the same two adapters, so
 * its output carries every key that fromJson requires. Both adapters come from the Moshi instance
 * given to the constructor, so the String and Int conversion rules registered there apply here.
 */
package com.zendedex.common.model.ddg.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SrcOptionsJsonAdapter(moshi: Moshi) : JsonAdapter<SrcOptions>() {
    /**
     * The position of each name here is the index selectName returns, and the when branches in
     * fromJson depend on it. For example, "language" is at index 4, so branch 4 fills language.
     * Inserting or reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("directory",
            "is_fanon",
            "is_mediawiki",
            "is_wikipedia",
            "language",
            "min_abstract_length",
            "skip_abstract",
            "skip_abstract_paren",
            "skip_end",
            "skip_icon",
            "skip_image_name",
            "skip_qr",
            "source_skip",
            "src_info")

    /**
     * This one adapter is reused for all seven String properties. The trailing name is only passed
     * to the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "directory")

    /**
     * Int maps to the primitive int class, so javaPrimitiveType is non-null here. This adapter is
     * reused for all seven Int properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(),
            "is_fanon")

    override fun fromJson(reader: JsonReader): SrcOptions? {
        // Every local starts as null, which means "not seen yet". A slot still null after the loop
        // marks a missing key.
        var directory: String? = null
        var is_fanon: Int? = null
        var is_mediawiki: Int? = null
        var is_wikipedia: Int? = null
        var language: String? = null
        var min_abstract_length: String? = null
        var skip_abstract: Int? = null
        var skip_abstract_paren: Int? = null
        var skip_end: String? = null
        var skip_icon: Int? = null
        var skip_image_name: Int? = null
        var skip_qr: String? = null
        var source_skip: String? = null
        var src_info: String? = null
        // Throws if the next token is not the start of an object.
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the matching name in options, or -1 for a name not in the
            // table.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Drops the unknown key together with its whole value, including any nested
                    // arrays or objects, so extra fields are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    directory = this.stringAdapter.fromJson(reader)
                    // A key that is present with an explicit JSON null fails here with
                    // unexpectedNull, separately from the missing-key check after the loop. Every
                    // branch below follows the same rule. If a key appears twice, the later value
                    // overwrites the earlier one.
                    if (directory == null) throw Util.unexpectedNull("directory", "directory", reader)
                }
                1 -> {
                    is_fanon = this.intAdapter.fromJson(reader)
                    if (is_fanon == null) throw Util.unexpectedNull("is_fanon", "is_fanon", reader)
                }
                2 -> {
                    is_mediawiki = this.intAdapter.fromJson(reader)
                    if (is_mediawiki == null) throw Util.unexpectedNull("is_mediawiki", "is_mediawiki", reader)
                }
                3 -> {
                    is_wikipedia = this.intAdapter.fromJson(reader)
                    if (is_wikipedia == null) throw Util.unexpectedNull("is_wikipedia", "is_wikipedia", reader)
                }
                4 -> {
                    language = this.stringAdapter.fromJson(reader)
                    if (language == null) throw Util.unexpectedNull("language", "language", reader)
                }
                5 -> {
                    min_abstract_length = this.stringAdapter.fromJson(reader)
                    if (min_abstract_length == null) throw Util.unexpectedNull("min_abstract_length",
                            "min_abstract_length", reader)
                }
                6 -> {
                    skip_abstract = this.intAdapter.fromJson(reader)
                    if (skip_abstract == null) throw Util.unexpectedNull("skip_abstract", "skip_abstract", reader)
                }
                7 -> {
                    skip_abstract_paren = this.intAdapter.fromJson(reader)
                    if (skip_abstract_paren == null) throw Util.unexpectedNull("skip_abstract_paren",
                            "skip_abstract_paren",
                            reader)
                }
                8 -> {
                    skip_end = this.stringAdapter.fromJson(reader)
                    if (skip_end == null) throw Util.unexpectedNull("skip_end", "skip_end", reader)
                }
                9 -> {
                    skip_icon = this.intAdapter.fromJson(reader)
                    if (skip_icon == null) throw Util.unexpectedNull("skip_icon", "skip_icon", reader)
                }
                10 -> {
                    skip_image_name = this.intAdapter.fromJson(reader)
                    if (skip_image_name == null) throw Util.unexpectedNull("skip_image_name",
                            "skip_image_name",
                            reader)
                }
                11 -> {
                    skip_qr = this.stringAdapter.fromJson(reader)
                    if (skip_qr == null) throw Util.unexpectedNull("skip_qr", "skip_qr", reader)
                }
                12 -> {
                    source_skip = this.stringAdapter.fromJson(reader)
                    if (source_skip == null) throw Util.unexpectedNull("source_skip", "source_skip", reader)
                }
                13 -> {
                    src_info = this.stringAdapter.fromJson(reader)
                    if (src_info == null) throw Util.unexpectedNull("src_info", "src_info", reader)
                }
            }
        }
        // The presence checks run only after the whole object has been consumed. They go in table
        // order, so an object lacking both language and skip_qr is reported as missing language.
        reader.endObject()
        if (directory == null) throw Util.missingProperty("directory", "directory", reader)
        if (is_fanon == null) throw Util.missingProperty("is_fanon", "is_fanon", reader)
        if (is_mediawiki == null) throw Util.missingProperty("is_mediawiki", "is_mediawiki", reader)
        if (is_wikipedia == null) throw Util.missingProperty("is_wikipedia", "is_wikipedia", reader)
        if (language == null) throw Util.missingProperty("language", "language", reader)
        if (min_abstract_length == null) throw Util.missingProperty("min_abstract_length",
                "min_abstract_length",
                reader)
        if (skip_abstract == null) throw Util.missingProperty("skip_abstract", "skip_abstract", reader)
        if (skip_abstract_paren == null) throw Util.missingProperty("skip_abstract_paren",
                "skip_abstract_paren",
                reader)
        if (skip_end == null) throw Util.missingProperty("skip_end", "skip_end", reader)
        if (skip_icon == null) throw Util.missingProperty("skip_icon", "skip_icon", reader)
        if (skip_image_name == null) throw Util.missingProperty("skip_image_name", "skip_image_name", reader)
        if (skip_qr == null) throw Util.missingProperty("skip_qr", "skip_qr", reader)
        if (source_skip == null) throw Util.missingProperty("source_skip", "source_skip", reader)
        if (src_info == null) throw Util.missingProperty("src_info", "src_info", reader)
        // Arguments are positional and follow the table order. Adding a SrcOptions property means
        // adding a name, a branch, a check and an argument here.
        return SrcOptions(directory,
                is_fanon,
                is_mediawiki,
                is_wikipedia,
                language,
                min_abstract_length,
                skip_abstract,
                skip_abstract_paren,
                skip_end,
                skip_icon,
                skip_image_name,
                skip_qr,
                source_skip,
                src_info)
    }

    /**
     * A fixed label that identifies this adapter in logs and error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(SrcOptions)"
    }

    override fun toJson(writer: JsonWriter, value_: SrcOptions?) {
        // A null top-level value is rejected with an NPE instead of being written as JSON null.
        // Callers that need nulls go through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property in the same order as the options table, so reading this output
        // back with fromJson fills all fourteen slots.
        writer.beginObject()
        writer.name("directory")
        this.stringAdapter.toJson(writer, value_.directory)
        writer.name("is_fanon")
        this.intAdapter.toJson(writer, value_.is_fanon)
        writer.name("is_mediawiki")
        this.intAdapter.toJson(writer, value_.is_mediawiki)
        writer.name("is_wikipedia")
        this.intAdapter.toJson(writer, value_.is_wikipedia)
        writer.name("language")
        this.stringAdapter.toJson(writer, value_.language)
        writer.name("min_abstract_length")
        this.stringAdapter.toJson(writer, value_.min_abstract_length)
        writer.name("skip_abstract")
        this.intAdapter.toJson(writer, value_.skip_abstract)
        writer.name("skip_abstract_paren")
        this.intAdapter.toJson(writer, value_.skip_abstract_paren)
        writer.name("skip_end")
        this.stringAdapter.toJson(writer, value_.skip_end)
        writer.name("skip_icon")
        this.intAdapter.toJson(writer, value_.skip_icon)
        writer.name("skip_image_name")
        this.intAdapter.toJson(writer, value_.skip_image_name)
        writer.name("skip_qr")
        this.stringAdapter.toJson(writer, value_.skip_qr)
        writer.name("source_skip")
        this.stringAdapter.toJson(writer, value_.source_skip)
        writer.name("src_info")
        this.stringAdapter.toJson(writer, value_.src_info)
        writer.endObject()
    }
}
