package io.valleria.app.features.spaces

import io.valleria.app.AppResourceIds
import app.fontscale.EpoxyHolder as BindableHolder
import app.fontscale.BindableModel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.ModelCollector

/**
 * Renders a horizontal or vertical line.
 */
abstract class SpaceListLineItem(isHorizontal: Boolean = true) :
    BindableModel<SpaceListLineItem.Holder>(
        if (isHorizontal)
            AppResourceIds.horizontalLineLayout
        else
            AppResourceIds.verticalLineLayout
    ) {

    /** Adds the item to a collector of models (a controller, or a group being built). */
    open fun addTo(modelCollector: ModelCollector) {
        modelCollector.add(this)
    }

    protected fun addWithDebugValidation(modelCollector: ModelCollector) {
        (modelCollector as? EpoxyController)?.let { addWithDebugValidation(it) }
    }

    /**
     * Holds no views: the line layout is static, so nothing is bound.
     */
    class Holder : BindableHolder()
}
