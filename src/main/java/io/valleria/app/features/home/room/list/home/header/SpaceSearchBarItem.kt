/*
 * Epoxy model for the space's search bar. bind attaches the two click lambdas to the search field
 * and to the second button.
 */
package io.valleria.app.features.home.room.list.home.header

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import io.valleria.app.R

/** The space's search bar, with the button that shares the space. */
@EpoxyModelClass
abstract class SpaceSearchBarItem : BindableModel<SpaceSearchBarItem.Holder>(R.layout.item_home_space_search_bar) {

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var searchClick: ((View) -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var addRoomClick: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A null lambda sets a null listener, which clears one left on a recycled view. The
        // DoNotHash lambdas never trigger a rebind by themselves.
        holder.searchView.setOnClickListener(searchClick?.let { f -> View.OnClickListener { f(it) } })
        holder.addRoomView.setOnClickListener(addRoomClick?.let { f -> View.OnClickListener { f(it) } })
    }

    /**
     * Holder for the two clickable views of the layout: the search field and the second button.
     */
    class Holder : EpoxyHolder() {
        val searchView by bind<View>(R.id.spaceSearchBarSearch)
        val addRoomView by bind<View>(R.id.spaceSearchBarAdd)
    }
}
