/*
 * Turns each view state into one epoxy row keyed by the sharer's id. Each row gets the shared
 * renderer, string provider, clock and the fragment's stop callback, and every setData call
 * triggers a rebuild.
 */
package io.valleria.app.features.location.live.map

import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.core.date.DateFormatter
import io.valleria.core.dateformat.DateFormatKind
import io.valleria.core.resources.StringProvider
import io.valleria.lib.core.utils.timer.Clock

/** The rows of the live map's bottom sheet, one per sharer. */
class LiveLocationBottomSheetController(
    private val avatarRenderer: AvatarRenderer,
    private val vectorDateFormatter: DateFormatter,
    private val stringProvider: StringProvider,
    private val clock: Clock,
) : TypedEpoxyController<List<UserLiveLocationViewState>>() {

    /**
     * Read on each build, so rows built while it is null carry no callback.
     */
    var callback: LiveLocationUserItem.Callback? = null

    override fun buildModels(userLocations: List<UserLiveLocationViewState>?) {
        // A null list builds no rows.
        userLocations.orEmpty().forEach { user ->
            LiveLocationUserItem_()
                .id(user.matrixItem.id)
                .matrixItem(user.matrixItem)
                .avatarRenderer(avatarRenderer)
                .stringProvider(stringProvider)
                .clock(clock)
                .remainingTime(stringProvider.getString(R.string.location_share_live_until,
                    vectorDateFormatter.format(user.endOfLiveTimestampMillis, DateFormatKind.MESSAGE_SIMPLE)))
                .locationUpdateTimeMillis(user.locationTimestampMillis)
                .showStopSharingButton(user.showStopSharingButton)
                .callback(callback)
                .addTo(this)
        }
    }
}
