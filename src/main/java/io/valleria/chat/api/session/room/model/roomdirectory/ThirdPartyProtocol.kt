package io.valleria.chat.api.session.room.model.roomdirectory

import com.squareup.moshi.Json

/** A third-party network that the homeserver bridges (as its protocols endpoint names it), with its instances. */
data class ThirdPartyProtocol(
    @Json(name = "instances") val instances: List<ThirdPartyProtocolInstance>? = null
)

/** One instance of a bridged network: its public rooms are those of the directory asked with its [instanceId]. */
data class ThirdPartyProtocolInstance(
    @Json(name = "desc") val desc: String? = null,
    @Json(name = "icon") val icon: String? = null,
    @Json(name = "instance_id") val instanceId: String? = null
)
