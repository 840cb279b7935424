/*
 * Converts ScopeInfo to and from a JSON object, using one nullable String adapter for all three
 * keys. ScopeInfo's constructor declares no defaults, so fromJson needs no presence mask: a
 * missing key arrives as null. It then calls the constructor with named arguments.
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ScopeInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ScopeInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "chat_id", "user_id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  override fun fromJson(reader: JsonReader): ScopeInfo {
    var type: String? = null
    var chatId: String? = null
    var userId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A later duplicate key replaces the earlier value, and a JSON null is accepted for every
        // field.
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> chatId = nullableStringAdapter.fromJson(reader)
        2 -> userId = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ScopeInfo(
        type = type,
        chatId = chatId,
        userId = userId
    )
  }

  override fun toJson(writer: JsonWriter, value_: ScopeInfo?) {
    // Null values are refused; wrap the adapter with nullSafe() to serialize them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("chat_id")
    nullableStringAdapter.toJson(writer, value_.chatId)
    writer.name("user_id")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }

  /**
   * 31 is 21 for the prefix, 9 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ScopeInfo").append(')') }
}
