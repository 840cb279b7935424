package io.valleria.app.features.home.room.list.home.header

import epoxy.BaseEpoxyHolder
import app.fontscale.BindableModel
import io.valleria.app.AppResourceIds

abstract class SpaceLineItem : BindableModel(AppResourceIds.spaceLineItemLayout) {

    /**
     * Declares no view fields beyond what BaseEpoxyHolder provides.
     */
    class Holder : BaseEpoxyHolder()
}
