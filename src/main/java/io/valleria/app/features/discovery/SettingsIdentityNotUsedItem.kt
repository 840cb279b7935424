/*
 * Binds an optional click handler onto the button of the identity-not-used settings layout; the
 * model holds the handler and the holder supplies the button.
 */
package io.valleria.app.features.discovery

import android.view.View
import android.widget.Button
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import io.valleria.app.AppResourceIds
import io.valleria.app.ViewIds

internal abstract class SettingsIdentityNotUsedItem : BindableModel<SettingsIdentityNotUsedItem.Holder> {
    var buttonClickListener: ((View) -> Unit)? = null

    constructor() : super(AppResourceIds.item_settings_identity_not_used)

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A null handler becomes a null listener, so a reused holder does not keep an earlier
        // model's handler.
        holder.buttonView.setOnClickListener(buttonClickListener?.let { listener -> View.OnClickListener { view -> listener(view) } })
    }

    internal class Holder : EpoxyHolder() {
        val buttonView: Button by bind(ViewIds.settings_identity_not_used_button)
    }
}
