/*
 * Reads and writes Signed as a JSON object whose three keys are all required. fromJson rejects an
 * explicit null for any key as soon as it is read. After the object closes it rejects any key that
 * never appeared, and unknown keys are skipped. signatures goes through Moshi's adapter for Any,
 * so its shape follows the JSON.
 */
package io.valleria.chat.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignedJsonAdapter(moshi: Moshi) : JsonAdapter<Signed>() {

  private val options: JsonReader.Options = JsonReader.Options.of("token", "signatures", "mxid")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "token")

  /**
   * Moshi's Any adapter yields maps for objects, lists for arrays, doubles for numbers, and
   * strings or booleans as found.
   */
  private val anyAdapter: JsonAdapter<Any> =
      moshi.adapter<Any>(Any::class.java, emptySet<Annotation>(), "signatures")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Signed").append(')')
  }

  override fun fromJson(reader: JsonReader): Signed {
    var token: String? = null
    var signatures: Any? = null
    var mxid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Util.unexpectedNull builds a JsonDataException naming the property, the JSON key and
          // the reader's path.
          token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
              reader)
        }

        1 -> {
          signatures = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signatures",
              "signatures", reader)
        }

        2 -> {
          mxid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mxid", "mxid",
              reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Null locals here mean the key never appeared, since present nulls were already rejected, so
    // missingProperty reports an absent key.
    return Signed(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        signatures = signatures ?: throw Util.missingProperty("signatures", "signatures", reader),
        mxid = mxid ?: throw Util.missingProperty("mxid", "mxid", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Signed?) {
    if (value_ == null) {
      // Nullable values must go through the nullSafe wrapper instead of reaching here.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("signatures")
    anyAdapter.toJson(writer, value_.signatures)
    writer.name("mxid")
    stringAdapter.toJson(writer, value_.mxid)
    writer.endObject()
  }
}
