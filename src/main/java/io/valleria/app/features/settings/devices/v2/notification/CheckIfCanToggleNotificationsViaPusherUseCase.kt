package io.valleria.app.features.settings.devices.v2.notification

import io.valleria.auth.api.session.Session

/**
 * Tells once whether the device's notifications can be toggled on its pusher: never, as the SDK's
 * pushers carry no enabled flag (see [CanToggleNotificationsViaPusherUseCase]).
 */
class CheckIfCanToggleNotificationsViaPusherUseCase {
    fun execute(session: Session): Boolean = false
}
