/*
 * Adds builder functions to Epoxy's ModelCollector. Each one creates a new model, runs the
 * caller's initializer with that model as receiver, then adds it to the collector. The summary
 * variant also passes a layout id to the model's constructor.
 */
package io.valleria.app.features.home.room.list.home.apps

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.appAddItem(modelInitializer: AppAddItem_.() -> Unit) {
    add(
        AppAddItem_()
            .apply {
                modelInitializer()
            }
    )
}

fun ModelCollector.appBetaHeaderItem(modelInitializer: AppBetaHeaderItem_.() -> Unit) {
    add(
        AppBetaHeaderItem_()
            .apply {
                modelInitializer()
            }
    )
}

fun ModelCollector.appSummaryItem(layoutId: Int, modelInitializer: AppSummaryItem_.() -> Unit) {
    add(
        AppSummaryItem_(layoutId)
            .apply {
                modelInitializer()
            }
    )
}
