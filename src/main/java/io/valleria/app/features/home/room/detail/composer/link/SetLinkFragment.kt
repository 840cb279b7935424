/*
 * The link dialog's fragment passes link edits and save clicks to SetLinkViewModel, which decides
 * whether saving is allowed. When the view model emits an event, the fragment maps SavedLink to
 * Set or SavedLinkAndText to Insert. It posts the result on the activity-scoped
 * SetLinkSharedActionViewModel and dismisses itself. invalidate shows the text field only when
 * text is supported and enables save as the state says.
 */
package io.valleria.app.features.home.room.detail.composer.link

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import app.binding.FragmentSetLinkBinding
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.core.extensions.toArgsBundle
import kotlinx.parcelize.Parcelize

/**
 * The rich text composer's link dialog: the link, and its text when nothing is selected; saved, the
 * composer's editor sets it.
 */
@AndroidEntryPoint
class SetLinkFragment : Hilt_SetLinkFragment<FragmentSetLinkBinding>() {

    @Parcelize
    data class Args(val isTextSupported: Boolean, val initialLink: String?) : Parcelable

    private val fragmentArgs: Args by args()
    private val viewModel: SetLinkViewModel by fragmentViewModel()
    /**
     * Scoped to the activity, so the composer in that activity receives the action after this
     * dialog is gone.
     */
    private val sharedActionViewModel by lazy { activityViewModelProvider.get(SetLinkSharedActionViewModel::class.java) }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentSetLinkBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before the initial link is written, so writing it also reaches the view
        // model, and a non-blank initial link enables save at once.
        views.link.doAfterTextChanged { viewModel.handle(SetLinkAction.LinkChanged(it?.toString().orEmpty())) }
        // Runs only on first creation, so recreating the dialog does not overwrite the user's
        // edits with the initial link.
        if (savedInstanceState == null) views.link.setText(fragmentArgs.initialLink)
        views.save.setOnClickListener {
            // Sends the raw field contents, including the text field when it is hidden; the view
            // model does the trimming and blank checks.
            viewModel.handle(SetLinkAction.Save(views.link.text.toString(), views.text.text.toString()))
        }
        // The when must map each event to its action. Insert takes text first and link second, the
        // reverse of the event's order.
        observeViewEvents(viewModel) { event ->
            sharedActionViewModel.post(
                when (event) {
                    is SetLinkViewEvents.SavedLink -> SetLinkSharedAction.Set(event.link)
                    is SetLinkViewEvents.SavedLinkAndText -> SetLinkSharedAction.Insert(event.text, event.link)
                }
            )
            // Every event dismisses the dialog, so one save closes it.
            dismiss()
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.text.isVisible = state.isTextSupported
        views.save.isEnabled = state.saveEnabled
    }

    companion object {
        /**
         * Packs the arguments into the bundle that fragmentArgs and the view model's state
         * constructor read back.
         */
        fun newInstance(isTextSupported: Boolean, initialLink: String?) = SetLinkFragment().apply {
            arguments = Args(isTextSupported, initialLink).toArgsBundle()
        }
    }
}
