/*
 * Implements that builder on top of LiveLocationUserItem and adds Epoxy's bound, unbound and
 * visibility-state listener hooks. Each property setter calls onMutation before writing through to
 * the superclass setter and returns this, so calls chain and Epoxy can refuse edits to a model
 * already in a controller. Equality and hashing cover every property and whether each stored
 * listener is set. The controller uses that hash after addTo, and handlePreBind and handlePostBind
 * repeat the state check around each bind. reset returns every property and listener to its empty
 * value so the model can be reused.
 */
package io.valleria.app.features.location.live.map;

import io.valleria.app.features.home.AvatarRenderer;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.lib.core.utils.timer.Clock;

import app.matrix.MatrixItem;

import io.valleria.core.resources.StringProvider;

public class LiveLocationUserItem_ extends LiveLocationUserItem
  implements GeneratedModel<LiveLocationUserItem.Holder>, LiveLocationUserItemBuilder {
  /**
   * Called from handlePostBind with this model, the holder and the position; null means nothing is
   * notified.
   */
  private OnModelBoundListener<LiveLocationUserItem_, LiveLocationUserItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind, after the superclass has run its own unbind.
   */
  private OnModelUnboundListener<LiveLocationUserItem_, LiveLocationUserItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Called from onVisibilityStateChanged before the superclass handler runs.
   */
  private OnModelVisibilityStateChangedListener<LiveLocationUserItem_, LiveLocationUserItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * The bound listener fires before the state check, so if the listener changes this model, the
   * check catches it at the same position i.
   */
  public void handlePostBind(final LiveLocationUserItem.Holder object, final int i) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, i);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
  }

  /**
   * Runs before the holder is bound and only checks that nothing changed the model between addTo
   * and this bind; the viewHolder argument is not used.
   */
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final LiveLocationUserItem.Holder object, final int i) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
  }

  @Override
  public LiveLocationUserItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    // onMutation comes before the write, so a change to an already added model is reported before
    // any state changes; every property setter below keeps this order.
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  @Override
  public LiveLocationUserItem_ callback(Callback callback) {
    onMutation();
    super.setCallback(callback);
    return this;
  }

  public Callback callback() {
    return super.getCallback();
  }

  @Override
  public LiveLocationUserItem_ clock(Clock clock) {
    onMutation();
    super.setClock(clock);
    return this;
  }

  public Clock clock() {
    return super.getClock();
  }

  @Override
  public LiveLocationUserItem.Holder createNewHolder(ViewParent parent) {
    // Returns a fresh holder each time; the parent view is not used.
    return new LiveLocationUserItem.Holder();
  }

  @Override
  public LiveLocationUserItem_ hide() {
    // Overridden only to narrow the return type, so chained calls keep the builder type.
    super.hide();
    return this;
  }

  @Override
  public LiveLocationUserItem_ locationUpdateTimeMillis(Long locationUpdateTimeMillis) {
    onMutation();
    super.setLocationUpdateTimeMillis(locationUpdateTimeMillis);
    return this;
  }

  public Long locationUpdateTimeMillis() {
    return super.getLocationUpdateTimeMillis();
  }

  @Override
  public LiveLocationUserItem_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  @Override
  public LiveLocationUserItem_ onBind(
      OnModelBoundListener<LiveLocationUserItem_, LiveLocationUserItem.Holder> onModelBoundListener_epoxyGeneratedModel) {
      onMutation();
      // The stored listener counts in equals and hashCode only by whether it is null, so swapping
      // one non-null listener for another leaves both unchanged.
      this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public LiveLocationUserItem_ onUnbind(
      OnModelUnboundListener<LiveLocationUserItem_, LiveLocationUserItem.Holder> onModelUnboundListener_epoxyGeneratedModel) {
      onMutation();
      this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LiveLocationUserItem.Holder holder) {
      // Forwards the visibility values unchanged; no stored listener is consulted here.
      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public LiveLocationUserItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LiveLocationUserItem_, LiveLocationUserItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
      onMutation();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LiveLocationUserItem.Holder holder) {
    // The listener runs before the superclass handler and gets the state as its last argument.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public LiveLocationUserItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LiveLocationUserItem_, LiveLocationUserItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
      onMutation();
      this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public LiveLocationUserItem_ remainingTime(String remainingTime) {
    onMutation();
    super.setRemainingTime(remainingTime);
    return this;
  }

  public String remainingTime() {
    return super.getRemainingTime();
  }

  @Override
  public LiveLocationUserItem_ reset() {
    // Listeners are cleared first. Each property then goes back to null, and showStopSharingButton
    // to false. These calls go straight to the superclass setters, skipping the chained setters
    // and their onMutation calls. super.reset then resets the base model state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setCallback(null);
    super.setMatrixItem(null);
    super.setAvatarRenderer(null);
    super.setStringProvider(null);
    super.setClock(null);
    super.setRemainingTime(null);
    super.setLocationUpdateTimeMillis(null);
    super.setShowStopSharingButton(false);
    super.reset();
    return this;
  }

  @Override
  public LiveLocationUserItem_ show() {
    super.show();
    return this;
  }

  @Override
  public LiveLocationUserItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LiveLocationUserItem_ showStopSharingButton(boolean showStopSharingButton) {
    onMutation();
    super.setShowStopSharingButton(showStopSharingButton);
    return this;
  }

  public boolean showStopSharingButton() {
    return super.getShowStopSharingButton();
  }

  @Override
  public LiveLocationUserItem_ spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
    // Unlike the property setters, this makes no onMutation call and only hands the callback to
    // the superclass.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public LiveLocationUserItem_ stringProvider(StringProvider stringProvider) {
    onMutation();
    super.setStringProvider(stringProvider);
    return this;
  }

  public StringProvider stringProvider() {
    return super.getStringProvider();
  }

  @Override
  public void unbind(LiveLocationUserItem.Holder holder) {
    // The superclass unbind runs first, so the unbound listener sees the holder after the base
    // item has finished with it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public LiveLocationUserItem_ layout(int layout) {
    super.layout(layout);
    return this;
  }

  @Override
  public LiveLocationUserItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LiveLocationUserItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public LiveLocationUserItem_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public LiveLocationUserItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LiveLocationUserItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LiveLocationUserItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo puts the model in the controller. addWithDebugValidation then lets the
    // controller track the model's state, which the later bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    // Identity, type and base-model equality are checked first. Listeners then match only on
    // whether each is null, and the other properties match by equals, with null equal only to
    // null. Example: two rows with equal properties, one with a bound listener and one without,
    // are not equal.
    if (o == this) return true;
    if (!(o instanceof LiveLocationUserItem_)) return false;
    if (!super.equals(o)) return false;
    LiveLocationUserItem_ that = (LiveLocationUserItem_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if (getCallback() != null ? !getCallback().equals(that.getCallback()) : that.getCallback() != null) return false;
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) return false;
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) return false;
    if (getStringProvider() != null ? !getStringProvider().equals(that.getStringProvider()) : that.getStringProvider() != null) return false;
    if (getClock() != null ? !getClock().equals(that.getClock()) : that.getClock() != null) return false;
    if (getRemainingTime() != null ? !getRemainingTime().equals(that.getRemainingTime()) : that.getRemainingTime() != null) return false;
    if (getLocationUpdateTimeMillis() != null ? !getLocationUpdateTimeMillis().equals(that.getLocationUpdateTimeMillis()) : that.getLocationUpdateTimeMillis() != null) return false;
    return getShowStopSharingButton() == that.getShowStopSharingButton();
  }

  @Override
  public int hashCode() {
    // Folds the same fields as equals, in the same order, multiplying by 31 at each step; a set
    // listener adds 1 and a null one 0. Example: with only the bound listener set on a base hash
    // h, the three listener steps give 29791h + 961.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The visibility-changed listener is not kept, so its slot always adds 0
    result = 31 * result;
    result = 31 * result + (getCallback() != null ? getCallback().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getStringProvider() != null ? getStringProvider().hashCode() : 0);
    result = 31 * result + (getClock() != null ? getClock().hashCode() : 0);
    result = 31 * result + (getRemainingTime() != null ? getRemainingTime().hashCode() : 0);
    result = 31 * result + (getLocationUpdateTimeMillis() != null ? getLocationUpdateTimeMillis().hashCode() : 0);
    // true adds 1 and false adds 0, matching the equals check on the same flag.
    result = 31 * result + (getShowStopSharingButton() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the properties but not the listeners, then appends the base model's own text.
    return "LiveLocationUserItem_{"
        + "callback=" + getCallback()
        + ", matrixItem=" + getMatrixItem()
        + ", avatarRenderer=" + getAvatarRenderer()
        + ", stringProvider=" + getStringProvider()
        + ", clock=" + getClock()
        + ", remainingTime=" + getRemainingTime()
        + ", locationUpdateTimeMillis=" + getLocationUpdateTimeMillis()
        + ", showStopSharingButton=" + getShowStopSharingButton()
        + "}"
        + super.toString();
  }
}
