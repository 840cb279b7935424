package bottomsheet

import android.view.View
import androidx.annotation.StringRes
import app.fontscale.BindableModel
import app.fontscale.ClickBinder
import io.valleria.core.extensions.setTextOrGone
import io.valleria.app.R

/**
 * A radio row of a bottom sheet: [title] (or [titleRes]), an optional [description], checked when
 * [selected]; a click on the row runs [listener].
 */
abstract class BottomSheetItemBase : BindableModel<BottomSheetItemHolder>(R.layout.item_bottom_sheet_radio) {

    var title: String? = null

    @StringRes
    var titleRes: Int? = null

    var selected: Boolean = false

    var description: String? = null

    var listener: ((View) -> Unit)? = null

    override fun bind(holder: BottomSheetItemHolder) {
        super.bind(holder)
        holder.titleView.text = title ?: titleRes?.let { holder.view.context.getString(it) }
        holder.descriptionView.setTextOrGone(description)
        holder.radioButton.isChecked = selected
        ClickBinder.bindClick(holder.view, listener)
    }
}
