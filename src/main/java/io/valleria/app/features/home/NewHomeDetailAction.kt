package io.valleria.app.features.home

import io.valleria.core.base.ViewMarker

sealed interface NewHomeDetailAction : ViewMarker {
    /** Show or hide the tab bar, for instance while the space list is pulled down. */
    data class ShowBottomBar(val show: Boolean) : NewHomeDetailAction
}
