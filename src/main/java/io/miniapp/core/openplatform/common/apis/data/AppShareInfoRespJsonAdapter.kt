/*
 * Reads and writes AppShareInfoResp as a JSON object with one share_info key that holds a string
 * map. fromJson walks the object's names and passes the share_info value to a map adapter taken
 * from the Moshi instance. It skips unknown keys and requires the map once the object ends. toJson
 * writes the map back under the same key.
 */
package io.miniapp.core.openplatform.common.apis.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class AppShareInfoRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppShareInfoResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("share_info")

  /**
   * The map adapter is built once for each adapter instance and reused for every read and write.
   */
  private val shareInfoAdapter =
      moshi.adapter<Map<String, String?>>(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "shareInfo")

  override fun fromJson(reader: JsonReader): AppShareInfoResp {
    var _shareInfo: Map<String, String?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If share_info appears twice, the later map replaces the earlier one.
        0 -> _shareInfo = shareInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareInfo",
            "share_info", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The key must be present: {} throws here even though a null-valued map entry would be
    // accepted.
    return AppShareInfoResp(
        shareInfo = _shareInfo ?: throw Util.missingProperty("shareInfo", "share_info", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AppShareInfoResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("share_info")
    shareInfoAdapter.toJson(writer, value_.shareInfo)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("AppShareInfoResp").append(')')
  }
}
