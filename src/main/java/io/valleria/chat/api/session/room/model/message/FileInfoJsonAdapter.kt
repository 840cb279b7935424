/*
 * Converts FileInfo objects to and from JSON using the keys mimetype, size, thumbnail_info,
 * thumbnail_url and thumbnail_file. Reading hands the nested thumbnail objects to their own Moshi
 * adapters, skips unknown keys and keeps the last value of a repeated key. No key is required.
 * Only size rejects a JSON null, and a missing size falls back to the class default of 0. Writing
 * goes through all five keys in a fixed order.
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import io.valleria.chat.api.session.crypto.model.EncryptedFileInfo

class FileInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FileInfo>() {
  /**
   * Positions 0 to 4 must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mimetype", "size",
      "thumbnail_info", "thumbnail_url", "thumbnail_file")

  /**
   * Shared by mimetype and thumbnail_url.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "mimeType")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "size")

  private val nullableThumbnailInfoAdapter: JsonAdapter<ThumbnailInfo?> =
      moshi.adapter(ThumbnailInfo::class.java, emptySet(), "thumbnailInfo")

  private val nullableEncryptedFileInfoAdapter: JsonAdapter<EncryptedFileInfo?> =
      moshi.adapter(EncryptedFileInfo::class.java, emptySet(), "thumbnailFile")

  override fun fromJson(reader: JsonReader): FileInfo {
    var mimeType: String? = null
    // size is a primitive, so sizeSet records whether the key was seen. The value 0 alone cannot
    // tell a missing key from an explicit 0.
    var size: Long = 0L
    var sizeSet: Boolean = false
    var thumbnailInfo: ThumbnailInfo? = null
    var thumbnailUrl: String? = null
    var thumbnailFile: EncryptedFileInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> mimeType = nullableStringAdapter.fromJson(reader)
        1 -> {
          size = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
          sizeSet = true
        }
        2 -> thumbnailInfo = nullableThumbnailInfoAdapter.fromJson(reader)
        3 -> thumbnailUrl = nullableStringAdapter.fromJson(reader)
        4 -> thumbnailFile = nullableEncryptedFileInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // size is left out so that the constructor applies its default. The other fields are passed as
    // read, which for missing keys is null, the same as their defaults.
    return FileInfo(
        mimeType = mimeType,
        thumbnailInfo = thumbnailInfo,
        thumbnailUrl = thumbnailUrl,
        thumbnailFile = thumbnailFile
    ).let {
      // For example, {"size":1024} gets size 1024 through copy, while {"mimetype":"image/png"}
      // keeps the default 0. {"size":null} has already thrown inside the loop.
      if (sizeSet) it.copy(size = size) else it
    }
  }

  override fun toJson(writer: JsonWriter, value_: FileInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mimetype")
    nullableStringAdapter.toJson(writer, value_.mimeType)
    writer.name("size")
    // size is written even when it came from the default, so reading {} and writing it back
    // produces "size":0.
    longAdapter.toJson(writer, value_.size)
    writer.name("thumbnail_info")
    nullableThumbnailInfoAdapter.toJson(writer, value_.thumbnailInfo)
    writer.name("thumbnail_url")
    nullableStringAdapter.toJson(writer, value_.thumbnailUrl)
    writer.name("thumbnail_file")
    nullableEncryptedFileInfoAdapter.toJson(writer, value_.thumbnailFile)
    writer.endObject()
  }

  /**
   * 30 is the length of GeneratedJsonAdapter(FileInfo): 21 + 8 + 1.
   */
  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("FileInfo").append(')')
  }
}
