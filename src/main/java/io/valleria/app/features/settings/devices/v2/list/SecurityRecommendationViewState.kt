package io.valleria.app.features.settings.devices.v2.list

/** A security recommendation: what it is about, what to do and how many sessions it concerns. */
data class SecurityRecommendationViewState(
    val title: String,
    val description: String,
    val sessionsCount: Int,
)
