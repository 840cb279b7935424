package io.valleria.core.analytics.plan

/**
 * The user used a control: which one, and how. Its [name] is the control's, so it is no
 * AnalyticsEvent (whose name is the event's); no line of the tree names a control yet.
 */
data class Interaction(
    val interactionType: InteractionType? = null,
    val name: Name,
) {
    enum class InteractionType { Touch }

    enum class Name
}
