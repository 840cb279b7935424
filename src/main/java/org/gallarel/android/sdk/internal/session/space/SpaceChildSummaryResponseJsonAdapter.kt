/*
 * Converts SpaceChildSummaryResponse objects to and from JSON objects with Moshi, mapping
 * snake_case and dotted keys such as room_id and m.federate onto the Kotlin properties. The
 * constructor fetches one delegate adapter per value type from the given Moshi, and both
 * directions route each property through its matching delegate. fromJson gathers values into
 * locals and records in a bit mask which defaulted properties appeared. It then calls either the
 * primary constructor or a reflective defaults constructor, which is cached in constructorRef.
 * toJson writes every property in one fixed order.
 */
package org.gallarel.android.sdk.internal.session.space

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import io.valleria.chat.api.session.room.model.RoomThresholdContent
import io.valleria.chat.api.session.space.model.SpaceChildSummaryEvent

import java.lang.reflect.Constructor

/**
 * All delegate adapters are resolved here at construction, so a Moshi that cannot supply one of
 * them fails when this adapter is created rather than on the first read.
 */
class SpaceChildSummaryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpaceChildSummaryResponse>() {
    @Volatile
    private var constructorRef: Constructor<SpaceChildSummaryResponse>? = null

    /**
     * selectName returns a key's position in this list. The order here therefore fixes the when
     * branch each key reaches in fromJson and the mask bit it clears, and an unknown key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("room_type", "children_state", "aliases",
        "canonical_alias", "name", "num_joined_members", "room_id", "topic", "world_readable",
        "guest_can_join", "avatar_url", "m.federate", "threshold")

    /**
     * Shared by the five optional string properties: roomType, canonicalAlias, name, topic and
     * avatarUrl. The last argument only names the property in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "roomType")

    private val nullableListOfSpaceChildSummaryEventAdapter:
            JsonAdapter<List<SpaceChildSummaryEvent>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            SpaceChildSummaryEvent::class.java), emptySet(), "childrenState")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "aliases")

    /**
     * A null result from this primitive adapter is never stored, because the Elvis check in
     * fromJson turns it into an unexpectedNull error.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "numJoinedMembers")

    /**
     * Non-null adapter used only for room_id, the one property that has no default and must
     * appear.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "roomId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isWorldReadable")

    private val nullableRoomThresholdContentAdapter: JsonAdapter<RoomThresholdContent?> =
        moshi.adapter(RoomThresholdContent::class.java, emptySet(), "roomThresholdContent")

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("SpaceChildSummaryResponse").append(')')
        }

    /**
     * Reads one JSON object and returns a new SpaceChildSummaryResponse. It throws when room_id is
     * missing or when a numeric or boolean key holds null, and it skips keys it does not know.
     */
    override fun fromJson(reader: JsonReader): SpaceChildSummaryResponse {
        var roomType: String? = null
        var childrenState: List<SpaceChildSummaryEvent>? = null
        var aliases: List<String>? = null
        var canonicalAlias: String? = null
        var name: String? = null
        // These primitive starting values are only placeholders. If the key is absent, its mask
        // bit stays set and the defaults constructor uses the property default instead.
        var numJoinedMembers: Int = 0
        var roomId: String? = null
        var topic: String? = null
        var isWorldReadable: Boolean = false
        var guestCanJoin: Boolean = false
        var avatarUrl: String? = null
        var isFederated: Boolean = false
        var roomThresholdContent: RoomThresholdContent? = null
        // A cleared bit marks a parameter with a default value that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    roomType = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }

                1 -> {
                    childrenState = nullableListOfSpaceChildSummaryEventAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }

                2 -> {
                    aliases = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }

                3 -> {
                    canonicalAlias = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }

                4 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }

                5 -> {
                    numJoinedMembers = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "numJoinedMembers", "num_joined_members", reader)
                    mask = mask and (1 shl 5).inv()
                }

                // roomId clears no mask bit because it has no default. Its absence is detected
                // only after the loop, by missingProperty.
                6 -> roomId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roomId",
                    "room_id", reader)

                7 -> {
                    topic = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }

                8 -> {
                    isWorldReadable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isWorldReadable", "world_readable", reader)
                    mask = mask and (1 shl 8).inv()
                }

                9 -> {
                    guestCanJoin = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "guestCanJoin", "guest_can_join", reader)
                    mask = mask and (1 shl 9).inv()
                }

                10 -> {
                    avatarUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 10).inv()
                }

                11 -> {
                    isFederated = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isFederated", "m.federate", reader)
                    mask = mask and (1 shl 11).inv()
                }

                // threshold clears no bit either, so its presence or absence never changes which
                // constructor path is taken.
                12 -> roomThresholdContent = nullableRoomThresholdContentAdapter.fromJson(reader)

                -1 -> {
                    // An unknown name needs both its name and its value skipped, so that the
                    // reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4032 is -1 with bits 0 to 5 and 7 to 11 cleared (4095 - 64 = 4031, and -1 - 4031 =
        // -4032). So this fast path runs only when all eleven keys that carry a default were read,
        // and no defaults are needed.
        if (mask == -4032) {
            // Every parameter with a default value was present
            return SpaceChildSummaryResponse(
                roomType = roomType,
                childrenState = childrenState,
                aliases = aliases,
                canonicalAlias = canonicalAlias,
                name = name,
                numJoinedMembers = numJoinedMembers,
                roomId = roomId ?: throw Util.missingProperty("roomId", "room_id", reader),
                topic = topic,
                isWorldReadable = isWorldReadable,
                guestCanJoin = guestCanJoin,
                avatarUrl = avatarUrl,
                isFederated = isFederated,
                roomThresholdContent = roomThresholdContent
            )
        }
        // Use the synthetic defaults constructor so that absent parameters take their default values
        val localConstructor = this.constructorRef
            ?: SpaceChildSummaryResponse::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                RoomThresholdContent::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // A set bit i in mask makes the constructor ignore argument i and use that property's
        // default. For example, if only "topic" is absent, bit 7 stays set and mask is -4032 + 128
        // = -3904. The trailing null fills the marker parameter that sets this constructor's
        // signature apart.
        return localConstructor.newInstance(
            roomType,
            childrenState,
            aliases,
            canonicalAlias,
            name,
            numJoinedMembers,
            roomId ?: throw Util.missingProperty("roomId", "room_id", reader),
            topic,
            isWorldReadable,
            guestCanJoin,
            avatarUrl,
            isFederated,
            roomThresholdContent,
            mask,
            null
        )
    }

    /**
     * Writes value_ as a JSON object. A null value is rejected, so callers that may hold null must
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SpaceChildSummaryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All thirteen names are written on every call, in the same order as options, including
        // properties whose value is null. The nullable delegates decide how such nulls are
        // emitted.
        writer.beginObject()
        writer.name("room_type")
        nullableStringAdapter.toJson(writer, value_.roomType)
        writer.name("children_state")
        nullableListOfSpaceChildSummaryEventAdapter.toJson(writer, value_.childrenState)
        writer.name("aliases")
        nullableListOfStringAdapter.toJson(writer, value_.aliases)
        writer.name("canonical_alias")
        nullableStringAdapter.toJson(writer, value_.canonicalAlias)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("num_joined_members")
        // Written through the primitive adapters, so numJoinedMembers and the three boolean flags
        // always produce a concrete value.
        intAdapter.toJson(writer, value_.numJoinedMembers)
        writer.name("room_id")
        stringAdapter.toJson(writer, value_.roomId)
        writer.name("topic")
        nullableStringAdapter.toJson(writer, value_.topic)
        writer.name("world_readable")
        booleanAdapter.toJson(writer, value_.isWorldReadable)
        writer.name("guest_can_join")
        booleanAdapter.toJson(writer, value_.guestCanJoin)
        writer.name("avatar_url")
        nullableStringAdapter.toJson(writer, value_.avatarUrl)
        writer.name("m.federate")
        booleanAdapter.toJson(writer, value_.isFederated)
        // The threshold key is written even though fromJson never tracks it in the mask, so a
        // round trip keeps it whenever its value is non-null.
        writer.name("threshold")
        nullableRoomThresholdContentAdapter.toJson(writer, value_.roomThresholdContent)
        writer.endObject()
    }
}
