/*
 * Converts AudioWaveformInfo to and from JSON under "duration" and "waveform". Reading tracks the
 * seen keys in a bit mask. A complete object goes through the primary constructor, and a partial
 * one goes through the cached synthetic defaults constructor so that missing properties get their
 * declared defaults. toJson writes both names every time.
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AudioWaveformInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AudioWaveformInfo>() {
  @Volatile
  private var constructorRef: Constructor<AudioWaveformInfo>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("duration", "waveform")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "duration")

  /**
   * Built for a List of boxed Int, so the waveform may hold null entries as well as be null
   * itself.
   */
  private val nullableListOfNullableIntAdapter: JsonAdapter<List<Int?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "waveform")

  override fun fromJson(reader: JsonReader): AudioWaveformInfo {
    var duration: Int? = null
    var waveform: List<Int?>? = null
    // Each cleared bit marks a property that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          duration = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          waveform = nullableListOfNullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 1 and 2 from -1 yields -4; any other value means at least one key was absent.
    if (mask0 == -4) {
      // All properties were present, so the primary constructor is enough.
      return AudioWaveformInfo(
          duration = duration,
          waveform = waveform
      )
    }
    // Otherwise let the defaults constructor fill in the missing properties.
    val localConstructor: Constructor<AudioWaveformInfo> = this.constructorRef
        ?: AudioWaveformInfo::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The parameter types in the lookup must match the constructor exactly: the two properties,
    // the Int mask and the marker. For example, JSON with only "waveform" leaves mask0 at -2, so
    // bit 1 is still set and duration falls back to null.
    return localConstructor.newInstance(duration, waveform, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: AudioWaveformInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value_.duration)
    writer.name("waveform")
    nullableListOfNullableIntAdapter.toJson(writer, value_.waveform)
    writer.endObject()
  }

  /**
   * 39 is the exact length of "GeneratedJsonAdapter(AudioWaveformInfo)".
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("AudioWaveformInfo").append(')')
  }
}
