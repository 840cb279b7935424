package bottomsheet

import android.widget.RadioButton
import android.widget.TextView
import app.fontscale.EpoxyHolder
import io.valleria.app.R

/** Holder of a radio row of a bottom sheet: title, optional description and the radio button. */
class BottomSheetItemHolder : EpoxyHolder() {
    val titleView by bind<TextView>(R.id.bottom_sheet_radio_title)
    val descriptionView by bind<TextView>(R.id.bottom_sheet_radio_description)
    val radioButton by bind<RadioButton>(R.id.bottom_sheet_radio_button)
}
