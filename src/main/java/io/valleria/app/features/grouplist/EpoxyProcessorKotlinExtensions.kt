/*
 * Extension functions let code build Epoxy models in a DSL style, each adding one new model to a
 * ModelCollector per call.
 */
package io.valleria.app.features.grouplist

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.homeSpaceSummaryItem(modelInitializer: HomeSpaceSummaryItem_.() -> Unit) {
    // The caller's lambda configures the model before add, so the collector receives it already
    // set up.
    add(HomeSpaceSummaryItem_().apply { modelInitializer() })
}

fun ModelCollector.newHomeSpaceSummaryItem(modelInitializer: NewHomeSpaceSummaryItem_.() -> Unit) {
    add(NewHomeSpaceSummaryItem_().apply { modelInitializer() })
}

fun ModelCollector.simpleHomeSpaceSummaryItem(modelInitializer: SimpleHomeSpaceSummaryItem_.() -> Unit) {
    add(SimpleHomeSpaceSummaryItem_().apply { modelInitializer() })
}
