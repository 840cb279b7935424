/*
 * Converts a CreateRoomBody to and from a JSON object whose keys are snake_case, such as
 * "room_alias_name" and "is_direct". The constructor fetches one delegate adapter per field type
 * from the given Moshi instance, and both directions reuse these delegates. fromJson looks up each
 * incoming key by its index in a fixed options table, fills local variables and then builds the
 * body. toJson writes the twelve keys in one fixed order. The single String adapter serves four
 * fields: alias name, name, topic and room version.
 */
package org.gallarel.android.sdk.internal.session.room.create

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import io.valleria.chat.api.session.events.model.Event
import io.valleria.chat.api.session.room.model.PowerLevelsContent
import io.valleria.chat.api.session.room.model.RoomDirectoryVisibility
import io.valleria.chat.api.session.room.model.create.CreateRoomPreset

import org.gallarel.android.sdk.internal.session.room.membership.solsafen.SolsaFenInviteBody

internal class CreateRoomBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CreateRoomBody>() {
  /**
   * The order here is load-bearing, because selectName returns the matched key's position and
   * fromJson's branches use those positions, for example "preset" at 8 and "room_version" at 11; a
   * new key needs a branch with the same index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("visibility", "room_alias_name", "name",
      "topic", "invite", "invite_3pid", "creation_content", "initial_state",
      "preset", "is_direct", "power_level_content_override", "room_version"))

  private val nullableRoomDirectoryVisibilityAdapter: JsonAdapter<RoomDirectoryVisibility?> =
      moshi.adapter(RoomDirectoryVisibility::class.java, emptySet(), "visibility")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "roomAliasName")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(
      List::class.java, String::class.java), emptySet(), "invitedUserIds")

  private val nullableListOfSolsaFenInviteBodyAdapter: JsonAdapter<List<SolsaFenInviteBody>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SolsaFenInviteBody::class.java), emptySet(),
      "invite3pids")

  /**
   * Typed as Any so creation_content can hold any JSON shape, which Moshi's Object adapter reads
   * into maps, lists, strings, numbers or booleans.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "creationContent")

  private val nullableListOfEventAdapter: JsonAdapter<List<Event>?> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Event::class.java), emptySet(), "initialStates")

  private val nullableCreateRoomPresetAdapter: JsonAdapter<CreateRoomPreset?> =
      moshi.adapter(CreateRoomPreset::class.java, emptySet(), "preset")

  /**
   * javaObjectType selects the boxed Boolean, so a JSON null can come back as null instead of
   * failing as a primitive would.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "isDirect")

  private val nullablePowerLevelsContentAdapter: JsonAdapter<PowerLevelsContent?> =
      moshi.adapter(PowerLevelsContent::class.java, emptySet(), "powerLevelContentOverride")

  /**
   * Every field starts as null, so keys missing from the input stay null; if a key appears twice,
   * the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): CreateRoomBody {
    var visibility: RoomDirectoryVisibility? = null
    var roomAliasName: String? = null
    var name: String? = null
    var topic: String? = null
    var invitedUserIds: List<String>? = null
    var invite3pids: List<SolsaFenInviteBody>? = null
    var creationContent: Any? = null
    var initialStates: List<Event>? = null
    var preset: CreateRoomPreset? = null
    var isDirect: Boolean? = null
    var powerLevelContentOverride: PowerLevelsContent? = null
    var roomVersion: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> visibility = this.nullableRoomDirectoryVisibilityAdapter.fromJson(reader)
        1 -> roomAliasName = this.nullableStringAdapter.fromJson(reader)
        2 -> name = this.nullableStringAdapter.fromJson(reader)
        3 -> topic = this.nullableStringAdapter.fromJson(reader)
        4 -> invitedUserIds = this.nullableListOfStringAdapter.fromJson(reader)
        5 -> invite3pids = this.nullableListOfSolsaFenInviteBodyAdapter.fromJson(reader)
        6 -> creationContent = this.nullableAnyAdapter.fromJson(reader)
        7 -> initialStates = this.nullableListOfEventAdapter.fromJson(reader)
        8 -> preset = this.nullableCreateRoomPresetAdapter.fromJson(reader)
        9 -> isDirect = this.nullableBooleanAdapter.fromJson(reader)
        10 -> powerLevelContentOverride = this.nullablePowerLevelsContentAdapter.fromJson(reader)
        11 -> roomVersion = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // A result of -1 means the name matched no option and was not consumed, so both the name
          // and its value are skipped to keep the reader positioned at the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader is left just after this object for whatever
    // encloses it.
    reader.endObject()
    // The arguments are positional and must follow the constructor's parameter order; three
    // String? values in a row make a swap compile silently.
    return CreateRoomBody(visibility, roomAliasName, name, topic, invitedUserIds, invite3pids, creationContent,
        initialStates, preset, isDirect, powerLevelContentOverride, roomVersion)
  }

  /**
   * Every key is written in turn, but with Moshi's default serializeNulls off, a name followed by
   * a null value is dropped, so null fields are left out of the output.
   */
  override fun toJson(writer: JsonWriter, value_: CreateRoomBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("visibility")
    this.nullableRoomDirectoryVisibilityAdapter.toJson(writer, value_.visibility)
    writer.name("room_alias_name")
    this.nullableStringAdapter.toJson(writer, value_.roomAliasName)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("topic")
    this.nullableStringAdapter.toJson(writer, value_.topic)
    writer.name("invite")
    this.nullableListOfStringAdapter.toJson(writer, value_.invitedUserIds)
    writer.name("invite_3pid")
    this.nullableListOfSolsaFenInviteBodyAdapter.toJson(writer, value_.invite3pids)
    writer.name("creation_content")
    this.nullableAnyAdapter.toJson(writer, value_.creationContent)
    writer.name("initial_state")
    this.nullableListOfEventAdapter.toJson(writer, value_.initialStates)
    writer.name("preset")
    this.nullableCreateRoomPresetAdapter.toJson(writer, value_.preset)
    writer.name("is_direct")
    this.nullableBooleanAdapter.toJson(writer, value_.isDirect)
    writer.name("power_level_content_override")
    this.nullablePowerLevelsContentAdapter.toJson(writer, value_.powerLevelContentOverride)
    writer.name("room_version")
    this.nullableStringAdapter.toJson(writer, value_.roomVersion)
    writer.endObject()
  }

  override fun toString(): String {
    // The capacity of 36 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 14
    // for "CreateRoomBody" and 1 for the closing parenthesis.
    val sb = StringBuilder(36)
    sb.append("GeneratedJsonAdapter(").append("CreateRoomBody").append(')')
    return sb.toString()
  }
}
