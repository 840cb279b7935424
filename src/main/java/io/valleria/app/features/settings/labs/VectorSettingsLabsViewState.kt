package io.valleria.app.features.settings.labs

import com.airbnb.mvrx.MavericksState

/** The labs page holds its toggles in the preferences: its view model keeps no state. */
class VectorSettingsLabsViewState : MavericksState
