/*
 * Converts AudioInfo to and from JSON under the keys "mimetype", "size" and "duration". fromJson
 * records which keys were seen in a bit mask. When some keys are missing, it hands that mask to
 * AudioInfo's synthetic defaults constructor, which it finds by reflection and caches in
 * constructorRef. toJson always writes all three names.
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AudioInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AudioInfo>() {
  /**
   * Stays null until the first partial object is read; later reads reuse the constructor found
   * then instead of reflecting again.
   */
  @Volatile
  private var constructorRef: Constructor<AudioInfo>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("mimetype", "size", "duration")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "mimeType")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "size")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "duration")

  override fun fromJson(reader: JsonReader): AudioInfo {
    var mimeType: String? = null
    var size: Long? = null
    var duration: Int? = null
    // Each cleared bit marks a property that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          mimeType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          size = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          duration = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starting from -1 and clearing bits 1, 2 and 4 leaves -8 (binary ...11111000), a value
    // reached only when every key was read.
    if (mask0 == -8) {
      // All properties were present, so the primary constructor is enough.
      return AudioInfo(
          mimeType = mimeType,
          size = size,
          duration = duration
      )
    }
    // Otherwise let the defaults constructor fill in the missing properties.
    val localConstructor: Constructor<AudioInfo> = this.constructorRef
        ?: AudioInfo::class.java.getDeclaredConstructor(String::class.java,
            Long::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // A bit that is still set tells the constructor to use that parameter's default. With only
    // mimetype and size read, mask0 is -4, so bit 4 stays set and duration takes its default,
    // null. The trailing null fills the marker parameter.
    return localConstructor.newInstance(mimeType, size, duration, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: AudioInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mimetype")
    nullableStringAdapter.toJson(writer, value_.mimeType)
    writer.name("size")
    nullableLongAdapter.toJson(writer, value_.size)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value_.duration)
    writer.endObject()
  }

  /**
   * 31 is the exact length of "GeneratedJsonAdapter(AudioInfo)".
   */
  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("AudioInfo").append(')')
  }
}
