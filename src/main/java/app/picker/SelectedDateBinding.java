/*
 * Keeps a selected date and passes it to setSelectedDate on apply. The field is mutable, so
 * reassigning it changes what later applies send.
 */
package app.picker;

import java.util.Calendar;

import app.holder.PickerHolder;

public class SelectedDateBinding implements PropertyBinding {

    public Calendar selectedDate;

    public SelectedDateBinding(Calendar selectedDate) {
        this.selectedDate = selectedDate;
    }

    @Override
    public void apply(PickerHolder holder) {
        holder.setSelectedDate(selectedDate);
    }
}
