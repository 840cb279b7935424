/*
 * Shows the room's addresses. The fragment-scoped RoomAliasViewModel drives RoomAliasController,
 * and this fragment is the controller's callback, forwarding field edits and button clicks as
 * RoomAliasAction. Tapping an address opens RoomAliasBottomSheet. The sheet answers through a
 * shared action view model whose stream is collected here and mapped onto the same actions, except
 * sharing, which is handled in place. Save results arrive as view events and appear as a toast or
 * an error dialog.
 */
package io.valleria.app.features.roomprofile.alias

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AppBarRecyclerBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.roomprofile.alias.detail.RoomAliasBottomSheet
import io.valleria.app.features.roomprofile.alias.detail.RoomAliasBottomSheetSharedAction
import io.valleria.app.features.roomprofile.alias.detail.RoomAliasBottomSheetSharedActionViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** The room's addresses; a tap on one opens its sheet of actions. */
@AndroidEntryPoint
class RoomAliasFragment : Hilt_RoomAliasFragment<AppBarRecyclerBinding>(), RoomAliasController.Callback {

    lateinit var controller: RoomAliasController
    lateinit var avatarRenderer: AvatarRenderer

    private val viewModel: RoomAliasViewModel by fragmentViewModel()
    /**
     * Obtained in onViewCreated, before its stream is collected below.
     */
    private lateinit var sharedActionViewModel: RoomAliasBottomSheetSharedActionViewModel

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = AppBarRecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedActionViewModel = activityViewModelProvider.get(RoomAliasBottomSheetSharedActionViewModel::class.java)
        controller.callback = this
        views.toolbar.setTitle(R.string.room_alias_title)
        views.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = controller.adapter
        // Success only confirms with a toast; the new addresses come through state.
        viewModel.observeViewEvents { event ->
            when (event) {
                is RoomAliasViewEvents.Failure -> displayErrorDialog(event.throwable)
                RoomAliasViewEvents.Success -> Toast.makeText(requireContext(), R.string.room_alias_saved, Toast.LENGTH_SHORT).show()
            }
        }
        // Collected in the view's lifecycle scope, so collection stops when the view is destroyed
        // and starts again with the next view.
        sharedActionViewModel.stream()
            .onEach { action ->
                when (action) {
                    is RoomAliasBottomSheetSharedAction.ShareAlias -> share(action.matrixTo)
                    is RoomAliasBottomSheetSharedAction.PublishAlias -> viewModel.handle(RoomAliasAction.PublishAlias(action.alias))
                    is RoomAliasBottomSheetSharedAction.UnPublishAlias -> viewModel.handle(RoomAliasAction.UnpublishAlias(action.alias))
                    is RoomAliasBottomSheetSharedAction.DeleteAlias -> viewModel.handle(RoomAliasAction.RemoveLocalAlias(action.alias))
                    is RoomAliasBottomSheetSharedAction.SetMainAlias -> viewModel.handle(RoomAliasAction.SetCanonicalAlias(action.alias))
                    // Clearing the main address is sent as SetCanonicalAlias(null); the view model
                    // keeps the old address among the others.
                    RoomAliasBottomSheetSharedAction.UnsetMainAlias -> viewModel.handle(RoomAliasAction.SetCanonicalAlias(null))
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The injected controller would otherwise keep calling this fragment and keep the destroyed
     * RecyclerView's adapter.
     */
    override fun onDestroyView() {
        controller.callback = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        controller.setData(state)
    }

    /**
     * Opens the system chooser with the text as plain text.
     */
    private fun share(text: String) {
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
    }

    /**
     * The main-address and permission flags come from the current state; isPublished and isLocal
     * come from the row that was tapped.
     */
    override fun openAlias(alias: String, isPublished: Boolean, isLocal: Boolean) = withState(viewModel) { state ->
        RoomAliasBottomSheet.newInstance(
            alias = alias,
            isPublished = isPublished,
            isMainAlias = alias == state.canonicalAlias,
            isLocal = isLocal,
            canEditCanonicalAlias = state.canChangeCanonicalAlias
        ).show(childFragmentManager, "ROOM_ALIAS_ACTIONS")
    }

    override fun setNewPublishedAlias(value: String) = viewModel.handle(RoomAliasAction.SetNewPublishedAlias(value))
    override fun publishNewAlias() = viewModel.handle(RoomAliasAction.PublishNewAlias)
    override fun setNewLocalAliasLocalPart(value: String) = viewModel.handle(RoomAliasAction.SetNewLocalAliasLocalPart(value))
    override fun addLocalAlias() = viewModel.handle(RoomAliasAction.AddLocalAlias)
    override fun retry() = viewModel.handle(RoomAliasAction.Retry)
}
