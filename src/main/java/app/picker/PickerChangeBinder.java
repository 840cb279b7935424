/*
 * Connects a picker holder's change events to a wheel listener. apply registers a callback on
 * holder.picker that forwards each value change to onChange and each spinner state change to
 * onStateChange. Both calls pass the same holder.
 */
package app.picker;

import app.holder.PickerHolder;

public class PickerChangeBinder implements PropertyBinding {
    public final com.henninghall.date_picker.ui.WheelChangeListener picker;

    public PickerChangeBinder(com.henninghall.date_picker.ui.WheelChangeListener picker) {
        this.picker = picker;
    }

    @Override
    public void apply(final PickerHolder holder) {
        holder.picker.setOnValueChangedListener(new com.henninghall.date_picker.pickers.Picker.OnValueChangeListener() {
            @Override
            public void onValueChange() {
                picker.onChange(holder);
            }

            @Override
            public void onSpinnerStateChange() {
                picker.onStateChange(holder);
            }
        });
    }
}
