/*
 * Binds one menu row to a SettingActionButton, setting the title, left icon, bottom divider and
 * click handler on every bind from the model's nullable fields. The title comes from titleRes when
 * it is set, and from title otherwise. The icon comes from iconRes, then from iconUrl through the
 * optional ImageContentRenderer, and is cleared when neither is set. The final branch clears both
 * icon and tint so that a reused button shows no earlier row's icon.
 */
package io.valleria.app.features.home.me

import android.view.View
import com.airbnb.epoxy.EpoxyModelClass
import androidx.core.content.ContextCompat
import io.valleria.app.LayoutIds
import io.valleria.app.ViewIds
import io.valleria.app.core.ui.views.SettingActionButton
import io.valleria.core.imagerender.ImageContentRenderer
import app.fontscale.EpoxyHolder as BaseEpoxyHolder
import app.fontscale.BindableModel
import app.fontscale.bindClick

@EpoxyModelClass
abstract class MenuItem : BindableModel<MenuItem.Holder>(LayoutIds.item_menu) {

    class Holder: BaseEpoxyHolder()  {

        val menuButton by bind<SettingActionButton>(ViewIds.menu_button)
    }

    var showBottomLine: Boolean = false
    var titleRes: Int? = null
    var title: String? = null
    var iconRes: Int? = null
    var iconUrl: String? = null
    var iconColor: Int? = null
    var imageContentRenderer: ImageContentRenderer? = null
    var clickListener: ((view: View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)

        // The button takes a hide flag, so showBottomLine is inverted here; the default false
        // therefore hides the line.
        holder.menuButton.setHideBottomLine(!showBottomLine)
        // A set titleRes wins over title, so title is used only when titleRes is null.
        holder.menuButton.title = if (titleRes != null) {
            holder.menuButton.context.getString(titleRes!!) ?: title
        } else {
            title
        }
        // A local icon resource takes precedence over a remote icon URL.
        if (iconRes != null) {
            holder.menuButton.setLeftIcon(ContextCompat.getDrawable(holder.view.context, iconRes!!))
            holder.menuButton.setIconTint(iconColor)
        } else if (iconUrl != null) {
            holder.menuButton.setLeftIconUrl(iconUrl!!)
            // The image is loaded only when a renderer was given, while setLeftIconUrl is called
            // either way with the same URL used as the path.
            imageContentRenderer?.loadImage(
                imagePath = iconUrl!!,
                imageView = holder.menuButton.views.settingActionLeftIcon,
                targetHeight = 0,
            )
        } else {
            // With neither icon source, both icon and tint are cleared so a reused button drops
            // the previous row's icon.
            holder.menuButton.setLeftIcon(null)
            holder.menuButton.setIconTint(null)
        }

        // clickListener may be null and is passed to bindClick as it is on every bind.
        holder.view.bindClick(clickListener)
    }
}
