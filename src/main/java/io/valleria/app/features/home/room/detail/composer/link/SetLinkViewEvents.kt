package io.valleria.app.features.home.room.detail.composer.link

import io.valleria.core.base.BaseMarker

sealed interface SetLinkViewEvents : BaseMarker {
    /** The selected text becomes a link to [link]. */
    data class SavedLink(val link: String) : SetLinkViewEvents

    /** [text] goes in at the cursor as a link to [link]. */
    data class SavedLinkAndText(val link: String, val text: String) : SetLinkViewEvents
}
