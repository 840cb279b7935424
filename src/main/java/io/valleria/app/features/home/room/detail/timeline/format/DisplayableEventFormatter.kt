package io.valleria.app.features.home.room.detail.timeline.format

import io.valleria.core.resources.StringProvider

/**
 * Formats an event into the short text shown in notifications and room lists.
 */
class DisplayableEventFormatter(
    private val stringProvider: StringProvider,
)
