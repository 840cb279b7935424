/*
 * Reads and writes CommandDto as a JSON object. Keys are matched by position in a six-name table.
 * Values go to delegates taken from Moshi when the adapter is built: one for strings, one for the
 * OptionDto list and one for ScopeDto. Neither missing nor unknown keys cause an error here: an
 * absent key leaves its property null, and an unknown key is skipped along with its value.
 */
package io.miniapp.core.openplatform.common.apis.data

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CommandDtoJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<CommandDto>() {
  /**
   * The order of these names must match the numbered branches in fromJson.
   */
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of(
      "command", "type", "description", "options", "scope", "language_code")

  /**
   * Shared by command, type, description and language_code.
   */
  private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "command")

  private val optionsAdapter: com.squareup.moshi.JsonAdapter<List<OptionDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OptionDto::class.java), emptySet(),
      "options")

  private val scopeAdapter: com.squareup.moshi.JsonAdapter<ScopeDto> = moshi.adapter(ScopeDto::class.java,
      emptySet(), "scope")

  override fun fromJson(reader: com.squareup.moshi.JsonReader): CommandDto {
    var command: String? = null
    var type: String? = null
    var description: String? = null
    var options: List<OptionDto>? = null
    var scope: ScopeDto? = null
    var languageCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // this.options is needed because the plain name now refers to the local List<OptionDto>?
      // declared above, not to the key table.
      when (reader.selectName(this.options)) {
        0 -> command = stringAdapter.fromJson(reader)
        1 -> type = stringAdapter.fromJson(reader)
        2 -> description = stringAdapter.fromJson(reader)
        3 -> options = optionsAdapter.fromJson(reader)
        4 -> scope = scopeAdapter.fromJson(reader)
        5 -> languageCode = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Drops the unknown value whole, nested content included, so the next hasNext call sees
          // the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"command":"start"} yields a CommandDto whose other five properties are all
    // null.
    return CommandDto(
        command = command,
        type = type,
        description = description,
        options = options,
        scope = scope,
        languageCode = languageCode
    )
  }

  /**
   * A null CommandDto throws; null properties are passed to their delegates under their key names.
   */
  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: CommandDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("command")
    stringAdapter.toJson(writer, value_.command)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("options")
    optionsAdapter.toJson(writer, value_.options)
    writer.name("scope")
    scopeAdapter.toJson(writer, value_.scope)
    writer.name("language_code")
    stringAdapter.toJson(writer, value_.languageCode)
    writer.endObject()
  }

  /**
   * 32 is 21 for "GeneratedJsonAdapter(", 10 for "CommandDto" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("CommandDto").append(')')
  }
}
