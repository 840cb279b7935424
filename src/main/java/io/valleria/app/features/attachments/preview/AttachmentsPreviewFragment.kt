/*
 * Shows the picked attachments as a horizontal pager of large items above a strip of small ones.
 * Both lists are built from the activity-scoped view model's state. The current index changes
 * either when a page scroll settles or when a small item is tapped. Each state change rebuilds
 * both lists, scrolls the pager to the current page, and retitles the toolbar. Send returns every
 * attachment as the OK result.
 */
package io.valleria.app.features.attachments.preview

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.core.resources.ColorProvider
import io.valleria.lib.core.utils.timer.Clock
import javax.inject.Inject

/** The views of the attachments preview. */
class AttachmentsPreviewBinding(private val root: View) : ViewBinding {
    /**
     * With !!, a missing id fails when the binding is made rather than on first use.
     */
    val toolbar: MaterialToolbar = root.findViewById(R.id.attachmentPreviewerToolbar)!!
    val bigList: RecyclerView = root.findViewById(R.id.attachmentPreviewerBigList)!!
    val miniatureList: RecyclerView = root.findViewById(R.id.attachmentPreviewerMiniatureList)!!
    val sendButton: Button = root.findViewById(R.id.attachmentPreviewerSendButton)!!

    override fun getRoot(): View = root
}

/**
 * Shows the attachments picked before they are sent: each large, one a page, and all small below,
 * a tap on one showing it large. Send hands them back to the screen that opened the preview.
 */
@AndroidEntryPoint
class AttachmentsPreviewFragment : Hilt_AttachmentsPreviewFragment<AttachmentsPreviewBinding>(), AttachmentMiniaturePreviewController.Callback {

    @Inject lateinit var attachmentMiniaturePreviewController: AttachmentMiniaturePreviewController
    @Inject lateinit var attachmentBigPreviewController: AttachmentBigPreviewController
    @Inject lateinit var colorProvider: ColorProvider
    @Inject lateinit var clock: Clock

    /**
     * Shared with the host activity, which creates it from the start args.
     */
    private val viewModel: AttachmentsPreviewViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        AttachmentsPreviewBinding(inflater.inflate(R.layout.fragment_attachments_preview, container, false))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.toolbar.setNavigationOnClickListener { requireActivity().finish() }
        views.bigList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        views.bigList.adapter = attachmentBigPreviewController.adapter
        // Snaps the pager so it always rests on a single page.
        PagerSnapHelper().attachToRecyclerView(views.bigList)
        views.bigList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Acts only once a scroll has settled. Mid-scroll positions are ignored.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                // After a snap, the first fully visible item is the page on screen. It is
                // NO_POSITION when no item is fully visible, and in that case the index is left
                // unchanged.
                val position = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                if (position != RecyclerView.NO_POSITION) viewModel.handle(AttachmentsPreviewAction.SetCurrentAttachment(position))
            }
        })
        views.miniatureList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        views.miniatureList.adapter = attachmentMiniaturePreviewController.adapter
        // Taps on small items come back through onAttachmentClicked.
        attachmentMiniaturePreviewController.callback = this
        views.sendButton.setOnClickListener {
            // Sends the whole list, not only the attachment shown large.
            withState(viewModel) { state ->
                requireActivity().setResult(Activity.RESULT_OK, AttachmentsPreviewActivity.newResultIntent(state.attachments))
                requireActivity().finish()
            }
        }
    }

    override fun onDestroyView() {
        // The controllers are injected, so the callback and adapters are cleared before the view
        // goes, so that neither keeps this fragment or its views alive.
        attachmentMiniaturePreviewController.callback = null
        views.bigList.adapter = null
        views.miniatureList.adapter = null
        super.onDestroyView()
    }

    /**
     * Both controllers get the same state, so the mark on the small items always follows the page
     * shown.
     */
    override fun invalidate() = withState(viewModel) { state ->
        attachmentBigPreviewController.setData(state)
        attachmentMiniaturePreviewController.setData(state)
        // Moves the pager when the index changes from a tap on a small item. After a swipe, it is
        // already on that page.
        views.bigList.scrollToPosition(state.currentAttachmentIndex)
        // The title shows a 1-based position. For example, index 1 of 3 attachments passes 2 and
        // 3.
        views.toolbar.title = getString(R.string.attachments_preview_title, state.currentAttachmentIndex + 1, state.attachments.size)
    }

    override fun onAttachmentClicked(position: Int) = viewModel.handle(AttachmentsPreviewAction.SetCurrentAttachment(position))
}
