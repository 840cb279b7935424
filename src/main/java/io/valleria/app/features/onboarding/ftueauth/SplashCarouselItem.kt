/*
 * Binds one carousel page to its layout. The page view gets the item's background, then the image,
 * title and body are set from the item's resource ids and title.
 */
package io.valleria.app.features.onboarding.ftueauth

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder as KotlinEpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import io.valleria.app.R

/** A page of the splash carousel: its picture, title and text on the page's colour. */
@EpoxyModelClass
abstract class SplashCarouselItem : BindableModel<SplashCarouselItem.Holder>(R.layout.item_splash_carousel) {
    @EpoxyAttribute var item: SplashCarouselState.Item? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // With no item set, bind stops after the superclass and leaves the views as they were.
        val item = item ?: return
        holder.page.setBackgroundResource(item.pageBackground)
        holder.image.setImageResource(item.image)
        // The title is produced by calling item.title(), while the body is a string resource id
        // given to setText.
        holder.title.text = item.title()
        holder.body.setText(item.body)
    }

    class Holder : KotlinEpoxyHolder() {
        val page by bind<View>(R.id.splashCarouselPage)
        val image by bind<ImageView>(R.id.splashCarouselImage)
        val title by bind<TextView>(R.id.splashCarouselTitle)
        val body by bind<TextView>(R.id.splashCarouselBody)
    }
}
