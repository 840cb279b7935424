package io.valleria.app.features.home.room.detail.timeline.helper

import io.valleria.app.features.home.room.detail.timeline.style.TimelineLayoutSettingsProvider
import io.valleria.core.utils.DimensionConverter

/** The size of the senders' avatars in the timeline, in pixels. */
class AvatarSizeProvider(
    private val dimensionConverter: DimensionConverter,
    private val layoutSettingsProvider: TimelineLayoutSettingsProvider,
) {
    val avatarSize: Int by lazy { dimensionConverter.dpToPx(AVATAR_SIZE_DP) }

    companion object {
        const val AVATAR_SIZE_DP = 32
    }
}
