/*
 * Builds a grid of attachment-type options inside the given root view and reports which type the
 * user taps. initView inflates the layout, sets up a four-column grid with spacing, attaches it to
 * rootView and submits every option not hidden through setAttachmentVisibility. show, dismiss and
 * toggle rotate the attachment button, flip isShowing and notify the shown listener. A tapped
 * option first dismisses, then passes its type to the selection listener, and the adapter diffs
 * options keyed by their type.
 */
package io.valleria.app.features.attachments

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import databinding.ImageTextItemBinding
import databinding.RecyclerBinding
import io.valleria.app.AppResourceIds
import io.valleria.core.attachments.AttachmentType
import io.valleria.core.utils.ScreenUtils
import io.valleria.core.utils.ThemeManager
import app.resources.ResourceIds
import app.ids.StringIds

/**
 * Column count, shared by the grid layout manager and the spacing decoration so the gaps line up
 * with the columns.
 */
private const val GRID_SPAN_COUNT = 4

class AttachmentTypeSelectorPopup @JvmOverloads constructor(
    private val rootView: ViewGroup,
    private val attachmentButton: View,
    private val onAttachmentTypeSelectedListener: ((AttachmentType) -> Unit)? = null,
    private val onAttachmentPopupShownListener: ((Boolean) -> Unit)? = null
) {

    internal val context: Activity = ScreenUtils.toActivity(rootView.context)
    /**
     * Inflated with no parent; it only joins the hierarchy when initView adds it to rootView.
     */
    private val attachmentView = LayoutInflater.from(context).inflate(AppResourceIds.view_attachment_type_selector, null, false)
    private val views = RecyclerBinding.bind(attachmentView)
    /**
     * Dismissing before calling the selection listener means the shown listener reports false
     * before the chosen type is delivered.
     */
    private val attachmentAdapter =
        WeChatAttachmentAdapter { attachmentType ->
            dismiss()
            onAttachmentTypeSelectedListener?.invoke(attachmentType)
        }
    /**
     * Last value given to setEnable, so repeated calls with the same value return early.
     */
    private var isEnable: Boolean = true
    var isShowing: Boolean = false
    /**
     * Last measured height of the option view above 10 px, taken from layout changes; stays 0
     * until such a layout happens.
     */
    var targetHeight: Int = 0
    /**
     * Per-type overrides, read only when setupAttachmentOptions builds the list.
     */
    private val visibilityMap = mutableMapOf<AttachmentType, Boolean>()

    private fun animateClose() {
        attachmentButton.animate().setDuration(350).rotation(0f)
    }

    private fun animateOpen() {
        // Rotates the button 135 degrees while open; animateClose returns it to 0, both over 350
        // ms.
        attachmentButton.animate().setDuration(350).rotation(135f)
    }

    /**
     * Fixed list of eight options in display order, narrowed by visibilityMap before submission.
     */
    private fun setupAttachmentOptions() {
        val allOptions = listOf(
            AttachmentOption(AttachmentType.GALLERY, ResourceIds.ic_attachment_gallery, StringIds.attachment_type_gallery),
            AttachmentOption(AttachmentType.CAMERA, ResourceIds.ic_attachment_camera, StringIds.attachment_type_camera),
            AttachmentOption(AttachmentType.TRANSFER, ResourceIds.ic_attachment_transfer, StringIds.attachment_type_transfer),
            AttachmentOption(AttachmentType.FILE, ResourceIds.ic_attachment_file, StringIds.attachment_type_file),
            AttachmentOption(AttachmentType.STICKER, ResourceIds.ic_attachment_sticker, StringIds.attachment_type_sticker),
            AttachmentOption(AttachmentType.POLL, ResourceIds.ic_attachment_poll, StringIds.attachment_type_poll),
            AttachmentOption(AttachmentType.LOCATION, ResourceIds.ic_attachment_location, StringIds.attachment_type_location),
            AttachmentOption(AttachmentType.VOICE_BROADCAST, ResourceIds.ic_attachment_voice_broadcast, StringIds.attachment_type_voice_broadcast)
        )

        // Options without an explicit visibility entry are shown.
        val visibleOptions = allOptions.filter { option ->
            visibilityMap.getOrElse(option.type) { true }
        }

        // With no overrides, all eight options go to the grid, filling two rows of four.
        attachmentAdapter.submitList(visibleOptions)
    }

    fun dismiss() {
        // Guard stops the shown listener from getting false twice in a row.
        if (!isShowing) return
        animateClose()
        isShowing = false
        onAttachmentPopupShownListener?.invoke(false)
    }

    fun initView() {
        views.recycler.layoutManager = GridLayoutManager(context, GRID_SPAN_COUNT)
        // 24 dp converted to pixels for the gap between grid cells.
        val spacingPx = ThemeManager.dpToPixels(24)
        views.recycler.addItemDecoration(GridSpacingItemDecoration(GRID_SPAN_COUNT, spacingPx))
        views.recycler.adapter = attachmentAdapter
        val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        attachmentView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val measuredHeight = attachmentView.measuredHeight
            // Heights of 10 px or less, such as 0 on an early pass, are ignored; a later measure
            // of 320 replaces 0.
            if (targetHeight != measuredHeight && measuredHeight > 10) {
                targetHeight = measuredHeight
            }
        }
        rootView.addView(attachmentView, lp)
        // Runs after the view is attached, so setAttachmentVisibility calls only take effect if
        // made before initView.
        setupAttachmentOptions()
    }

    fun setAttachmentVisibility(type: AttachmentType, isVisible: Boolean) {
        // A later value for the same type replaces the earlier one.
        visibilityMap[type] = isVisible
    }

    fun setEnable(enable: Boolean) {
        if (isEnable == enable) return
        isEnable = enable
        // Hides or shows the whole rootView, not just the option grid.
        rootView.isVisible = isEnable
    }

    fun show() {
        // Guard stops the shown listener from getting true twice in a row.
        if (isShowing) return
        animateOpen()
        isShowing = true
        onAttachmentPopupShownListener?.invoke(true)
    }

    fun toggle() {
        if (!isShowing) show() else dismiss()
    }

    /**
     * One grid cell: iconRes is set on the image view and label is resolved as a string resource.
     */
    data class AttachmentOption(
        val type: AttachmentType,
        val iconRes: Int,
        @StringRes val label: Int
    )

    class WeChatAttachmentAdapter(
        private val onItemClick: (AttachmentType) -> Unit
    ) : ListAdapter<AttachmentOption, WeChatAttachmentAdapter.ViewHolder>(
        AttachmentOptionDiffCallback()
    ) {

        class AttachmentOptionDiffCallback : DiffUtil.ItemCallback<AttachmentOption>() {
            override fun areItemsTheSame(
                oldItem: AttachmentOption,
                newItem: AttachmentOption
            ): Boolean {
                // Items are matched by type alone, so one type keeps its cell across list updates.
                return oldItem.type == newItem.type
            }

            override fun areContentsTheSame(
                oldItem: AttachmentOption,
                newItem: AttachmentOption
            ): Boolean {
                // Data-class equality compares type, icon and label, so any change to these
                // rebinds the cell.
                return oldItem == newItem
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ImageTextItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int
        ) {
            holder.bind(getItem(position))
        }

        inner class ViewHolder(
            private val binding: ImageTextItemBinding
        ) : RecyclerView.ViewHolder(binding.root) {

            fun bind(item: AttachmentOption) {
                binding.iconImage.setImageResource(item.iconRes)
                binding.titleText.text = binding.titleText.context.getString(item.label)
                // Set again on each bind, so a recycled cell always reports the type of its
                // current item.
                binding.root.setOnClickListener { onItemClick(item.type) }
            }
        }
    }
}
