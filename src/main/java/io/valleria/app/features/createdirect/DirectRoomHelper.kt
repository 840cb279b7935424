package io.valleria.app.features.createdirect

import io.valleria.auth.api.session.Session
import io.valleria.core.analytics.AnalyticsTracker
import io.valleria.core.settings.VectorPreferences
import raw.RawService

/** Finds or creates the direct room with a user. */
class DirectRoomHelper(
    private val rawService: RawService?,
    private val session: Session,
    private val analyticsTracker: AnalyticsTracker,
    private val vectorPreferences: VectorPreferences,
)
