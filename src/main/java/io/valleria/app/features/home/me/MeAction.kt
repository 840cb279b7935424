/*
 * Actions for the me screen; the only one switches the home list display mode.
 */
package io.valleria.app.features.home.me

import io.valleria.app.features.home.HomeListDisplayMode
import io.valleria.core.base.ViewMarker

sealed class MeAction : ViewMarker {

    data class SwitchDisplayMode(val mode: HomeListDisplayMode) : MeAction()
}
