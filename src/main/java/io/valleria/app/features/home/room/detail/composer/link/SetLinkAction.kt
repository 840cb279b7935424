/*
 * The link dialog's inputs to its view model: each edit of the link, and a save with both fields.
 */
package io.valleria.app.features.home.room.detail.composer.link

import io.valleria.core.base.ViewMarker

sealed interface SetLinkAction : ViewMarker {
    data class LinkChanged(val newLink: String) : SetLinkAction

    data class Save(val link: String, val text: String) : SetLinkAction
}
