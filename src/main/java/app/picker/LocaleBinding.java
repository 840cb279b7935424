/*
 * Stores a locale string and hands it to the holder's setLocale each time the binding is applied.
 */
package app.picker;

import app.holder.PickerHolder;

public class LocaleBinding implements PropertyBinding {
    public final String locale;

    public LocaleBinding(String locale) {
        this.locale = locale;
    }

    @Override
    public void apply(PickerHolder holder) {
        holder.setLocale(locale);
    }
}
