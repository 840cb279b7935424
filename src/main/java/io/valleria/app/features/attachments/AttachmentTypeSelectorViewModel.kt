/*
 * Sets the sheet's state once, at creation. Location and voice broadcast are turned on, and text
 * formatting follows the rich text editor preference.
 */
package io.valleria.app.features.attachments

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.features.VectorFeatures
import io.valleria.core.settings.VectorPreferences

/** Which attachment types the sheet offers: all of the composer's panel, and whether text formatting is on. */
class AttachmentTypeSelectorViewModel(
    initialState: AttachmentTypeSelectorViewState,
    private val vectorFeatures: VectorFeatures,
    private val vectorPreferences: VectorPreferences
) : MavericksViewModel<AttachmentTypeSelectorViewState>(initialState) {

    /**
     * Hilt fulfils this assisted factory, given the initial state.
     */
    interface Factory : AssistedViewModelFactory<AttachmentTypeSelectorViewModel, AttachmentTypeSelectorViewState> {
        override fun create(initialState: AttachmentTypeSelectorViewState): AttachmentTypeSelectorViewModel
    }

    /**
     * Mavericks finds the view model's factory on the companion, which delegates to the
     * Hilt-backed factory.
     */
    companion object : MavericksViewModelFactory<AttachmentTypeSelectorViewModel, AttachmentTypeSelectorViewState> by
        HiltMavericksViewModelFactory(AttachmentTypeSelectorViewModel::class.java)

    init {
        /**
         * The preference is read only here, so a later change is not seen by this instance.
         */
        setState {
            copy(isLocationVisible = true, isVoiceBroadcastVisible = true, isTextFormattingEnabled = vectorPreferences.isRichTextEditorEnabled())
        }
    }
}
