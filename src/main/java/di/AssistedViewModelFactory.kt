package di

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel

/**
 * The assisted factory of a Mavericks view model: the component holds one per view model class,
 * and HiltMavericksViewModelFactory makes the view model through it from its initial state.
 */
interface AssistedViewModelFactory<VM : MavericksViewModel<S>, S : MavericksState> {
    fun create(initialState: S): VM
}
