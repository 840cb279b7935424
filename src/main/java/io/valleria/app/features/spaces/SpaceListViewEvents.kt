package io.valleria.app.features.spaces

import io.valleria.core.base.BaseMarker

/**
 * Sealed so a when over events must handle each one.
 */
sealed class SpaceListViewEvents : BaseMarker {
    /**
     * Updates in space after a change.
     */
    data object UpdateSpaceStatus : SpaceListViewEvents()
}
