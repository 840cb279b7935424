/*
 * Reads and writes the unsigned part of an event: age, redacted_because, transaction_id and
 * prev_content. fromJson stores each known key and clears its bit in mask0, then builds with the
 * plain constructor or the default-filling one. redacted_because holds a whole event, so reading
 * it calls back into the Event adapter, which can in turn read that event's own unsigned data.
 */
package io.valleria.chat.api.session.events.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UnsignedDataJsonAdapter(moshi: Moshi) : JsonAdapter<UnsignedData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("age", "redacted_because", "transaction_id", "prev_content")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "age")

    /**
     * Resolved through Moshi, so the redacting event gets the same parsing as any other event,
     * prev_content fallback included.
     */
    private val nullableEventAdapter: JsonAdapter<Event?> =
        moshi.adapter(Event::class.java, emptySet(), "redactedEvent")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "transactionId")

    /**
     * Kept as a free-form map; the Event adapter copies it into the event's prev_content when the
     * event has none of its own.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "prevContent")

    @Volatile
    private var constructorRef: Constructor<UnsignedData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UnsignedData)"

    override fun fromJson(reader: JsonReader): UnsignedData {
        var age: Long? = null
        var redactedEvent: Event? = null
        var transactionId: String? = null
        var prevContent: Map<String, Any>? = null
        // Four fields use bits 0 to 3; transaction_id, at index 2, clears bit 2 with 0xfffffffb.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    age = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    redactedEvent = nullableEventAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    transactionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    prevContent = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Any other key in the unsigned object is dropped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading all four keys leaves 0xfffffff0. An object that only reports age clears bit 0,
        // giving 0xfffffffe, and takes the constructor below.
        if (mask0 == 0xfffffff0.toInt()) {
            return UnsignedData(
                age = age,
                redactedEvent = redactedEvent,
                transactionId = transactionId,
                prevContent = prevContent,
            )
        }
        // That constructor fills in the default for each parameter whose bit is still set; it is
        // found once and kept in constructorRef.
        val localConstructor = this.constructorRef ?: UnsignedData::class.java.getDeclaredConstructor(
            Long::class.javaObjectType,
            Event::class.java,
            String::class.java,
            Map::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            age,
            redactedEvent,
            transactionId,
            prevContent,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: UnsignedData?) {
        // Only a non-null value can be written; the nullSafe wrapper handles null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("age")
        nullableLongAdapter.toJson(writer, value_.age)
        writer.name("redacted_because")
        nullableEventAdapter.toJson(writer, value_.redactedEvent)
        writer.name("transaction_id")
        nullableStringAdapter.toJson(writer, value_.transactionId)
        writer.name("prev_content")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.prevContent)
        writer.endObject()
    }
}
