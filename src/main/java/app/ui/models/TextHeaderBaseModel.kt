/*
 * Binds a section header's text onto a recycled holder. Each bind sets the text again, so no text
 * from an earlier row stays.
 */
package app.ui.models

import android.widget.TextView
import androidx.annotation.StringRes
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import io.valleria.app.R

/**
 * A section header: [text], or [textRes] when no text is set.
 */
abstract class TextHeaderBaseModel : BindableModel<TextHeaderBaseModel.TextHeaderHolder>(R.layout.item_text_header) {

    var text: String? = null

    @StringRes
    var textRes: Int? = null

    override fun bind(holder: TextHeaderHolder) {
        super.bind(holder)
        // Text wins over textRes; when both are null the view gets null and is cleared.
        holder.textView.text = text ?: textRes?.let { holder.view.context.getString(it) }
    }

    class TextHeaderHolder : EpoxyHolder() {
        /**
         * The TextView that bind writes the header text into.
         */
        val textView by bind<TextView>(R.id.text_header_item)
    }
}
