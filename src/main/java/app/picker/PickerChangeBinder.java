package app.picker;

import app.holder.PickerHolder;

public class PickerChangeBinder implements PropertyBinding {
    public final com.henninghall.date_picker.ui.e_2 picker;

    public PickerChangeBinder(com.henninghall.date_picker.ui.e_2 picker) {
        this.picker = picker;
    }

    @Override
    public void apply(final PickerHolder holder) {
        // Both callbacks go to the stored picker, together with the holder whose picker fired
        // them.
        holder.picker.setOnValueChangedListener(new com.henninghall.date_picker.pickers.a_2.a_3() {
            @Override
            public void a() {
                picker.a(holder);
            }

            @Override
            public void b() {
                picker.b(holder);
            }
        });
    }
}
