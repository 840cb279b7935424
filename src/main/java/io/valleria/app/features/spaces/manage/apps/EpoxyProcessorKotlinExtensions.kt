/*
 * Adds DSL builders so a controller can declare auto-launch app models inline. Each one creates
 * the generated model, runs the caller's setup block on it, and adds it to the collector.
 */
package io.valleria.app.features.spaces.manage.apps

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.spaceAutoLaunchAppEmptyItem(modelInitializer: SpaceAutoLaunchAppEmptyItem_.() -> Unit) {
    add(SpaceAutoLaunchAppEmptyItem_().apply(modelInitializer))
}

inline fun ModelCollector.spaceAutoLaunchAppHeadItem(modelInitializer: SpaceAutoLaunchAppHeadItem_.() -> Unit) {
    add(SpaceAutoLaunchAppHeadItem_().apply(modelInitializer))
}

inline fun ModelCollector.spaceAutoLaunchAppItem(modelInitializer: SpaceAutoLaunchAppItem_.() -> Unit) {
    add(SpaceAutoLaunchAppItem_().apply(modelInitializer))
}
