/*
 * Epoxy model for one notice line in the verification sheet, showing the text of a FormattedEvent
 * that was rendered earlier.
 */
package io.valleria.app.features.crypto.verification.epoxy

import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import app.text.FormattedEvent
import io.valleria.app.R

/** A line that tells the user where the verification stands. */
abstract class BottomSheetVerificationNoticeItem : BindableModel<BottomSheetVerificationNoticeItem.Holder>(R.layout.item_verification_notice) {
    var notice: FormattedEvent? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A null notice clears the line.
        holder.notice.text = notice?.text
    }

    class Holder : EpoxyHolder() {
        val notice by bind<TextView>(R.id.itemVerificationNotice)
    }
}
