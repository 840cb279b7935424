/*
 * Binds a two-button row: each button gets its own click listener, and continue's label is the
 * custom text when one is given.
 */
package io.valleria.app.features.discovery

import android.view.View
import android.widget.Button
import app.fontscale.BindableModel
import app.fontscale.ClickBinder
import app.fontscale.EpoxyHolder
import io.valleria.app.R

/** Continue and Cancel, side by side; Continue is off until [canContinue]. */
internal abstract class SettingsContinueCancelItem : BindableModel<SettingsContinueCancelItem.Holder>(R.layout.item_settings_continue_cancel) {
    /**
     * Null keeps the default continue label from resources.
     */
    var continueText: String? = null
    var continueOnClick: ((View) -> Unit)? = null
    /**
     * True by default. The discovery controller never sets it, so its Continue button is always
     * enabled.
     */
    var canContinue: Boolean = true
    var cancelOnClick: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        continueText?.let { holder.continueButton.text = it } ?: holder.continueButton.setText(R.string.s3_threepid_continue)
        holder.continueButton.isEnabled = canContinue
        ClickBinder.bindClickListener(holder.continueButton, continueOnClick)
        // Cancel stays enabled whatever canContinue says.
        ClickBinder.bindClickListener(holder.cancelButton, cancelOnClick)
    }

    internal class Holder : EpoxyHolder() {
        val cancelButton: Button by bind(R.id.settings_continue_cancel_cancel)
        val continueButton: Button by bind(R.id.settings_continue_cancel_continue)
    }
}
