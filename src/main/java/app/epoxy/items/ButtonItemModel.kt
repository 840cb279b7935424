/*
 * Shows a text label, an optional icon and a click action on a MaterialButton in a list row:
 * callers set the fields, then bind copies them into the button that ButtonHolder finds by view
 * id.
 */
package app.epoxy.items

import android.view.View
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import app.fontscale.bindClick
import com.google.android.material.button.MaterialButton
import io.valleria.app.AppResourceIds
import io.valleria.app.ViewIds

abstract class ButtonItemModel constructor() :
    BindableModel<ButtonItemModel.ButtonHolder>(AppResourceIds.buttonItem) {

    var text: String? = null

    var tintRes: Int? = null

    var iconRes: Int? = null

    var itemClickAction: ((View) -> Unit)? = null

    override fun bind(holder: ButtonHolder) {
        super.bind(holder)
        holder.button.text = text
        // A null iconRes clears the icon, so a recycled button shows no icon left from an earlier
        // row.
        if (iconRes != null) {
            holder.button.setIconResource(iconRes!!)
        } else {
            holder.button.icon = null
        }
        holder.button.bindClick(itemClickAction)
    }

    class ButtonHolder: EpoxyHolder() {

        val button: MaterialButton by bind(ViewIds.buttonItemButton)

    }

}
