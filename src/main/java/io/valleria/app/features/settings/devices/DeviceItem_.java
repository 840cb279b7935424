/*
 * Concrete Epoxy model for one device row, built on DeviceItem. It adds chainable setters, plain
 * getters and four optional listeners, and reads and writes the fields through DeviceItem's
 * getters and setters. Each field setter calls onMutation before storing, so a change made after
 * the model is added to a controller can be caught. addTo records the model's state, and
 * handlePreBind and handlePostBind check it again through hashCode. equals and hashCode cover the
 * same fields in the same way, and they compare the listeners and the click action only by whether
 * they are null.
 */
package io.valleria.app.features.settings.devices;

import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.chat.api.session.crypto.crosssigning.TrustStatus;
import io.valleria.chat.api.session.crypto.model.DeviceInfo;
import io.valleria.core.utils.DimensionConverter;

import kotlin.jvm.functions.Function1;

import io.valleria.core.resources.ColorProvider;

public class DeviceItem_ extends DeviceItem implements GeneratedModel<DeviceItem.Holder>, DeviceItemBuilder {
    /**
     * Optional callbacks held only by this model. Each stays null until its setter is called, and
     * a null one is skipped when its event fires.
     */
    private OnModelBoundListener<DeviceItem_, DeviceItem.Holder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<DeviceItem_, DeviceItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<DeviceItem_, DeviceItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<DeviceItem_, DeviceItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @NonNull
    @Override
    public DeviceItem_ colorProvider(ColorProvider colorProvider) {
        // onMutation runs before the store, so if it rejects the change the field keeps its old
        // value.
        onMutation();
        super.setColorProvider(colorProvider);
        return this;
    }

    @Override
    public DeviceItem.Holder createNewHolder(ViewParent parent) {
        // The parent view is not used; a new Holder is returned on each call.
        return new Holder();
    }

    @NonNull
    @Override
    public DeviceItem_ currentDevice(boolean currentDevice) {
        onMutation();
        super.setCurrentDevice(currentDevice);
        return this;
    }

    @NonNull
    @Override
    public DeviceItem_ detailedMode(boolean detailedMode) {
        onMutation();
        super.setDetailedMode(detailedMode);
        return this;
    }

    @NonNull
    @Override
    public DeviceItem_ deviceInfo(DeviceInfo deviceInfo) {
        onMutation();
        super.setDeviceInfo(deviceInfo);
        return this;
    }

    @NonNull
    @Override
    public DeviceItem_ dimensionConverter(DimensionConverter dimensionConverter) {
        onMutation();
        super.setDimensionConverter(dimensionConverter);
        return this;
    }

    @NonNull
    @Override
    public DeviceItem_ e2eCapable(boolean e2eCapable) {
        onMutation();
        super.setE2eCapable(e2eCapable);
        return this;
    }

    @Override
    public void handlePostBind(final DeviceItem.Holder object, int position) {
        // The bound listener runs before the check below, so a listener that changes this model
        // makes that check fail with the during-bind message.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final DeviceItem.Holder object, final int position) {
        // Compares the current hashCode with the value recorded in addTo, so any setter called
        // after adding and before binding is reported here.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public DeviceItem_ hide() {
        // hide, show, layout, spanSizeOverride and the id overloads call no onMutation here; they
        // only forward to the base method and narrow the return type to DeviceItem_ for chaining.
        super.hide();
        return this;
    }

    @NonNull
    @Override
    public DeviceItem_ itemClickAction(Function1 itemClickAction) {
        onMutation();
        super.setItemClickAction(itemClickAction);
        return this;
    }

    @NonNull
    @Override
    public DeviceItem_ lastSeenFormatted(String lastSeenFormatted) {
        onMutation();
        super.setLastSeenFormatted(lastSeenFormatted);
        return this;
    }

    @NonNull
    @Override
    public DeviceItem_ legacyMode(boolean legacyMode) {
        onMutation();
        super.setLegacyMode(legacyMode);
        return this;
    }

    @NonNull
    @Override
    public DeviceItem_ onBind(OnModelBoundListener<DeviceItem_, DeviceItem.Holder> onModelBoundListener) {
        onMutation();
        // Setting a listener counts as a mutation, because a switch between null and non-null
        // changes both equals and hashCode.
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @NonNull
    @Override
    public DeviceItem_ onUnbind(OnModelUnboundListener<DeviceItem_, DeviceItem.Holder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @NonNull
    @Override
    public DeviceItem_ reset() {
        // Sets the bound, unbound and visibility-state listeners to null, the object fields to
        // null and the boolean flags to false, then lets the base class reset its own state last.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        super.setDeviceInfo(null);
        super.setLastSeenFormatted(null);
        super.setCurrentDevice(false);
        super.setItemClickAction(null);
        super.setDetailedMode(false);
        super.setTrusted(null);
        super.setE2eCapable(false);
        super.setLegacyMode(false);
        super.setTrustedSession(false);
        super.setColorProvider(null);
        super.setDimensionConverter(null);
        super.reset();
        return this;
    }

    @NonNull
    @Override
    public DeviceItem_ trusted(@Nullable TrustStatus trusted) {
        onMutation();
        super.setTrusted(trusted);
        return this;
    }

    @NonNull
    @Override
    public DeviceItem_ trustedSession(boolean trustedSession) {
        onMutation();
        super.setTrustedSession(trustedSession);
        return this;
    }

    @Override
    public DeviceItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public DeviceItem_ show() {
        super.show();
        return this;
    }

    @Override
    public DeviceItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Plain getters that call no onMutation. Any object field may come back null after reset or if
     * it was never set.
     */
    public ColorProvider colorProvider() {
        return super.getColorProvider();
    }

    public boolean currentDevice() {
        return super.getCurrentDevice();
    }

    public boolean detailedMode() {
        return super.getDetailedMode();
    }

    public DeviceInfo deviceInfo() {
        return super.getDeviceInfo();
    }

    public DimensionConverter dimensionConverter() {
        return super.getDimensionConverter();
    }

    public boolean e2eCapable() {
        return super.getE2eCapable();
    }

    public Function1 itemClickAction() {
        return super.getItemClickAction();
    }

    public String lastSeenFormatted() {
        return super.getLastSeenFormatted();
    }

    public boolean legacyMode() {
        return super.getLegacyMode();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, DeviceItem.Holder object) {
        // The listener sees the change before DeviceItem's own handler does;
        // onVisibilityStateChanged below follows the same order.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public DeviceItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    public TrustStatus trusted() {
        return super.getTrusted();
    }

    public boolean trustedSession() {
        return super.getTrustedSession();
    }

    @Override
    public void unbind(DeviceItem.Holder object) {
        // Here the order is reversed: the base unbind finishes first, and only then is the unbound
        // listener called.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public DeviceItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<DeviceItem_, DeviceItem.Holder> onVisibilityChanged_epoxyGeneratedModel) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged_epoxyGeneratedModel;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DeviceItem.Holder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public DeviceItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DeviceItem_, DeviceItem.Holder> onVisibilityStateChanged_epoxyGeneratedModel) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged_epoxyGeneratedModel;
        return this;
    }

    @Override
    public DeviceItem_ id(long id) {
        // Forwards to EpoxyModel, which turns the given number or keys into one long id.
        super.id(id);
        return this;
    }

    @Override
    public DeviceItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public DeviceItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DeviceItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DeviceItem_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public DeviceItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo adds the model to the controller, and addWithDebugValidation then records
        // the state that the pre-bind and post-bind checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        // Epoxy's diffing uses this to decide whether a row must be rebound. super.equals checks
        // the base model state before the fields here are compared.
        if (o == this) {
            return true;
        }
        if (!(o instanceof DeviceItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DeviceItem_ that = (DeviceItem_) o;
        // Listeners are compared only by presence, so two different non-null bound listeners count
        // as equal. This matches the 0-or-1 term each listener adds in hashCode.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != 
                (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != 
                (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Object fields use a null-safe equals: two nulls match, but null against non-null does
        // not.
        if (getDeviceInfo() != null ? !getDeviceInfo().equals(that.getDeviceInfo()) : that.getDeviceInfo() != null) {
            return false;
        }
        if (getLastSeenFormatted() != null ? !getLastSeenFormatted().equals(that.getLastSeenFormatted()) : that.getLastSeenFormatted() != null) {
            return false;
        }
        if (getCurrentDevice() != that.getCurrentDevice()) {
            return false;
        }
        // The click lambda is also compared only by presence, so a new lambda instance on each
        // rebuild does not mark the row as changed.
        if ((getItemClickAction() == null) != (that.getItemClickAction() == null)) {
            return false;
        }
        if (getDetailedMode() != that.getDetailedMode()) {
            return false;
        }
        if (getTrusted() != null ? !getTrusted().equals(that.getTrusted()) : that.getTrusted() != null) {
            return false;
        }
        if (getE2eCapable() != that.getE2eCapable()) {
            return false;
        }
        if (getLegacyMode() != that.getLegacyMode()) {
            return false;
        }
        if (getTrustedSession() != that.getTrustedSession()) {
            return false;
        }
        if (getColorProvider() != null ? !getColorProvider().equals(that.getColorProvider()) : that.getColorProvider() != null) {
            return false;
        }
        if (getDimensionConverter() != null ? !getDimensionConverter().equals(that.getDimensionConverter()) : that.getDimensionConverter() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with the usual multiply-by-31 step and must match equals field
        // for field. Example: if two models differ only in currentDevice, that 1 is multiplied by
        // 31 in each of the eight later steps, so the results differ by 31^8 with int wraparound.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getDeviceInfo() != null ? getDeviceInfo().hashCode() : 0);
        result = 31 * result + (getLastSeenFormatted() != null ? getLastSeenFormatted().hashCode() : 0);
        result = 31 * result + (getCurrentDevice() ? 1 : 0);
        result = 31 * result + (getItemClickAction() != null ? 1 : 0);
        result = 31 * result + (getDetailedMode() ? 1 : 0);
        result = 31 * result + (getTrusted() != null ? getTrusted().hashCode() : 0);
        result = 31 * result + (getE2eCapable() ? 1 : 0);
        result = 31 * result + (getLegacyMode() ? 1 : 0);
        result = 31 * result + (getTrustedSession() ? 1 : 0);
        result = 31 * result + (getColorProvider() != null ? getColorProvider().hashCode() : 0);
        result = 31 * result + (getDimensionConverter() != null ? getDimensionConverter().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners and the click action are left out, and the base model's text is appended after
        // the closing brace.
        return "DeviceItem_{" +
                 "deviceInfo=" + getDeviceInfo() +
                 ", lastSeenFormatted=" + getLastSeenFormatted() +
                 ", currentDevice=" + getCurrentDevice() +
                 ", detailedMode=" + getDetailedMode() +
                 ", trusted=" + getTrusted() +
                 ", e2eCapable=" + getE2eCapable() +
                 ", legacyMode=" + getLegacyMode() +
                 ", trustedSession=" + getTrustedSession() +
                 ", colorProvider=" + getColorProvider() +
                 ", dimensionConverter=" + getDimensionConverter() +
                 "}" + super.toString();
    }
}
