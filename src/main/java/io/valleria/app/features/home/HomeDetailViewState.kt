package io.valleria.app.features.home

import com.airbnb.mvrx.MavericksState

/** The old home screen: the tab that it shows. */
data class HomeDetailViewState(
    val currentTab: HomeListDisplayMode = HomeListDisplayMode.MESSAGES
) : MavericksState
