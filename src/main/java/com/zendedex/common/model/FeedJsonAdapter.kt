/*
 * Converts Feed objects to and from JSON with Moshi. fromJson matches each JSON name against a
 * fixed option list, reads the value with a per-type adapter and clears that field's bit in a
 * mask; it skips unknown names. If all nine fields were read, it calls the Feed constructor
 * directly. Otherwise it calls the synthetic defaults constructor, which it finds by reflection
 * and caches, so missing fields take Feed's default values. toJson writes all nine fields in one
 * fixed order.
 */
package com.zendedex.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import io.realm.kotlin.types.RealmList
import java.lang.reflect.Constructor

class FeedJsonAdapter(moshi: Moshi) : JsonAdapter<Feed>() {
  /**
   * The indexes that selectName returns follow this order and must match the branches in fromJson;
   * the JSON name user_agent maps to the userAgent property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "sourceId", "name",
      "categories", "recommended", "subscription", "isGoogleNews", "user_agent", "custom")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val realmListOfStringAdapter: JsonAdapter<RealmList<String>> =
      moshi.adapter(Types.newParameterizedType(RealmList::class.java, String::class.java),
      emptySet(), "categories")

  /**
   * One primitive boolean adapter serves all four boolean fields.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "recommended")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userAgent")

  /**
   * The constructor is cached once found; if two threads race, each stores an equivalent
   * constructor, so the volatile field only saves repeated reflection.
   */
  @Volatile
  private var constructorRef: Constructor<Feed>? = null

  override fun fromJson(reader: JsonReader): Feed {
    var url: String? = null
    var sourceId: String? = null
    var name: String? = null
    var categories: RealmList<String>? = null
    // The booleans start as false, not null, because they are passed to primitive constructor
    // parameters even when absent; the set bit then makes the constructor use its own default.
    var recommended: Boolean? = false
    var subscription: Boolean? = false
    var isGoogleNews: Boolean? = false
    var userAgent: String? = null
    var custom: Boolean? = false
    // Each field that is read clears its bit; the remaining set bits select constructor defaults
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a non-null field throws through Util.unexpectedNull and is never
          // stored.
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
              reader)
          // A repeated name clears the same bit again, and its later value wins.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          sourceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceId",
              "sourceId", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          categories = realmListOfStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("categories", "categories", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          recommended = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "recommended", "recommended", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          subscription = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "subscription", "subscription", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          isGoogleNews = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isGoogleNews", "isGoogleNews", reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          // Only userAgent accepts JSON null; a null still clears bit 7, so the field counts as
          // present and overrides any default.
          userAgent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          custom = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("custom",
              "custom", reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        else -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 8 from -1 leaves -512; if only name were missing, bit 2 would stay set
    // and the mask would be -508.
    if (mask0 == -512) {
      // Every field was present, so the primary constructor can be called directly
      return Feed(
          url = url!!,
          sourceId = sourceId!!,
          name = name!!,
          categories = categories!!,
          recommended = recommended!!,
          subscription = subscription!!,
          isGoogleNews = isGoogleNews!!,
          userAgent = userAgent,
          custom = custom!!
      )
    }
    // Missing fields fall back to their defaults through the synthetic defaults constructor
    val localConstructor: Constructor<Feed> = this.constructorRef
        ?: Feed::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, RealmList::class.java, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the constructor which arguments to replace with defaults, and the trailing
    // null fills the DefaultConstructorMarker parameter.
    return localConstructor.newInstance(
        url,
        sourceId,
        name,
        categories,
        recommended,
        subscription,
        isGoogleNews,
        userAgent,
        custom,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Feed?) {
      // Null input is refused; nullSafe() is the way to write a nullable Feed.
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("sourceId")
    stringAdapter.toJson(writer, value_.sourceId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("categories")
    realmListOfStringAdapter.toJson(writer, value_.categories)
    writer.name("recommended")
    booleanAdapter.toJson(writer, value_.recommended)
    writer.name("subscription")
    booleanAdapter.toJson(writer, value_.subscription)
    writer.name("isGoogleNews")
    booleanAdapter.toJson(writer, value_.isGoogleNews)
    writer.name("user_agent")
    nullableStringAdapter.toJson(writer, value_.userAgent)
    writer.name("custom")
    booleanAdapter.toJson(writer, value_.custom)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Feed)"
}
