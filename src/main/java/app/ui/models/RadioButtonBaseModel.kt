package app.ui.models

import android.view.View
import android.widget.RadioButton
import androidx.annotation.StringRes
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import io.valleria.app.R

/**
 * A radio button row. The text is [title], or [titleRes] when no title is set; a click hands
 * [titleRes] (0 without one) to [listener], naming the chosen row.
 */
abstract class RadioButtonBaseModel : BindableModel<RadioButtonBaseModel.RadioButtonHolder>(R.layout.item_radio_button) {

    var title: String? = null

    @StringRes
    var titleRes: Int? = null

    var selected: Boolean = false

    var listener: ((Int) -> Unit)? = null

    override fun bind(holder: RadioButtonHolder) {
        super.bind(holder)
        holder.radioButton.text = title ?: titleRes?.let { holder.view.context.getString(it) }
        holder.radioButton.isChecked = selected
        holder.radioButton.setOnClickListener(listener?.let { action -> View.OnClickListener { action(titleRes ?: 0) } })
    }

    class RadioButtonHolder : EpoxyHolder() {
        val radioButton by bind<RadioButton>(R.id.radio_button_item)
    }
}
