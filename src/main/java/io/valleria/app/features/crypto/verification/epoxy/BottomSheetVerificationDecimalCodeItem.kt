/*
 * Epoxy model that shows the SAS numbers as one ready-made string; VerificationController joins
 * the groups with spaces before passing them in.
 */
package io.valleria.app.features.crypto.verification.epoxy

import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import io.valleria.app.R

/** The short authentication string as numbers. */
abstract class BottomSheetVerificationDecimalCodeItem : BindableModel<BottomSheetVerificationDecimalCodeItem.Holder>(R.layout.item_verification_decimal_code) {
    var code: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A null code clears the text.
        holder.code.text = code
    }

    class Holder : EpoxyHolder() {
        val code by bind<TextView>(R.id.itemVerificationDecimalCode)
    }
}
