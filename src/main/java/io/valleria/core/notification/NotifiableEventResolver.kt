package io.valleria.core.notification

import io.valleria.app.features.VectorFeatures
import io.valleria.app.features.home.room.detail.timeline.format.DisplayableEventFormatter
import io.valleria.app.features.home.room.detail.timeline.format.EventFormatter
import io.valleria.core.resources.BuildMeta
import io.valleria.core.resources.StringProvider
import io.valleria.lib.core.utils.timer.Clock

/**
 * Turns a pushed or synced event into a notifiable event.
 */
class NotifiableEventResolver(
    private val stringProvider: StringProvider,
    private val eventFormatter: EventFormatter,
    private val displayableEventFormatter: DisplayableEventFormatter,
    private val clock: Clock,
    private val buildMeta: BuildMeta,
    private val vectorFeatures: VectorFeatures,
)
