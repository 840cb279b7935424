/*
 * Details step: an Epoxy form fed from shared state, whose edits become name, topic, alias and
 * avatar actions for the view model. The avatar goes through a gallery-or-camera chooser that is
 * built lazily from an injected factory, with this fragment as its listener. The picked image
 * comes back in onImageReady. Next posts NextFromDetails, where the view model checks the name
 * and, for a public space, whether the address is free before moving on.
 */
package io.valleria.app.features.spaces.create

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ConstraintRecyclerBinding2
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.core.dialogs.GalleryOrCameraDialogHelper
import io.valleria.core.dialogs.GalleryOrCameraDialogHelperFactory
import javax.inject.Inject

/** The avatar (picked from the gallery or the camera), name, address (public spaces) and topic of the new space. */
@AndroidEntryPoint
class CreateSpaceDetailsFragment : Hilt_CreateSpaceDetailsFragment<ConstraintRecyclerBinding2>(), SpaceDetailEpoxyController.Listener,
    GalleryOrCameraDialogHelper.Listener {

    @Inject lateinit var epoxyController: SpaceDetailEpoxyController
    @Inject lateinit var galleryOrCameraDialogHelperFactory: GalleryOrCameraDialogHelperFactory

    private val sharedViewModel: CreateSpaceViewModel by activityViewModel()

    /**
     * Built on first use, an avatar tap, by which time injection has filled the factory.
     */
    private val galleryOrCameraDialogHelper by lazy { galleryOrCameraDialogHelperFactory.create(this) }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = ConstraintRecyclerBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = epoxyController.adapter
        epoxyController.listener = this
        views.button.setText(R.string.create_space_next)
        views.button.setOnClickListener { sharedViewModel.handle(CreateSpaceAction.NextFromDetails) }
    }

    override fun onDestroyView() {
        epoxyController.listener = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(sharedViewModel) { state ->
        epoxyController.setData(state)
    }

    override fun onNameChange(newName: String) = sharedViewModel.handle(CreateSpaceAction.NameChanged(newName))

    override fun onTopicChange(newTopic: String) = sharedViewModel.handle(CreateSpaceAction.TopicChanged(newTopic))

    /**
     * The view model marks the alias as hand-edited, after which name edits stop regenerating it.
     */
    override fun setAliasLocalPart(aliasLocalPart: String) = sharedViewModel.handle(CreateSpaceAction.SpaceAliasChanged(aliasLocalPart))

    override fun onAvatarChange() = galleryOrCameraDialogHelper.openChooser()

    /**
     * Deleting uses the same action as picking, with a null uri.
     */
    override fun onAvatarDelete() = sharedViewModel.handle(CreateSpaceAction.SetAvatar(null))

    override fun onImageReady(uri: Uri?) {
        // A cancelled or failed pick gives null, and the current avatar is kept rather than
        // cleared.
        uri ?: return
        sharedViewModel.handle(CreateSpaceAction.SetAvatar(uri))
    }
}
