/*
 * Drives the room autocomplete popup: it opens when the character just before the cursor is '#'.
 * Each query fetches matching room summaries from the session, sorts them by lowercased display
 * name and hands them to the controller, whose adapter the popup shows. At construction the
 * presenter registers as the controller's click listener and forwards picks through dispatchClick;
 * clear() detaches it.
 */
package io.valleria.app.features.autocomplete.room

import android.content.Context
import android.text.Spannable
import androidx.recyclerview.widget.RecyclerView
import io.valleria.app.features.autocomplete.AutocompleteClickListener
import io.valleria.app.features.autocomplete.RecyclerViewPresenter
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.query.QueryStringValue
import io.valleria.chat.api.session.room.roomSummaryQueryParams
import io.valleria.chat.api.session.room.model.RoomSummary

class AutocompleteRoomPresenter(
    context: Context,
    private val controller: AutocompleteRoomController,
    private val session: Session,
) : RecyclerViewPresenter<RoomSummary>(context), AutocompleteClickListener<RoomSummary> {

    init {
        controller.listener = this
    }

    override fun onItemClick(t: RoomSummary) {
        dispatchClick(t)
    }

    fun clear() {
        controller.listener = null
    }

    override fun instantiateAdapter(): RecyclerView.Adapter<*> {
        return controller.adapter
    }

    override fun onQuery(query: CharSequence?) {
        val queryParams = roomSummaryQueryParams {
            // A null or blank query sets no name filter, so every room is listed; otherwise it
            // matches names containing the text, ignoring case.
            displayName = if (query.isNullOrBlank()) QueryStringValue.NoCondition else
                QueryStringValue.Contains(query.toString(), QueryStringValue.Case.INSENSITIVE)
        }
        val result = session.roomService.getRoomSummaries(queryParams).asSequence()
            .sortedBy { it.displayName.lowercase() }.toList()
        controller.setData(result)
    }

    override fun shouldShowPopup(text: Spannable?, cursorPos: Int?): Boolean {
        if (text == null || cursorPos == null || cursorPos <= 0) {
            return false
        }
        // Example: with the text "hi #" and the cursor at 4, index 3 holds '#', so the popup
        // shows; cursor 0 returns false earlier.
        return text[cursorPos - 1] == '#'
    }
}
