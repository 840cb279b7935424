/*
 * Reads and writes a ReplyToContent, the object holding only "event_id". When that key was read,
 * fromJson calls the primary constructor. When it was absent, bit 0 of the mask stays set and the
 * cached defaults constructor supplies the null default.
 */
package io.valleria.chat.api.session.room.model.relation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ReplyToContentJsonAdapter(moshi: Moshi) : JsonAdapter<ReplyToContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("event_id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "eventId")

    @Volatile
    private var constructorRef: Constructor<ReplyToContent>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ReplyToContent)"

    override fun fromJson(reader: JsonReader): ReplyToContent {
        var eventId: String? = null
        // -1 means no key was read yet; reading "event_id" clears bit 0 and gives 0xfffffffe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    eventId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} leaves the mask at -1 and goes to the reflective path below.
        if (mask0 == 0xfffffffe.toInt()) {
            return ReplyToContent(
                eventId = eventId,
            )
        }
        // The defaults constructor takes the value, the mask and a null marker; it is found once
        // and then reused through constructorRef.
        val localConstructor = this.constructorRef ?: ReplyToContent::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            eventId,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReplyToContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event_id")
        // Whether a null eventId still shows up as a key depends on the writer's serializeNulls
        // setting.
        nullableStringAdapter.toJson(writer, value_.eventId)
        writer.endObject()
    }
}
