/*
 * Shows who added a room widget and offers allow and block buttons that go to
 * RoomWidgetPermissionViewModel. On Answered, the choice is set as a fragment result on the parent
 * manager under RESULT_KEY, with RESULT_ALLOWED, and the sheet dismisses itself. A failed save
 * keeps the sheet open with a failure footer, so the user can answer again.
 */
package io.valleria.app.features.widgets.permissions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.binding.ConstraintImageButtonsBinding
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import app.matrix.MatrixItem
import javax.inject.Inject

/** Asks whether a room widget that someone else added may load; the answer goes to the parent as a fragment result. */
@AndroidEntryPoint
class RoomWidgetPermissionBottomSheet : Hilt_RoomWidgetPermissionBottomSheet<ConstraintImageButtonsBinding>() {

    @Inject lateinit var avatarRenderer: AvatarRenderer

    /**
     * Built from the RoomWidgetPermissionArgs that newInstance puts in the arguments.
     */
    private val viewModel: RoomWidgetPermissionViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = ConstraintImageButtonsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.firstButton.setText(R.string.widget_permission_allow)
        views.secondButton.setText(R.string.widget_permission_block)
        views.firstButton.setOnClickListener { viewModel.handle(RoomWidgetPermissionActions.AllowWidget) }
        views.secondButton.setOnClickListener { viewModel.handle(RoomWidgetPermissionActions.BlockWidget) }
        viewModel.observeViewEvents { event ->
            when (event) {
                is RoomWidgetPermissionViewEvents.Answered -> {
                    // Set on parentFragmentManager, the manager the sheet was shown with, where
                    // the host listens under RESULT_KEY; the sheet closes only after the answer
                    // was saved.
                    parentFragmentManager.setFragmentResult(RESULT_KEY, bundleOf(RESULT_ALLOWED to event.allowed))
                    dismiss()
                }
            }
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        super.invalidate()
        // The sender comes from the widget's state event; null while the widget is missing.
        val sender = state.widget?.event?.senderId
        views.titleView.text = state.widget?.widgetContent?.getHumanName()
        // The member's display name, else the raw sender id, else an empty name when there is no
        // widget.
        views.subtitleView.text = getString(R.string.widget_permission_added_by, state.senderName ?: sender.orEmpty())
        // The footer says the save failed only after a failed answer, and shows the usual info
        // text otherwise.
        views.footerView.text = if (state.answer is Fail) getString(R.string.widget_permission_failed) else getString(R.string.widget_permission_info)
        // Drawn only with a sender; otherwise the image is hidden below.
        sender?.let { avatarRenderer.render(MatrixItem.UserItem(it, state.senderName), views.imageView) }
        // Both buttons are off while a save runs, so a second tap can't start a second save.
        views.firstButton.isEnabled = state.answer !is Loading
        views.secondButton.isEnabled = state.answer !is Loading
        views.imageView.isVisible = sender != null
    }

    companion object {
        const val RESULT_KEY = "room_widget_permission"
        const val RESULT_ALLOWED = "allowed"

        /**
         * The args go under Mavericks.KEY_ARG, where fragmentViewModel looks for them.
         */
        fun newInstance(roomId: String, widgetId: String) = RoomWidgetPermissionBottomSheet().apply {
            arguments = Bundle().apply { putParcelable(Mavericks.KEY_ARG, RoomWidgetPermissionArgs(roomId, widgetId)) }
        }
    }
}
