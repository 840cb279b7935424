/*
 * Shows a fallback biometric dialog and reflects the result of an authentication flow supplied by
 * the host. The host sets authFlow and onDismiss on the instance. Each onResume collects the flow
 * in the view's lifecycle scope: a non-null value renders success, and a null value renders
 * failure. Failure returns to the prompt state after 1500 ms. Success dismisses after 200 ms. An
 * exception from the flow dismisses at once.
 */
package io.valleria.core.pin.lockscreen.ui.fallbackprompt

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.binding2.ButtonSpaceBinding
import app.binding2.RelativeItemBinding
import io.valleria.app.LayoutIds
import app.resources.ResourceIds
import io.valleria.app.ViewIds
import com.airbnb.mvrx.args
import app.palette.Colors
import res.Strings
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

class FallbackBiometricDialogFragment : DialogFragment(LayoutIds.r_layout_listitem) {

    /**
     * Reads the Args that newInstance stores in the arguments bundle.
     */
    val parsedArgs: Args by args()

    @Parcelize
    data class Args(
            val title: String?,
            val description: String?,
            val cancelActionText: String?
    ) : Parcelable

    /**
     * Non-null only from onViewCreated until onDestroyView, so each render method returns early
     * outside that window.
     */
    private var binding: RelativeItemBinding? = null

    /**
     * These callbacks are plain fields, not arguments, so they are not saved in the bundle.
     */
    var onDismiss: (() -> Unit)? = null
    var authFlow: Flow<String?>? = null
    private var authJob: Job? = null

    /** Shows the failure state to the user and resets back to the prompt state after a delay */
    private fun renderFailure() {
        val binding = this.binding ?: return
        with(binding) {
            iconView.setImageResource(ResourceIds.r_ic_warning_56dp)
            with(subtitleView) {
                setTextColor(ResourcesCompat.getColor(resources, Colors.textFailure, null))
                setText(Strings.fallbackBiometricFailure)
            }
        }
        // Runs in the view lifecycle scope, so a pending reset is cancelled if the view is
        // destroyed within the 1500 ms.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(1500L)
            renderPrompt()
        }
    }

    /** Shows the success state and dismisses the dialog after a short delay */
    private fun renderSuccess() {
        val binding = this.binding ?: return
        with(binding) {
            iconView.setImageResource(ResourceIds.r_ic_ok_56dp)
            with(subtitleView) {
                setTextColor(ResourcesCompat.getColor(resources, Colors.textSuccess, null))
                setText(Strings.fallbackBiometricSuccess)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            delay(200)
            dismiss()
        }
    }

    /** Resets to prompt state */
    private fun renderPrompt() {
        val binding = this.binding ?: return
        with(binding) {
            iconView.setImageResource(ResourceIds.r_ic_aa_batch_16dp)
            with(subtitleView) {
                setTextColor(ResourcesCompat.getColor(resources, Colors.textPrompt, null))
                setText(Strings.fallbackBiometricPrompt)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, with its authFlow and onDismiss fields, across configuration
        // changes.
        retainInstance = true
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Runs on every dismissal, whether by success, a flow error or the cancel action.
        onDismiss?.invoke()
    }

    override fun onResume() {
        super.onResume()
        val authFlow = this.authFlow ?: return
        // Cancels any earlier collection so that only one collector runs. The flow is collected
        // again from its start on each resume.
        authJob?.cancel()
        authJob = viewLifecycleOwner.lifecycleScope.launch {
            authFlow
                    .catch { dismiss() }
                    .collect { if (it != null) renderSuccess() else renderFailure() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bindingContent = ButtonSpaceBinding.bind(view)
        parsedArgs.cancelActionText?.let {
            bindingContent.actionButton.text = it
        }

        // Binds the first child of the content container as the item layout. The !! throws if the
        // container is absent.
        binding = RelativeItemBinding.bind(
            view
                    .findViewById<ViewGroup>(ViewIds.contentContainer)
                    !!.getChildAt(0)
        ).also { binding ->
            parsedArgs.description?.let {
                // The description goes into titleView, while the title goes to the dialog's own
                // title bar.
                binding.titleView.text = it
            }
        }
        // Falls back to the default title string when the title is null.
        requireDialog().setTitle(parsedArgs.title ?: getString(Strings.fallbackBiometricTitle))
    }

    companion object {
        fun newInstance(
                title: String?,
                description: String?,
                cancelActionText: String?
        ): FallbackBiometricDialogFragment {
            return FallbackBiometricDialogFragment().apply {
                // Stores Args under the key that the args() delegate reads back.
                arguments = bundleOf("mavericks:arg" to Args(title, description, cancelActionText))
            }
        }
    }
}
