/*
 * Converts BotDto to and from a JSON object with snake_case keys such as user_id and avatar_url.
 * fromJson matches each key against a fixed name table and passes the value to one of three
 * delegate adapters. These delegates are taken from the Moshi instance when the adapter is built.
 * The DTO is built once the object closes. toJson writes all twelve keys in a fixed order through
 * the same delegates. Every property is treated as nullable, so an absent key leaves that property
 * null and nothing is rejected.
 */
package io.miniapp.core.openplatform.common.apis.data

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BotDtoJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<BotDto>() {
  /**
   * The position of each name in this table is the case label for it in fromJson, so adding,
   * removing or reordering a name shifts every branch after it.
   */
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("id",
      "name", "token", "user_id", "provider", "identifier", "bio", "avatar_url", "metadata", "commands",
      "created_at", "updated_at")

  /**
   * One String adapter serves all ten string fields; the trailing "id" argument does not limit it
   * to the id field.
   */
  private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val metadataAdapter: com.squareup.moshi.JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "metadata")

  private val commandsAdapter: com.squareup.moshi.JsonAdapter<List<CommandDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CommandDto::class.java), emptySet(),
      "commands")

  /**
   * Each local starts as null, so a key missing from the JSON leaves that property null; if a key
   * appears twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: com.squareup.moshi.JsonReader): BotDto {
    var id: String? = null
    var name: String? = null
    var token: String? = null
    var userId: String? = null
    var provider: String? = null
    var identifier: String? = null
    var bio: String? = null
    var avatarUrl: String? = null
    var metadata: Map<String, String>? = null
    var commands: List<CommandDto>? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matching entry in options, or -1 for a key not in the
      // table.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> name = stringAdapter.fromJson(reader)
        2 -> token = stringAdapter.fromJson(reader)
        3 -> userId = stringAdapter.fromJson(reader)
        4 -> provider = stringAdapter.fromJson(reader)
        5 -> identifier = stringAdapter.fromJson(reader)
        6 -> bio = stringAdapter.fromJson(reader)
        7 -> avatarUrl = stringAdapter.fromJson(reader)
        8 -> metadata = metadataAdapter.fromJson(reader)
        9 -> commands = commandsAdapter.fromJson(reader)
        10 -> createdAt = stringAdapter.fromJson(reader)
        11 -> updatedAt = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so the reader is left just past this object for the caller.
    reader.endObject()
    return BotDto(
        id = id,
        name = name,
        token = token,
        userId = userId,
        provider = provider,
        identifier = identifier,
        bio = bio,
        avatarUrl = avatarUrl,
        metadata = metadata,
        commands = commands,
        createdAt = createdAt,
        updatedAt = updatedAt
    )
  }

  /**
   * Only a null DTO is refused; a null property is still handed to its delegate, so each key name
   * is written every time, in this order.
   */
  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: BotDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("provider")
    stringAdapter.toJson(writer, value_.provider)
    writer.name("identifier")
    stringAdapter.toJson(writer, value_.identifier)
    writer.name("bio")
    stringAdapter.toJson(writer, value_.bio)
    writer.name("avatar_url")
    stringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("metadata")
    metadataAdapter.toJson(writer, value_.metadata)
    writer.name("commands")
    commandsAdapter.toJson(writer, value_.commands)
    writer.name("created_at")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("updated_at")
    stringAdapter.toJson(writer, value_.updatedAt)
    writer.endObject()
  }

  /**
   * Capacity 28 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 6
   * for "BotDto" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(28) {
    append("GeneratedJsonAdapter(").append("BotDto").append(')')
  }
}
