/*
 * Declares the chainable setters for a progress row model that has no content of its own. It
 * offers only ids, layout, span size and lifecycle listeners, all of which SettingsProgressItem_
 * implements.
 */
package io.valleria.app.features.discovery;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for a generated sibling to {@link SettingsProgressItem}.
 *
 */
public interface SettingsProgressItemBuilder {

    /**
     * Every id overload reduces its keys to the model's single long id, which the controller uses
     * to match rows between builds.
     */
    SettingsProgressItemBuilder id(CharSequence p0);

    SettingsProgressItemBuilder id(CharSequence p0, long p1);

    SettingsProgressItemBuilder id(CharSequence p0, CharSequence... p1);

    SettingsProgressItemBuilder id(long p0);

    SettingsProgressItemBuilder id(long p0, long p1);

    SettingsProgressItemBuilder id(Number... p0);

    SettingsProgressItemBuilder layout(int p0);

    /**
     * The listener types name SettingsProgressItem_, so callbacks receive the generated model
     * together with its Holder.
     */
    SettingsProgressItemBuilder onBind(OnModelBoundListener<SettingsProgressItem_, SettingsProgressItem.Holder> p0);

    SettingsProgressItemBuilder onUnbind(OnModelUnboundListener<SettingsProgressItem_, SettingsProgressItem.Holder> p0);

    SettingsProgressItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SettingsProgressItem_, SettingsProgressItem.Holder> p0);

    SettingsProgressItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SettingsProgressItem_, SettingsProgressItem.Holder> p0);

    SettingsProgressItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
