/*
 * Shows an ad row whose image is picked by the device language and sized to that image's own
 * aspect ratio. Epoxy sets the attributes, and then bind attaches the click listener, sets the
 * ratio and passes the URL to the renderer.
 */
package io.valleria.app.features.home.me

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.fontscale.EpoxyHolder as BaseEpoxyHolder
import app.fontscale.BindableModel
import io.valleria.app.R
import io.valleria.auth.api.session.accountdata.model.AdContent
import io.valleria.core.imagerender.ImageContentRenderer
import io.valleria.core.settings.VectorLocale

@EpoxyModelClass
abstract class AdItem : BindableModel<AdItem.Holder>(R.layout.feature_model_me_main_item_ad) {

    /**
     * DoNotHash leaves the listener out of the model's equality check, so a new lambda alone does
     * not count as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickListener: ((View) -> Unit)? = null

    @EpoxyAttribute
    lateinit var vectorLocale: VectorLocale

    @EpoxyAttribute
    lateinit var imageContentRenderer: ImageContentRenderer

    @EpoxyAttribute
    lateinit var adContent: AdContent

    override fun bind(holder: Holder) {
        super.bind(holder)
        // When no listener is set, let yields null, which clears any listener left on a recycled
        // view.
        holder.view.setOnClickListener(clickListener?.let { listener -> View.OnClickListener { listener(it) } })

        // The image for the current language is displayed, else the English one.
        (adContent.image[vectorLocale.currentLocale().language] ?: adContent.image["en"])?.let { image ->
                when {
                    // If neither language has an entry, or the URL is null or blank, the ratio is
                    // not changed and nothing is rendered.
                    image.url.isNullOrBlank() -> null
                    else -> Pair(image.url!!, "${image.width}:${image.height}")
                }?.let { imageInfo ->
                    holder.adImageView.layoutParams = (holder.adImageView.layoutParams as ConstraintLayout.LayoutParams).apply {
                        // This is a ConstraintLayout ratio string: width 1080 and height 540 give
                        // "1080:540", which is a box twice as wide as it is tall.
                        dimensionRatio = imageInfo.second
                    }
                    imageContentRenderer.render(imageInfo.first, holder.adImageView)
                }
        }
    }

    class Holder : BaseEpoxyHolder() {
        val adImageView by bind<ImageView>(R.id.adImageView)
    }
}
