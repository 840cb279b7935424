/*
 * Reads and writes an Invite as a JSON object, handing display_name to a String adapter and signed
 * to a Signed adapter, both taken from Moshi at construction. fromJson fills two locals in
 * whatever order the members arrive and skips unknown ones. Both members must be present and
 * non-null, and toJson writes both in a fixed order.
 */
package io.valleria.chat.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InviteJsonAdapter(moshi: Moshi) : JsonAdapter<Invite>() {
  private val options: JsonReader.Options = JsonReader.Options.of("display_name",
      "signed")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayName")

  private val signedAdapter: JsonAdapter<Signed> = moshi.adapter(Signed::class.java, emptySet(),
      "signed")

  override fun fromJson(reader: JsonReader): Invite {
    var displayName: String? = null
    var signed: Signed? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated name overwrites the earlier value, so the last one wins, and an explicit JSON
        // null is rejected here at once.
        0 -> displayName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("displayName", "display_name", reader)
        1 -> signed = signedAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("signed", "signed", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent member leaves its local null and fails here, with both the Kotlin and the JSON
    // name in the error.
    return Invite(
        displayName = displayName ?: throw Util.missingProperty("displayName", "display_name", reader),
        signed = signed ?: throw Util.missingProperty("signed", "signed", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Invite?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display_name")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("signed")
    signedAdapter.toJson(writer, value_.signed)
    writer.endObject()
  }

  /**
   * The capacity of 28 is the exact length: 21 prefix characters, 6 for Invite and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Invite").append(')')
      }
}
