/*
 * Maps BreadcrumbsContent to and from a JSON object that holds one array of strings under
 * "recent_rooms". It uses a list adapter built once from the given Moshi. fromJson walks the
 * object's keys and discards every other key together with its value. After the closing brace it
 * returns either the parsed list or the class default.
 */
package io.valleria.auth.api.session.accountdata.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BreadcrumbsContentJsonAdapter(moshi: Moshi) : JsonAdapter<BreadcrumbsContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("recent_rooms")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "recentRoomIds")

  override fun fromJson(reader: JsonReader): BreadcrumbsContent {
    reader.beginObject()
    var recentRoomIds: List<String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for "recent_rooms" fails with an error naming both the property and the
        // JSON key.
        0 ->
            recentRoomIds =
                listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recentRoomIds",
                    "recent_rooms", reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return recentRoomIds?.let {
      BreadcrumbsContent(
          recentRoomIds = it
      )
    } ?: BreadcrumbsContent()
  }

  override fun toJson(writer: JsonWriter, value_: BreadcrumbsContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output always contains the key, even for an empty list, for example {"recent_rooms":[]}.
    writer.beginObject()
    writer.name("recent_rooms")
    listOfStringAdapter.toJson(writer, value_.recentRoomIds)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("BreadcrumbsContent").append(')')
  }
}
