/*
 * Converts RoomSyncSummary to and from JSON with the keys "m.heroes", "m.joined_member_count" and
 * "m.invited_member_count". The hero list goes through a non-null String-list adapter, while one
 * nullable Int adapter serves both counts. fromJson tracks the keys it has seen in three mask
 * bits. When any key is missing it falls back to the cached defaults constructor, so an absent
 * hero list becomes the declared default.
 */
package io.valleria.chat.api.session.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RoomSyncSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<RoomSyncSummary>() {
    private val options: JsonReader.Options = JsonReader.Options.of("m.heroes", "m.joined_member_count", "m.invited_member_count")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "heroes")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "joinedMembersCount")

    @Volatile
    private var constructorRef: Constructor<RoomSyncSummary>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RoomSyncSummary)"

    override fun fromJson(reader: JsonReader): RoomSyncSummary {
        var heroes: List<String>? = null
        var joinedMembersCount: Int? = null
        var invitedMembersCount: Int? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // "m.heroes" may be omitted but not set to null: an explicit null throws a
                    // JsonDataException from Util.unexpectedNull, naming both the property and the
                    // JSON key.
                    heroes = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heroes", "m.heroes", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    joinedMembersCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    invitedMembersCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0–2 are all cleared. The cast below holds because reaching this
        // point requires "m.heroes" to have been read, and a null there would already have thrown.
        if (mask0 == 0xfffffff8.toInt()) {
            return RoomSyncSummary(
                heroes = heroes as List<String>,
                joinedMembersCount = joinedMembersCount,
                invitedMembersCount = invitedMembersCount,
            )
        }
        val localConstructor = this.constructorRef ?: RoomSyncSummary::class.java.getDeclaredConstructor(
            List::class.java,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        // Example: {"m.joined_member_count": 3} gives mask0 = 0xfffffffd. heroes is passed as null
        // with bit 0 set, so the constructor substitutes its default list and keeps the count of
        // 3.
        return localConstructor.newInstance(
            heroes,
            joinedMembersCount,
            invitedMembersCount,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: RoomSyncSummary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("m.heroes")
        listOfStringAdapter.toJson(writer, value_.heroes)
        writer.name("m.joined_member_count")
        nullableIntAdapter.toJson(writer, value_.joinedMembersCount)
        writer.name("m.invited_member_count")
        nullableIntAdapter.toJson(writer, value_.invitedMembersCount)
        writer.endObject()
    }
}
