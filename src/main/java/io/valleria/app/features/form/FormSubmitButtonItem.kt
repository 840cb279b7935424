/*
 * Binds one form button: its label, its enabled state, and a click callback passed to the
 * bindClick helper. The label comes from a string resource id when one is set and otherwise from a
 * plain title string.
 */
package io.valleria.app.features.form

import app.fontscale.BindableModel
import app.fontscale.bindClick as onClick
import app.fontscale.EpoxyHolder as BaseEpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import android.view.View
import android.widget.Button
import io.valleria.app.R
import io.valleria.core.extensions.setOptionalText

abstract class FormSubmitButtonItem : BindableModel<FormSubmitButtonItem.Holder>(R.layout.item_form_submit_button) {

    @EpoxyAttribute
    var buttonTitle: String? = null

    @EpoxyAttribute
    var buttonTitleId: Int? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var buttonClickListener: ((View) -> Unit)? = null

    @EpoxyAttribute
    var enabled = true

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The resource id wins when both are set. For example, if buttonTitleId is set and
        // buttonTitle is "Send", the button shows the resource text and ignores "Send".
        if (buttonTitleId != null) {
            holder.button.setText(buttonTitleId!!)
        } else {
            holder.button.setOptionalText(buttonTitle)
        }
        holder.button.isEnabled = enabled
        holder.button.onClick(buttonClickListener)
    }

    class Holder : BaseEpoxyHolder() {
        val button by bind<Button>(R.id.formSubmitButton)
    }
}
