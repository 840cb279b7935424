package app.picker;

import app.holder.PickerHolder;

/**
 * A date-picker property that applies its value to a picker's holder.
 */
public interface PropertyBinding {
    void apply(PickerHolder holder);
}
