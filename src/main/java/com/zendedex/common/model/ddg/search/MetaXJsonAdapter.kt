/*
 * Converts MetaX values to and from JSON objects with Moshi, one JSON key for each of the 29
 * constructor properties. The options table fixes the key order, and fromJson maps each index that
 * selectName returns back to a local variable. The delegate adapters are built once from the Moshi
 * instance when the adapter is constructed, and both directions share them. toJson writes all 29
 * keys in one fixed order. fromJson accepts the keys in any order and skips unknown ones, but it
 * builds a MetaX only when every key was present with a non-null value.
 */
package com.zendedex.common.model.ddg.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MetaXJsonAdapter(moshi: Moshi) : JsonAdapter<MetaX>() {
	/**
	 * Each name's position here is the index that selectName returns in fromJson, so inserting or
	 * reordering an entry means renumbering every branch of the when. For example, "src_id" sits
	 * at index 21 and is handled by branch 21.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
      "attribution",
      "blockgroup",
      "created_date",
      "description",
      "designer",
      "dev_date",
      "dev_milestone",
      "developer",
      "example_query",
      "id",
      "is_stackexchange",
      "js_callback_name",
      "live_date",
      "maintainer",
      "name",
      "perl_module",
      "producer",
      "production_state",
      "repo",
      "signal_from",
      "src_domain",
      "src_id",
      "src_name",
      "src_options",
      "src_url",
      "status",
      "tab",
      "topic",
      "unsafe",
  )

	/**
	 * One delegate serves every property typed Any. The third argument is only the field name
	 * Moshi puts in its error if it cannot create the adapter. Moshi's built-in Object adapter
	 * reads JSON into maps, lists, strings, booleans and Doubles, so a JSON 1 in "dev_date" comes
	 * back as 1.0.
	 */
	private val anyAdapter: JsonAdapter<Any> = moshi.adapter(
      Any::class.java,
      emptySet(),
      "attribution",
  )

	/**
	 * The same String delegate is reused for every String property; the name "description" is used
	 * only in error messages.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "description",
  )

	/**
	 * The element adapter for Developer is resolved from Moshi, so it follows whatever adapter is
	 * registered or generated for that class.
	 */
	private val listOfDeveloperAdapter: JsonAdapter<List<Developer>> = moshi.adapter(
      Types.newParameterizedType(
          List::class.java,
          Developer::class.java,
      ),
      emptySet(),
      "developer",
  )

	private val maintainerAdapter: JsonAdapter<Maintainer> = moshi.adapter(
      Maintainer::class.java,
      emptySet(),
      "maintainer",
  )

	/**
	 * The primitive int type is used for both src_id and unsafe. Reading goes through the reader's
	 * integer conversion, so a fractional number such as 1.5 makes the read fail instead of being
	 * truncated.
	 */
	private val intAdapter: JsonAdapter<Int> = moshi.adapter(
      Int::class.javaPrimitiveType!!,
      emptySet(),
      "src_id",
  )

	private val srcOptionsAdapter: JsonAdapter<SrcOptions> = moshi.adapter(
      SrcOptions::class.java,
      emptySet(),
      "src_options",
  )

	/**
	 * This adapter is used only for "topic".
	 */
	private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
      Types.newParameterizedType(
          List::class.java,
          String::class.java,
      ),
      emptySet(),
      "topic",
  )

	/**
	 * A null value is rejected outright; wrapping this adapter with nullSafe() makes null be
	 * written as JSON null instead.
	 */
	override fun toJson(writer: JsonWriter, value_: MetaX?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// Keys are emitted in the same order as the options table, and no key is left out, so the
		// output always has all 29 entries.
		writer.beginObject()
		writer.name("attribution")
		anyAdapter.toJson(writer, value_.attribution)
		writer.name("blockgroup")
		anyAdapter.toJson(writer, value_.blockgroup)
		writer.name("created_date")
		anyAdapter.toJson(writer, value_.created_date)
		writer.name("description")
		stringAdapter.toJson(writer, value_.description)
		writer.name("designer")
		anyAdapter.toJson(writer, value_.designer)
		writer.name("dev_date")
		anyAdapter.toJson(writer, value_.dev_date)
		writer.name("dev_milestone")
		stringAdapter.toJson(writer, value_.dev_milestone)
		writer.name("developer")
		listOfDeveloperAdapter.toJson(writer, value_.developer)
		writer.name("example_query")
		stringAdapter.toJson(writer, value_.example_query)
		writer.name("id")
		stringAdapter.toJson(writer, value_.id)
		writer.name("is_stackexchange")
		anyAdapter.toJson(writer, value_.is_stackexchange)
		writer.name("js_callback_name")
		stringAdapter.toJson(writer, value_.js_callback_name)
		writer.name("live_date")
		anyAdapter.toJson(writer, value_.live_date)
		writer.name("maintainer")
		maintainerAdapter.toJson(writer, value_.maintainer)
		writer.name("name")
		stringAdapter.toJson(writer, value_.name)
		writer.name("perl_module")
		stringAdapter.toJson(writer, value_.perl_module)
		writer.name("producer")
		anyAdapter.toJson(writer, value_.producer)
		writer.name("production_state")
		stringAdapter.toJson(writer, value_.production_state)
		writer.name("repo")
		stringAdapter.toJson(writer, value_.repo)
		writer.name("signal_from")
		stringAdapter.toJson(writer, value_.signal_from)
		writer.name("src_domain")
		stringAdapter.toJson(writer, value_.src_domain)
		writer.name("src_id")
		// The Int is written as a JSON number, for example 42, not as a string.
		intAdapter.toJson(writer, value_.src_id)
		writer.name("src_name")
		stringAdapter.toJson(writer, value_.src_name)
		writer.name("src_options")
		srcOptionsAdapter.toJson(writer, value_.src_options)
		writer.name("src_url")
		anyAdapter.toJson(writer, value_.src_url)
		writer.name("status")
		stringAdapter.toJson(writer, value_.status)
		writer.name("tab")
		stringAdapter.toJson(writer, value_.tab)
		writer.name("topic")
		listOfStringAdapter.toJson(writer, value_.topic)
		writer.name("unsafe")
		intAdapter.toJson(writer, value_.unsafe)
		writer.endObject()
	}

	/**
	 * Each local starts as null, meaning "not seen yet". An explicit JSON null is rejected right
	 * when it is read, while a key that never appears is caught only at construction. This way the
	 * error names the cause. If a key appears twice, the later value overwrites the earlier one.
	 */
	override fun fromJson(reader: JsonReader): MetaX? {
		var attribution: Any? = null
		var blockgroup: Any? = null
		var created_date: Any? = null
		var description: String? = null
		var designer: Any? = null
		var dev_date: Any? = null
		var dev_milestone: String? = null
		var developer: List<Developer>? = null
		var example_query: String? = null
		var id: String? = null
		var is_stackexchange: Any? = null
		var js_callback_name: String? = null
		var live_date: Any? = null
		var maintainer: Maintainer? = null
		var name: String? = null
		var perl_module: String? = null
		var producer: Any? = null
		var production_state: String? = null
		var repo: String? = null
		var signal_from: String? = null
		var src_domain: String? = null
		var src_id: Int? = null
		var src_name: String? = null
		var src_options: SrcOptions? = null
		var src_url: Any? = null
		var status: String? = null
		var tab: String? = null
		var topic: List<String>? = null
		var unsafe: Int? = null
		// The next token must be an object start; an array or scalar at this position makes the
		// reader throw before any field is read.
		reader.beginObject()
		while (reader.hasNext()) {
			// selectName returns the key's index in options, or -1 if the key is not in the table.
			// For example, {"id":"x"} yields 9 and fills id.
			when (reader.selectName(options)) {
				0 -> {
					attribution = anyAdapter.fromJson(reader)
					// For example, "attribution": null decodes to null through the Any adapter and
					// throws here, naming the property.
					if (attribution == null) {
						throw Util.unexpectedNull("attribution", "attribution", reader)
					}
				}
				1 -> {
					blockgroup = anyAdapter.fromJson(reader)
					if (blockgroup == null) {
						throw Util.unexpectedNull("blockgroup", "blockgroup", reader)
					}
				}
				2 -> {
					created_date = anyAdapter.fromJson(reader)
					if (created_date == null) {
						throw Util.unexpectedNull("created_date", "created_date", reader)
					}
				}
				3 -> {
					description = stringAdapter.fromJson(reader)
					if (description == null) {
						throw Util.unexpectedNull("description", "description", reader)
					}
				}
				4 -> {
					designer = anyAdapter.fromJson(reader)
					if (designer == null) {
						throw Util.unexpectedNull("designer", "designer", reader)
					}
				}
				5 -> {
					dev_date = anyAdapter.fromJson(reader)
					if (dev_date == null) {
						throw Util.unexpectedNull("dev_date", "dev_date", reader)
					}
				}
				6 -> {
					dev_milestone = stringAdapter.fromJson(reader)
					if (dev_milestone == null) {
						throw Util.unexpectedNull("dev_milestone", "dev_milestone", reader)
					}
				}
				7 -> {
					// A non-null list passes this check even when it is empty, so "developer": []
					// is accepted.
					developer = listOfDeveloperAdapter.fromJson(reader)
					if (developer == null) {
						throw Util.unexpectedNull("developer", "developer", reader)
					}
				}
				8 -> {
					example_query = stringAdapter.fromJson(reader)
					if (example_query == null) {
						throw Util.unexpectedNull("example_query", "example_query", reader)
					}
				}
				9 -> {
					id = stringAdapter.fromJson(reader)
					if (id == null) {
						throw Util.unexpectedNull("id", "id", reader)
					}
				}
				10 -> {
					is_stackexchange = anyAdapter.fromJson(reader)
					if (is_stackexchange == null) {
						throw Util.unexpectedNull("is_stackexchange", "is_stackexchange", reader)
					}
				}
				11 -> {
					js_callback_name = stringAdapter.fromJson(reader)
					if (js_callback_name == null) {
						throw Util.unexpectedNull("js_callback_name", "js_callback_name", reader)
					}
				}
				12 -> {
					live_date = anyAdapter.fromJson(reader)
					if (live_date == null) {
						throw Util.unexpectedNull("live_date", "live_date", reader)
					}
				}
				13 -> {
					maintainer = maintainerAdapter.fromJson(reader)
					if (maintainer == null) {
						throw Util.unexpectedNull("maintainer", "maintainer", reader)
					}
				}
				14 -> {
					name = stringAdapter.fromJson(reader)
					if (name == null) {
						throw Util.unexpectedNull("name", "name", reader)
					}
				}
				15 -> {
					perl_module = stringAdapter.fromJson(reader)
					if (perl_module == null) {
						throw Util.unexpectedNull("perl_module", "perl_module", reader)
					}
				}
				16 -> {
					producer = anyAdapter.fromJson(reader)
					if (producer == null) {
						throw Util.unexpectedNull("producer", "producer", reader)
					}
				}
				17 -> {
					production_state = stringAdapter.fromJson(reader)
					if (production_state == null) {
						throw Util.unexpectedNull("production_state", "production_state", reader)
					}
				}
				18 -> {
					repo = stringAdapter.fromJson(reader)
					if (repo == null) {
						throw Util.unexpectedNull("repo", "repo", reader)
					}
				}
				19 -> {
					signal_from = stringAdapter.fromJson(reader)
					if (signal_from == null) {
						throw Util.unexpectedNull("signal_from", "signal_from", reader)
					}
				}
				20 -> {
					src_domain = stringAdapter.fromJson(reader)
					if (src_domain == null) {
						throw Util.unexpectedNull("src_domain", "src_domain", reader)
					}
				}
				21 -> {
					// A quoted number or a non-integral value is handled by the reader's integer
					// rules, not by this branch.
					src_id = intAdapter.fromJson(reader)
					if (src_id == null) {
						throw Util.unexpectedNull("src_id", "src_id", reader)
					}
				}
				22 -> {
					src_name = stringAdapter.fromJson(reader)
					if (src_name == null) {
						throw Util.unexpectedNull("src_name", "src_name", reader)
					}
				}
				23 -> {
					src_options = srcOptionsAdapter.fromJson(reader)
					if (src_options == null) {
						throw Util.unexpectedNull("src_options", "src_options", reader)
					}
				}
				24 -> {
					src_url = anyAdapter.fromJson(reader)
					if (src_url == null) {
						throw Util.unexpectedNull("src_url", "src_url", reader)
					}
				}
				25 -> {
					status = stringAdapter.fromJson(reader)
					if (status == null) {
						throw Util.unexpectedNull("status", "status", reader)
					}
				}
				26 -> {
					tab = stringAdapter.fromJson(reader)
					if (tab == null) {
						throw Util.unexpectedNull("tab", "tab", reader)
					}
				}
				27 -> {
					topic = listOfStringAdapter.fromJson(reader)
					if (topic == null) {
						throw Util.unexpectedNull("topic", "topic", reader)
					}
				}
				28 -> {
					unsafe = intAdapter.fromJson(reader)
					if (unsafe == null) {
						throw Util.unexpectedNull("unsafe", "unsafe", reader)
					}
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// After skipName drops the unknown key, skipValue discards its whole value,
					// including a nested object or array, so the loop resumes at the next name.
					reader.skipValue()
				}
			}
		}
		// The closing brace is consumed once hasNext reports that no names remain. Without it, the
		// reader would be left inside this object for the caller.
		reader.endObject()
		// The presence checks run in argument order. So for an object missing both "id" and "tab",
		// the error reports "id", because it comes first.
		return MetaX(
            attribution = attribution ?: throw Util.missingProperty("attribution", "attribution", reader),
            blockgroup = blockgroup ?: throw Util.missingProperty("blockgroup", "blockgroup", reader),
            created_date = created_date ?: throw Util.missingProperty("created_date", "created_date", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            designer = designer ?: throw Util.missingProperty("designer", "designer", reader),
            dev_date = dev_date ?: throw Util.missingProperty("dev_date", "dev_date", reader),
            dev_milestone = dev_milestone ?: throw Util.missingProperty("dev_milestone", "dev_milestone", reader),
            developer = developer ?: throw Util.missingProperty("developer", "developer", reader),
            example_query = example_query ?: throw Util.missingProperty("example_query", "example_query", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            is_stackexchange = is_stackexchange ?: throw Util.missingProperty("is_stackexchange", "is_stackexchange",
          reader),
            js_callback_name = js_callback_name ?: throw Util.missingProperty("js_callback_name", "js_callback_name",
          reader),
            live_date = live_date ?: throw Util.missingProperty("live_date", "live_date", reader),
            maintainer = maintainer ?: throw Util.missingProperty("maintainer", "maintainer", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            perl_module = perl_module ?: throw Util.missingProperty("perl_module", "perl_module", reader),
            producer = producer ?: throw Util.missingProperty("producer", "producer", reader),
            production_state = production_state ?: throw Util.missingProperty("production_state", "production_state",
          reader),
            repo = repo ?: throw Util.missingProperty("repo", "repo", reader),
            signal_from = signal_from ?: throw Util.missingProperty("signal_from", "signal_from", reader),
            src_domain = src_domain ?: throw Util.missingProperty("src_domain", "src_domain", reader),
            src_id = src_id ?: throw Util.missingProperty("src_id", "src_id", reader),
            src_name = src_name ?: throw Util.missingProperty("src_name", "src_name", reader),
            src_options = src_options ?: throw Util.missingProperty("src_options", "src_options", reader),
            src_url = src_url ?: throw Util.missingProperty("src_url", "src_url", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            tab = tab ?: throw Util.missingProperty("tab", "tab", reader),
            topic = topic ?: throw Util.missingProperty("topic", "topic", reader),
            unsafe = unsafe ?: throw Util.missingProperty("unsafe", "unsafe", reader)
        )
	}

	/**
	 * The capacity 27 is exactly the length of "GeneratedJsonAdapter(MetaX)": 21 characters for
	 * the prefix with its parenthesis, plus 5 for MetaX and 1 for the closing parenthesis.
	 */
	override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("MetaX").append(')')
  }
}
