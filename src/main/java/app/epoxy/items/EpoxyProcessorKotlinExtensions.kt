/*
 * Lets an Epoxy model-building block add a GenericTitleItem set up by the given initializer.
 */
package app.epoxy.items

import com.airbnb.epoxy.ModelCollector

/**
 * GENERATED CODE from EpoxyProcessor.
 */
inline fun ModelCollector.genericTitleItem(modelInitializer: GenericTitleItem.() -> Unit) {
    add(GenericTitleItem().apply(modelInitializer))
}
