package app.holder;

import java.util.Calendar;

import com.henninghall.date_picker.pickers.a_2;

/**
 * A date picker with the properties that the app/picker bindings apply to it.
 */
public class PickerHolder {
    public final a_2 picker;
    private Calendar limitDate;
    private Calendar selectedDate;
    private String locale;

    public PickerHolder(a_2 picker) {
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
