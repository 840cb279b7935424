/*
 * An Epoxy model that only inflates a fixed head line layout; it carries no attributes and binds
 * no views.
 */
package io.valleria.app.features.home.me

import com.airbnb.epoxy.EpoxyModelClass
import app.fontscale.EpoxyHolder as BaseEpoxyHolder
import app.fontscale.BindableModel
import io.valleria.app.R

@EpoxyModelClass
abstract class HeadLineItem :
    BindableModel<HeadLineItem.Holder>(R.layout.feature_model_me_main_item_head_line) {

    class Holder : BaseEpoxyHolder()
}
