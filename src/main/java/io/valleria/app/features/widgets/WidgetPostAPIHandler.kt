package io.valleria.app.features.widgets

import android.webkit.JavascriptInterface
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.relation.threadRelationContent
import io.valleria.core.resources.StringProvider
import org.json.JSONArray
import org.json.JSONObject

/** Answers the widget API requests of the widget of room [identifyName]. */
class WidgetPostAPIHandler(
    private val identifyName: String,
    private val stringProvider: StringProvider,
    private val session: Session,
) {
    interface Factory {
        fun create(identifyName: String): WidgetPostAPIHandler
    }

    /** Told when a request ends the widget's use (the sticker picker's sticker was sent). */
    var onDone: (() -> Unit)? = null

    /** The thread the widget was opened from: a sticker sent from it goes to the thread. */
    var rootThreadEventId: String? = null

    /** A request that the widget's page posts ("fromWidget"); the sticker picker's "m.sticker" sends its sticker into the room. */
    @JavascriptInterface
    fun onWidgetMessage(json: String) {
        val request = JSONObject(json)
        if (request.optString("action") != "m.sticker") return
        val data = request.optJSONObject("data") ?: return
        val content = data.optJSONObject("content") ?: return
        // The picker names the sticker beside its content; the event's body is that text unless the content has one.
        val body = mapOf("body" to data.optString("description").ifEmpty { data.optString("name") })
        @Suppress("UNCHECKED_CAST")
        val thread = rootThreadEventId?.let(::threadRelationContent).orEmpty()
        session.roomService.get(identifyName)?.getRead()?.sendEvent("m.sticker", body + content.toPlain() as Map<String, Any> + thread) ?: return
        onDone?.invoke()
    }

    private fun Any?.toPlain(): Any? = when (this) {
        is JSONObject -> keys().asSequence().associateWith { opt(it).toPlain() }
        is JSONArray -> (0 until length()).map { opt(it).toPlain() }
        JSONObject.NULL -> null
        else -> this
    }

    companion object {
        /** Hands the requests that the widget posts to its window on to [onWidgetMessage]. */
        const val BRIDGE_NAME = "WidgetPostAPI"
        const val BRIDGE_SCRIPT = "window.addEventListener('message', function(e) { if (e.data && e.data.api === 'fromWidget') " +
            "$BRIDGE_NAME.onWidgetMessage(JSON.stringify(e.data)); });"
    }
}
