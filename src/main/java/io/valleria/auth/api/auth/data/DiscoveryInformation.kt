/*
 * Holds the parsed discovery document: optional homeserver and identity server configs and a
 * network-constraint flag, each mapped to its JSON key and null when absent.
 */
package io.valleria.auth.api.auth.data

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DiscoveryInformation(
    @Json(name = "m.homeserver")
    val homeServer: WellKnownBaseConfig? = null,
    @Json(name = "m.identity_server")
    val identityServer: WellKnownBaseConfig? = null,

    @Json(name = "io.element.disable_network_constraint")
    val disableNetworkConstraint: Boolean? = null
)
