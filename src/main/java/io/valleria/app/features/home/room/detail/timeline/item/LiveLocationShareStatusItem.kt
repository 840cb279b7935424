/*
 * Defines what a timeline item showing live location sharing status must bind: a map image at a
 * given pixel size and a bottom banner image, each styled by the message layout.
 */
package io.valleria.app.features.home.room.detail.timeline.item

import android.widget.ImageView
import io.valleria.app.features.home.room.detail.timeline.style.TimelineMessageLayout

interface LiveLocationShareStatusItem {

    fun bindMap(
        mapImageView: ImageView,
        mapWidth: Int,
        mapHeight: Int,
        messageLayout: TimelineMessageLayout
    )

    fun bindBottomBanner(
        bannerImageView: ImageView,
        messageLayout: TimelineMessageLayout
    )
}
