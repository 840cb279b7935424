package io.valleria.app.features.home

import io.valleria.core.base.ViewMarker

sealed interface HomeDetailAction : ViewMarker {
    /** Show another tab, which the screen remembers for its next start. */
    data class SwitchTab(val tab: HomeListDisplayMode) : HomeDetailAction
}
