package io.valleria.core.base

import com.airbnb.mvrx.MavericksState

/** The state of a view model whose screen shows nothing from it, only its events. */
class ViewState : MavericksState
