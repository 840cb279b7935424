/*
 * Binds one drawable resource into the image view of the centered-image settings layout, with the
 * holder supplying that view by its id.
 */
package io.valleria.app.features.discovery

import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.fontscale.BindableModel
import io.valleria.app.AppResourceIds
import io.valleria.app.ViewIds
import app.fontscale.EpoxyHolder

internal abstract class SettingsCenteredImageItem : BindableModel<SettingsCenteredImageItem.Holder> {
    @DrawableRes
    var drawableRes: Int = 0

    constructor() : super(AppResourceIds.item_settings_centered_image)

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.image.setImageResource(drawableRes)
    }

    internal class Holder : EpoxyHolder() {
        val image: ImageView by bind(ViewIds.settings_centered_image)
    }
}
