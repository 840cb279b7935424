/*
 * An Epoxy model for the posts header, inflated from a layout. Binding attaches the optional click
 * listener, and unbinding clears it so a recycled view does not keep an old lambda.
 */
package io.valleria.app.features.home.room.list.home.posts

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.fontscale.EpoxyHolder as BindableHolder
import app.fontscale.BindableModel
import app.fontscale.ClickBinder
import io.valleria.app.R

@EpoxyModelClass
abstract class PostsHeaderItem : BindableModel<PostsHeaderItem.Holder>(R.layout.home_header_posts) {

    /**
     * DoNotHash leaves the listener out of model equality. A new lambda on each build therefore
     * does not force a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClickListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        ClickBinder.setClickListener(holder.view, onClickListener)
    }

    override fun unbind(holder: Holder) {
        ClickBinder.setClickListener(holder.view, null)
        super.unbind(holder)
    }

    class Holder : BindableHolder()

}
