package io.valleria.app.features.spaces

import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import io.valleria.app.R

/** The "Spaces" title over the space list. */
abstract class NewSpaceListHeaderItem : BindableModel<NewSpaceListHeaderItem.Holder>(R.layout.item_space_list_header) {

    class Holder : EpoxyHolder()
}
