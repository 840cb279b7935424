/*
 * Hosts the permissions page. It renders each state through the controller and opens a
 * single-choice dialog of the three roles when a row is tapped. It then sends the chosen level to
 * the view model. Save results come back as events: a toast on success and an error dialog on
 * failure.
 */
package io.valleria.app.features.roomprofile.permissions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AppBarRecyclerBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.core.resources.StringProvider
import powerlevels.Role
import roles.RoleFormatter

/** The room's permissions; a tap on an action picks the role it needs. */
@AndroidEntryPoint
class RoomPermissionsFragment : Hilt_RoomPermissionsFragment<AppBarRecyclerBinding>(), RoomPermissionsController.Callback {

    lateinit var controller: RoomPermissionsController
    lateinit var avatarRenderer: AvatarRenderer

    private val viewModel: RoomPermissionsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = AppBarRecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller.callback = this
        views.toolbar.setTitle(R.string.room_profile_permissions)
        views.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = controller.adapter
        viewModel.observeViewEvents { event ->
            when (event) {
                is RoomPermissionsViewEvents.Failure -> displayErrorDialog(event.throwable)
                RoomPermissionsViewEvents.Success -> Toast.makeText(requireContext(), R.string.room_permissions_saved, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroyView() {
        // The controller is kept by the fragment beyond this view, so its callback and the adapter
        // are detached before the view is gone.
        controller.callback = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Rebuilds the rows on every state change, which also removes taps while a save is running.
     */
    override fun invalidate() = withState(viewModel) { state ->
        controller.setData(state)
    }

    override fun onEditPermission(editablePermission: EditablePermission, currentRole: Role?) {
        // Same list and order as the controller uses, so the index which maps back to the role
        // shown.
        val roles = RoomPermissionsController.ROLES
        val formatter = RoleFormatter(StringProvider(requireContext()))
        // For a custom level currentRole is null, indexOf gives -1, and no item is preselected.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(editablePermission.labelRes)
            .setSingleChoiceItems(roles.map { formatter.format(it) }.toTypedArray(), roles.indexOf(currentRole)) { dialog, which ->
                dialog.dismiss()
                // The view model ignores a pick equal to the current level, so choosing the
                // already marked role sends nothing.
                viewModel.handle(RoomPermissionsAction.UpdatePermission(editablePermission, roles[which].value))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
