package io.valleria.app.features.spaces

import androidx.core.content.pm.ShortcutInfoCompat
import io.valleria.core.base.BaseMarker

/** One-off events of the space menu. */
sealed class SpaceMenuEvents : BaseMarker {
    /** A home-screen shortcut of the space is built and can be pinned. */
    data class OnShortcutReady(val shortcutItem: ShortcutInfoCompat) : SpaceMenuEvents()
}
