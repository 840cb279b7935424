/*
 * Reads and writes an InvitedRoomSync, whose only key is invite_state, handing the nested object
 * to the RoomInviteState adapter that the Moshi instance supplies. The mask starts at -1 and loses
 * bit 0 when invite_state is read. With the key seen, the constructor is called directly;
 * otherwise the default-arguments constructor kept in constructorRef fills in the default null.
 */
package io.valleria.chat.api.session.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class InvitedRoomSyncJsonAdapter(moshi: Moshi) : JsonAdapter<InvitedRoomSync>() {
    private val options: JsonReader.Options = JsonReader.Options.of("invite_state")

    /**
     * A JSON null for invite_state gives null without calling the nested adapter's reading of an
     * object.
     */
    private val nullableRoomInviteStateAdapter: JsonAdapter<RoomInviteState?> =
        moshi.adapter(RoomInviteState::class.java, emptySet(), "inviteState")

    @Volatile
    private var constructorRef: Constructor<InvitedRoomSync>? = null

    override fun toString(): String = "GeneratedJsonAdapter(InvitedRoomSync)"

    override fun fromJson(reader: JsonReader): InvitedRoomSync {
        var inviteState: RoomInviteState? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    inviteState = nullableRoomInviteStateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Keys other than invite_state are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The key was read, so no default is needed.
        if (mask0 == 0xfffffffe.toInt()) {
            return InvitedRoomSync(
                inviteState = inviteState,
            )
        }
        // Found once by reflection for an object lacking invite_state, then kept.
        val localConstructor = this.constructorRef ?: InvitedRoomSync::class.java.getDeclaredConstructor(
            RoomInviteState::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            inviteState,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: InvitedRoomSync?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A missing invite state is written as null or dropped, as the writer's null setting
        // decides.
        writer.beginObject()
        writer.name("invite_state")
        nullableRoomInviteStateAdapter.toJson(writer, value_.inviteState)
        writer.endObject()
    }
}
