/*
 * Inflates its layout into itself and forwards the two button taps to the callback, if one is set,
 * so a tap with no callback does nothing; render fills in the inviter's avatar and the label that
 * names them by their best name.
 */
package io.valleria.app.features.invite

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.matrix.MatrixItem
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer

/** The banner of a room the user is invited to: who invited them, with Accept and Reject. */
class VectorInviteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Hilt_VectorInviteView(context, attrs) {

    interface Callback {
        fun onAcceptInvite()
        fun onRejectInvite()
    }

    /**
     * Set before render is called; reading it unset throws.
     */
    lateinit var avatarRenderer: AvatarRenderer

    var callback: Callback? = null

    init {
        // Attached to this view at once, so the lookups below and in render find the layout's
        // children; each !! throws if the layout lacks that id.
        LayoutInflater.from(context).inflate(R.layout.vector_invite_view, this, true)
        findViewById<Button>(R.id.inviteAcceptView)!!.setOnClickListener { callback?.onAcceptInvite() }
        findViewById<Button>(R.id.inviteRejectView)!!.setOnClickListener { callback?.onRejectInvite() }
    }

    fun render(inviter: MatrixItem) {
        avatarRenderer.render(inviter, findViewById<ImageView>(R.id.inviteAvatarView)!!)
        findViewById<TextView>(R.id.inviteLabelView)!!.text = context.getString(R.string.room_list_invited_by, inviter.getBestName())
    }
}
