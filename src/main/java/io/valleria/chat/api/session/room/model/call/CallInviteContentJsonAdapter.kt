/*
 * Converts invite content to and from a JSON object with seven keys, including a nested offer and
 * capabilities that have their own adapters from Moshi. fromJson collects every value, leaves
 * absent ones null and clears a mask bit for each defaulted parameter it sees. When all three
 * defaulted keys are present, fromJson calls the constructor directly; otherwise it calls a
 * reflective defaults constructor that is cached after its first lookup. toJson always writes all
 * seven keys in the same order as options.
 */
package io.valleria.chat.api.session.room.model.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CallInviteContentJsonAdapter(moshi: Moshi) : JsonAdapter<CallInviteContent>() {
    /**
     * The positions here decide the branch numbers in fromJson: 0 is call_id, and so on up to 6
     * for capabilities.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("call_id", "party_id", "offer",
            "version", "lifetime", "invitee", "capabilities")

    /**
     * This one nullable String adapter serves call_id, party_id, version and invitee.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "callId")

    private val nullableOfferAdapter: JsonAdapter<CallInviteContent.Offer?> =
            moshi.adapter(CallInviteContent.Offer::class.java, emptySet(), "offer")

    /**
     * The boxed Integer type lets an absent or null lifetime stay null rather than becoming a
     * primitive value.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "lifetime")

    private val nullableCallCapabilitiesAdapter: JsonAdapter<CallCapabilities?> =
            moshi.adapter(CallCapabilities::class.java, emptySet(), "capabilities")

    @Volatile
    private var constructorRef: Constructor<CallInviteContent>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CallInviteContent)"

    override fun fromJson(reader: JsonReader): CallInviteContent {
        var callId: String? = null
        var partyId: String? = null
        var offer: CallInviteContent.Offer? = null
        var version: String? = null
        var lifetime: Int? = null
        var invitee: String? = null
        var capabilities: CallCapabilities? = null
        // Only partyId (bit 1), invitee (bit 5) and capabilities (bit 6) are tracked. The other
        // four fields have no bit and are passed exactly as read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // No null check here: call_id may be null or absent, and is passed on as null.
                0 -> callId = nullableStringAdapter.fromJson(reader)
                1 -> {
                    partyId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> offer = nullableOfferAdapter.fromJson(reader)
                3 -> version = nullableStringAdapter.fromJson(reader)
                4 -> lifetime = nullableIntAdapter.fromJson(reader)
                5 -> {
                    invitee = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    capabilities = nullableCallCapabilitiesAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
            }
        }
        reader.endObject()
        // Subtracting 2, 32 and 64 from -1 gives -99. For example, a body with only call_id and
        // offer keeps -1, so partyId, invitee and capabilities all take their defaults through the
        // reflective call.
        if (mask0 == -99) {
            return CallInviteContent(
                    callId = callId,
                    partyId = partyId,
                    offer = offer,
                    version = version,
                    lifetime = lifetime,
                    invitee = invitee,
                    capabilities = capabilities
            )
        } else {
            // Looked up once and stored in constructorRef. The trailing primitive Int and marker
            // types are those of the Kotlin defaults constructor.
            val localConstructor: Constructor<CallInviteContent> =
                    this.constructorRef ?: CallInviteContent::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, CallInviteContent.Offer::class.java,
                    String::class.java, Int::class.javaObjectType, String::class.java,
                    CallCapabilities::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // mask0 tells the constructor which parameters to default, and the final null fills
            // the marker slot.
            return localConstructor.newInstance(
                callId,
                partyId,
                offer,
                version,
                lifetime,
                invitee,
                capabilities,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CallInviteContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even when its value is null, so the output always has the same set
        // of keys.
        writer.beginObject()
        writer.name("call_id")
        nullableStringAdapter.toJson(writer, value_.callId)
        writer.name("party_id")
        nullableStringAdapter.toJson(writer, value_.partyId)
        writer.name("offer")
        nullableOfferAdapter.toJson(writer, value_.offer)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.name("lifetime")
        nullableIntAdapter.toJson(writer, value_.lifetime)
        writer.name("invitee")
        nullableStringAdapter.toJson(writer, value_.invitee)
        writer.name("capabilities")
        nullableCallCapabilitiesAdapter.toJson(writer, value_.capabilities)
        writer.endObject()
    }
}
