/*
 * Holds the home screen's tab, sync status and user guide.
 */
package io.valleria.app.features.home

import android.graphics.RectF
import com.airbnb.mvrx.MavericksState
import io.valleria.app.features.onboarding.AuthenticationDescription
import sync.SyncRequestState

/**
 * The view model keeps the guide position null while the type is NON, and the defaults show no
 * guide.
 */
data class HomeActivityViewState(
    val currentTab: HomeListDisplayMode = HomeListDisplayMode.SPACE,
    val syncRequestState: SyncRequestState = SyncRequestState.Idle,
    val authenticationDescription: AuthenticationDescription? = null,
    val currentUserGuideType: UserGuideType = UserGuideType.NON,
    val currentUserGuidePosition: RectF? = null
) : MavericksState
