/*
 * Declares the chainable setters for a settings row model that has a title, a description and a
 * click callback. SettingsItem_ implements each one and returns itself, so the calls can be strung
 * together before the model is added to an Epoxy controller.
 */
package io.valleria.app.features.discovery;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

/**
 * A builder interface for a generated sibling to {@link SettingsItem}.
 *
 */
public interface SettingsItemBuilder {

    /**
     * Every id overload reduces its keys to the model's single long id, which a controller uses to
     * tell rows apart between builds.
     */
    SettingsItemBuilder id(CharSequence p0);

    SettingsItemBuilder id(CharSequence p0, long p1);

    SettingsItemBuilder id(CharSequence p0, CharSequence... p1);

    SettingsItemBuilder id(long p0);

    SettingsItemBuilder id(long p0, long p1);

    SettingsItemBuilder id(Number... p0);

    /**
     * Title and description can each be given either as a string or as a nullable Integer resource
     * id.
     */
    SettingsItemBuilder title(String title);

    SettingsItemBuilder titleResId(Integer titleResId);

    SettingsItemBuilder description(String description);

    SettingsItemBuilder descriptionResId(Integer descriptionResId);

    SettingsItemBuilder itemClickListener(Function1 itemClickListener);

    SettingsItemBuilder layout(int p0);

    SettingsItemBuilder onBind(OnModelBoundListener<SettingsItem_, SettingsItem.Holder> p0);

    SettingsItemBuilder onUnbind(OnModelUnboundListener<SettingsItem_, SettingsItem.Holder> p0);

    SettingsItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SettingsItem_, SettingsItem.Holder> p0);

    SettingsItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SettingsItem_, SettingsItem.Holder> p0);

    SettingsItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
