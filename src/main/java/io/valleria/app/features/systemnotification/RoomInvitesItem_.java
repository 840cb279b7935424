/*
 * Wraps RoomInvitesItem as an Epoxy model with fluent setters for its avatar renderer, matrix
 * item, event time, invite text, membership state and three callbacks. It also holds optional
 * bound, unbound and visibility-state listeners. Each setter calls onMutation, writes through to
 * the parent's property, then returns this so calls chain. Epoxy drives the lifecycle: addTo
 * records the model, handlePreBind and handlePostBind check that it was not changed since, and
 * unbind and onVisibilityStateChanged forward to the stored listeners. equals and hashCode cover
 * every property, but callbacks and listeners count only by whether they are null.
 */
package io.valleria.app.features.systemnotification;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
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

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import membership.ChangeMembershipState;

public class RoomInvitesItem_ extends RoomInvitesItem implements GeneratedModel<RoomInvitesItem.Holder>, RoomInvitesItemBuilder {
  /**
   * Set by onBind and cleared by reset; handlePostBind calls it after each bind, before the second
   * consistency check.
   */
  private OnModelBoundListener<RoomInvitesItem_, RoomInvitesItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set by onUnbind and cleared by reset.
   */
  private OnModelUnboundListener<RoomInvitesItem_, RoomInvitesItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RoomInvitesItem_, RoomInvitesItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Set by the listener-taking onVisibilityStateChanged overload and cleared by reset.
   */
  private OnModelVisibilityStateChangedListener<RoomInvitesItem_, RoomInvitesItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public RoomInvitesItem_() {
    super();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final RoomInvitesItem.Holder object, final int position) {
    // When Epoxy's debug validation is on, this compares the model's current hashCode with the one
    // recorded at addTo, so any property set after adding fails here before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RoomInvitesItem.Holder object, final int position) {
    // The listener runs before the check below, so a listener that changes this model's properties
    // is caught by that check too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RoomInvitesItem_ onBind(
      OnModelBoundListener<RoomInvitesItem_, RoomInvitesItem.Holder> listener) {
    // onMutation is Epoxy's guard against changing a model after it has been added to a
    // controller. The listener's presence counts in equals and hashCode, so it must be set before
    // adding.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoomInvitesItem_ onUnbind(
      OnModelUnboundListener<RoomInvitesItem_, RoomInvitesItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoomInvitesItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomInvitesItem_, RoomInvitesItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoomInvitesItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomInvitesItem_, RoomInvitesItem.Holder> listener) {
    // The listener is not kept; only the mutation check runs.
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final RoomInvitesItem.Holder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final RoomInvitesItem.Holder object) {
    // The caller's listener sees the new state before the parent's own handling of it runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RoomInvitesItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    // Every property setter below has this shape: mutation check, write through the parent's
    // setter, return this. The argument-less getters read straight from the parent.
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  @Override
  public RoomInvitesItem_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  @Override
  public RoomInvitesItem_ eventTime(String eventTime) {
    onMutation();
    super.setEventTime(eventTime);
    return this;
  }

  public String eventTime() {
    return super.getEventTime();
  }

  @Override
  public RoomInvitesItem_ inviteContent(String inviteContent) {
    onMutation();
    super.setInviteContent(inviteContent);
    return this;
  }

  public String inviteContent() {
    return super.getInviteContent();
  }

  @Override
  public RoomInvitesItem_ listener(Function1 listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  public Function1 listener() {
    return super.getListener();
  }

  @Override
  public RoomInvitesItem_ changeMembershipState(ChangeMembershipState changeMembershipState) {
    onMutation();
    super.setChangeMembershipState(changeMembershipState);
    return this;
  }

  public ChangeMembershipState changeMembershipState() {
    return super.getChangeMembershipState();
  }

  @Override
  public RoomInvitesItem_ acceptListener(Function1 acceptListener) {
    onMutation();
    super.setAcceptListener(acceptListener);
    return this;
  }

  public Function1 acceptListener() {
    return super.getAcceptListener();
  }

  @Override
  public RoomInvitesItem_ rejectListener(Function1 rejectListener) {
    onMutation();
    super.setRejectListener(rejectListener);
    return this;
  }

  public Function1 rejectListener() {
    return super.getRejectListener();
  }

  @Override
  public RoomInvitesItem_ reset() {
    // Clears the listeners and properties this class adds before the parent restores its own
    // defaults, then returns the same instance so it can be refilled.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setAvatarRenderer(null);
    super.setMatrixItem(null);
    super.setEventTime(null);
    super.setInviteContent(null);
    super.setListener(null);
    super.setChangeMembershipState(null);
    super.setAcceptListener(null);
    super.setRejectListener(null);
    super.reset();
    return this;
  }

  /**
   * These overrides only narrow the return type so chained calls keep access to this class's
   * setters; the parent does the work.
   */
  @Override
  public RoomInvitesItem_ spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RoomInvitesItem_ id(@NonNull CharSequence key, @NonNull CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RoomInvitesItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RoomInvitesItem_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public RoomInvitesItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RoomInvitesItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RoomInvitesItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RoomInvitesItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RoomInvitesItem_ show() {
    super.show();
    return this;
  }

  @Override
  public RoomInvitesItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RoomInvitesItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RoomInvitesItem.Holder createNewHolder(ViewParent p) {
    // The parent view is ignored; each call returns a new, empty holder that Epoxy binds to a view
    // afterwards.
    return new RoomInvitesItem.Holder();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first. addWithDebugValidation then records the controller and the
    // hashCode that the later bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only instances of this model class or its subclasses can compare equal; the parent's fields
    // are checked next.
    if (!(o instanceof RoomInvitesItem_)) return false;
    if (!super.equals(o)) return false;
    RoomInvitesItem_ that = (RoomInvitesItem_) o;
    // Listeners and callbacks compare only as null or non-null. Two models holding different
    // non-null lambdas are therefore equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Value properties use their own equals, and two nulls count as equal.
    if (this.getAvatarRenderer() != null ? !this.getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    if (this.getMatrixItem() != null ? !this.getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    if (this.getEventTime() != null ? !this.getEventTime().equals(that.getEventTime()) : that.getEventTime() != null) {
      return false;
    }
    if (this.getInviteContent() != null ? !this.getInviteContent().equals(that.getInviteContent()) : that.getInviteContent() != null) {
      return false;
    }
    if ((this.getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    if (this.getChangeMembershipState() != null ? !this.getChangeMembershipState().equals(that.getChangeMembershipState()) : that.getChangeMembershipState() != null) {
      return false;
    }
    if ((this.getAcceptListener() == null) != (that.getAcceptListener() == null)) {
      return false;
    }
    if ((this.getRejectListener() == null) != (that.getRejectListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the parent's hash and folds in each field with multiplier 31, wrapping silently
    // on int overflow. Callbacks add 1 or 0. Because the accept callback is folded in just before
    // the reject one, the result is 961·r + 31·a + b, so setting the accept callback moves the
    // final hash by exactly 31, whatever the lambda is.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getEventTime() != null ? getEventTime().hashCode() : 0);
    result = 31 * result + (getInviteContent() != null ? getInviteContent().hashCode() : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    result = 31 * result + (getChangeMembershipState() != null ? getChangeMembershipState().hashCode() : 0);
    result = 31 * result + (getAcceptListener() != null ? 1 : 0);
    result = 31 * result + (getRejectListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the value properties; callbacks and listeners are left out, and the parent's
    // description follows the closing brace.
    return "RoomInvitesItem_{"
        + "avatarRenderer=" + getAvatarRenderer()
        + ", matrixItem=" + getMatrixItem()
        + ", eventTime=" + getEventTime()
        + ", inviteContent=" + getInviteContent()
        + ", changeMembershipState=" + getChangeMembershipState()
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(RoomInvitesItem.Holder holder) {
    // The parent's unbind returns before the unbound listener is told, so the listener sees the
    // holder afterwards.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }
}
