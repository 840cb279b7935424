package io.valleria.app.features.home.room.detail.timeline.format

import io.valleria.core.resources.StringProvider

/**
 * Formats room membership changes for notifications and the timeline.
 */
class MemberFormatter(
    private val stringProvider: StringProvider,
)
