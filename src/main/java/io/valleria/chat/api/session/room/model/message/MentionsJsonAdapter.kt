/*
 * Converts Mentions to and from a JSON object with "user_ids", a nullable list of strings, and
 * "room", a nullable Boolean, both optional. fromJson clears one bit of mask0 for each key it
 * reads. When both were read, it calls the plain constructor. Otherwise it calls Kotlin's defaults
 * constructor, found by reflection once and cached, so absent keys get their declared default
 * null. toJson passes both keys to the writer in a fixed order.
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MentionsJsonAdapter(moshi: Moshi) : JsonAdapter<Mentions>() {
    /**
     * The indexes 0 and 1 that fromJson branches on follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_ids", "room")

    /**
     * The adapter for List<String> is requested from Moshi with a parameterized type, so the
     * element type is known when reading the array.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "userIds")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "room")

    @Volatile
    private var constructorRef: Constructor<Mentions>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Mentions)"

    override fun fromJson(reader: JsonReader): Mentions {
        var userIds: List<String>? = null
        var room: Boolean? = null
        // Bit 0 stands for userIds and bit 1 for room. All bits start set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for "user_ids" gives a null list, not an empty one, and the bit
                    // is cleared anyway.
                    userIds = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // For example, {"room": true} alone leaves mask0 at 0xfffffffd, so the branch
                    // below builds the object with userIds from its default.
                    room = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    // An unknown name is still unread when selectName returns -1, so it is skipped
                    // before its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 are cleared, so both keys were present.
        if (mask0 == 0xfffffffc.toInt()) {
            return Mentions(
                userIds = userIds,
                room = room,
            )
        }
        // @Volatile lets one thread's cached constructor be seen by others. A race only repeats
        // the lookup.
        val localConstructor = this.constructorRef ?: Mentions::class.java.getDeclaredConstructor(
            List::class.java,
            Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        // The mask comes after the values, and null fills the marker parameter.
        return localConstructor.newInstance(
            userIds,
            room,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Mentions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_ids")
        // Whether null values and their names reach the output depends on the writer's
        // serializeNulls setting.
        nullableListOfStringAdapter.toJson(writer, value_.userIds)
        writer.name("room")
        nullableBooleanAdapter.toJson(writer, value_.room)
        writer.endObject()
    }
}
