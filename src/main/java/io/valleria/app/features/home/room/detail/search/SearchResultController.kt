/*
 * Turns the search state into list items: one item for each found message that has an id, then at
 * most one status line for the request. Each message is wrapped in a timeline event so the
 * timeline's formatter can render its text. The search words are then set in bold in that text. A
 * message whose content relates it to a thread gets a thread line. Clicks and retries go to a
 * listener that the screen sets.
 */
package io.valleria.app.features.home.room.detail.search

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import app.fontscale.errorWithRetryItemModel
import app.fontscale.loadingItem
import app.fontscale.noResultItem
import app.matrix.MatrixItem
import app.text.FormattedEvent
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.home.room.detail.timeline.format.DisplayableEventFormatter
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.events.model.Event
import io.valleria.chat.api.session.room.search.EventAndSender
import io.valleria.chat.api.session.room.timeline.SenderInfo
import io.valleria.chat.api.session.room.timeline.TimelineEvent
import io.valleria.chat.api.session.threads.ThreadDetails
import io.valleria.core.date.DateFormatter
import io.valleria.core.dateformat.DateFormatKind
import io.valleria.core.resources.StringProvider
import io.valleria.core.settings.UserPreferences
import io.valleria.lib.core.utils.timer.Clock

/**
 * The messages found by the search, newest first, the words searched for in bold; a line says
 * when the search goes on, found nothing or failed (with a retry).
 */
class SearchResultController(
    private val session: Session,
    private val avatarRenderer: AvatarRenderer,
    private val stringProvider: StringProvider,
    private val dateFormatter: DateFormatter,
    private val displayableEventFormatter: DisplayableEventFormatter,
    private val userPreferences: UserPreferences,
    private val clock: Clock,
) : TypedEpoxyController<SearchViewState>() {

    /**
     * Called on a tap on a result, on its thread line (with the thread root's id), and on the
     * retry of the error line.
     */
    interface Listener {
        fun onItemClicked(event: Event)
        fun onThreadSummaryClicked(event: Event, rootThreadEventId: String)
        fun onRetry()
    }

    /**
     * Read when a click happens, not when models are built, so a listener set after a build still
     * gets the clicks; null drops them.
     */
    var listener: Listener? = null

    /**
     * Results come first, then the status line: loading, error, or no results. Uninitialized, or a
     * success with results, adds nothing after them.
     */
    override fun buildModels(data: SearchViewState) {
        data.searchResult.forEach { buildResult(it, data.highlights) }
        when (data.asyncSearchRequest) {
            is Loading -> loadingItem {
                id("loading")
                loadingText(stringProvider.getString(R.string.loading))
            }
            is Fail -> errorWithRetryItemModel {
                id("error")
                // A failure with no message still shows the text, with an empty detail.
                text(stringProvider.getString(R.string.search_failed, data.asyncSearchRequest.error.localizedMessage.orEmpty()))
                // The qualifier points at the controller's listener, not the listener being set
                // inside the builder block.
                listener { _ -> this@SearchResultController.listener?.onRetry() }
            }
            is Success -> if (data.searchResult.isEmpty()) noResultItem {
                id("no_result")
                text(stringProvider.getString(R.string.search_no_results))
            }
            else -> Unit
        }
    }

    private fun buildResult(result: EventAndSender, highlights: List<String>) {
        val event = result.event
        // An event without an id is skipped, since the id keys its model.
        val eventId = event.eventId ?: return
        val senderId = event.senderId.orEmpty()
        // The zeros fill the local id and display index, which a search result lacks; the sender's
        // name and avatar come from the search result, not the room's members.
        val timelineEvent = TimelineEvent(event, 0, eventId, 0,
            SenderInfo(senderId, result.sender?.displayName, true, result.sender?.avatarUrl))
        // Null unless the event is an answer in a thread; it then drives both the thread flag and
        // the thread-line click.
        val rootThreadEventId = threadRootOf(event)
        SearchResultItem_()
            .id(eventId)
            .avatarRenderer(avatarRenderer)
            .sender(MatrixItem.UserItem(senderId, result.sender?.displayName, result.sender?.avatarUrl))
            .formattedDate(dateFormatter.format(event.originServerTs, DateFormatKind.DEFAULT_DATE_AND_TIME))
            .spannable(FormattedEvent(highlighted(displayableEventFormatter.format(timelineEvent, false, false), highlights)))
            .threadDetails(ThreadDetails(isThread = rootThreadEventId != null, rootThreadEventId = rootThreadEventId))
            .threadSummaryFormatted(stringProvider.getString(R.string.search_in_thread))
            .areThreadMessagesEnabled(userPreferences.isThreadsEnabled())
            .listener { _ -> listener?.onItemClicked(event) }
            .threadSummaryListener { _ -> rootThreadEventId?.let { listener?.onThreadSummaryClicked(event, it) } }
            .addTo(this)
    }

    @Suppress("UNCHECKED_CAST")
    private fun threadRootOf(event: Event): String? {
        // Reads the relation from the decrypted content; a missing or non-map relation means the
        // event is in no thread.
        val relation = event.getClearContent()?.get("m.relates_to") as? Map<String, Any?> ?: return null
        // A relation whose rel_type is "m.thread" gives its event_id as the root; any other
        // relation type gives null.
        return (relation["event_id"] as? String)?.takeIf { relation["rel_type"] == "m.thread" }
    }

    /**
     * Matching is case-insensitive because both the text and each word are lowercased before the
     * search, while the spans go on the original text.
     */
    private fun highlighted(text: CharSequence, highlights: List<String>): CharSequence {
        val spannable = SpannableString(text)
        val lower = text.toString().lowercase()
        // Blank words are dropped; an empty word would match at the same index forever without
        // moving the loop forward.
        highlights.filter { it.isNotBlank() }.forEach { word ->
            var start = lower.indexOf(word.lowercase())
            while (start >= 0) {
                spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The next search starts after the match, so matches never overlap: "aa" in "aaa"
                // bolds only 0..2.
                start = lower.indexOf(word.lowercase(), start + word.length)
            }
        }
        return spannable
    }
}
