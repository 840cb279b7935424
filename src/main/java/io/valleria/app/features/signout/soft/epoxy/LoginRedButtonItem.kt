/*
 * Writes the model's text onto one button on each bind and passes the model's listener to the
 * bindClick helper imported as setClickListener.
 */
package io.valleria.app.features.signout.soft.epoxy

import android.view.View
import android.widget.Button
import app.fontscale.bindClick as setClickListener
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder as KotlinEpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import io.valleria.app.R

/** A button for an action that destroys something, such as clearing the data of the account. */
@EpoxyModelClass
abstract class LoginRedButtonItem : BindableModel<LoginRedButtonItem.Holder>(R.layout.item_login_red_button) {
    @EpoxyAttribute var text: String? = null
    /**
     * DoNotHash: only whether a listener is set takes part in equality, not which one.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var listener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.button.text = text
        holder.button.setClickListener(listener)
    }

    class Holder : KotlinEpoxyHolder() {
        val button by bind<Button>(R.id.itemLoginRedButton)
    }
}
