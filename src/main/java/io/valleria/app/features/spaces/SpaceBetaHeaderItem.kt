package io.valleria.app.features.spaces

import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import io.valleria.app.R

/** The "Beta" header over the space list. */
abstract class SpaceBetaHeaderItem : BindableModel<SpaceBetaHeaderItem.Holder>(R.layout.item_space_beta_header) {

    class Holder : EpoxyHolder()
}
