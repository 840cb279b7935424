/*
 * Wraps an interaction name into an analytics Interaction event.
 */
package io.valleria.app.features.analytics.extensions

import io.valleria.core.analytics.plan.Interaction

/**
 * Callers that pass no type get a touch interaction.
 */
fun Interaction.Name.toAnalyticsInteraction(
        interactionType: Interaction.InteractionType = Interaction.InteractionType.Touch,
): Interaction {
    return Interaction(
            interactionType = interactionType,
            name = this,
    )
}
