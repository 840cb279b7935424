package io.valleria.app.features.home.room.detail.timeline.format

import io.valleria.app.features.VectorFeatures
import io.valleria.auth.api.session.SessionDefaults
import io.valleria.core.resources.StringProvider
import io.valleria.core.settings.VectorPreferences

/**
 * Formats state events of the current session into text.
 */
class EventFormatter(
    private val activeSessionDataSource: SessionDefaults,
    private val visibilityFormatter: VisibilityFormatter,
    private val memberFormatter: MemberFormatter,
    private val vectorPreferences: VectorPreferences,
    private val stringProvider: StringProvider,
    private val vectorFeatures: VectorFeatures,
)
