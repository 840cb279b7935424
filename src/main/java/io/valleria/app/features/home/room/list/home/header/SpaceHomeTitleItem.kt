/*
 * Declares an abstract list item bound to the space home title layout, with a holder that adds
 * nothing.
 */
package io.valleria.app.features.home.room.list.home.header

import app.fontscale.EpoxyHolder as BaseEpoxyHolder
import app.fontscale.BindableModel
import io.valleria.app.AppResourceIds

abstract class SpaceHomeTitleItem : BindableModel<SpaceHomeTitleItem.Holder>(AppResourceIds.spaceHomeTitleItemLayout) {

    class Holder : BaseEpoxyHolder()
}
