/*
 * Reads and writes a PollAnswer, whose three string properties all default to null. fromJson
 * records in a bit mask which of "id", "org.gallarel.msc1767.text" and "m.text" it met. With all
 * three present it calls the primary constructor; otherwise it uses Kotlin's defaults constructor,
 * found by reflection and kept in constructorRef. toJson writes the three keys in that same order.
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PollAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<PollAnswer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "org.gallarel.msc1767.text", "m.text")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Looked up at most once per adapter in the usual case; being volatile, a constructor stored
     * by one thread is seen by the others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PollAnswer>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PollAnswer)"

    override fun fromJson(reader: JsonReader): PollAnswer {
        var id: String? = null
        var unstableAnswer: String? = null
        var answer: String? = null
        // Starts with every bit set; reading key i clears bit i, even when the value is an
        // explicit null, so a bit still set marks a property to fill from its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    unstableAnswer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    answer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with bits 0 to 2 cleared, so this holds only when all three keys were
        // read.
        if (mask0 == 0xfffffff8.toInt()) {
            return PollAnswer(
                id = id,
                unstableAnswer = unstableAnswer,
                answer = answer,
            )
        }
        // For {"m.text":"Yes"} the mask ends as 0xfffffffb; the defaults constructor takes it with
        // a null marker argument and gives id and unstableAnswer their null defaults.
        val localConstructor = this.constructorRef ?: PollAnswer::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            id,
            unstableAnswer,
            answer,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PollAnswer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("org.gallarel.msc1767.text")
        nullableStringAdapter.toJson(writer, value_.unstableAnswer)
        writer.name("m.text")
        nullableStringAdapter.toJson(writer, value_.answer)
        writer.endObject()
    }
}
