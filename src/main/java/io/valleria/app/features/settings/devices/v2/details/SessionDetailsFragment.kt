/*
 * Shows one session's details as a list that SessionDetailsController fills from the view model's
 * DeviceFullInfo. A long press on a row is sent to the view model as CopyToClipboard. The
 * ContentCopiedToClipboard event that comes back is answered with a short toast.
 */
package io.valleria.app.features.settings.devices.v2.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.binding.RecyclerLayoutBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.core.extensions.cleanup
import io.valleria.core.extensions.configureWith
import javax.inject.Inject

/** The session's details by section (session, application, device); a long press copies one. */
@AndroidEntryPoint
class SessionDetailsFragment : Hilt_SessionDetailsFragment<RecyclerLayoutBinding>(), SessionDetailsController.Callback {

    @Inject lateinit var sessionDetailsController: SessionDetailsController

    private val viewModel: SessionDetailsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerLayoutBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller calls back into this fragment only while the view exists; the link is
        // released in onDestroyView ahead of the list cleanup.
        sessionDetailsController.callback = this
        views.matrixProfileRecyclerView.configureWith(sessionDetailsController)
        viewModel.observeViewEvents {
            when (it) {
                SessionDetailsViewEvent.ContentCopiedToClipboard ->
                    Toast.makeText(requireContext(), R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroyView() {
        sessionDetailsController.callback = null
        views.matrixProfileRecyclerView.cleanup()
        super.onDestroyView()
    }

    /**
     * Pushes data only once the Async holds a value, and before that the controller keeps its last
     * data; the elvis to Unit keeps the expression's type Unit.
     */
    override fun invalidate() = withState(viewModel) { state ->
        state.deviceFullInfo.invoke()?.let { sessionDetailsController.setData(it) } ?: Unit
    }

    override fun onItemLongClicked(content: String) {
        viewModel.handle(SessionDetailsAction.CopyToClipboard(content))
    }
}
