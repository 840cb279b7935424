package io.valleria.app.features.spaces

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.fontscale.EpoxyHolder as BindableHolder
import app.fontscale.BindableModel
import app.fontscale.ClickBinder
import io.valleria.app.AppResourceIds
import io.valleria.app.ViewIds

/**
 * Space settings item showing the space's invite link with a copy-link button,
 * followed by an invite-people button.
 *
 * `showCopyLink` toggles the visibility of the copy-link row. When it is hidden, the
 * invite-people button is anchored below another view with a smaller top margin
 * (5dp instead of 15dp).
 */
abstract class SpaceSettingsInviteItem : BindableModel<SpaceSettingsInviteItem.Holder>(AppResourceIds.itemSpaceSettingsInvite) {
    var permalink: String? = null
    var showCopyLink = false

    /** The invite-people button's listener; null leaves the button without click handling. */
    var invitePeopleListener: ((View) -> Unit)? = null

    /** The copy-link button's listener; null leaves the button without click handling. */
    var copyLinkListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A null permalink leaves the link text empty.
        holder.spaceInviteLink.text = permalink
        holder.spaceInviteCopyLink.visibility = if (showCopyLink) View.VISIBLE else View.GONE

        val resources = holder.view.resources
        val spacingScale = resources.displayMetrics.density
        // Converts dp to pixels using the display density. At density 2.0 this gives 30px with the
        // copy-link row and 10px without it. toInt() drops any fraction.
        val topSpacing = (if (showCopyLink) 15 else 5) * spacingScale
        val invitePeopleLayout = holder.invitePeople.layoutParams as ConstraintLayout.LayoutParams
        // The copy-link row may be GONE, so the button is anchored to it only when it is shown.
        invitePeopleLayout.topToBottom = if (showCopyLink) ViewIds.spaceInviteCopyLink else ViewIds.invitePeopleAnchor
        invitePeopleLayout.topMargin = topSpacing.toInt()
        // Assigning the params back makes the view re-read the changed constraint and margin.
        holder.invitePeople.layoutParams = invitePeopleLayout

        ClickBinder.onClick(holder.copySpaceLink, copyLinkListener)
        ClickBinder.onClick(holder.invitePeople, invitePeopleListener)
    }

    class Holder : BindableHolder() {
        val spaceInviteCopyLink by bind<ConstraintLayout>(ViewIds.spaceInviteCopyLink)
        val spaceInviteLink by bind<TextView>(ViewIds.spaceInviteLink)
        val copySpaceLink by bind<ImageButton>(ViewIds.copySpaceLink)
        val invitePeople by bind<Button>(ViewIds.invitePeople)
    }
}
