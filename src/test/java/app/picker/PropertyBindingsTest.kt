/*
 * Applies a list of bindings to one PickerHolder and checks that each one puts its value on the
 * holder or on its picker. It also checks that PickerChangeBinder turns the picker's value and
 * spinner callbacks into listener calls that receive the holder.
 */
package app.picker

import app.holder.PickerHolder
import com.henninghall.date_picker.pickers.Picker
import com.henninghall.date_picker.ui.WheelChangeListener
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

class PropertyBindingsTest {
    /**
     * Picker fake that only records the listener and text colour it receives, so the test can fire
     * the callbacks itself.
     */
    private class WheelPicker : Picker {
        var listener: Picker.OnValueChangeListener? = null
        var color: String? = null

        override fun setOnValueChangedListener(listener: Picker.OnValueChangeListener) {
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
            PickerChangeBinder(object : WheelChangeListener {
                override fun onChange(holder: PickerHolder) { heard += "changed ${holder.locale}" }
                override fun onStateChange(holder: PickerHolder) { heard += "settled ${holder.locale}" }
            }),
        ).forEach { it.apply(holder) }
        // The date and limit bindings store the Calendar they were given, the locale binding
        // stores its tag, and the colour binding reaches the picker itself.
        assertEquals(listOf(date, date, "fr-FR", "#ff0000"), listOf(holder.selectedDate, holder.limitDate, holder.locale, picker.color))
        // Firing the stored listener directly takes the same path as a wheel change. Both events
        // see fr-FR, so the listener receives the holder that the bindings filled.
        picker.listener!!.onValueChange()
        picker.listener!!.onSpinnerStateChange()
        assertEquals(listOf("changed fr-FR", "settled fr-FR"), heard)
    }
}
