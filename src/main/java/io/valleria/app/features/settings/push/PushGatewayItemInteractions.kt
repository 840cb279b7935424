/*
 * Callback a pusher row uses to ask for that pusher's removal.
 */
package io.valleria.app.features.settings.push

import io.valleria.chat.api.session.pushers.Pusher

interface PushGatewayItemInteractions {
    fun onRemovePushTapped(pusher: Pusher)
}
