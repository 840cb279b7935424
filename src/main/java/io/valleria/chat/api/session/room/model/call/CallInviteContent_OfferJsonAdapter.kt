/*
 * Converts the offer inside an invite, a JSON object with type and sdp, to and from
 * CallInviteContent.Offer. fromJson reads both values and records in a one-bit mask whether a type
 * key appeared. It then calls either the plain constructor or a cached reflective defaults
 * constructor. toJson writes both keys.
 */
package io.valleria.chat.api.session.room.model.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CallInviteContent_OfferJsonAdapter(moshi: Moshi) : JsonAdapter<CallInviteContent.Offer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "sdp")

    private val nullableSdpTypeAdapter: JsonAdapter<SdpType?> =
            moshi.adapter(SdpType::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "sdp")

    @Volatile
    private var constructorRef: Constructor<CallInviteContent.Offer>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CallInviteContent.Offer)"

    override fun fromJson(reader: JsonReader): CallInviteContent.Offer {
        var type: SdpType? = null
        var sdp: String? = null
        // Only type is tracked, at bit 0. sdp is passed exactly as read, or null when absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = nullableSdpTypeAdapter.fromJson(reader)
                    // -2 is the inverse of 1, so this clears bit 0 to mark type as supplied, even
                    // if its JSON value was null.
                    mask0 = mask0 and -2
                }
                1 -> sdp = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // With a type key the mask is -2 and the direct call is used. For example, a body with
        // only sdp keeps -1, so the reflective path runs and type takes its default.
        if (mask0 == -2) {
            return CallInviteContent.Offer(
                    type = type,
                    sdp = sdp
            )
        } else {
            val localConstructor: Constructor<CallInviteContent.Offer> =
                    this.constructorRef ?: CallInviteContent.Offer::class.java.getDeclaredConstructor(
                    SdpType::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The arguments follow the looked-up signature: type, sdp, the mask, then null for the
            // marker.
            return localConstructor.newInstance(type, sdp, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CallInviteContent.Offer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableSdpTypeAdapter.toJson(writer, value_.type)
        writer.name("sdp")
        nullableStringAdapter.toJson(writer, value_.sdp)
        writer.endObject()
    }
}
