package io.valleria.app.features.home.room.detail.composer.link

import io.valleria.core.base.BaseTag

/** What the link dialog asks of the composer's editor. */
sealed interface SetLinkSharedAction : BaseTag {
    data class Set(val link: String) : SetLinkSharedAction

    data class Insert(val text: String, val link: String) : SetLinkSharedAction
}
