package app.picker

import app.holder.PickerHolder
import com.henninghall.date_picker.pickers.a_2
import com.henninghall.date_picker.ui.e_2
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

class PropertyBindingsTest {
    private class WheelPicker : a_2 {
        var listener: a_2.a_3? = null
        var color: String? = null

        override fun setOnValueChangedListener(listener: a_2.a_3) {
            this.listener = listener
        }

        override fun setTextColor(textColor: String) {
            color = textColor
        }
    }

    @Test
    fun bindingsApplyTheirValuesAndForwardChanges() {
        val picker = WheelPicker()
        val holder = PickerHolder(picker)
        val date = Calendar.getInstance()
        val heard = ArrayList<String>()
        listOf(
            SelectedDateBinding(date), DateLimitBinding(date), LocaleBinding("fr-FR"), TextColorBinding("#ff0000"),
            PickerChangeBinder(object : e_2 {
                override fun a(holder: PickerHolder) { heard += "changed ${holder.locale}" }
                override fun b(holder: PickerHolder) { heard += "settled ${holder.locale}" }
            }),
        ).forEach { it.apply(holder) }
        assertEquals(listOf(date, date, "fr-FR", "#ff0000"), listOf(holder.selectedDate, holder.limitDate, holder.locale, picker.color))
        picker.listener!!.a()
        picker.listener!!.b()
        assertEquals(listOf("changed fr-FR", "settled fr-FR"), heard)
    }
}
