package io.valleria.app.features.spaces

import io.valleria.core.base.ViewMarker

/** What the space menu asks of its view model. */
sealed class SpaceLeaveViewAction : ViewMarker {
    object SetAutoLeaveAll : SpaceLeaveViewAction()
    object SetAutoLeaveNone : SpaceLeaveViewAction()
    object SetAutoLeaveSelected : SpaceLeaveViewAction()
    object LeaveSpace : SpaceLeaveViewAction()
    object AddHomeScreenShortcut : SpaceLeaveViewAction()
    object UpdateSpaceSummary : SpaceLeaveViewAction()
}
