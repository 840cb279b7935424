package io.valleria.app.features.home.room.detail.timeline.format

import io.valleria.core.resources.StringProvider

/**
 * Formats history-visibility changes for notifications and the timeline.
 */
class VisibilityFormatter(
    private val stringProvider: StringProvider,
)
