/*
 * Lets a new account choose an avatar. The gallery-or-camera helper returns a picked image URI,
 * which goes to the view model as ProfilePictureSelected. Each state change then draws that URI,
 * or a rendered placeholder from the user id and display name when no picture is chosen. Save and
 * skip only send actions to the view model.
 */
package io.valleria.app.features.onboarding.ftueauth

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.databinding.FragmentFtueProfilePictureBinding
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.onboarding.OnboardingAction
import io.valleria.app.features.onboarding.OnboardingViewState
import io.valleria.core.dialogs.GalleryOrCameraDialogHelper
import io.valleria.core.dialogs.GalleryOrCameraDialogHelperFactory
import io.valleria.core.platform.debouncedClicks

/**
 * The last step of personalising a new account: a picture from the gallery or the camera, shown
 * until the user saves it as the account's avatar, or skips the step.
 */
@AndroidEntryPoint
class FtueAuthChooseProfilePictureFragment : Hilt_FtueAuthChooseProfilePictureFragment<FragmentFtueProfilePictureBinding>(),
    GalleryOrCameraDialogHelper.Listener {

    lateinit var galleryOrCameraDialogHelperFactory: GalleryOrCameraDialogHelperFactory
    lateinit var avatarRenderer: AvatarRenderer

    /**
     * Lazy, with this fragment as listener, so the chooser's result arrives in onImageReady.
     */
    private val galleryOrCameraDialogHelper by lazy { galleryOrCameraDialogHelperFactory.create(this) }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentFtueProfilePictureBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The helper registers for the picker's result before the fragment starts.
        galleryOrCameraDialogHelper
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.profilePictureChoose.debouncedClicks { galleryOrCameraDialogHelper.openChooser() }
        views.profilePictureSave.debouncedClicks { viewModel.handle(OnboardingAction.SaveSelectedProfilePicture) }
        views.profilePictureSkip.debouncedClicks { viewModel.handle(OnboardingAction.UpdateProfilePictureSkipped) }
    }

    /**
     * A cancelled pick gives null and leaves the state unchanged.
     */
    override fun onImageReady(uri: Uri?) {
        if (uri != null) viewModel.handle(OnboardingAction.ProfilePictureSelected(uri))
    }

    override fun updateWithState(state: OnboardingViewState) {
        val uri = state.personalizationState.selectedPictureUri
        if (uri != null) {
            // Decodes the image again on every state change, including changes that have nothing
            // to do with the picture. If the stream cannot be opened or decoding gives null, the
            // view keeps its previous image.
            requireContext().contentResolver.openInputStream(uri)?.use(BitmapFactory::decodeStream)?.let(views.profilePictureView::setImageBitmap)
        } else {
            val userId = activeUserId()
            avatarRenderer.render(userId, state.personalizationState.displayName, null, views.profilePictureView)
        }
        // Save is disabled while the view model is loading, so a second save cannot be sent while
        // one is running.
        views.profilePictureSave.isEnabled = !state.isLoading
    }

    /**
     * Same lookup as on the account-created step: the id is empty when there is no active session.
     */
    private fun activeUserId(): String =
        (requireActivity() as io.valleria.core.platform.VectorBaseActivity2<*>).activeSessionHolder.getSafeActiveSession()?.myUserId.orEmpty()

    override fun resetViewModel() = Unit
}
