/*
 * Converts RoomCreateContent to and from the JSON object with "creator", "room_version" and
 * "type", all optional and nullable strings. fromJson clears one bit of mask0 for each key it
 * reads. When all three were read, it uses the plain constructor. Otherwise it uses Kotlin's
 * defaults constructor, found by reflection once and kept in constructorRef, so absent keys take
 * their declared default null. toJson writes the three keys in the same order.
 */
package io.valleria.chat.api.session.room.model.create

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RoomCreateContentJsonAdapter(moshi: Moshi) : JsonAdapter<RoomCreateContent>() {
    /**
     * The order of names fixes the indexes 0, 1 and 2 that fromJson branches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("creator", "room_version", "type")

    /**
     * One nullable string adapter serves all three fields, both when reading and when writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "creator")

    @Volatile
    private var constructorRef: Constructor<RoomCreateContent>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RoomCreateContent)"

    override fun fromJson(reader: JsonReader): RoomCreateContent {
        var creator: String? = null
        var roomVersion: String? = null
        var type: String? = null
        // Bit 0 stands for creator, bit 1 for roomVersion and bit 2 for type. All bits start set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    creator = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    roomVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    // For example, an object with only "creator" and "type" gives -1 and
                    // 0xfffffffe and 0xfffffffb, that is 0xfffffffa, so roomVersion's bit stays
                    // set and it gets its default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    // The name of an unknown key is still unread after selectName returns -1, so
                    // it is skipped before its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is the mask with bits 0 to 2 cleared, which means every key was present,
        // possibly with a JSON null.
        if (mask0 == 0xfffffff8.toInt()) {
            return RoomCreateContent(
                creator = creator,
                roomVersion = roomVersion,
                type = type,
            )
        }
        // The first reflective call stores the constructor. A race between threads can only look
        // it up twice, since the field is @Volatile.
        val localConstructor = this.constructorRef ?: RoomCreateContent::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        // The mask goes in after the three values, and the marker goes in as null.
        return localConstructor.newInstance(
            creator,
            roomVersion,
            type,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: RoomCreateContent?) {
        if (value_ == null) {
            // Writing a null RoomCreateContent is refused. Callers wrap the adapter in nullSafe()
            // for that.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("creator")
        nullableStringAdapter.toJson(writer, value_.creator)
        writer.name("room_version")
        nullableStringAdapter.toJson(writer, value_.roomVersion)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
