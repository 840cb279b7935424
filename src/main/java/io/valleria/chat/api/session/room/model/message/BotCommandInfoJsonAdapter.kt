/*
 * Converts BotCommandInfo to and from a JSON object keyed by snake_case names. fromJson walks the
 * object's entries and matches each name to an index in the options table. It hands each value to
 * a nested adapter for strings, the option list or the scope. toJson writes all seven keys in a
 * fixed order. Since every property is nullable, no key is required and a missing one simply stays
 * null.
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BotCommandInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BotCommandInfo>() {
  /**
   * The position of each name here is the index selectName returns, so this order must match the
   * branches in fromJson; for example "scope" is at index 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bot_id", "command", "description",
      "type", "options", "scope", "language_code")

  /**
   * One string adapter is shared by all five string properties, even though the last argument
   * names only botId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "botId")

  private val nullableListOfOptionInfoAdapter: JsonAdapter<List<OptionInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OptionInfo::class.java),
      emptySet(), "options")

  private val nullableScopeInfoAdapter: JsonAdapter<ScopeInfo?> = moshi.adapter(ScopeInfo::class.java,
      emptySet(), "scope")

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("BotCommandInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): BotCommandInfo {
    var botId: String? = null
    var command: String? = null
    var description: String? = null
    var type: String? = null
    var options: List<OptionInfo>? = null
    var scope: ScopeInfo? = null
    var languageCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options. A repeated key is read again and the
      // later value wins.
      when (reader.selectName(this.options)) {
        0 -> botId = this.nullableStringAdapter.fromJson(reader)
        1 -> command = this.nullableStringAdapter.fromJson(reader)
        2 -> description = this.nullableStringAdapter.fromJson(reader)
        3 -> type = this.nullableStringAdapter.fromJson(reader)
        4 -> options = this.nullableListOfOptionInfoAdapter.fromJson(reader)
        5 -> scope = this.nullableScopeInfoAdapter.fromJson(reader)
        6 -> languageCode = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName so the reader moves past the whole entry, including a
          // nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that never appeared are passed on as null, so an empty object {} yields a
    // BotCommandInfo with all fields null.
    return BotCommandInfo(
        botId = botId,
        command = command,
        description = description,
        type = type,
        options = options,
        scope = scope,
        languageCode = languageCode
    )
  }

  override fun toJson(writer: JsonWriter, value_: BotCommandInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // A name is written for every property, but whether a null value shows up as JSON null or is
    // dropped depends on the writer's serializeNulls setting.
    writer.name("bot_id")
    this.nullableStringAdapter.toJson(writer, value_.botId)
    writer.name("command")
    this.nullableStringAdapter.toJson(writer, value_.command)
    writer.name("description")
    this.nullableStringAdapter.toJson(writer, value_.description)
    writer.name("type")
    this.nullableStringAdapter.toJson(writer, value_.type)
    writer.name("options")
    this.nullableListOfOptionInfoAdapter.toJson(writer, value_.options)
    writer.name("scope")
    this.nullableScopeInfoAdapter.toJson(writer, value_.scope)
    writer.name("language_code")
    this.nullableStringAdapter.toJson(writer, value_.languageCode)
    writer.endObject()
  }
}
