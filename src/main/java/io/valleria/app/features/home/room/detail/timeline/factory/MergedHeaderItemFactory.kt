package io.valleria.app.features.home.room.detail.timeline.factory

import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.home.MatrixItemAliasProvider
import io.valleria.app.features.home.room.detail.timeline.helper.AvatarSizeProvider
import io.valleria.app.features.home.room.detail.timeline.helper.TimelineEventVisibilityHelper

/** The header that stands for a run of similar events folded into one item. */
class MergedHeaderItemFactory(
    private val activeSessionHolder: ActiveSessionHolder,
    private val avatarRenderer: AvatarRenderer,
    private val avatarSizeProvider: AvatarSizeProvider,
    private val timelineEventVisibilityHelper: TimelineEventVisibilityHelper,
    private val matrixItemAliasProvider: MatrixItemAliasProvider,
)
