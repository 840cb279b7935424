/*
 * Shows the selected session's trust inside the sheet, using the sheet's view model and its own
 * epoxy controller. A tap on manual verification first opens a dialog for the selected device, and
 * only the dialog's confirmation sends ManuallyVerify.
 */
package io.valleria.app.features.roommemberprofile.devices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerBinding
import app.dialog.factory.DeviceVerifyDialog
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.core.utils.DimensionConverter

/** One session's trust in the device sheet; it can be verified by hand, once its key is confirmed in the dialog. */
@AndroidEntryPoint
class DeviceTrustInfoActionFragment : Hilt_DeviceTrustInfoActionFragment<RecyclerBinding>(), DeviceTrustInfoEpoxyController.InteractionListener {

    /**
     * Both must be set before onViewCreated.
     */
    lateinit var dimensionConverter: DimensionConverter
    lateinit var epoxyController: DeviceTrustInfoEpoxyController

    private val viewModel: DeviceListBottomSheetViewModel by parentFragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        epoxyController.interactionListener = this
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = epoxyController.adapter
    }

    /**
     * Clears the listener and the adapter so that neither outlives the view.
     */
    override fun onDestroyView() {
        epoxyController.interactionListener = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { epoxyController.setData(it) }

    override fun onVerifyManually(deviceId: String) {
        // Stops when no device is selected any more, for instance after back has deselected it.
        val device = withState(viewModel) { it.selectedDevice } ?: return
        // The dialog gets the device from the state while the action gets the id from the row;
        // ManuallyVerify is sent only from the dialog's callback.
        DeviceVerifyDialog.show(requireActivity(), device) { viewModel.handle(DeviceListAction.ManuallyVerify(deviceId)) }
    }
}
