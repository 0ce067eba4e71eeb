/*
 * Converts RelatedTopic to and from a JSON object with the keys FirstURL, Icon, Result and Text.
 * These are written in that fixed order but may be read in any order. Reading skips unknown keys
 * and fails on an explicit null or on a missing key for any of the four.
 */
package com.zendedex.common.model.ddg.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RelatedTopicJsonAdapter(moshi: Moshi) : JsonAdapter<RelatedTopic>() {
	/**
	 * The table index is what selectName returns in fromJson, for example 2 for "Result";
	 * reordering the table requires renumbering the branches.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
      "FirstURL",
      "Icon",
      "Result",
      "Text",
  )

	/**
	 * A single String delegate serves FirstURL, Result and Text.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "FirstURL",
  )

	private val iconAdapter: JsonAdapter<Icon> = moshi.adapter(
      Icon::class.java,
      emptySet(),
      "Icon",
  )

	/**
	 * A null value throws; wrapping this adapter with nullSafe() writes JSON null instead.
	 */
	override fun toJson(writer: JsonWriter, value_: RelatedTopic?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("FirstURL")
		stringAdapter.toJson(writer, value_.FirstURL)
		writer.name("Icon")
		iconAdapter.toJson(writer, value_.Icon)
		writer.name("Result")
		stringAdapter.toJson(writer, value_.Result)
		writer.name("Text")
		stringAdapter.toJson(writer, value_.Text)
		writer.endObject()
	}

	/**
	 * The locals stay null until their key is seen. A later duplicate key overwrites the earlier
	 * value.
	 */
	override fun fromJson(reader: JsonReader): RelatedTopic? {
		var FirstURL: String? = null
		var Icon: Icon? = null
		var Result: String? = null
		var Text: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					FirstURL = stringAdapter.fromJson(reader)
					if (FirstURL == null) {
						throw Util.unexpectedNull("FirstURL", "FirstURL", reader)
					}
				}
				1 -> {
					Icon = iconAdapter.fromJson(reader)
					if (Icon == null) {
						// The property name passed here is "Icon_" while the JSON name is "Icon",
						// so the error text names Icon_ and the reported path uses Icon.
						throw Util.unexpectedNull("Icon_", "Icon", reader)
					}
				}
				2 -> {
					Result = stringAdapter.fromJson(reader)
					if (Result == null) {
						throw Util.unexpectedNull("Result", "Result", reader)
					}
				}
				3 -> {
					Text = stringAdapter.fromJson(reader)
					if (Text == null) {
						throw Util.unexpectedNull("Text", "Text", reader)
					}
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// The skipped value may be nested; skipValue consumes all of it before the
					// next name.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Presence is checked in argument order, so an object lacking both FirstURL and Text
		// reports FirstURL.
		return RelatedTopic(
            FirstURL = FirstURL ?: throw Util.missingProperty("FirstURL", "FirstURL", reader),
            Icon = Icon ?: throw Util.missingProperty("Icon_", "Icon", reader),
            Result = Result ?: throw Util.missingProperty("Result", "Result", reader),
            Text = Text ?: throw Util.missingProperty("Text", "Text", reader)
        )
	}

	/**
	 * The capacity 34 is the exact length of "GeneratedJsonAdapter(RelatedTopic)": 21 + 12 + 1.
	 */
	override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("RelatedTopic").append(')')
  }
}
