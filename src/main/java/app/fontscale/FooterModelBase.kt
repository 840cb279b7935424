/*
 * A footer model that writes text into help_footer_text on each bind; the holder finds that view
 * on its first read through EpoxyHolder.bind.
 */
package app.fontscale

import android.widget.TextView
import io.valleria.app.R

/**
 * Footer text at the end of a list.
 */
abstract class FooterModelBase : BindableModel<FooterModelBase.Holder>(R.layout.item_help_footer) {

    var text: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.textView.text = text
    }

    class Holder : EpoxyHolder() {
        val textView by bind<TextView>(R.id.help_footer_text)
    }
}
