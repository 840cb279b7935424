/*
 * Converts MessageCallQueryContent to and from a JSON object, using adapters fetched once from the
 * supplied Moshi. fromJson collects values by key and fails if msgtype, callback_data or event_id
 * is absent or null. A bitmask tracks which defaulted fields appeared: if all of them did, the
 * plain constructor is used, otherwise a cached defaults constructor found by reflection. toJson
 * writes all seven keys in a fixed order.
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import io.valleria.chat.api.session.room.model.relation.RelationDefaultContent

import java.lang.reflect.Constructor

class MessageCallQueryContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MessageCallQueryContent>() {
  /**
   * These indexes match the when branches below, and the key order equals the constructor
   * parameter order, which the mask bits rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "msgtype",
      "body",
      "callback_data",
      "event_id",
      "m.relates_to",
      "m.new_content",
      "components",
  )

  /**
   * Used for all four string keys; the name argument only labels errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "msgType")

  private val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> =
      moshi.adapter(RelationDefaultContent::class.java, emptySet(), "relatesTo")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(
      Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(),
      "newContent")

  private val nullableListOfListOfComponentAdapter: JsonAdapter<List<List<Component>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          Types.newParameterizedType(List::class.java, Component::class.java)), emptySet(),
          "components")

  @Volatile
  private var constructorRef: Constructor<MessageCallQueryContent>? = null

  /**
   * 45 is the exact length: the 21-character prefix, the 23-character class name and the
   * parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("MessageCallQueryContent").append(')') }

  override fun fromJson(reader: JsonReader): MessageCallQueryContent {
    var msgType: String? = null
    var body: String? = null
    var callbackData: String? = null
    var eventId: String? = null
    var relatesTo: RelationDefaultContent? = null
    var newContent: Map<String, Any>? = null
    var components: List<List<Component>>? = null
    // A set bit means the parameter at that index takes its default; required keys never clear
    // their bits because they have no default.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required value throws here on an explicit null, and after the loop if it is absent.
        0 -> msgType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msgType",
            "msgtype",
            reader)
        1 -> {
          body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
              "body",
              reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> callbackData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("callbackData", "callback_data", reader)
        3 -> eventId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId",
            "event_id",
            reader)
        4 -> {
          // The bit is cleared even when the value is JSON null, so an explicit null replaces the
          // default.
          relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          newContent = nullableMapOfStringAnyAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          components = nullableListOfListOfComponentAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff8d has bits 1, 4, 5 and 6 cleared, meaning body, m.relates_to, m.new_content and
    // components all appeared; omitting only body leaves 0xffffff8f, so the reflective branch
    // supplies the empty default body.
    return if (mask == 0xffffff8d.toInt()) {
      // Absence can only be known once the whole object has been read, so required fields are
      // checked here rather than inside the loop.
      val msgType_ = msgType ?: throw Util.missingProperty("msgType", "msgtype", reader)
      val callbackData_ = callbackData ?: throw Util.missingProperty("callbackData",
          "callback_data",
          reader)

      val eventId_ = eventId ?: throw Util.missingProperty("eventId", "event_id", reader)

      // body cannot be null here, because bit 1 is cleared only after a non-null read.
      MessageCallQueryContent(msgType_, body!!, callbackData_, eventId_, relatesTo, newContent =
          newContent, components = components)
    } else {
      // This constructor takes the seven parameters, followed by the mask and a marker that is
      // passed as null.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MessageCallQueryContent> =
          this.constructorRef ?: MessageCallQueryContent::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, RelationDefaultContent::class.java, Map::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required values are checked again on this path, so a missing one throws before the
      // defaults constructor runs.
      localConstructor.newInstance(
          msgType ?: throw Util.missingProperty("msgType", "msgtype", reader),
          body,
          callbackData ?: throw Util.missingProperty("callbackData", "callback_data", reader),
          eventId ?: throw Util.missingProperty("eventId", "event_id", reader),
          relatesTo,
          newContent,
          components,
          mask,
          null
      )
    }
  }

  /**
   * The required strings are always written; nullable ones reach the writer as null, and Moshi
   * drops those by default unless serializeNulls is set.
   */
  override fun toJson(writer: JsonWriter, value_: MessageCallQueryContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("msgtype")
    stringAdapter.toJson(writer, value_.msgType)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("callback_data")
    stringAdapter.toJson(writer, value_.callbackData)
    writer.name("event_id")
    stringAdapter.toJson(writer, value_.eventId)
    writer.name("m.relates_to")
    nullableRelationDefaultContentAdapter.toJson(writer, value_.relatesTo)
    writer.name("m.new_content")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.newContent)
    writer.name("components")
    nullableListOfListOfComponentAdapter.toJson(writer, value_.components)
    writer.endObject()
  }
}
