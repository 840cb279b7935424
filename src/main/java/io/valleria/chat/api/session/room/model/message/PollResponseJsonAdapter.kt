/*
 * Reads and writes PollResponse as a JSON object with a single answers array of strings. Reading
 * records in a one-bit mask whether the key appeared. It then uses the direct constructor when the
 * key was present, or else the reflected default-arguments constructor with that mask.
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PollResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PollResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("answers")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "answers")

  @Volatile
  private var constructorRef: Constructor<PollResponse>? = null

  override fun fromJson(reader: JsonReader): PollResponse {
    var answers: List<String>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          answers = nullableListOfStringAdapter.fromJson(reader)
          // Assigning the value rather than masking gives the same result here, because answers
          // owns the only bit in use.
          mask0 = 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // An object without answers, such as {}, leaves mask0 at -1 and takes the reflected path,
    // where the declared default null applies.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PollResponse(answers)
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PollResponse>? = constructorRef ?:
          PollResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it }
      // The mask argument is -1 on this path, which sets the only relevant bit and so selects the
      // default for answers.
      return localConstructor!!.newInstance(answers, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PollResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("answers")
    nullableListOfStringAdapter.toJson(writer, value_.answers)
    writer.endObject()
  }

  /**
   * 34 is 21 for the prefix, 12 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PollResponse").append(')') }
}
