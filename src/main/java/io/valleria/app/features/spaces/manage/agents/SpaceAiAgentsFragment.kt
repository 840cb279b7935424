/*
 * Hosts the space's AI agent list. On each invalidate, the state from SpaceAiAgentsViewModel is
 * pushed into the Epoxy controller, while one-off view events drive the loading dialog, toasts and
 * the add-agent bottom sheet. The add button, the add row and agent rows all go through
 * openAgentMaster, which launches a mini app in a dialog with the space id and, for an existing
 * agent, that agent's id. Deleting asks for confirmation before sending DeleteAgent to the view
 * model. The controller's callback is set in onViewCreated and cleared in onDestroyView, so the
 * controller does not keep this fragment once its view is gone.
 */
package io.valleria.app.features.spaces.manage.agents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ConstraintRecyclerBinding
import app.dialog.factory.DialogShortcuts
import io.valleria.chat.api.session.room.model.Agent
import io.valleria.core.extensions.cleanup
import io.valleria.core.extensions.configureWith as withModels
import io.valleria.core.utils.showToast as toast
import io.valleria.miniapp.MiniAppManager
import io.miniapp.core.openplatform.miniapp.WebAppLaunchWithDialogParameters
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.resources.ResourceIds
import app.fontscale.bindClick as throttleClick

@AndroidEntryPoint
class SpaceAiAgentsFragment : Hilt_SpaceAiAgentsFragment<ConstraintRecyclerBinding>(),
    SpaceAiAgentsController.Callback {

    private val viewModel: SpaceAiAgentsViewModel by fragmentViewModel()

    @Inject
    lateinit var epoxyController: SpaceAiAgentsController

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ConstraintRecyclerBinding {
        return ConstraintRecyclerBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(views.roomSettingsToolbar).allowBack()

        epoxyController.callback = this
        views.roomSettingsRecyclerView.withModels(epoxyController, hasFixedSize = true)

        // Shows the included waiting-status text with its message, and nothing in this fragment
        // hides it again.
        views.included.waitingStatusText.apply {
            setText(ResourceIds.spaceAiAgentsWaitingStatus)
            isVisible = true
        }

        viewModel.observeViewEvents { each ->
            when (each) {
                is SpaceAiAgentsViewEvents.HideLoading -> {
                    dismissLoadingDialog()
                    // A failure with no error message only closes the dialog; a toast appears only
                    // when isSuccess is false and an error is present.
                    if (!each.isSuccess && each.error != null) {
                        requireContext().toast(each.error)
                    }
                }

                SpaceAiAgentsViewEvents.ShowLoading -> showLoadingDialog()

                is SpaceAiAgentsViewEvents.ShowError -> requireContext().toast(each.message)

                SpaceAiAgentsViewEvents.ShowAddAgentSheet -> {
                    SpaceAddAiAgentBottomSheet.newInstance()
                        .show(childFragmentManager, "AddAiAgent")
                }

                // Looks up the sheet by the same tag it was shown with; if no fragment has that
                // tag or it is of another type, the event does nothing.
                SpaceAiAgentsViewEvents.DismissAddAgentSheet -> {
                    childFragmentManager.findFragmentByTag("AddAiAgent")
                        ?.let { it as? SpaceAddAiAgentBottomSheet }
                        ?.dismiss()
                }

            }
        }

        views.addAgentButton.throttleClick {
            openAgentMaster(null)
        }
    }

    /**
     * Every state change passes the whole current state to the controller, which rebuilds the list
     * models from it.
     */
    override fun invalidate() = withState(viewModel) {
        epoxyController.setData(it)
    }

    override fun onAddAgentClick() {
        openAgentMaster(null)
    }

    override fun onAgentClick(agent: Agent) {
        openAgentMaster(agent.id)
    }

    override fun onDeleteAgent(agent: Agent) {
        DialogShortcuts.showDefaultDialog(
            requireActivity(),
            title = ResourceIds.deleteAgentTitle,
            detail = ResourceIds.deleteAgentMessage,
            positiveTextId = ResourceIds.actionDelete,
            positiveButtonAppearance = ResourceIds.deleteButtonAppearance,
        ) {
            viewModel.handle(SpaceAiAgentsViewAction.DeleteAgent(agent.id))
        }
    }

    override fun onDestroyView() {
        epoxyController.callback = null
        views.roomSettingsRecyclerView.cleanup()

        super.onDestroyView()
    }

    /**
     * Reads spaceId from the current state, and callers pass null when adding a new agent, so only
     * spaceId is sent. For example, agent a1 in space s1 gives {spaceId=s1, agentId=a1}.
     */
    private fun openAgentMaster(agentId: String?): Job = withState(viewModel) {
        val params = WebAppLaunchWithDialogParameters.Builder()
            .owner(requireActivity())
            .context(requireActivity())
            .isSystem(true)
            .useCache(false)
            .miniAppId("YOUR_MINI_APP_ID")
            .params(
                if (agentId == null) {
                    mapOf("spaceId" to it.spaceId)
                } else {
                    mapOf("spaceId" to it.spaceId, "agentId" to agentId)
                }
            )
            .onDismissListener { }
            .build() as WebAppLaunchWithDialogParameters

        // The launch runs in the view lifecycle scope, so it is cancelled if the view is destroyed
        // before it finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            MiniAppManager.launchWebApp(parameters = params)
        }
    }

}

/** The page's views under the names this page gives them. */
private val ConstraintRecyclerBinding.roomSettingsToolbar get() = toolbar
private val ConstraintRecyclerBinding.roomSettingsRecyclerView get() = recyclerView
private val ConstraintRecyclerBinding.addAgentButton get() = button
