/*
 * Converts PollCreationInfo to and from a JSON object with the keys question, kind, max_selections
 * and answers, handing each value to a child adapter taken from the Moshi instance. Reading walks
 * the object once and records in a bit mask which keys appeared. If every key appeared it calls
 * the constructor directly; otherwise it calls a reflected constructor that takes the mask, so
 * declared defaults fill the gaps. Writing emits all four names in a fixed order.
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PollCreationInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PollCreationInfo>() {
  /**
   * The order here is the index selectName returns, and each index owns one mask bit below: 0
   * question, 1 kind, 2 max_selections, 3 answers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("question", "kind",
      "max_selections", "answers")

  private val nullablePollQuestionAdapter: JsonAdapter<PollQuestion?> =
      moshi.adapter(PollQuestion::class.java, emptySet(), "question")

  private val nullablePollTypeAdapter: JsonAdapter<PollType?> =
      moshi.adapter(PollType::class.java, emptySet(), "kind")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "maxSelections")

  private val nullableListOfPollAnswerAdapter: JsonAdapter<List<PollAnswer>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PollAnswer::class.java),
      emptySet(), "answers")

  /**
   * Holds the reflected constructor that takes a mask, looked up the first time a key is missing
   * and reused after that; volatile so a reference stored by one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<PollCreationInfo>? = null

  override fun fromJson(reader: JsonReader): PollCreationInfo {
    var question: PollQuestion? = null
    var kind: PollType? = null
    var maxSelections: Int = 0
    var answers: List<PollAnswer>? = null
    // All bits start set and each key read clears its own bit. For example, an object with only
    // question and answers ends with 0xfffffff6, which leaves the bits for kind and max_selections
    // set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options are dropped together with their values; a known key that repeats
          // overwrites the earlier value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          question = nullablePollQuestionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          kind = nullablePollTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A JSON null for max_selections is rejected because an Int cannot hold it; a missing
          // key instead leaves 0 here and keeps its mask bit set.
          maxSelections = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("maxSelections", "max_selections", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          answers = nullableListOfPollAnswerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four low bits were cleared, so every key was present.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PollCreationInfo(question, kind, maxSelections, answers)
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PollCreationInfo>? = constructorRef ?: PollCreationInfo::class.java.getDeclaredConstructor(PollQuestion::class.java, PollType::class.java, Int::class.java, List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor!!.newInstance(question, kind, maxSelections, answers, mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PollCreationInfo?) {
    // Null is refused here; callers that need to write null must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("question")
    nullablePollQuestionAdapter.toJson(writer, value_.question)
    writer.name("kind")
    nullablePollTypeAdapter.toJson(writer, value_.kind)
    writer.name("max_selections")
    intAdapter.toJson(writer, value_.maxSelections)
    writer.name("answers")
    nullableListOfPollAnswerAdapter.toJson(writer, value_.answers)
    writer.endObject()
  }

  /**
   * The capacity of 38 is 21 characters for the prefix, 16 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PollCreationInfo").append(')') }
}
