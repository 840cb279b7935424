/*
 * Binds a single title line: bind resolves the model's FormattedEvent text and writes it into the
 * TitleHolder's text view.
 */
package app.epoxy.items

import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import io.valleria.app.AppResourceIds
import io.valleria.app.ViewIds
import io.valleria.core.extensions.setTextValue
import app.text.FormattedEvent

abstract class TitleItemModel constructor() :
    BindableModel<TitleItemModel.TitleHolder>(AppResourceIds.titleItem) {

    var text: FormattedEvent? = null

    override fun bind(holder: TitleHolder) {
        super.bind(holder)
        // When text is null, setTextValue is still called, with null, so it runs on every bind.
        holder.titleText.setTextValue(
            text?.resolve()
        )
    }

    class TitleHolder : EpoxyHolder() {

        val titleText: TextView by bind(ViewIds.titleItemText)

    }

}
