/*
 * Pairs one date picker with a limit date, a selected date and a locale that callers set and read;
 * this class itself never applies them to the picker.
 */
package app.holder;

import java.util.Calendar;

import com.henninghall.date_picker.pickers.Picker;

/**
 * A date picker with the properties that the app/picker bindings apply to it.
 */
public class PickerHolder {
    /**
     * Fixed at construction; only the three properties below can change.
     */
    public final Picker picker;
    private Calendar limitDate;
    private Calendar selectedDate;
    private String locale;

    public PickerHolder(Picker picker) {
        this.picker = picker;
    }

    public Calendar getLimitDate() {
        return limitDate;
    }

    public void setLimitDate(Calendar limitDate) {
        this.limitDate = limitDate;
    }

    public Calendar getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(Calendar selectedDate) {
        this.selectedDate = selectedDate;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }
}
