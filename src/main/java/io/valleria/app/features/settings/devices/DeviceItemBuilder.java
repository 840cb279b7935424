/*
 * Declares the chainable setter surface for one device row in an Epoxy list. Every method returns
 * the builder, and DeviceItem_ implements each one with its own type as the return type. Callers
 * set an id, the device data and display flags, helper objects and optional lifecycle listeners
 * before the model is added to a controller.
 */
package io.valleria.app.features.settings.devices;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.chat.api.session.crypto.crosssigning.TrustStatus;
import io.valleria.chat.api.session.crypto.model.DeviceInfo;
import io.valleria.core.utils.DimensionConverter;

import kotlin.jvm.functions.Function1;

import io.valleria.core.resources.ColorProvider;

public interface DeviceItemBuilder {

    DeviceItemBuilder id(long id);

    DeviceItemBuilder id(@Nullable CharSequence key);

    /**
     * Several numbers are folded into one model id by the Epoxy base class. The overloads let keys
     * be longs, strings or a mix of both.
     */
    DeviceItemBuilder id(@Nullable Number... ids);

    DeviceItemBuilder id(long id, long id2);

    DeviceItemBuilder id(@Nullable CharSequence key, long id2);

    DeviceItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    DeviceItemBuilder layout(@LayoutRes int layoutRes);

    DeviceItemBuilder deviceInfo(DeviceInfo deviceInfo);

    DeviceItemBuilder lastSeenFormatted(String lastSeenFormatted);

    DeviceItemBuilder currentDevice(boolean currentDevice);

    /**
     * Takes an untyped Function1. In DeviceItem_, equals and hashCode look only at whether it is
     * null, so swapping one non-null lambda for another does not count as a change.
     */
    DeviceItemBuilder itemClickAction(Function1 itemClickAction);

    DeviceItemBuilder detailedMode(boolean detailedMode);

    /**
     * Unlike the other object setters, this one is marked nullable, and reset sets it back to
     * null.
     */
    DeviceItemBuilder trusted(@Nullable TrustStatus trusted);

    DeviceItemBuilder e2eCapable(boolean e2eCapable);

    DeviceItemBuilder legacyMode(boolean legacyMode);

    DeviceItemBuilder trustedSession(boolean trustedSession);

    DeviceItemBuilder colorProvider(ColorProvider colorProvider);

    DeviceItemBuilder dimensionConverter(DimensionConverter dimensionConverter);

    /**
     * In DeviceItem_, these listeners run around the bind, unbind and visibility callbacks; a
     * listener left null simply skips its callback.
     */
    DeviceItemBuilder onBind(OnModelBoundListener<DeviceItem_, DeviceItem.Holder> listener);

    DeviceItemBuilder onUnbind(OnModelUnboundListener<DeviceItem_, DeviceItem.Holder> listener);

    DeviceItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DeviceItem_, DeviceItem.Holder> listener);

    DeviceItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DeviceItem_, DeviceItem.Holder> listener);

    DeviceItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
