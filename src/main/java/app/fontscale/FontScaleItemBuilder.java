/*
 * Declares the chainable setters that FontScaleItemModel implements, each returning the builder:
 * the settings value, the selected and enabled flags, the check listener and numeric ids.
 */
package app.fontscale;

import android.widget.CompoundButton;

import io.valleria.core.settings.GetBpsTransactionsTask;

/**
 * A builder interface for models built with {@link FontScaleItemBase}.
 */
public interface FontScaleItemBuilder {

    FontScaleItemBuilder settings(GetBpsTransactionsTask value);

    FontScaleItemBuilder selected(boolean value);

    FontScaleItemBuilder enabled(boolean value);

    FontScaleItemBuilder checkChangeListener(CompoundButton.OnCheckedChangeListener checkListener);

    FontScaleItemBuilder id(Number... ids);
}
