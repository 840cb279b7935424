/*
 * Binds an item with a title, a description, an optional tinted icon and an action button. Title
 * and description are set through setTextFromEvent. The icon row is shown only when iconRes
 * differs from -1, and the tint is applied only when iconTint is set. Every bind sets the action
 * button's text and click handler from null, and the actionStub property never stores a value.
 */
package app.epoxy.items

import android.content.res.ColorStateList
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.widget.ImageViewCompat
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder as BindingHolder
import app.fontscale.ClickBinder
import io.valleria.app.R
import io.valleria.core.extensions.setTextFromEvent

/**
 * Item with an optional icon, a title, a description and an action button.
 */
abstract class TitleDescriptionModel :
    BindableModel<TitleDescriptionModel.TitleDescriptionHolder>(R.layout.item_title_description) {

    var title: String? = null
    var description: String? = null
    /**
     * When null, the icon keeps its drawable's own colors.
     */
    var iconTint: Int? = null // Color for icon tint
    /**
     * -1 marks "no icon" and causes the image view to be hidden in bind.
     */
    @DrawableRes
    var iconRes: Int = -1

    // Always null; assigned values are ignored.
    var actionStub: ActionStub? = null
        get() = field
        set(value) {
        }

    override fun bind(holder: TitleDescriptionHolder) {
        super.bind(holder)

        // Bind title
        holder.titleText.setTextFromEvent(title)

        // Bind description
        holder.descriptionText.setTextFromEvent(description)

        // Bind icon (optional)
        if (iconRes != -1) {
            holder.imageView.setImageResource(iconRes)
            holder.imageView.visibility = View.VISIBLE
            if (iconTint != null) {
                // ColorStateList.valueOf wraps the single color so the same tint applies in every
                // view state.
                ImageViewCompat.setImageTintList(holder.imageView, ColorStateList.valueOf(iconTint!!))
            } else {
                ImageViewCompat.setImageTintList(holder.imageView, null) // Use drawable's original color
            }
        } else {
            // GONE rather than INVISIBLE, so the hidden icon takes no space in the layout.
            holder.imageView.visibility = View.GONE
        }

        // Bind action button
        holder.actionButton.setTextFromEvent(null)
        // The action button's click handler is bound with null, as its text was on the previous
        // line.
        ClickBinder.bindClick(holder.actionButton, null)
    }

    class TitleDescriptionHolder : BindingHolder() {
        val root: View by bind(R.id.title_description_root)
        val titleText: TextView by bind(R.id.title_description_title)
        val descriptionText: TextView by bind(R.id.title_description_description)
        val imageView: ImageView by bind(R.id.title_description_image)
        val actionButton: Button by bind(R.id.title_description_action)
    }
}
