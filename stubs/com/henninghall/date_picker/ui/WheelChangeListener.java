// Stand-in for react-native-date-picker's wheel change listener (the library is not served by a
// registry as a build). The library hands it its Wheel, which holds the picker; the app's
// app/picker bindings hand it their app.holder.PickerHolder in that place.
package com.henninghall.date_picker.ui;

import app.holder.PickerHolder;

public interface WheelChangeListener {

    void onChange(PickerHolder picker);

    void onStateChange(PickerHolder picker);
}
