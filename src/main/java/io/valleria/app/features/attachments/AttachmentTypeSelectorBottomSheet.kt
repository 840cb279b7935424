/*
 * Lists the attachment types in a bottom sheet as text rows built in code. The rows are rebuilt
 * each time the view model's state changes. That state decides whether the location and voice
 * broadcast rows appear. A tapped row posts SelectAttachmentTypeAction to a view model held by the
 * activity, so the screen under the sheet receives the choice, and then the sheet dismisses
 * itself.
 */
package io.valleria.app.features.attachments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.core.attachments.AttachmentType

/** The attachment types as a sheet: a tap posts the type to the screen's [AttachmentTypeSelectorSharedActionViewModel] and closes it. */
@AndroidEntryPoint
class AttachmentTypeSelectorBottomSheet : Hilt_AttachmentTypeSelectorBottomSheet<ViewBinding>() {

    /**
     * Scoped to this sheet, so it lives and dies with it.
     */
    private val viewModel: AttachmentTypeSelectorViewModel by fragmentViewModel()
    /**
     * Taken from the activity's ViewModelProvider so the sheet and the screen that opened it share
     * one instance. It is lazy because requireActivity needs the fragment to be attached.
     */
    private val sharedActionViewModel by lazy { ViewModelProvider(requireActivity())[AttachmentTypeSelectorSharedActionViewModel::class.java] }

    /**
     * Wraps the inflated root in a ViewBinding whose getRoot returns it; the rows are looked up by
     * id, not through the binding.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        inflater.inflate(R.layout.bottom_sheet_attachment_type_selector, container, false).let { root -> ViewBinding { root } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the list at once rather than waiting for the first state change.
        invalidate()
    }

    override fun invalidate() = withState(viewModel) { state ->
        val list = view?.findViewById<LinearLayout>(R.id.attachmentTypeSelectorList) ?: return@withState
        // Every call rebuilds all rows, so clearing first keeps them from piling up.
        list.removeAllViews()
        // Keeps the enum's order. For example, with isLocationVisible false and
        // isVoiceBroadcastVisible true, every type except LOCATION gets a row.
        AttachmentType.values()
            .filter { (it != AttachmentType.LOCATION || state.isLocationVisible) && (it != AttachmentType.VOICE_BROADCAST || state.isVoiceBroadcastVisible) }
            .forEach { type ->
                list.addView(TextView(list.context).apply {
                    text = getString(titleOf(type))
                    // The padding is in raw pixels, top and bottom only.
                    setPadding(0, 24, 0, 24)
                    setOnClickListener {
                        sharedActionViewModel.post(AttachmentTypeSelectorSharedAction.SelectAttachmentTypeAction(type))
                        dismiss()
                    }
                })
            }
    }

    /**
     * The when has no else and covers every AttachmentType, so a new type fails to compile until
     * it is given a title.
     */
    private fun titleOf(type: AttachmentType) = when (type) {
        AttachmentType.GALLERY -> R.string.attachment_type_gallery
        AttachmentType.CAMERA -> R.string.attachment_type_camera
        AttachmentType.TRANSFER -> R.string.attachment_type_transfer
        AttachmentType.FILE -> R.string.attachment_type_file
        AttachmentType.STICKER -> R.string.attachment_type_sticker
        AttachmentType.POLL -> R.string.attachment_type_poll
        AttachmentType.LOCATION -> R.string.attachment_type_location
        AttachmentType.VOICE_BROADCAST -> R.string.attachment_type_voice_broadcast
    }
}
