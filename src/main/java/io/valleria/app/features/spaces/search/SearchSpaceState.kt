/*
 * Holds which step the search flow shows, starting at the details form.
 */
package io.valleria.app.features.spaces.search

import com.airbnb.mvrx.MavericksState

data class SearchSpaceState(
    val step: Step = Step.SetDetails
) : MavericksState {
    enum class Step {
        SetDetails,
        JoinByQrCode
    }
}
