/*
 * Screen state flags for location, voice broadcast and text formatting, all false by default.
 */
package io.valleria.app.features.attachments

import com.airbnb.mvrx.MavericksState

data class AttachmentTypeSelectorViewState(
    val isLocationVisible: Boolean = false,
    val isVoiceBroadcastVisible: Boolean = false,
    val isTextFormattingEnabled: Boolean = false
) : MavericksState
