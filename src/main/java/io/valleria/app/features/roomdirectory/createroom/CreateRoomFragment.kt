/*
 * Shows one of two Epoxy controllers in a recycler, the room form or the sub-space form as picked
 * by isSubSpace, with a create button below. Form edits come back through the controllers'
 * listener and the image chooser and are forwarded as actions to the view model shared with the
 * activity. Each new state then reaches invalidate, which updates the button and feeds the state
 * to that same controller.
 */
package io.valleria.app.features.roomdirectory.createroom

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ConstraintRecyclerBinding2
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.core.dialogs.GalleryOrCameraDialogHelper
import io.valleria.core.dialogs.GalleryOrCameraDialogHelperFactory
import javax.inject.Inject

/** The form of a new room (or sub-space) and its create button. */
@AndroidEntryPoint
class CreateRoomFragment : Hilt_CreateRoomFragment<ConstraintRecyclerBinding2>(), CreateRoomController.Listener,
    GalleryOrCameraDialogHelper.Listener {

    @Inject lateinit var createRoomController: CreateRoomController
    @Inject lateinit var createSpaceController: CreateSubSpaceController
    @Inject lateinit var galleryOrCameraDialogHelperFactory: GalleryOrCameraDialogHelperFactory

    /**
     * Shared with the activity, which reacts to the events this view model posts.
     */
    private val viewModel: CreateRoomViewModel by activityViewModel()
    /**
     * Lazy because the factory is injected only after the fragment is constructed.
     */
    private val galleryOrCameraDialogHelper by lazy { galleryOrCameraDialogHelperFactory.create(this) }

    /**
     * Picked on every read; in this code isSubSpace is set only by the state's args constructor,
     * so onViewCreated and invalidate reach the same controller.
     */
    private val controller: TypedEpoxyController<CreateRoomViewState>
        get() = withState(viewModel) { if (it.isSubSpace) createSpaceController else createRoomController }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = ConstraintRecyclerBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both controllers get the listener, since either may be the one shown.
        createRoomController.listener = this
        createSpaceController.listener = this
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = controller.adapter
        views.button.setText(R.string.create_room_action_create)
        views.button.setOnClickListener { viewModel.handle(CreateRoomAction.Create) }
    }

    override fun onDestroyView() {
        // Cleared so that the controllers and the recycler do not keep this fragment or its views
        // after the view is gone.
        createRoomController.listener = null
        createSpaceController.listener = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.button.isEnabled = state.asyncCreateRoomRequest !is Loading
        controller.setData(state)
    }

    override fun onNameChange(newName: String) = viewModel.handle(CreateRoomAction.SetName(newName))

    override fun onTopicChange(newTopic: String) = viewModel.handle(CreateRoomAction.SetTopic(newTopic))

    override fun onAvatarChange() = galleryOrCameraDialogHelper.openChooser()

    override fun onAvatarDelete() = viewModel.handle(CreateRoomAction.SetAvatar(null))

    /**
     * A null uri leaves the current avatar unchanged.
     */
    override fun onImageReady(uri: Uri?) {
        uri?.let { viewModel.handle(CreateRoomAction.SetAvatar(it)) }
    }

    override fun setIsPublic(isPublic: Boolean) = viewModel.handle(CreateRoomAction.SetIsPublic(isPublic))

    override fun setAliasLocalPart(aliasLocalPart: String) = viewModel.handle(CreateRoomAction.SetRoomAliasLocalPart(aliasLocalPart))
}
