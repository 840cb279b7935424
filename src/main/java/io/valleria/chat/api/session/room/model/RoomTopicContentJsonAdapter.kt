/*
 * Reads and writes RoomTopicContent as a JSON object with one "topic" key. fromJson records in a
 * bitmask whether "topic" appeared. If it did, the constructor is called directly. Otherwise the
 * Kotlin synthetic defaults constructor is called reflectively with the mask, so the declared
 * default applies. That constructor is looked up on first need and cached in constructorRef.
 */
package io.valleria.chat.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RoomTopicContentJsonAdapter(moshi: Moshi) : JsonAdapter<RoomTopicContent>() {

  private val options: JsonReader.Options = JsonReader.Options.of("topic")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "topic")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RoomTopicContent").append(')')
  }

  override fun fromJson(reader: JsonReader): RoomTopicContent {
    var topic: String? = null
    // Bit 0 stands for topic; a set bit means "use the default", and it is cleared once the key is
    // read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // topic
          topic = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with "topic" present, mask0 goes from -1 (0xffffffff) to 0xfffffffe and the direct
    // call runs; with it absent, mask0 stays -1.
    return if (mask0 == 0xfffffffe.toInt()) {
      // The parameter with a default is set, invoke constructor directly
      RoomTopicContent(topic)
    } else {
      // Racing threads may each look the constructor up, but they store an equivalent result;
      // @Volatile makes the cached reference visible across threads.
      val localConstructor: Constructor<RoomTopicContent> = this.constructorRef ?:
          RoomTopicContent::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter.
      localConstructor.newInstance(
          topic,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RoomTopicContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("topic")
    nullableStringAdapter.toJson(writer, value_.topic)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<RoomTopicContent>? = null
}
