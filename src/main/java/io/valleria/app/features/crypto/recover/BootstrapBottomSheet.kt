/*
 * Hosts the set-up in a bottom sheet that shows one child fragment per step. The sheet owns the
 * view model; its children reach it through parentFragmentViewModel, render from its state and
 * send it actions. The sheet itself listens for the Dismiss event to close. On each state change,
 * invalidate maps the step to a fragment class and replaces the child only when that class
 * differs.
 */
package io.valleria.app.features.crypto.recover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.binding.ContainerBinding
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint

/** The secure backup's set-up: shows the fragment of the shared view model's current step. */
@AndroidEntryPoint
class BootstrapBottomSheet : Hilt_BootstrapBottomSheet<ContainerBinding>() {

    private val viewModel: BootstrapSharedViewModel by fragmentViewModel()

    override val showExpanded = true

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = ContainerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and taps outside don't close the sheet, so in the shown code it closes only
        // on the Dismiss event.
        isCancelable = false
        viewModel.observeViewEvents { event ->
            when (event) {
                BootstrapViewEvents.Dismiss -> dismiss()
            }
        }
    }

    /**
     * The when is an expression over a sealed interface, so a new BootstrapStep won't compile
     * until it gets a fragment here.
     */
    override fun invalidate() = withState(viewModel) { state ->
        val fragmentClass: Class<out Fragment> = when (state.step) {
            BootstrapStep.CheckingMigration, BootstrapStep.Initializing -> BootstrapWaitingFragment::class.java
            BootstrapStep.GetBackupSecretForMigration -> BootstrapMigrateBackupFragment::class.java
            BootstrapStep.FirstForm -> BootstrapSetupRecoveryKeyFragment::class.java
            BootstrapStep.SetupPassphrase -> BootstrapEnterPassphraseFragment::class.java
            BootstrapStep.ConfirmPassphrase -> BootstrapConfirmPassphraseFragment::class.java
            is BootstrapStep.AccountReAuth -> BootstrapReAuthFragment::class.java
            BootstrapStep.SaveRecoveryKey -> BootstrapSaveRecoveryKeyFragment::class.java
            BootstrapStep.DoneSuccess -> BootstrapConclusionFragment::class.java
            is BootstrapStep.Error -> BootstrapErrorFragment::class.java
        }
        // The replace is skipped when that class already shows. For example, AccountReAuth with a
        // new failure text keeps its fragment, which re-renders instead of being recreated with
        // its input lost.
        if (childFragmentManager.findFragmentById(views.fragmentContainer.id)?.javaClass != fragmentClass) {
            childFragmentManager.beginTransaction().replace(views.fragmentContainer.id, fragmentClass, null).commit()
        }
    }

    companion object {
        /**
         * Mavericks hands the BootstrapArgs stored under KEY_ARG to BootstrapViewState's args
         * constructor to build the first state.
         */
        fun show(fragmentManager: FragmentManager, mode: SetupMode) = BootstrapBottomSheet().apply {
            arguments = Bundle().apply { putParcelable(Mavericks.KEY_ARG, BootstrapArgs(mode)) }
        }.also { it.show(fragmentManager, BootstrapBottomSheet::class.java.name) }
    }
}
