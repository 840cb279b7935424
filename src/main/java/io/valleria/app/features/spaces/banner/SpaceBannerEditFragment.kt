/*
 * Lets the user pick a space banner from a grid of presets or from a gallery or camera image,
 * preview it and submit it. All state lives in a view model scoped to the activity; the fragment
 * only sends actions (select preset, select local image, submit) and redraws the grid and preview
 * in invalidate whenever that state changes. The image helper is created in onViewCreated, before
 * the image button can open it, and picked images come back through onImageReady.
 */
package io.valleria.app.features.spaces.banner

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.core.view.isVisible
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import app.binding.CheckableImageBinding
import app.binding.GridStateBinding
import io.valleria.app.core.extensions.placeholderRes
import io.valleria.chat.api.session.room.model.BannerContent
import io.valleria.core.dialogs.GalleryOrCameraDialogHelper
import io.valleria.core.dialogs.GalleryOrCameraDialogHelperFactory
import io.valleria.core.imagerender.ImageContentRenderer
import io.valleria.core.platform.StateView
import io.valleria.core.utils.ToastUtils
import java.lang.ref.WeakReference
import java.util.UUID
import javax.inject.Inject
import app.share.getDisplayName

/**
 * Fragment for choosing a space banner, either a preset one or an image from the gallery or camera.
 */
@AndroidEntryPoint
class SpaceBannerEditFragment : Hilt_SpaceBannerEditFragment<GridStateBinding>(),
    GalleryOrCameraDialogHelper.Listener {

    private val sharedViewModel: SpaceBannerEditViewModel by activityViewModel()
    @Inject lateinit var galleryOrCameraDialogHelperFactory : GalleryOrCameraDialogHelperFactory
    /**
     * Assigned in onViewCreated; being lateinit, any use before that throws.
     */
    private lateinit var galleryOrCameraDialogHelper : GalleryOrCameraDialogHelper
    @Inject lateinit var imageContentRenderer: ImageContentRenderer
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): GridStateBinding {
        return GridStateBinding.inflate(layoutInflater, container, false)
    }

    override fun invalidate() {
        super.invalidate()
        // Any bannerContent other than Success, including Uninitialized and a failure, shows the
        // loading view.
        withState(sharedViewModel) { state ->
            if (state.bannerContent is Success) {
                views.stateView.setState(StateView.State.Content)
                val bannerContent = state.bannerContent()
                // The grid is rebuilt from scratch on every state change, so the check mark always
                // follows the current selectBanner.
                updateBanners(bannerContent, state.selectBanner?.id)
                // Clearing first keeps an earlier image out of the preview; if neither a local
                // image nor a preset is chosen, the preview stays empty.
                imageContentRenderer.clear(views.image)
                // A picked local image takes precedence over a selected preset.
                if (state.bannerLocal != null) {
                    imageContentRenderer.load(state.bannerLocal.uri.toString(), views.image, radius = 0, centerCrop = true)
                } else if (state.selectBanner != null) {
                    val url = state.selectBanner?.url
                    if (!url.isNullOrBlank()) {
                        imageContentRenderer.load(url, views.image, radius = 0, centerCrop = true)
                    } else {
                        // A preset with no URL shows its placeholder drawable instead.
                        views.image.setImageResource(state.selectBanner.placeholderRes)
                    }
                }
            } else {
                views.stateView.setState(StateView.State.Loading)
            }
        }
    }

    override fun onImageReady(uri: Uri?) {
        // A null uri sends no action and only shows a toast.
        uri?.let { uriReady ->
            val displayName = getDisplayName(context, uriReady)
            sharedViewModel.handle(
                SpaceBannerEditAction.SelectLocalBanner(
                    uriReady,
                    displayName ?: UUID.randomUUID().toString()
                )
            )
        } ?: ToastUtils.show(requireContext(), "Cannot retrieve cropped value")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        galleryOrCameraDialogHelper =
            galleryOrCameraDialogHelperFactory.create(this, GalleryOrCameraDialogHelper.Options(106f, 48f))
        // The state view switches this container between content and loading.
        views.stateView.setContentView(WeakReference(views.container))
        views.imageButton.setOnClickListener({
            galleryOrCameraDialogHelper.openChooser()
        })
        views.button.setOnClickListener {
            sharedViewModel.handle(SpaceBannerEditAction.Submit)
        }
    }

    private fun updateBanners(bannerContent: BannerContent?, selectId: String?) {
        views.grid.removeAllViews()
        // A null config or item list returns here and leaves the grid empty.
        val items = bannerContent?.config?.items ?: return
        for (item in items) {
            val binding = CheckableImageBinding.inflate(LayoutInflater.from(requireContext()))
            val rowParams = GridLayout.LayoutParams()
            rowParams.rowSpec = GridLayout.spec(GridLayout.UNDEFINED)
            // Weight 1 with a width of 0 gives each column an equal share of the grid width.
            rowParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
            rowParams.width = 0
            rowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Margins are in pixels, not dp.
            rowParams.setMargins(10, 10, 10, 10)
            // Only the item whose id matches the selected banner shows the check mark.
            binding.logoView.isVisible = selectId == item.id
            val url = item.url
            if (!url.isNullOrBlank()) {
                imageContentRenderer.load(url, binding.iconView, radius = 6, centerCrop = true)
            } else {
                // Items without a URL load their placeholder with the same 6 radius and center
                // crop.
                imageContentRenderer.loadResource(item.placeholderRes, binding.iconView, 6, true)
            }
            binding.iconView.setOnClickListener {
                sharedViewModel.handle(SpaceBannerEditAction.SelectBanner(item))
            }
            views.grid.addView(binding.root, rowParams)
        }
    }
}
