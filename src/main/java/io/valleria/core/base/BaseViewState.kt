package io.valleria.core.base

import com.airbnb.mvrx.MavericksState

/** The state of a view model that keeps nothing for its screen to show. */
class BaseViewState : MavericksState
