/*
 * Binds a static location message. It sizes the map view, renders the location parsed from the
 * URL, and routes taps and long presses on the map to the item's attributes. It draws the sender's
 * avatar into the pin view when a pin item is set. unbind clears both map listeners before the
 * base unbinds.
 */
package io.valleria.app.features.home.room.detail.timeline.item

import android.widget.ImageView
import app.matrix.MatrixItem
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.location.LocationPinProvider
import io.valleria.app.features.location.MapTilerMapView
import io.valleria.app.features.location.toLocationData

/**
 * A static location message: the map of its place ([locationUrl], the message's "geo:" URI) with
 * its sender's pin. A tap goes to the item's click listener.
 */
abstract class MessageLocationItem : AbsMessageItem<MessageLocationItem.Holder>() {

    var locationUrl: String? = null
    var pinMatrixItem: MatrixItem? = null
    var mapWidth: Int = 0
    var mapHeight: Int = 0
    var locationPinProvider: LocationPinProvider? = null

    override fun getViewStubId(): Int = STUB_ID

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Reassigning the changed params makes the map view lay out again at the given pixel size.
        holder.mapView.layoutParams = holder.mapView.layoutParams.apply {
            width = mapWidth
            height = mapHeight
        }
        // A null URL passes null to render.
        holder.mapView.render(locationUrl?.toLocationData())
        // Reads attributes.itemClickListener when the tap happens; if it is null, the tap does
        // nothing.
        holder.mapView.setOnClickListener { view -> attributes.itemClickListener?.invoke(view) }
        holder.mapView.setOnLongClickListener(attributes.itemLongClickListener)
        // The avatar is drawn only when a pin item is set.
        pinMatrixItem?.let { attributes.avatarRenderer.render(it, holder.pinView) }
    }

    override fun unbind(holder: Holder) {
        holder.mapView.setOnClickListener(null)
        holder.mapView.setOnLongClickListener(null)
        super.unbind(holder)
    }

    class Holder : AbsMessageItem.Holder(STUB_ID) {
        val mapView: MapTilerMapView by bind(R.id.messageLocationMapView)
        val pinView: ImageView by bind(R.id.messageLocationPinView)
    }

    companion object {
        private val STUB_ID = R.id.messageContentLocationStub
    }
}
