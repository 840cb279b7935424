package io.valleria.app.features.spaces

import io.valleria.core.base.BaseMarker

/** One-off events of the space menu. */
sealed class SpaceMenuEvents : BaseMarker {
    /** The launcher was asked to add the space's shortcut, [shortcutItem] its id. */
    data class OnShortcutReady(val shortcutItem: String) : SpaceMenuEvents()
}
