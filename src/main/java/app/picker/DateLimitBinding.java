/*
 * Carries a limit date and, when applied, passes the stored Calendar to the holder's setLimitDate.
 */
package app.picker;

import java.util.Calendar;

import app.holder.PickerHolder;

public class DateLimitBinding implements PropertyBinding {
    public Calendar limitDate;

    public DateLimitBinding(Calendar limitDate) {
        this.limitDate = limitDate;
    }

    @Override
    public void apply(PickerHolder holder) {
        holder.setLimitDate(this.limitDate);
    }
}
