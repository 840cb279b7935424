/*
 * List model that binds a required title and an optional subtitle into the two text views of its
 * holder.
 */
package app.sheet

import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder as BaseEpoxyHolder
import io.valleria.app.AppResourceIds
import io.valleria.app.ViewIds
import io.valleria.core.extensions.setTextOrGone

abstract class TitleSubtitleModel : BindableModel<TitleSubtitleModel.TitleSubtitleHolder>(AppResourceIds.itemTitleSubtitle) {

    /**
     * Must be set before bind runs, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var title: String
    var subTitle: String? = null

    override fun bind(holder: TitleSubtitleHolder) {
        super.bind(holder)
        holder.title.text = title
        holder.subtitle.setTextOrGone(subTitle)
    }

    class TitleSubtitleHolder : BaseEpoxyHolder() {
        /**
         * Each view is resolved by its id through the base holder's bind delegate.
         */
        val title by bind<TextView>(ViewIds.itemTitle)
        val subtitle by bind<TextView>(ViewIds.itemSubtitle)
    }

}
