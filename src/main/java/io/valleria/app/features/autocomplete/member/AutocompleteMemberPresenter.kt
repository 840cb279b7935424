/*
 * Opens the member list when the character before the cursor is '@'. On each query it reads the
 * room's members, drops the session's own user, keeps those whose user id or display name contains
 * the query, and sorts them by display name, falling back to the id. The controller renders the
 * result, and a tapped member goes to dispatchClick.
 */
package io.valleria.app.features.autocomplete.member

import android.content.Context
import android.text.Spannable
import androidx.recyclerview.widget.RecyclerView
import io.valleria.app.features.autocomplete.AutocompleteClickListener
import io.valleria.app.features.autocomplete.RecyclerViewPresenter
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.RoomMemberSummary

/** Completes "@name" with a joined member of the room, other than the user. */
class AutocompleteMemberPresenter(
    context: Context,
    private val roomId: String,
    private val session: Session,
    private val controller: AutocompleteMemberController,
) : RecyclerViewPresenter<RoomMemberSummary>(context), AutocompleteClickListener<RoomMemberSummary> {

    interface Factory {
        fun create(roomId: String): AutocompleteMemberPresenter
    }

    init {
        controller.listener = this
    }

    override fun onItemClick(t: RoomMemberSummary) = dispatchClick(t)

    fun clear() {
        controller.listener = null
    }

    override fun instantiateAdapter(): RecyclerView.Adapter<*> = controller.adapter

    override fun onQuery(query: CharSequence?) {
        // Lowercased once here so that every comparison below ignores case. An empty search keeps
        // every member.
        val search = query?.toString().orEmpty().lowercase()
        // An unknown room yields an empty list, which clears the rows.
        val members = session.roomService.get(roomId)?.getRoomSummary()?.getRoomMembers().orEmpty()
            .filter { it.userId != session.myUserId }
            .filter { search.isEmpty() || it.userId.lowercase().contains(search) || it.displayName?.lowercase()?.contains(search) == true }
            .sortedBy { (it.displayName ?: it.userId).lowercase() }
        // Replaces the whole list on every query.
        controller.setData(members)
    }

    /**
     * With "hi @" and cursorPos 4, text[3] is '@' and the popup opens. Once a letter follows the
     * '@', this check alone is false.
     */
    override fun shouldShowPopup(text: Spannable?, cursorPos: Int?): Boolean =
        text != null && cursorPos != null && cursorPos > 0 && text[cursorPos - 1] == '@'
}
