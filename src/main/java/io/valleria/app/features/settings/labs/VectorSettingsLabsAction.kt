package io.valleria.app.features.settings.labs

import io.valleria.core.base.ViewMarker

sealed interface VectorSettingsLabsAction : ViewMarker {
    /** Records this device's client information in the account data. */
    data object UpdateClientInfo : VectorSettingsLabsAction

    /** Deletes the client information this device recorded. */
    data object DeleteRecordedClientInfo : VectorSettingsLabsAction
}
