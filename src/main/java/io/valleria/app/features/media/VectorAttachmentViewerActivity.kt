/*
 * Opens a room's media in the pager: on creation it takes the room's live timeline, keeps the
 * image and video events with a file URL, builds the data source from them and starts on the event
 * named in the intent. Save requests from a page's overlay go to the view model, and its result
 * events come back as toasts.
 */
package io.valleria.app.features.media

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.viewModel
import dagger.hilt.android.AndroidEntryPoint
import app.message.fileUrl
import io.valleria.app.R
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.chat.api.session.room.model.message.MessageImageContent
import io.valleria.chat.api.session.room.model.message.MessageVideoContent
import io.valleria.chat.api.session.room.timeline.TimelineEvent
import io.valleria.chat.api.session.room.timeline.getLastMessageContent
import io.valleria.core.imagerender.ImageContentRenderer
import io.valleria.core.platform.collectViewEvents
import javax.inject.Inject

/**
 * The images and videos of a room full screen, swiped through in the order they were sent, opened
 * on the one tapped in the timeline; each shows who sent it and when, and can be saved.
 */
@AndroidEntryPoint
class VectorAttachmentViewerActivity : Hilt_VectorAttachmentViewerActivity(), RoomEventsAttachmentProvider.InteractionListener {

    @Inject lateinit var activeSessionHolder: ActiveSessionHolder
    @Inject lateinit var dataSourceFactory: AttachmentProviderFactory
    @Inject lateinit var imageContentRenderer: ImageContentRenderer

    private val viewModel: VectorAttachmentViewerViewModel by viewModel()

    /**
     * Empty when the intent carries no room id.
     */
    private val roomId: String get() = intent.getStringExtra(EXTRA_ROOM_ID).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No active session or no such room closes the screen before anything is shown.
        val room = activeSessionHolder.getSafeActiveSession()?.roomService?.get(roomId) ?: return finish()
        // This filtered list fixes the pages and their order, so page indices refer to it.
        val attachments = room.getLiveState().getTimelineEvents().filter { isMedia(it) }
        // Video downloads run in the activity's lifecycle scope and are cancelled with it.
        val provider = dataSourceFactory.createProvider(attachments, lifecycleScope, cacheDir)
        provider.interactionListener = this
        setSourceProvider(provider)
        // Only a fresh start moves to the tapped event.
        if (savedInstanceState == null) {
            // An event id not among the pages gives -1, which is clamped to the first page.
            setCurrentItem(attachments.indexOfFirst { it.eventId == intent.getStringExtra(EXTRA_EVENT_ID) }.coerceAtLeast(0))
        }
        viewModel.collectViewEvents(this) { event ->
            when (event) {
                is VectorAttachmentViewerViewEvents.MediaDownloaded ->
                    Toast.makeText(this, getString(R.string.downloaded_file, event.file.name), Toast.LENGTH_SHORT).show()
                is VectorAttachmentViewerViewEvents.ErrorDownloadingMedia ->
                    Toast.makeText(this, R.string.error_downloading_media, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Must agree with the data source: events without a file URL never become pages.
     */
    private fun isMedia(event: TimelineEvent): Boolean = when (val content = event.getLastMessageContent()) {
        is MessageImageContent -> content.fileUrl != null
        is MessageVideoContent -> content.fileUrl != null
        else -> false
    }

    /**
     * Uses the event id of the page and the room of this screen.
     */
    override fun onDownload(event: TimelineEvent) = viewModel.handle(VectorAttachmentViewerAction.DownloadMedia(roomId, event.eventId))

    companion object {
        private const val EXTRA_ROOM_ID = "EXTRA_ROOM_ID"
        private const val EXTRA_EVENT_ID = "EXTRA_EVENT_ID"

        fun newIntent(context: Context, roomId: String, eventId: String): Intent =
            Intent(context, VectorAttachmentViewerActivity::class.java)
                .putExtra(EXTRA_ROOM_ID, roomId)
                .putExtra(EXTRA_EVENT_ID, eventId)
    }
}
