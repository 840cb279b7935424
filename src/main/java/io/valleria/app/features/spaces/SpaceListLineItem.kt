package io.valleria.app.features.spaces

import io.valleria.app.AppResourceIds
import ui.BindableHolder
import app.fontscale.BindableModel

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

    /**
     * Holds no views: the line layout is static, so nothing is bound.
     */
    class Holder : BindableHolder()
}
