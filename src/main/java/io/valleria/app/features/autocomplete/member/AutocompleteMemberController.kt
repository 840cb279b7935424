/*
 * Turns room member summaries into tappable rows, each showing the member as a MatrixItem with the
 * user id underneath, and reports a tapped member to listener.
 */
package io.valleria.app.features.autocomplete.member

import android.content.Context
import app.matrix.MatrixItemFactory
import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.features.autocomplete.AutocompleteClickListener
import io.valleria.app.features.autocomplete.AutocompleteMatrixItem_
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.chat.api.session.room.model.RoomMemberSummary

/** The members of the room that match what follows "@". */
class AutocompleteMemberController(private val context: Context) : TypedEpoxyController<List<RoomMemberSummary>>() {

    /**
     * This must be set before the first build, because reading a lateinit property unset throws.
     */
    lateinit var avatarRenderer: AvatarRenderer

    /**
     * The presenter's clear() sets this to null, after which taps do nothing.
     */
    var listener: AutocompleteClickListener<RoomMemberSummary>? = null

    /**
     * Null data builds no rows.
     */
    override fun buildModels(data: List<RoomMemberSummary>?) {
        data.orEmpty().forEach { member ->
            AutocompleteMatrixItem_()
                .id(member.userId)
                .matrixItem(MatrixItemFactory.fromMember(member))
                .subName(member.userId)
                .avatarRenderer(avatarRenderer)
                .clickListener { listener?.onItemClick(member) }
                .addTo(this)
        }
    }
}
