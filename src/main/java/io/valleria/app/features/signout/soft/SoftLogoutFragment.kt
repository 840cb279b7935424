/*
 * Shows the soft logout screen as a recycler list built by a controller, and turns each action
 * from that list into a SoftLogoutAction for the view model shared through the activity. Mavericks
 * calls invalidate whenever that state changes, and the controller is then updated from the whole
 * state. The fragment is the controller's listener only between onViewCreated and onDestroyView,
 * so no click from the list reaches it without a view.
 */
package io.valleria.app.features.signout.soft

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.binding.RecyclerBinding
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.login.LoginWebFragment
import io.valleria.core.extensions.cleanup
import io.valleria.core.extensions.configureWith

/**
 * The soft logout screen: the list that [SoftLogoutController] builds from the state of the
 * activity's [SoftLogoutViewModel]; clearing the data is confirmed first.
 */
@AndroidEntryPoint
class SoftLogoutFragment : Hilt_SoftLogoutFragment<RecyclerBinding>(), SoftLogoutController.Listener {

    /**
     * Must be assigned before onViewCreated; reading a lateinit property that is still unset
     * throws.
     */
    lateinit var softLogoutController: SoftLogoutController

    /**
     * Scoped to the activity, so the same state outlives this fragment's view.
     */
    private val softLogoutViewModel: SoftLogoutViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerBinding =
        RecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        softLogoutController.listener = this
        views.recyclerView.configureWith(softLogoutController, hasFixedSize = false)
    }

    override fun onDestroyView() {
        // Undone in the reverse order of onViewCreated, and before super.onDestroyView.
        views.recyclerView.cleanup()
        softLogoutController.listener = null
        super.onDestroyView()
    }

    override fun retry() = softLogoutViewModel.handle(SoftLogoutAction.RetryLoginFlow)

    override fun passwordEdited(password: String) = softLogoutViewModel.handle(SoftLogoutAction.PasswordChanged(password))

    override fun signinSubmit(password: String) = softLogoutViewModel.handle(SoftLogoutAction.SignInAgain(password))

    override fun signinFallbackSubmit() {
        // Replaces this fragment in its own container; the back stack entry lets back return to
        // this screen.
        parentFragmentManager.beginTransaction().replace(id, LoginWebFragment()).addToBackStack(null).commit()
    }

    override fun clearData() {
        // Nothing is cleared until the positive button sends ClearData; cancel only closes the
        // dialog.
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.soft_logout_clear_data_dialog_title)
            .setMessage(R.string.soft_logout_clear_data_dialog_content)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.soft_logout_clear_data_dialog_submit) { _, _ -> softLogoutViewModel.handle(SoftLogoutAction.ClearData) }
            .show()
    }

    override fun invalidate() = withState(softLogoutViewModel) { state ->
        softLogoutController.update(state)
    }
}
