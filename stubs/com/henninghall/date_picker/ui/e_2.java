// Stand-in for react-native-date-picker's value-change handler, under the minified name the app's
// app/picker/PickerChangeBinder uses (the library is not served by a registry).
package com.henninghall.date_picker.ui;

import app.holder.PickerHolder;

public interface e_2 {
    /** The picker of {@code holder} changed its value. */
    void a(PickerHolder holder);

    /** The picker of {@code holder} settled on its value. */
    void b(PickerHolder holder);
}
