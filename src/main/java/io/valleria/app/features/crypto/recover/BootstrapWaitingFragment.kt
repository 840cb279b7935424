/*
 * Shows the loading step of the set-up from the view model it shares with its parent fragment. On
 * each redraw it fills the step layout with the loading title and the state's waiting text. The
 * input and both buttons stay hidden because `render` gets no hint or labels, and the description
 * is hidden when that text is null.
 */
package io.valleria.app.features.crypto.recover

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.BootstrapStepBinding
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R

/** The set-up at work: the step it is on. */
@AndroidEntryPoint
class BootstrapWaitingFragment : Hilt_BootstrapWaitingFragment<BootstrapStepBinding>() {

    private val sharedViewModel: BootstrapSharedViewModel by parentFragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = BootstrapStepBinding.inflate(inflater, container, false)

    override fun invalidate() = withState(sharedViewModel) { state ->
        views.render(getString(R.string.bootstrap_loading_title), state.initializationWaitingViewData)
    }
}
