/*
 * One carousel page as an Epoxy model: [ReleaseNotesCarouselController] sets [item], and bind puts
 * its image and its two string resources into the views of item_release_carousel.
 */
package io.valleria.app.features.home.room.list.home.release

import android.widget.ImageView
import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import io.valleria.app.R

/** A page of the release notes: its picture, title and text. */
@EpoxyModelClass
abstract class ReleaseCarouselItem : BindableModel<ReleaseCarouselItem.Holder>(R.layout.item_release_carousel) {
    @EpoxyAttribute var item: ReleaseCarouselData.Item? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // With no item set, bind stops here and the views keep what they showed before.
        val item = item ?: return
        holder.image.setImageResource(item.image)
        holder.title.setText(item.title)
        holder.body.setText(item.body)
    }

    class Holder : EpoxyHolder() {
        /**
         * Each view is looked up by its id in the layout.
         */
        val image by bind<ImageView>(R.id.releaseCarouselImage)
        val title by bind<TextView>(R.id.releaseCarouselTitle)
        val body by bind<TextView>(R.id.releaseCarouselBody)
    }
}
