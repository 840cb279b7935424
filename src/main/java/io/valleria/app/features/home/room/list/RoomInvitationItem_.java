/*
 * Epoxy list model for a room invitation row: each fluent setter calls onMutation before storing
 * its value on the RoomInvitationItem base, then returns this so calls can chain. Epoxy drives
 * handlePreBind and handlePostBind around the bind, and later calls unbind and the two visibility
 * callbacks. Each of these forwards to the listener stored by the matching onBind, onUnbind,
 * onVisibilityStateChanged or onVisibilityChanged setter, when one is set. equals and hashCode
 * compare data fields by value but listeners only by presence, so swapping one non-null click
 * handler for another leaves the model equal.
 */
package io.valleria.app.features.home.room.list;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import io.valleria.app.features.home.AvatarRenderer;
import app.matrix.MatrixItem;
import membership.ChangeMembershipState;

import kotlin.jvm.functions.Function1;

public class RoomInvitationItem_ extends RoomInvitationItem implements GeneratedModel<RoomInvitationItem.Holder>, RoomInvitationItemBuilder {
  /**
   * Run after each bind from handlePostBind; null means no callback. Set by onBind, cleared by
   * reset, and counted only as present or absent in equals and hashCode.
   */
  private OnModelBoundListener<RoomInvitationItem_, RoomInvitationItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Run from unbind after the base cleanup; set by onUnbind and cleared by reset.
   */
  private OnModelUnboundListener<RoomInvitationItem_, RoomInvitationItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  // Set by onVisibilityChanged(listener) and invoked from the visibility callback.
  private OnModelVisibilityChangedListener<RoomInvitationItem_, RoomInvitationItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Notified from onVisibilityStateChanged(int, Holder) before the base handles the new state; set
   * by the setter of the same name.
   */
  private OnModelVisibilityStateChangedListener<RoomInvitationItem_, RoomInvitationItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Holder object, int position) {
    // Compares the current model state with the state recorded when it was added to the
    // controller, and fails with this message if a setter ran in between; the position goes into
    // the error.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(RoomInvitationItem.Holder object, int position) {
    // The bound listener runs before the second state check, so a listener that changes the model
    // is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RoomInvitationItem_ layout(int res) {
    super.layout(res);
    return this;
  }

  @Override
  public void unbind(RoomInvitationItem.Holder holder) {
    // Base cleanup runs first, so the unbound listener sees the holder after the base has finished
    // with it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RoomInvitationItem.Holder object) {
    // The listener hears of the change before the base class processes it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; an empty Holder is returned for each new view.
    return new Holder();
  }

  @Override
  public RoomInvitationItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    // onMutation must come before the write so the change is seen by the state checks; every
    // setter in this class, including the listener setters, follows this order.
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  /**
   * Getters read straight from the base and skip onMutation, so reading a model after it is added
   * does not count as a change.
   */
  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  @Override
  public RoomInvitationItem_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  @Override
  public RoomInvitationItem_ secondLine(String secondLine) {
    onMutation();
    super.setSecondLine(secondLine);
    return this;
  }

  public String secondLine() {
    return super.getSecondLine();
  }

  @Override
  public RoomInvitationItem_ listener(
      Function1 listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  public Function1 listener() {
    return super.getListener();
  }

  @Override
  public RoomInvitationItem_ changeMembershipState(ChangeMembershipState changeMembershipState) {
    onMutation();
    super.setChangeMembershipState(changeMembershipState);
    return this;
  }

  public ChangeMembershipState changeMembershipState() {
    return super.getChangeMembershipState();
  }

  @Override
  public RoomInvitationItem_ acceptListener(
      Function1 acceptListener) {
    onMutation();
    super.setAcceptListener(acceptListener);
    return this;
  }

  public Function1 acceptListener() {
    return super.getAcceptListener();
  }

  @Override
  public RoomInvitationItem_ rejectListener(
      Function1 rejectListener) {
    onMutation();
    super.setRejectListener(rejectListener);
    return this;
  }

  public Function1 rejectListener() {
    return super.getRejectListener();
  }

  @Override
  public RoomInvitationItem_ onBind(
      OnModelBoundListener<RoomInvitationItem_, RoomInvitationItem.Holder> onModelBoundListener) {
    onMutation();
    // Kept on this class, not on the base; read only by handlePostBind.
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public RoomInvitationItem_ onUnbind(
      OnModelUnboundListener<RoomInvitationItem_, RoomInvitationItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public RoomInvitationItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomInvitationItem_, RoomInvitationItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public RoomInvitationItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomInvitationItem_, RoomInvitationItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, RoomInvitationItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
  }

  @Override
  public RoomInvitationItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setAvatarRenderer(null);
    super.setMatrixItem(null);
    super.setSecondLine(null);
    super.setListener(null);
    super.setChangeMembershipState(null);
    super.setAcceptListener(null);
    super.setRejectListener(null);
    super.reset();
    return this;
  }

  @Override
  public RoomInvitationItem_ show() {
    super.show();
    return this;
  }

  @Override
  public RoomInvitationItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RoomInvitationItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RoomInvitationItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RoomInvitationItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RoomInvitationItem_ that = (RoomInvitationItem_) o;
    // Listeners match when both are null or both are non-null; two different non-null listeners
    // still count as equal.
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
    // Null-safe value comparison: equal when both are null, or when the first is non-null and its
    // equals holds.
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    if (getSecondLine() != null ? !getSecondLine().equals(that.getSecondLine()) : that.getSecondLine() != null) {
      return false;
    }
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    if (getChangeMembershipState() != null ? !getChangeMembershipState().equals(that.getChangeMembershipState()) : that.getChangeMembershipState() != null) {
      return false;
    }
    if ((getAcceptListener() == null) != (that.getAcceptListener() == null)) {
      return false;
    }
    if ((getRejectListener() == null) != (that.getRejectListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field so equal models hash equally: listeners add 1 or 0, value
    // fields add their hash or 0. Example: with base hash h and only the bound listener set, the
    // first step gives 31 * h + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getSecondLine() != null ? getSecondLine().hashCode() : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    result = 31 * result + (getChangeMembershipState() != null ? getChangeMembershipState().hashCode() : 0);
    result = 31 * result + (getAcceptListener() != null ? 1 : 0);
    result = 31 * result + (getRejectListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; only the value fields are shown, followed by the base's own text.
    return "RoomInvitationItem_{" +
        "avatarRenderer=" + getAvatarRenderer() +
        ", matrixItem=" + getMatrixItem() +
        ", secondLine=" + getSecondLine() +
        ", changeMembershipState=" + getChangeMembershipState() +
        "}" + super.toString();
  }

  @Override
  public RoomInvitationItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RoomInvitationItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RoomInvitationItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RoomInvitationItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RoomInvitationItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public RoomInvitationItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first; addWithDebugValidation then registers the model so the later
    // checks in handlePreBind and handlePostBind have an added state to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }
}
