/*
 * Reads and writes a SpaceChildSummaryEvent as a JSON object with the keys type, state_key,
 * content, sender and origin_server_ts. fromJson walks the object once, keeping each known value
 * and clearing that key's bit in a mask. When all five keys were seen, it calls the constructor
 * directly. Otherwise it passes the mask to the Kotlin default-arguments constructor, which it
 * finds by reflection and keeps in constructorRef. toJson writes the five keys back in the same
 * order.
 */
package io.valleria.chat.api.session.space.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SpaceChildSummaryEventJsonAdapter(moshi: Moshi) : JsonAdapter<SpaceChildSummaryEvent>() {
    /**
     * The order of these names fixes the index selectName returns: 0 type, 1 state_key, 2 content,
     * 3 sender, 4 origin_server_ts.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "state_key", "content", "sender", "origin_server_ts")

    /**
     * One adapter serves type, state_key and sender; a JSON null gives null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * content is read as plain JSON values, so nested objects come back as maps and numbers as
     * Double.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "content")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "originServerTs")

    /**
     * Filled by the first object that lacks a key; if two threads race, both look up the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SpaceChildSummaryEvent>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SpaceChildSummaryEvent)"

    override fun fromJson(reader: JsonReader): SpaceChildSummaryEvent {
        var type: String? = null
        var stateKey: String? = null
        var content: Map<String, Any?>? = null
        var senderId: String? = null
        var originServerTs: Long? = null
        // Bit i stays set while key i is missing; reading only type and content leaves 0xfffffffa.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    stateKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    content = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    senderId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    originServerTs = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // An unknown key is skipped with its whole value, nested parts included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 has all five low bits cleared, so each key was present, even if its value was
        // null.
        if (mask0 == 0xffffffe0.toInt()) {
            return SpaceChildSummaryEvent(
                type = type,
                stateKey = stateKey,
                content = content,
                senderId = senderId,
                originServerTs = originServerTs,
            )
        }
        val localConstructor = this.constructorRef ?: SpaceChildSummaryEvent::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Map::class.java,
            String::class.java,
            Long::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        // The set bits tell the constructor which parameters take the class's own default; with no
        // origin_server_ts the mask is 0xffffffef. The trailing null fills the marker slot.
        return localConstructor.newInstance(
            type,
            stateKey,
            content,
            senderId,
            originServerTs,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SpaceChildSummaryEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null field is written as null, or dropped with its name when the writer does not
        // serialize nulls.
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("state_key")
        nullableStringAdapter.toJson(writer, value_.stateKey)
        writer.name("content")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.content)
        writer.name("sender")
        nullableStringAdapter.toJson(writer, value_.senderId)
        writer.name("origin_server_ts")
        nullableLongAdapter.toJson(writer, value_.originServerTs)
        writer.endObject()
    }
}
