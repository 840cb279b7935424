package io.valleria.app.features.home.room.list

import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import io.valleria.app.R

/** Says that no room of the space matches the filter. */
@EpoxyModelClass
abstract class SpaceDirectoryFilterNoResultsItem : BindableModel<SpaceDirectoryFilterNoResultsItem.Holder>(R.layout.item_space_directory_filter_no_results) {
    class Holder : EpoxyHolder()
}
