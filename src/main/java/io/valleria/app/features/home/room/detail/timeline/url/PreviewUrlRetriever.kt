package io.valleria.app.features.home.room.detail.timeline.url

import android.util.Patterns
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.message.FormattedContent
import io.valleria.chat.api.session.room.timeline.TimelineEvent
import io.valleria.chat.api.session.room.timeline.getLastMessageContent
import io.valleria.core.resources.BuildMeta
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Fetches the previews of the links of messages, once per event, and tells the items that show them. */
class PreviewUrlRetriever(
    private val session: Session,
    private val coroutineScope: CoroutineScope,
    private val buildMeta: BuildMeta,
) {
    interface PreviewUrlRetrieverListener {
        fun onStateUpdated(state: PreviewUrlUiState)
    }

    private val states = HashMap<String, PreviewUrlUiState>()
    private val listeners = HashMap<String, MutableSet<PreviewUrlRetrieverListener>>()

    /** Asks the homeserver for the preview of the first web link in the text of [event]. */
    fun getPreviewUrl(event: TimelineEvent) {
        val eventId = event.eventId
        if (states[eventId] != null) return
        val body = (event.getLastMessageContent() as? FormattedContent)?.body
        val url = body?.let { Patterns.WEB_URL.matcher(it) }?.takeIf { it.find() }?.group()
            ?.takeIf { it.startsWith("http://") || it.startsWith("https://") }
        if (url == null) return updateState(eventId, PreviewUrlUiState.NoUrl)
        updateState(eventId, PreviewUrlUiState.Loading)
        coroutineScope.launch {
            val state = runCatching { session.mediaService().getPreviewUrl(url, event.root.originServerTs) }
                .fold({ PreviewUrlUiState.Data(eventId, url, it) }, { PreviewUrlUiState.Error(it) })
            updateState(eventId, state)
        }
    }

    /** Sets the preview of [eventId] as already known. */
    fun updateStateWithData(eventId: String, state: PreviewUrlUiState) = updateState(eventId, state)

    private fun updateState(eventId: String, state: PreviewUrlUiState) {
        states[eventId] = state
        listeners[eventId]?.forEach { it.onStateUpdated(state) }
    }

    /** [listener] is told the current state of [eventId]'s preview at once, and each change after. */
    fun addListener(eventId: String, listener: PreviewUrlRetrieverListener) {
        listeners.getOrPut(eventId) { HashSet() }.add(listener)
        listener.onStateUpdated(states[eventId] ?: PreviewUrlUiState.Unknown)
    }

    fun removeListener(eventId: String, listener: PreviewUrlRetrieverListener) {
        listeners[eventId]?.remove(listener)
    }
}
