package io.valleria.app.features.home.room.detail.timeline.factory

import io.valleria.app.features.home.room.detail.location.LocationPinProvider
import io.valleria.app.features.home.room.detail.timeline.helper.AvatarSizeProvider
import io.valleria.app.features.home.room.detail.timeline.helper.TimelineMediaSizeProvider
import io.valleria.app.features.location.UrlMapProvider
import io.valleria.auth.api.session.Session
import io.valleria.core.date.DateFormatter
import io.valleria.core.utils.DimensionConverter

/** The items of live location shares: starting, running, or ended. */
class LiveLocationShareMessageItemFactory(
    private val session: Session,
    private val dimensionConverter: DimensionConverter,
    private val timelineMediaSizeProvider: TimelineMediaSizeProvider,
    private val avatarSizeProvider: AvatarSizeProvider,
    private val urlMapProvider: UrlMapProvider,
    private val locationPinProvider: LocationPinProvider,
    private val vectorDateFormatter: DateFormatter,
)
