/*
 * Gives the agents screen Epoxy builder functions. Each one creates the matching generated model,
 * applies the caller's initializer block to it and adds it to the collector.
 */
package io.valleria.app.features.spaces.manage.agents

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.spaceAiAgentsHeadItem(
    modelInitializer: SpaceAiAgentsHeadItemBuilder.() -> Unit,
) {
    add(SpaceAiAgentsHeadItem_().apply(modelInitializer))
}

inline fun ModelCollector.spaceAiAgentsEmptyItem(
    modelInitializer: SpaceAiAgentsEmptyItemBuilder.() -> Unit,
) {
    add(SpaceAiAgentsEmptyItem_().apply(modelInitializer))
}

inline fun ModelCollector.spaceAiAgentsListItem(
    modelInitializer: SpaceAiAgentsListItemBuilder.() -> Unit,
) {
    add(SpaceAiAgentsListItem_().apply(modelInitializer))
}
