/*
 * Epoxy model for one button row of the verification sheet. It binds a title, an optional
 * subtitle, an optional tinted icon and a click listener onto the row layout.
 */
package io.valleria.app.features.crypto.verification.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.fontscale.BindableModel
import app.fontscale.ClickBinder
import app.fontscale.EpoxyHolder
import io.valleria.app.R

/** A step of the verification the user can take: an icon, a title and an optional line under it. */
abstract class BottomSheetVerificationActionItem : BindableModel<BottomSheetVerificationActionItem.Holder>(R.layout.item_verification_action) {
    var iconRes: Int = 0
    var title: String? = null
    var subTitle: String? = null
    var titleColor: Int = 0
    var iconColor: Int = 0
    var listener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.title.text = title
        // Zero means no color was given, and then no color is applied.
        if (titleColor != 0) holder.title.setTextColor(titleColor)
        holder.subTitle.text = subTitle
        // A null or empty subtitle hides its line instead of leaving a blank row.
        holder.subTitle.isVisible = !subTitle.isNullOrEmpty()
        // In the same way, an iconRes of 0 hides the icon and skips loading an image.
        holder.icon.isVisible = iconRes != 0
        if (iconRes != 0) holder.icon.setImageResource(iconRes)
        if (iconColor != 0) holder.icon.setColorFilter(iconColor)
        // The listener is attached to the row's root view, not only to the title.
        ClickBinder.onClick(holder.view, listener)
    }

    class Holder : EpoxyHolder() {
        val title by bind<TextView>(R.id.itemVerificationActionTitle)
        val subTitle by bind<TextView>(R.id.itemVerificationActionSubTitle)
        val icon by bind<ImageView>(R.id.itemVerificationActionIcon)
    }
}
