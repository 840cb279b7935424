package io.valleria.app.features.home.room.detail.timeline.url

import link.preview.PreviewUrlData

/** Where the preview of an event's link stands. */
sealed class PreviewUrlUiState {
    /** Not asked for yet. */
    object Unknown : PreviewUrlUiState()

    /** Being fetched. */
    object Loading : PreviewUrlUiState()

    /** The event holds no link. */
    object NoUrl : PreviewUrlUiState()

    /** The preview of [url], the link of the event [eventId]. */
    data class Data(val eventId: String, val url: String, val previewUrlData: PreviewUrlData) : PreviewUrlUiState()

    /** The homeserver could not preview the link. */
    data class Error(val throwable: Throwable) : PreviewUrlUiState()
}
