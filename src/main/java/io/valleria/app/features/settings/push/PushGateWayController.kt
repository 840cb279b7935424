/*
 * Turns the pusher list state into rows: a header when the list is empty or failed, otherwise one
 * item per pusher.
 */
package io.valleria.app.features.settings.push

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import io.valleria.app.R
import io.valleria.app.features.form.sectionHeader
import io.valleria.core.resources.StringProvider

/** The push gateways of the account, or why there are none to show. */
class PushGateWayController(
    private val stringProvider: StringProvider,
) : TypedEpoxyController<PushGatewayViewState>() {

    /**
     * Set by the fragment while its view exists and passed to every item. When it is null, remove
     * taps do nothing.
     */
    var interactionListener: PushGatewayItemInteractions? = null

    override fun buildModels(data: PushGatewayViewState?) {
        // Uninitialized and Loading draw nothing, so the list stays blank while a request runs.
        when (val pushers = data?.pushGateways) {
            is Success -> if (pushers().isEmpty()) {
                sectionHeader(stringProvider.getString(R.string.s4_push_gateways_none))
            } else {
                // Each id joins appId and pushKey, so each pusher keeps a stable row across
                // rebuilds.
                pushers().forEach { pusher ->
                    PushGatewayItem_()
                        .id("${pusher.appId}/${pusher.pushKey}")
                        .pusher(pusher)
                        .interactions(interactionListener)
                        .addTo(this)
                }
            }
            is Fail -> sectionHeader(pushers.error.localizedMessage.orEmpty())
            else -> Unit
        }
    }
}
