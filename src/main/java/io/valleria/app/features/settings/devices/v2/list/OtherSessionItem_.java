/*
 * Wraps OtherSessionItem as an Epoxy model for one session row, with a chainable setter and a
 * plain getter for each displayed property, plus optional bind, unbind and visibility listeners.
 * Each setter calls onMutation before writing through to the superclass, so Epoxy can catch a
 * change made after the model joined a controller. addTo registers the model for the hash checks
 * that handlePreBind and handlePostBind run around binding. equals and hashCode drive Epoxy's
 * diffing: data properties compare by value, while each listener counts only by whether it is set,
 * and reset returns every property to null or false.
 */
package io.valleria.app.features.settings.devices.v2.list;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import io.valleria.chat.api.session.crypto.model.RoomEncryptionTrustLevel;

import kotlin.jvm.functions.Function1;

import io.valleria.core.resources.ColorProvider;
import io.valleria.core.resources.DrawableProvider;
import io.valleria.core.resources.StringProvider;

/**
 * Generated Epoxy model.
 *
 * @see OtherSessionItem
 */
public class OtherSessionItem_ extends OtherSessionItem implements GeneratedModel<OtherSessionItem.Holder>, OtherSessionItemBuilder {
  /**
   * Optional callback run after each bind; null means none. Set only through onBind and cleared by
   * reset, and like the other three listener fields it takes part in equals and hashCode only
   * through being null or not.
   */
  private OnModelBoundListener<OtherSessionItem_, OtherSessionItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run from unbind after the superclass has unbound the holder; null means
   * none.
   */
  private OnModelUnboundListener<OtherSessionItem_, OtherSessionItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callback for coarse visibility-state changes, run before the superclass handles the
   * same event.
   */
  private OnModelVisibilityStateChangedListener<OtherSessionItem_, OtherSessionItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback for fine-grained visibility changes with visible percentages and pixel
   * sizes, run before the superclass handling.
   */
  private OnModelVisibilityChangedListener<OtherSessionItem_, OtherSessionItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder _epoxyModelHelper,
      final OtherSessionItem.Holder object, final int _paramsPosition) {
    // Compares the model's current hash with the one recorded when it was added, so a property
    // changed between addTo and this bind is reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", _paramsPosition);
  }

  @Override
  public void handlePostBind(final OtherSessionItem.Holder object, int position) {
    // The bound listener runs before the second validation below, so a change it makes to this
    // model is also reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Second check after binding, catching changes made while bind itself ran.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OtherSessionItem_ onBind(
      OnModelBoundListener<OtherSessionItem_, OtherSessionItem.Holder> listener) {
    // Every listener and property setter calls onMutation before writing, which lets Epoxy reject
    // the change once the model is already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OtherSessionItem_ onUnbind(
      OnModelUnboundListener<OtherSessionItem_, OtherSessionItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OtherSessionItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OtherSessionItem_, OtherSessionItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OtherSessionItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OtherSessionItem_, OtherSessionItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(OtherSessionItem.Holder object) {
    // The superclass unbinds first, so the listener sees a holder that has already been released.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OtherSessionItem.Holder object) {
    // Unlike unbind, the listener here fires before the superclass reacts to the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OtherSessionItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OtherSessionItem_ deviceType(DeviceType deviceType) {
    // Same pattern as every property setter below: signal the mutation, store the value in the
    // superclass, and return this for chaining.
    onMutation();
    super.setDeviceType(deviceType);
    return this;
  }

  /**
   * Plain getter paired with the setter above; it reads the superclass value and does not call
   * onMutation.
   */
  public DeviceType deviceType() {
    return super.getDeviceType();
  }

  @Override
  public OtherSessionItem_ roomEncryptionTrustLevel(
      RoomEncryptionTrustLevel roomEncryptionTrustLevel) {
    onMutation();
    super.setRoomEncryptionTrustLevel(roomEncryptionTrustLevel);
    return this;
  }

  public RoomEncryptionTrustLevel roomEncryptionTrustLevel() {
    return super.getRoomEncryptionTrustLevel();
  }

  @Override
  public OtherSessionItem_ sessionName(String sessionName) {
    onMutation();
    super.setSessionName(sessionName);
    return this;
  }

  public String sessionName() {
    return super.getSessionName();
  }

  @Override
  public OtherSessionItem_ sessionDescription(String sessionDescription) {
    onMutation();
    super.setSessionDescription(sessionDescription);
    return this;
  }

  public String sessionDescription() {
    return super.getSessionDescription();
  }

  @Override
  public OtherSessionItem_ sessionDescriptionColor(Integer sessionDescriptionColor) {
    onMutation();
    super.setSessionDescriptionColor(sessionDescriptionColor);
    return this;
  }

  public Integer sessionDescriptionColor() {
    return super.getSessionDescriptionColor();
  }

  @Override
  public OtherSessionItem_ sessionDescriptionDrawable(Drawable sessionDescriptionDrawable) {
    onMutation();
    super.setSessionDescriptionDrawable(sessionDescriptionDrawable);
    return this;
  }

  public Drawable sessionDescriptionDrawable() {
    return super.getSessionDescriptionDrawable();
  }

  @Override
  public OtherSessionItem_ stringProvider(StringProvider stringProvider) {
    onMutation();
    super.setStringProvider(stringProvider);
    return this;
  }

  public StringProvider stringProvider() {
    return super.getStringProvider();
  }

  @Override
  public OtherSessionItem_ colorProvider(ColorProvider colorProvider) {
    onMutation();
    super.setColorProvider(colorProvider);
    return this;
  }

  public ColorProvider colorProvider() {
    return super.getColorProvider();
  }

  @Override
  public OtherSessionItem_ drawableProvider(DrawableProvider drawableProvider) {
    onMutation();
    super.setDrawableProvider(drawableProvider);
    return this;
  }

  public DrawableProvider drawableProvider() {
    return super.getDrawableProvider();
  }

  /**
   * selected is a primitive, so unlike the other properties it has no null state; reset puts it
   * back to false.
   */
  @Override
  public OtherSessionItem_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public boolean selected() {
    return super.getSelected();
  }

  @Override
  public OtherSessionItem_ ipAddress(String ipAddress) {
    onMutation();
    super.setIpAddress(ipAddress);
    return this;
  }

  public String ipAddress() {
    return super.getIpAddress();
  }

  @Override
  public OtherSessionItem_ clickListener(Function1 clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public Function1 clickListener() {
    return super.getClickListener();
  }

  @Override
  public OtherSessionItem_ onLongClickListener(OnModelLongClickListener onLongClickListener) {
    onMutation();
    // A null listener clears the long-click handler rather than wrapping null, so the getter then
    // reports no listener and equals sees it as unset.
    if (onLongClickListener == null) {
      super.setOnLongClickListener(null);
    } else {
      // The Epoxy-level listener is adapted into a View.OnLongClickListener so both overloads
      // store the same kind of value.
      super.setOnLongClickListener(new WrappedEpoxyModelClickListener(onLongClickListener));
    }
    return this;
  }

  @Override
  public OtherSessionItem_ onLongClickListener(
      View.OnLongClickListener onLongClickListener) {
    onMutation();
    super.setOnLongClickListener(onLongClickListener);
    return this;
  }

  public View.OnLongClickListener onLongClickListener() {
    return super.getOnLongClickListener();
  }

  @Override
  public OtherSessionItem_ reset() {
    // All four listener fields are cleared along with the properties, so a reused model carries no
    // callbacks from its previous use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setDeviceType(null);
    super.setRoomEncryptionTrustLevel(null);
    super.setSessionName(null);
    super.setSessionDescription(null);
    super.setSessionDescriptionColor(null);
    super.setSessionDescriptionDrawable(null);
    super.setStringProvider(null);
    super.setColorProvider(null);
    super.setDrawableProvider(null);
    super.setSelected(false);
    super.setIpAddress(null);
    super.setClickListener(null);
    super.setOnLongClickListener(null);
    // The superclass reset runs last, after this class has cleared its own state.
    super.reset();
    return this;
  }

  @Override
  public OtherSessionItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; each holder starts empty and is filled when Epoxy binds it to a
    // view.
    return new OtherSessionItem.Holder();
  }

  @Override
  public OtherSessionItem_ layout(int layout) {
    // This and the following overrides only narrow the return type to this class so calls keep
    // chaining; the work is done by the superclass.
    super.layout(layout);
    return this;
  }

  @Override
  public OtherSessionItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public OtherSessionItem_ show() {
    super.show();
    return this;
  }

  @Override
  public OtherSessionItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OtherSessionItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OtherSessionItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OtherSessionItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OtherSessionItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OtherSessionItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OtherSessionItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OtherSessionItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only instances of this model class can be equal, and the superclass comparison must also
    // pass before any property is checked.
    if (!(o instanceof OtherSessionItem_)) return false;
    if (!super.equals(o)) return false;
    OtherSessionItem_ that = (OtherSessionItem_) o;
    // Listeners are compared by presence only: two models holding different non-null lambdas are
    // equal, so replacing one callback with another does not by itself make the diff rebind the
    // row.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Each nullable property follows the same rule: both null counts as equal, one null and one
    // set does not, otherwise the value's own equals decides.
    if (getDeviceType() != null ? !getDeviceType().equals(that.getDeviceType()) : that.getDeviceType() != null) {
      return false;
    }
    if (getRoomEncryptionTrustLevel() != null ? !getRoomEncryptionTrustLevel().equals(that.getRoomEncryptionTrustLevel()) : that.getRoomEncryptionTrustLevel() != null) {
      return false;
    }
    if (getSessionName() != null ? !getSessionName().equals(that.getSessionName()) : that.getSessionName() != null) {
      return false;
    }
    if (getSessionDescription() != null ? !getSessionDescription().equals(that.getSessionDescription()) : that.getSessionDescription() != null) {
      return false;
    }
    if (getSessionDescriptionColor() != null ? !getSessionDescriptionColor().equals(that.getSessionDescriptionColor()) : that.getSessionDescriptionColor() != null) {
      return false;
    }
    if (getSessionDescriptionDrawable() != null ? !getSessionDescriptionDrawable().equals(that.getSessionDescriptionDrawable()) : that.getSessionDescriptionDrawable() != null) {
      return false;
    }
    if (getStringProvider() != null ? !getStringProvider().equals(that.getStringProvider()) : that.getStringProvider() != null) {
      return false;
    }
    if (getColorProvider() != null ? !getColorProvider().equals(that.getColorProvider()) : that.getColorProvider() != null) {
      return false;
    }
    if (getDrawableProvider() != null ? !getDrawableProvider().equals(that.getDrawableProvider()) : that.getDrawableProvider() != null) {
      return false;
    }
    // A primitive boolean, compared directly without a null check.
    if (getSelected() != that.getSelected()) {
      return false;
    }
    if (getIpAddress() != null ? !getIpAddress().equals(that.getIpAddress()) : that.getIpAddress() != null) {
      return false;
    }
    // Click and long-click listeners follow the presence-only rule used for the four listener
    // fields above.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    if ((getOnLongClickListener() == null) != (that.getOnLongClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes each part in with the usual multiply-by-31 step; a null property adds 0 and a present
    // listener adds 1, so with result r and only the bound listener set, the next value is 31 * r
    // + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getDeviceType() != null ? getDeviceType().hashCode() : 0);
    result = 31 * result + (getRoomEncryptionTrustLevel() != null ? getRoomEncryptionTrustLevel().hashCode() : 0);
    result = 31 * result + (getSessionName() != null ? getSessionName().hashCode() : 0);
    result = 31 * result + (getSessionDescription() != null ? getSessionDescription().hashCode() : 0);
    result = 31 * result + (getSessionDescriptionColor() != null ? getSessionDescriptionColor().hashCode() : 0);
    result = 31 * result + (getSessionDescriptionDrawable() != null ? getSessionDescriptionDrawable().hashCode() : 0);
    result = 31 * result + (getStringProvider() != null ? getStringProvider().hashCode() : 0);
    result = 31 * result + (getColorProvider() != null ? getColorProvider().hashCode() : 0);
    result = 31 * result + (getDrawableProvider() != null ? getDrawableProvider().hashCode() : 0);
    // selected adds 1 when true and 0 when false, keeping hashCode consistent with the direct
    // comparison in equals.
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (getIpAddress() != null ? getIpAddress().hashCode() : 0);
    // Listeners contribute only 0 or 1, matching equals, so equal models always produce equal
    // hashes.
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (getOnLongClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data properties and the long-click listener, then appends the superclass text; the
    // click listener and the four listener fields are not included.
    return "OtherSessionItem_{"
        + "deviceType=" + getDeviceType()
        + ", roomEncryptionTrustLevel=" + getRoomEncryptionTrustLevel()
        + ", sessionName=" + getSessionName()
        + ", sessionDescription=" + getSessionDescription()
        + ", sessionDescriptionColor=" + getSessionDescriptionColor()
        + ", sessionDescriptionDrawable=" + getSessionDescriptionDrawable()
        + ", stringProvider=" + getStringProvider()
        + ", colorProvider=" + getColorProvider()
        + ", drawableProvider=" + getDrawableProvider()
        + ", selected=" + getSelected()
        + ", ipAddress=" + getIpAddress()
        + ", onLongClickListener=" + getOnLongClickListener()
        + "}"
        + super.toString();
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Runs after the superclass has added the model, recording the state that the later bind-time
    // validations compare against.
    addWithDebugValidation(modelCollector);
  }
}
