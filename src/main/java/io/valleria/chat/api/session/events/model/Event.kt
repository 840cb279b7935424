package io.valleria.chat.api.session.events.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.valleria.chat.api.session.crypto.MXCryptoError
import io.valleria.chat.api.session.crypto.model.OlmDecryptionResult
import io.valleria.chat.api.session.room.send.SendState

/**
 * An event of a room, as the homeserver sends it. An encrypted event ("m.room.encrypted") gets its
 * clear type and content from [mxDecryptionResult] once decrypted, or keeps the reason it could not be.
 */
@JsonClass(generateAdapter = true)
data class Event(
    @Json(name = "type") val type: String? = null,
    @Json(name = "event_id") val eventId: String? = null,
    @Json(name = "content") val content: Map<String, Any>? = null,
    @Json(name = "prev_content") val prevContent: Map<String, Any>? = null,
    @Json(name = "origin_server_ts") val originServerTs: Long? = null,
    @Json(name = "sender") val senderId: String? = null,
    @Json(name = "state_key") val stateKey: String? = null,
    @Json(name = "room_id") val roomId: String? = null,
    @Json(name = "unsigned") val unsignedData: UnsignedData? = null,
    @Json(name = "redacts") val redacts: String? = null
) {
    @Transient
    var mxDecryptionResult: OlmDecryptionResult? = null

    @Transient
    var mCryptoError: MXCryptoError.ErrorType? = null

    @Transient
    var mCryptoErrorReason: String? = null

    /** Where the event is on its way to the homeserver; a synced event is [SendState.SYNCED]. */
    @Transient
    var sendState: SendState = SendState.UNKNOWN

    val isEncrypted: Boolean
        get() = type == TYPE_ENCRYPTED

    /** The type of the clear event: the decrypted one's, else the event's own. */
    fun getClearType(): String = mxDecryptionResult?.payload?.get("type") as? String ?: type.orEmpty()

    /** The content of the clear event: the decrypted one's, else the event's own. */
    @Suppress("UNCHECKED_CAST")
    fun getClearContent(): Map<String, Any>? =
        mxDecryptionResult?.payload?.get("content") as? Map<String, Any> ?: content

    fun isStateEvent(): Boolean = stateKey != null

    fun isRedacted(): Boolean = unsignedData?.redactedEvent != null

    companion object {
        const val TYPE_ENCRYPTED = "m.room.encrypted"
    }
}
