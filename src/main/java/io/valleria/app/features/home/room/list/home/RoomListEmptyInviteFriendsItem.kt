/*
 * Epoxy model for an empty room list that shows an image and an add-friends button. Binding
 * attaches the optional click listener to the button. After layout, it sets a top margin on the
 * image so the image sits in the screen height left over.
 */
package io.valleria.app.features.home.room.list.home

import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyModelClass
import io.valleria.app.R
import app.display.DisplayUtils as DimensionUtils
import app.fontscale.EpoxyHolder as BindableHolder
import app.fontscale.BindableModel
import app.window.WindowUtils

@EpoxyModelClass
abstract class RoomListEmptyInviteFriendsItem : BindableModel<RoomListEmptyInviteFriendsItem.Holder>(R.layout.base___item_room_empty_invite_friends) {

    class Holder : BindableHolder() {
        val emptyImageView by bind<ImageView>(R.id.imgage_view)
        val addFriendsView by bind<Button>(R.id.add_friends_btn)
    }

    var clickListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Passes null when no listener is set. This clears any listener left on a recycled holder
        // by an earlier bind.
        holder.addFriendsView.setOnClickListener(clickListener?.let { listener ->
            View.OnClickListener { v -> listener(v) }
        })
        // Posted so the sizes are read after layout, when measuredHeight is known. Read earlier,
        // measuredHeight would still be zero.
        holder.emptyImageView.post {
            val screentHeight = WindowUtils.getScreenHeight(holder.view.context)
            val addFriendBtnHeight =
                DimensionUtils.dpToPxInt(153)
            val imageTopGap = DimensionUtils.dpToPxInt(90)
            val contentHeight =
                holder.view.measuredHeight - holder.emptyImageView.paddingTop
            // Worked example: a 2000 px screen at density 2 gives a 306 px button and a 180 px
            // gap. With 800 px of content, 894 px remain, so the margin is (894 - 180) / 2 = 357
            // after integer division. Content taller than the screen yields a negative margin.
            val remainSpace = screentHeight - addFriendBtnHeight - contentHeight
            // Half of the screen height left after the button, the content and the gap
            val imageViewTopMargin = (remainSpace - imageTopGap) / 2

            val layoutParams =
                holder.emptyImageView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = imageViewTopMargin
            // Assigning layoutParams again requests a new layout, so the changed margin takes
            // effect.
            holder.emptyImageView.layoutParams = layoutParams
        }
    }
}
