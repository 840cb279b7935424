/*
 * Declares chained setters for a checkable item's selection, its check-change listener and a
 * string key id.
 */
package app.fontscale;

import android.widget.CompoundButton;

public interface FontScaleCheckItemBuilder {

    FontScaleCheckItemBuilder selected(boolean value);

    FontScaleCheckItemBuilder checkChangeListener(CompoundButton.OnCheckedChangeListener
            checkChangeListener);

    FontScaleCheckItemBuilder id(CharSequence key);
}
