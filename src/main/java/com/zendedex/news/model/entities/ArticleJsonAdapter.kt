/*
 * Converts Article objects to and from JSON with Moshi, covering twelve scalar fields. Reading
 * matches each key against a fixed name table and decodes it with a shared String, Long or Boolean
 * adapter. It also records in a bit mask which fields were present, and that mask picks between
 * the plain constructor and Kotlin's synthetic defaults constructor, which is looked up once by
 * reflection and cached. Writing emits the same twelve fields in table order.
 */
package com.zendedex.news.model.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zendedex.common.model.entities.ScrapedContent
import io.realm.kotlin.types.RealmList
import java.lang.reflect.Constructor

public class ArticleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Article>() {
  @Volatile
  private var constructorRef: Constructor<Article>? = null

  /**
   * Positions in this table are the indexes selectName returns, so they must stay aligned with the
   * when branches in fromJson: index 0 is link and 11 is subscriptionRequired.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("link",
      "title",
      "pubDate",
      "description",
      "creator",
      "feedName",
      "feedId",
      "sourceId",
      "userAgent",
      "isGoogleNews", "isYouTube", "subscriptionRequired")

  /**
   * The third argument is the field name Moshi reports in errors. This one String adapter serves
   * all seven text fields, as longAdapter serves pubDate and booleanAdapter the three flags.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "link")
  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "pubDate")
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isGoogleNews")

  override fun fromJson(reader: JsonReader): Article {
    // Bit i stays set until field i of the options table is read. Starting from -1 sets every bit,
    // including bits 12 and 13 for the list and ScrapedContent constructor parameters that JSON
    // never fills.
    var mask0 = -1
    var link: String? = null
    var title: String? = null
    // These starting values reach only the defaults constructor, where their bits are still set,
    // so Article's own defaults replace them.
    var pubDate: Long? = 0L
    var description: String? = null
    var creator: String? = null
    var feedName: String? = null
    var feedId: String? = null
    var sourceId: String? = null
    var userAgent: String? = null
    var isGoogleNews: Boolean? = false
    var isYouTube: Boolean? = false
    var subscriptionRequired: Boolean? = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any field throws a JsonDataException naming that field; a repeated key
          // simply overwrites the earlier value.
          link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link",
              reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          pubDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pubDate", "pubDate",
              reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          description = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("description", "description", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          creator = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creator", "creator",
              reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          feedName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedName",
              "feedName", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          feedId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedId", "feedId",
              reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          sourceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceId",
              "sourceId", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          userAgent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userAgent",
              "userAgent", reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          isGoogleNews = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isGoogleNews", "isGoogleNews", reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          isYouTube = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isYouTube",
              "isYouTube", reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          subscriptionRequired = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("subscriptionRequired", "subscriptionRequired", reader)
          mask0 = mask0 and 0x800.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffff000 only when all twelve low bits were cleared, meaning every field
    // appeared. If only creator is missing, bit 0x10 survives, mask0 is 0xfffff010 and the
    // reflective path runs.
    if (mask0 == 0xfffff000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return Article(link as String, title as String, pubDate!!, description as String,
          creator as String, feedName as String, feedId as String,
          sourceId as String, userAgent as String, isGoogleNews!!, isYouTube!!,
          subscriptionRequired!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef
          ?: Article::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Long::class.javaPrimitiveType, String::class.java, String::class.java,
              String::class.java,
              String::class.java, String::class.java, String::class.java,
              Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, RealmList::class.java,
              ScrapedContent::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order. The list and ScrapedContent slots get null
      // because their mask bits are set, then comes the mask, then null for the
      // DefaultConstructorMarker.
      return localConstructorRef.newInstance(link, title, pubDate, description, creator, feedName,
          feedId,
          sourceId, userAgent, isGoogleNews, isYouTube, subscriptionRequired, null, null,
          mask0, null)
    }
  }

  /**
   * Null input throws rather than writing JSON null; callers who need that wrap the adapter with
   * nullSafe(). Only the twelve table fields are written, so Article's list and ScrapedContent
   * parameters never appear in the output.
   */
  override fun toJson(writer: JsonWriter, value_: Article?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("pubDate")
    longAdapter.toJson(writer, value_.pubDate)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("creator")
    stringAdapter.toJson(writer, value_.creator)
    writer.name("feedName")
    stringAdapter.toJson(writer, value_.feedName)
    writer.name("feedId")
    stringAdapter.toJson(writer, value_.feedId)
    writer.name("sourceId")
    stringAdapter.toJson(writer, value_.sourceId)
    writer.name("userAgent")
    stringAdapter.toJson(writer, value_.userAgent)
    writer.name("isGoogleNews")
    booleanAdapter.toJson(writer, value_.isGoogleNews)
    writer.name("isYouTube")
    booleanAdapter.toJson(writer, value_.isYouTube)
    writer.name("subscriptionRequired")
    booleanAdapter.toJson(writer, value_.subscriptionRequired)
    writer.endObject()
  }

  /**
   * Capacity 29 is exactly the length of GeneratedJsonAdapter(Article): 20 + 1 + 7 + 1 characters.
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter").append('(').append("Article").append(')') }
}
