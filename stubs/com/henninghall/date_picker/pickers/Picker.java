// Stand-in for react-native-date-picker's wheel picker type (the library is not served by a
// registry as a build): the members that the app's app/picker bindings call.
package com.henninghall.date_picker.pickers;

public interface Picker {
    void setTextColor(String value);

    void setOnValueChangedListener(Picker.OnValueChangeListener onValueChangeListener);

    /** Told when the picker's value changes and when its spinner's state changes. */
    interface OnValueChangeListener {
        void onValueChange();

        void onSpinnerStateChange();
    }
}
