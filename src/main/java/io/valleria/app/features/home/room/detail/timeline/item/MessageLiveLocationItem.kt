/*
 * Shows a running live location share and defines the holder that the live location items share.
 * bind sizes and renders the map from the location URL and draws the sharer's avatar in the pin.
 * It then formats the share's end time into the banner. The banner gets a stop action only when
 * the pin's user id equals the current user id. LiveLocationHolder's two methods reset the map
 * size, the pin's visibility, the banner text and the stop button on each call.
 */
package io.valleria.app.features.home.room.detail.timeline.item

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.view.isVisible
import app.matrix.MatrixItem
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.RoomDetailAction
import io.valleria.app.features.home.room.detail.location.LocationPinProvider
import io.valleria.app.features.location.MapTilerMapView
import io.valleria.app.features.location.toLocationData
import io.valleria.core.date.DateFormatter
import io.valleria.core.dateformat.DateFormatKind
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

/**
 * A running live location share: the map of the sharer's last position with their pin, until when
 * it runs, and for the sharer the button that stops it.
 */
abstract class MessageLiveLocationItem : AbsMessageItem<MessageLiveLocationItem.Holder>() {

    var currentUserId: String? = null
    var endOfLiveDateTime: LocalDateTime? = null
    var vectorDateFormatter: DateFormatter? = null
    var locationUrl: String? = null
    var pinMatrixItem: MatrixItem? = null
    var mapWidth: Int = 0
    var mapHeight: Int = 0
    var locationPinProvider: LocationPinProvider? = null

    override fun getViewStubId(): Int = R.id.messageContentLiveLocationStub

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.bindMap(mapWidth, mapHeight, locationUrl)
        pinMatrixItem?.let { attributes.avatarRenderer.render(it, holder.pinView) }
        // Reads the end time in the device's default zone and converts it to epoch milliseconds. A
        // null end time stays null through each step.
        val end = endOfLiveDateTime?.atZone(ZoneId.systemDefault())?.toInstant()?.toEpochMilli()
        // orEmpty turns a missing formatter, or a null result, into an empty string, so the banner
        // still shows its template.
        val until = vectorDateFormatter?.format(end, DateFormatKind.MESSAGE_SIMPLE).orEmpty()
        val isMine = pinMatrixItem?.id == currentUserId
        holder.bindBanner(holder.view.context.getString(R.string.location_share_live_until, until),
                View.OnClickListener { attributes.callback?.onTimelineItemAction(RoomDetailAction.StopLiveLocationSharing) }.takeIf { isMine })
    }

    class Holder : LiveLocationHolder(R.id.messageContentLiveLocationStub)
}

/** The views of the live location items: the map, the pin, the banner and its stop button. */
open class LiveLocationHolder(@IdRes stubId: Int) : AbsMessageItem.Holder(stubId) {
    val mapView: MapTilerMapView by bind(R.id.liveLocationMapView)
    val pinView: ImageView by bind(R.id.liveLocationPinView)
    val bannerView: TextView by bind(R.id.liveLocationBannerText)
    val stopButton: Button by bind(R.id.liveLocationStopButton)

    fun bindMap(width: Int, height: Int, locationUrl: String?) {
        // Reassigning the changed params, rather than only mutating them, makes the view lay out
        // again at the new pixel size.
        mapView.layoutParams = mapView.layoutParams.apply {
            this.width = width
            this.height = height
        }
        mapView.render(locationUrl?.toLocationData())
        // The pin shows only when there is a location URL, so the null passed by the inactive and
        // start items hides it.
        pinView.isVisible = locationUrl != null
    }

    fun bindBanner(text: String, onStop: View.OnClickListener?) {
        bannerView.text = text
        stopButton.isVisible = onStop != null
        // Passing null also clears any listener left from an earlier bind of this holder.
        stopButton.setOnClickListener(onStop)
    }
}
