package io.valleria.app.features.home.room.detail.composer.link

import com.airbnb.mvrx.MavericksState

/** The link dialog: whether it asks for the link's text too (nothing selected), the link it starts with, and whether it can save. */
data class SetLinkViewState(
    val isTextSupported: Boolean,
    val initialLink: String?,
    val saveEnabled: Boolean,
) : MavericksState {
    constructor(args: SetLinkFragment.Args) : this(
        isTextSupported = args.isTextSupported,
        initialLink = args.initialLink,
        saveEnabled = false,
    )
}
