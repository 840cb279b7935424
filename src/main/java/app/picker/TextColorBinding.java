/*
 * Holds a text color string and sets it directly on the holder's picker, not through a holder
 * setter.
 */
package app.picker;

import app.holder.PickerHolder;

public class TextColorBinding implements PropertyBinding {

    public final String textColor;

    public TextColorBinding(String textColor) {
        this.textColor = textColor;
    }

    @Override
    public void apply(PickerHolder holder) {
        holder.picker.setTextColor(textColor);
    }
}
