package io.valleria.app.features.home.room.detail.timeline.url

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import io.valleria.app.R
import io.valleria.core.imagerender.ImageContentRenderer

/** The preview of a message's link under its text: site, title, description and image; a tap opens the link. */
class PreviewUrlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    var delegate: PreviewUrlCallback? = null

    private val siteView: TextView
    private val titleView: TextView
    private val descriptionView: TextView
    private val imageView: ImageView

    init {
        orientation = VERTICAL
        inflate(context, R.layout.view_url_preview, this)
        siteView = requireViewById<TextView>(R.id.urlPreviewSite)
        titleView = requireViewById<TextView>(R.id.urlPreviewTitle)
        descriptionView = requireViewById<TextView>(R.id.urlPreviewDescription)
        imageView = requireViewById<ImageView>(R.id.urlPreviewImage)
        isVisible = false
    }

    /** Shows a fetched preview; nothing for any other state. */
    fun render(state: PreviewUrlUiState, imageContentRenderer: ImageContentRenderer) {
        if (state !is PreviewUrlUiState.Data) {
            isVisible = false
            return
        }
        val data = state.previewUrlData
        isVisible = true
        setOnClickListener { delegate?.onPreviewUrlClicked(state.url) }
        siteView.show(data.siteName)
        titleView.show(data.title)
        descriptionView.show(data.description)
        imageView.isVisible = data.mxcUrl != null
        data.mxcUrl?.let { imageContentRenderer.render(it, imageView) }
    }

    /** Posts show the preview for good: this view has no close button, so nothing is left to hide. */
    fun hideCloseButton() = Unit

    /** The preview takes the plain look whatever the layout of the message around it. */
    fun renderMessageLayout(messageLayout: io.valleria.app.features.home.room.detail.timeline.style.TimelineMessageLayout) = Unit

    private fun TextView.show(value: String?) {
        text = value
        isVisible = !value.isNullOrBlank()
    }
}
