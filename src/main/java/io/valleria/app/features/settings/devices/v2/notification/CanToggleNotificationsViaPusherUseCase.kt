package io.valleria.app.features.settings.devices.v2.notification

import io.valleria.auth.api.session.Session
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Tells whether the device's notifications can be toggled on its pusher. The SDK's pushers
 * ([io.valleria.chat.api.session.pushers.PushersService]) can be listed and removed but carry no
 * enabled flag to switch, so they cannot.
 */
class CanToggleNotificationsViaPusherUseCase {
    fun execute(session: Session): Flow<Boolean> = flowOf(false)
}
