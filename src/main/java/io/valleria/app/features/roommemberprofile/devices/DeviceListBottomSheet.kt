/*
 * Shows a member's sessions in a bottom sheet that puts one child page in its container, chosen by
 * whether the shared view model has a selected device. The list and the trust page use this
 * sheet's view model, so selecting or deselecting there changes the state here, and invalidate
 * swaps the page. Back deselects first and dismisses only from the list.
 */
package io.valleria.app.features.roommemberprofile.devices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import app.binding.ContainerBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint

/** A member's sessions; a session picked shows its trust in place of the list, back returns to the list. */
@AndroidEntryPoint
class DeviceListBottomSheet : Hilt_DeviceListBottomSheet<ContainerBinding>() {

    private val viewModel: DeviceListBottomSheetViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = ContainerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Failures show their message in a short toast.
        viewModel.observeViewEvents { event ->
            when (event) {
                is DeviceListBottomSheetViewEvents.Failure -> android.widget.Toast.makeText(requireContext(), event.throwable.message, android.widget.Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        val page = if (state.selectedDevice == null) DeviceListFragment::class.java else DeviceTrustInfoActionFragment::class.java
        // Replaces the child only when the container holds a different page class, so state
        // changes that keep the same page don't recreate it.
        if (!page.isInstance(childFragmentManager.findFragmentById(views.fragmentContainer.id))) {
            childFragmentManager.beginTransaction().replace(views.fragmentContainer.id, page, null).commit()
        }
    }

    /**
     * Expects the dialog to be a ComponentDialog. The callback is tied to the sheet's lifecycle
     * and stays enabled, so back always goes through the handler below.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).also { dialog ->
        (dialog as androidx.activity.ComponentDialog).onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = withState(viewModel) { state ->
                if (state.selectedDevice != null) viewModel.handle(DeviceListAction.DeselectDevice) else dismiss()
            }
        })
    }

    companion object {
        fun newInstance(userId: String) = DeviceListBottomSheet().apply { setArguments(DeviceListBottomSheetArgs(userId)) }
    }
}
