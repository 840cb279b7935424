/*
 * A bottom sheet opened through show with SessionLearnMoreArgs. Its view model starts from those
 * args, and invalidate copies the title and description into the dialog each time the state is
 * rendered. The confirm button only dismisses the sheet.
 */
package io.valleria.app.features.settings.devices.v2.more

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.binding.SimpleDialogBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R

/** The explanation of a session's status, with a button that closes it. */
@AndroidEntryPoint
class SessionLearnMoreBottomSheet : Hilt_SessionLearnMoreBottomSheet<SimpleDialogBinding>() {

    private val viewModel: SessionLearnMoreViewModel by fragmentViewModel()

    override val showExpanded = true

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = SimpleDialogBinding.inflate(inflater, container, false)

    override fun invalidate() = withState(viewModel) { state ->
        views.titleText.text = state.title
        views.messageText.text = state.description
        views.confirmButton.setText(R.string.session_learn_more_close)
        // The listener is set again on every invalidate, replacing the previous one.
        views.confirmButton.setOnClickListener { dismiss() }
    }

    companion object {
        /**
         * The class name serves as the fragment tag.
         */
        fun show(fragmentManager: FragmentManager, args: SessionLearnMoreArgs): SessionLearnMoreBottomSheet =
            SessionLearnMoreBottomSheet().apply {
                setArguments(args)
                show(fragmentManager, SessionLearnMoreBottomSheet::class.java.name)
            }
    }
}
