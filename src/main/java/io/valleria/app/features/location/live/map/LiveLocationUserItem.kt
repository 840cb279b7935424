/*
 * The controller fills each field before binding. bind copies them into the row's views, works out
 * how many seconds ago the last position arrived, and routes the Stop tap to the callback.
 */
package io.valleria.app.features.location.live.map

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import app.matrix.MatrixItem
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.core.resources.StringProvider
import io.valleria.lib.core.utils.timer.Clock

/** A sharer in the live map's bottom sheet: avatar, name, until when the share runs, how long ago it was updated, and Stop on the user's own. */
abstract class LiveLocationUserItem : BindableModel<LiveLocationUserItem.Holder>(R.layout.item_live_location_users_bottom_sheet) {

    interface Callback {
        fun onStopSharingClicked()
    }

    var callback: Callback? = null
    var matrixItem: MatrixItem? = null
    var avatarRenderer: AvatarRenderer? = null
    var stringProvider: StringProvider? = null
    var clock: Clock? = null
    var remainingTime: String? = null
    var locationUpdateTimeMillis: Long? = null
    var showStopSharingButton: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        matrixItem?.let { avatarRenderer?.render(it, holder.avatarView) }
        holder.nameView.text = matrixItem?.getBestName()
        holder.remainingTimeView.text = remainingTime
        val updated = locationUpdateTimeMillis
        // The last-updated line stays hidden until a first position exists.
        holder.lastUpdatedView.isVisible = updated != null
        if (updated != null && clock != null) {
            // The elapsed time is now minus the update time, floored at 0 so a timestamp ahead of
            // the device clock shows 0. For example, now 1,000,500 and update 970,000 give 30,500
            // ms, which integer division turns into 30 seconds.
            holder.lastUpdatedView.text = stringProvider?.getString(R.string.live_location_bottom_sheet_last_updated_at, (clock!!.now() - updated).coerceAtLeast(0) / 1000)
        }
        holder.stopButton.isVisible = showStopSharingButton
        // The listener is set on every bind, even while the button is hidden, and reads callback
        // at tap time.
        holder.stopButton.setOnClickListener { callback?.onStopSharingClicked() }
    }

    class Holder : EpoxyHolder() {
        val avatarView: ImageView by bind(R.id.liveLocationUserAvatar)
        val nameView: TextView by bind(R.id.liveLocationUserName)
        val remainingTimeView: TextView by bind(R.id.liveLocationUserRemainingTime)
        val lastUpdatedView: TextView by bind(R.id.liveLocationUserLastUpdated)
        val stopButton: Button by bind(R.id.liveLocationUserStopSharing)
    }
}
