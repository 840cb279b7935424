/*
 * Epoxy model for a waiting row whose title says what is expected from the other side; a null
 * title clears it.
 */
package io.valleria.app.features.crypto.verification.epoxy

import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import io.valleria.app.R

/** Waiting for the other side, with what is awaited. */
abstract class BottomSheetVerificationWaitingItem : BindableModel<BottomSheetVerificationWaitingItem.Holder>(R.layout.item_verification_waiting) {
    var title: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.title.text = title
    }

    class Holder : EpoxyHolder() {
        val title by bind<TextView>(R.id.itemVerificationWaitingTitle)
    }
}
