/*
 * Converts RoomsSyncResponse to and from a JSON object of three maps keyed by string. "join" and
 * "leave" hold RoomSync values, and "invite" holds InvitedRoomSync values. One map adapter serves
 * both join and leave, so nested room objects are decoded by whatever RoomSync adapter the Moshi
 * instance provides. fromJson notes each key it sees in mask0. Missing maps take their declared
 * empty defaults through the cached defaults constructor, while explicit nulls fail.
 */
package io.valleria.chat.api.session.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RoomsSyncResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RoomsSyncResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("join", "invite", "leave")

    /**
     * Shared by "join" and "leave", which have the same value type; only the property names passed
     * to unexpectedNull differ.
     */
    private val mapOfStringRoomSyncAdapter: JsonAdapter<Map<String, RoomSync>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, RoomSync::class.java), emptySet(), "join")

    private val mapOfStringInvitedRoomSyncAdapter: JsonAdapter<Map<String, InvitedRoomSync>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, InvitedRoomSync::class.java), emptySet(), "invite")

    @Volatile
    private var constructorRef: Constructor<RoomsSyncResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RoomsSyncResponse)"

    override fun fromJson(reader: JsonReader): RoomsSyncResponse {
        var join: Map<String, RoomSync>? = null
        var invite: Map<String, InvitedRoomSync>? = null
        var leave: Map<String, RoomSync>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Each map may be absent but not null: a null throws a JsonDataException
                    // naming the property and the key, which stops the whole decode.
                    join = mapOfStringRoomSyncAdapter.fromJson(reader) ?: throw Util.unexpectedNull("join", "join", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    invite = mapOfStringInvitedRoomSyncAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invite", "invite", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    leave = mapOfStringRoomSyncAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leave", "leave", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three keys seen means every local is non-null, which the casts rely on. A response
        // with only "join" leaves mask0 = 0xfffffff9, so invite and leave come from the defaults
        // constructor as empty maps.
        if (mask0 == 0xfffffff8.toInt()) {
            return RoomsSyncResponse(
                join = join as Map<String, RoomSync>,
                invite = invite as Map<String, InvitedRoomSync>,
                leave = leave as Map<String, RoomSync>,
            )
        }
        val localConstructor = this.constructorRef ?: RoomsSyncResponse::class.java.getDeclaredConstructor(
            Map::class.java,
            Map::class.java,
            Map::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            join,
            invite,
            leave,
            mask0,
            null,
        )
    }

    /**
     * Writes all three maps, empty ones included, in the order join, invite, leave.
     */
    override fun toJson(writer: JsonWriter, value_: RoomsSyncResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("join")
        mapOfStringRoomSyncAdapter.toJson(writer, value_.join)
        writer.name("invite")
        mapOfStringInvitedRoomSyncAdapter.toJson(writer, value_.invite)
        writer.name("leave")
        mapOfStringRoomSyncAdapter.toJson(writer, value_.leave)
        writer.endObject()
    }
}
