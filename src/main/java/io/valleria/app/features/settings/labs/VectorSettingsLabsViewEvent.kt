/*
 * Events from the labs view model to its screen. Failure carries the error that the fragment
 * formats for a toast.
 */
package io.valleria.app.features.settings.labs

import io.valleria.core.base.BaseMarker

sealed interface VectorSettingsLabsViewEvent : BaseMarker {
    data class Failure(val throwable: Throwable) : VectorSettingsLabsViewEvent
}
