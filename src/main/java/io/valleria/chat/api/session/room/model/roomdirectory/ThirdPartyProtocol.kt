package io.valleria.chat.api.session.room.model.roomdirectory

import com.squareup.moshi.Json

/** A third-party network that the homeserver bridges (as its protocols endpoint names it), with its instances. */
data class ThirdPartyProtocol(
    @Json(name = "instances") val instances: List<ThirdPartyProtocolInstance>? = null,
    /** The fields that its users are looked up by. */
    @Json(name = "user_fields") val userFields: List<String>? = null
)

/** One instance of a bridged network: its public rooms are those of the directory asked with its [instanceId]. */
data class ThirdPartyProtocolInstance(
    @Json(name = "desc") val desc: String? = null,
    @Json(name = "icon") val icon: String? = null,
    @Json(name = "instance_id") val instanceId: String? = null
)

/** A user of a bridged network, as the homeserver's lookup answers: the user id standing for them, with the network's fields. */
data class ThirdPartyUser(
    @Json(name = "userid") val userId: String,
    @Json(name = "protocol") val protocol: String? = null,
    @Json(name = "fields") val fields: Map<String, Any?>? = null
)
