/*
 * An Epoxy model that only inflates a fixed blank head layout; it binds no data, so its holder is
 * empty.
 */
package io.valleria.app.features.home.me

import com.airbnb.epoxy.EpoxyModelClass
import app.fontscale.EpoxyHolder as BaseEpoxyHolder
import app.fontscale.BindableModel
import io.valleria.app.R

@EpoxyModelClass
abstract class BlankHeadItem :
    BindableModel<BlankHeadItem.Holder>(R.layout.feature_model_blank_head_item) {

    class Holder : BaseEpoxyHolder()
}
