/*
 * Draws the user card from the sheet's shared view model and sends the chat start to it when the
 * button is tapped; the button label is set once, the rest is redrawn on each state change.
 */
package io.valleria.app.features.matrixto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.InfoCardBinding
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import javax.inject.Inject

/** The user a link names, with the button that opens (or starts) the direct chat. */
@AndroidEntryPoint
class MatrixToUserFragment : Hilt_MatrixToUserFragment<InfoCardBinding>() {

    @Inject lateinit var avatarRenderer: AvatarRenderer

    private val sharedViewModel: MatrixToBottomSheetViewModel by parentFragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = InfoCardBinding.bind(inflater.inflate(R.layout.info_card, container, false))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.actionButton.setText(R.string.matrix_to_send_message)
        views.actionButton.setOnClickListener {
            // Nothing happens until the profile has loaded.
            withState(sharedViewModel) { state -> state.matrixItem()?.let { sharedViewModel.handle(MatrixToAction.StartChattingWithUser(it.id)) } }
        }
    }

    override fun invalidate() = withState(sharedViewModel) { state ->
        val user = state.matrixItem()
        views.titleText.text = user?.getBestName()
        // A lookup failure wins over a failed chat start; otherwise the user id is shown under the
        // name.
        views.descriptionText.text = (state.matrixItem as? Fail)?.error?.message ?: (state.actionState as? Fail)?.error?.message ?: user?.id
        views.actionButton.isVisible = user != null
        // Off while the chat start runs, so it can't be tapped again meanwhile.
        views.actionButton.isEnabled = state.actionState !is Loading
        user?.let { avatarRenderer.render(it, views.iconImage) }
        // Keeps invalidate's result Unit.
        Unit
    }
}
