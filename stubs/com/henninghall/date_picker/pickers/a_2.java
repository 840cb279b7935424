// Stand-in for react-native-date-picker's wheel picker type, under the minified name the app's
// app/picker bindings use (the library is not served by a registry): the members they call.
package com.henninghall.date_picker.pickers;

public interface a_2 {
    void setOnValueChangedListener(a_3 listener);

    void setTextColor(String textColor);

    /** Told when the picker's value changes (a) and when the change has settled (b). */
    interface a_3 {
        void a();

        void b();
    }
}
