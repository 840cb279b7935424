/*
 * Always gives MODERN, the enum's only value; the preferences passed in are not read here.
 */
package io.valleria.app.features.home.room.detail.timeline.style

import io.valleria.core.settings.VectorPreferences

/** The layouts of the timeline. */
enum class TimelineLayoutSettings { MODERN }

class TimelineLayoutSettingsProvider(private val vectorPreferences: VectorPreferences) {
    fun getLayoutSettings(): TimelineLayoutSettings = TimelineLayoutSettings.MODERN
}
