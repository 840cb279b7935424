package io.valleria.app.features.home.room.detail.timeline.url

/** What the user does on the preview of a link. */
interface PreviewUrlCallback {
    fun onPreviewUrlClicked(url: String)
}
