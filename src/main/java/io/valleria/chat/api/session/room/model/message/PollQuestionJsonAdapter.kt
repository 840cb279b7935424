/*
 * Maps PollQuestion to and from a JSON object with its two text keys, reusing one nullable String
 * adapter for both. fromJson collects the values and a presence mask, then chooses between the
 * plain constructor and the reflected default-arguments constructor. toJson writes both keys every
 * time, so the two forms travel together.
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PollQuestionJsonAdapter(moshi: Moshi) : JsonAdapter<PollQuestion>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("org.gallarel.msc1767.text", "m.text")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "unstableQuestion")

  /**
   * Caches the reflected constructor with trailing mask and marker arguments, found the first time
   * an object lacks a key.
   */
  @Volatile
  private var constructorRef: Constructor<PollQuestion>? = null

  /**
   * Bit 0 tracks "org.gallarel.msc1767.text" and bit 1 tracks "m.text". A bit is cleared once its
   * key is read, even when the value is null.
   */
  override fun fromJson(reader: JsonReader): PollQuestion {
    var unstableQuestion: String? = null
    var question: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unrecognized keys are skipped along with their values, so extra fields never fail the
          // parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          unstableQuestion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          question = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits were cleared. With only m.text present, mask0 ends as 0xfffffffe,
    // so bit 0 stays set and unstableQuestion takes its declared default, null.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PollQuestion(unstableQuestion, question)
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PollQuestion>? = constructorRef ?:
          PollQuestion::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it }
      // The marker argument is passed as null; its type only serves to select the synthetic
      // constructor's signature.
      return localConstructor!!.newInstance(unstableQuestion, question, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PollQuestion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("org.gallarel.msc1767.text")
    nullableStringAdapter.toJson(writer, value_.unstableQuestion)
    writer.name("m.text")
    nullableStringAdapter.toJson(writer, value_.question)
    writer.endObject()
  }

  /**
   * 34 is 21 for the prefix, 12 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PollQuestion").append(')') }
}
