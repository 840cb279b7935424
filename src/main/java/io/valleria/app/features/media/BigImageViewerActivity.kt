/*
 * Full-screen viewer for one image passed in the intent: the image loader is installed before the
 * layout inflates, the data read back from the intent goes to the renderer, and the screen closes
 * when the data is missing or the user navigates up.
 */
package io.valleria.app.features.media

import android.content.Context
import android.content.Intent
import app.binding.ImageViewerBinding
import com.github.piasy.biv.BigImageViewer
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.core.imagerender.ImageContentRenderer
import io.valleria.core.imagerender.MediaImageLoader
import javax.inject.Inject

/** Shows one image of a message full screen, downloaded from the homeserver, under its name. */
@AndroidEntryPoint
class BigImageViewerActivity : Hilt_BigImageViewerActivity<ImageViewerBinding>() {

    @Inject lateinit var imageContentRenderer: ImageContentRenderer

    override fun getBinding(): ImageViewerBinding {
        // BigImageView takes BigImageViewer's loader when the layout makes it.
        BigImageViewer.initialize(MediaImageLoader(applicationContext, activeSessionHolder))
        return ImageViewerBinding.inflate(layoutInflater)
    }

    override fun initUiAndData() {
        setupToolbar(views.toolbar).configureNavigation()
        // Without image data there is nothing to show, so the activity finishes at once.
        val data = intent.getParcelableExtra<ImageContentRenderer.ImageData>(EXTRA_IMAGE_DATA) ?: return finish()
        // The title passed in wins; otherwise the image's file name is used.
        title = intent.getStringExtra(EXTRA_TITLE) ?: data.filename
        imageContentRenderer.render(data, views.bigImageView)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_IMAGE_DATA = "EXTRA_IMAGE_DATA"

        fun newIntent(context: Context, title: String?, imageData: ImageContentRenderer.ImageData): Intent =
            Intent(context, BigImageViewerActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_IMAGE_DATA, imageData)
    }
}
