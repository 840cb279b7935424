/*
 * Declares the chainable setters for a section heading model. The model carries only a title,
 * given as a string or as an Integer resource id, plus Epoxy's ids, layout, span size and
 * lifecycle listeners.
 */
package io.valleria.app.features.discovery;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for a generated sibling to {@link SettingsSectionTitleItem}.
 *
 */
public interface SettingsSectionTitleItemBuilder {

    /**
     * The id overloads all collapse to one long id. A CharSequence key lets a heading be
     * identified by a name instead of a number.
     */
    SettingsSectionTitleItemBuilder id(CharSequence p0);

    SettingsSectionTitleItemBuilder id(CharSequence p0, long p1);

    SettingsSectionTitleItemBuilder id(CharSequence p0, CharSequence... p1);

    SettingsSectionTitleItemBuilder id(long p0);

    SettingsSectionTitleItemBuilder id(long p0, long p1);

    SettingsSectionTitleItemBuilder id(Number... p0);

    SettingsSectionTitleItemBuilder title(String title);

    /**
     * titleResId is a boxed Integer, so null is accepted as well as a resource id.
     */
    SettingsSectionTitleItemBuilder titleResId(Integer titleResId);

    SettingsSectionTitleItemBuilder layout(int p0);

    /**
     * The listener types name SettingsSectionTitleItem_ and its Holder, which are the generated
     * model and holder passed back to the callbacks.
     */
    SettingsSectionTitleItemBuilder onBind(OnModelBoundListener<SettingsSectionTitleItem_, SettingsSectionTitleItem.Holder> p0);

    SettingsSectionTitleItemBuilder onUnbind(OnModelUnboundListener<SettingsSectionTitleItem_, SettingsSectionTitleItem.Holder> p0);

    SettingsSectionTitleItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SettingsSectionTitleItem_, SettingsSectionTitleItem.Holder> p0);

    SettingsSectionTitleItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SettingsSectionTitleItem_, SettingsSectionTitleItem.Holder> p0);

    SettingsSectionTitleItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
