/*
 * Writes the model's text into one TextView on each bind; a null text leaves the view empty.
 */
package io.valleria.app.features.signout.soft.epoxy

import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder as KotlinEpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import io.valleria.app.R

/** A line of text of the sign-in screens. */
@EpoxyModelClass
abstract class LoginTextItem : BindableModel<LoginTextItem.Holder>(R.layout.item_login_text) {
    /**
     * Part of the model's equality, so a changed text makes the list rebind this row.
     */
    @EpoxyAttribute var text: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.textView.text = text
    }

    class Holder : KotlinEpoxyHolder() {
        val textView by bind<TextView>(R.id.itemLoginTextText)
    }
}
