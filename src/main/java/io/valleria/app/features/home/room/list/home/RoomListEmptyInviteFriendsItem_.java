/*
 * Adds Epoxy listener slots and chaining setters to RoomListEmptyInviteFriendsItem. Setters that
 * change listener or click state call onMutation first, so Epoxy can catch a change made after the
 * model was added to a controller. The bind, unbind and visibility hooks call the matching stored
 * listener, when one is set, around the superclass behaviour. Besides the superclass state, equals
 * and hashCode look only at whether listeners are set, never at which objects they are. hashCode
 * is what the bind checks compare against the state recorded by addTo.
 */
package io.valleria.app.features.home.room.list.home;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class RoomListEmptyInviteFriendsItem_ extends RoomListEmptyInviteFriendsItem implements GeneratedModel<RoomListEmptyInviteFriendsItem.Holder>, RoomListEmptyInviteFriendsItemBuilder {
  /**
   * Null until onBind is given a listener; handlePostBind calls it only when it is set.
   */
  private OnModelBoundListener<RoomListEmptyInviteFriendsItem_, RoomListEmptyInviteFriendsItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RoomListEmptyInviteFriendsItem_, RoomListEmptyInviteFriendsItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RoomListEmptyInviteFriendsItem_, RoomListEmptyInviteFriendsItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RoomListEmptyInviteFriendsItem_, RoomListEmptyInviteFriendsItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public RoomListEmptyInviteFriendsItem_() {
    super();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final RoomListEmptyInviteFriendsItem.Holder object,
                            final int position) {
    // Checks, before binding, that the model's hash still matches the one recorded when it was
    // added. A mismatch means the model was changed in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RoomListEmptyInviteFriendsItem.Holder createNewHolder(ViewParent parent) {
    // Creates a fresh, empty holder; the parent view is not used.
    return new RoomListEmptyInviteFriendsItem.Holder();
  }

  @Override
  public RoomListEmptyInviteFriendsItem_ onBind(
      OnModelBoundListener<RoomListEmptyInviteFriendsItem_, RoomListEmptyInviteFriendsItem.Holder> listener) {
    // onMutation runs before the field is written. A change to a model already added to a
    // controller is therefore reported here rather than left unnoticed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoomListEmptyInviteFriendsItem_ onUnbind(
      OnModelUnboundListener<RoomListEmptyInviteFriendsItem_, RoomListEmptyInviteFriendsItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoomListEmptyInviteFriendsItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomListEmptyInviteFriendsItem_, RoomListEmptyInviteFriendsItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoomListEmptyInviteFriendsItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomListEmptyInviteFriendsItem_, RoomListEmptyInviteFriendsItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RoomListEmptyInviteFriendsItem.Holder object) {
    // The stored listener, if any, hears about the change before the superclass does.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      RoomListEmptyInviteFriendsItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void handlePostBind(final RoomListEmptyInviteFriendsItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the check below, so a listener that changes the model makes
      // that check fail.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(RoomListEmptyInviteFriendsItem.Holder holder) {
    // Unlike bind, unbinding runs the superclass first and the listener after it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The id, span and layout overrides only delegate to the superclass. They narrow the return type
   * so that calls can chain on this class.
   */
  @Override
  public RoomListEmptyInviteFriendsItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RoomListEmptyInviteFriendsItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RoomListEmptyInviteFriendsItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RoomListEmptyInviteFriendsItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RoomListEmptyInviteFriendsItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RoomListEmptyInviteFriendsItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RoomListEmptyInviteFriendsItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RoomListEmptyInviteFriendsItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RoomListEmptyInviteFriendsItem_ clickListener(Function1<? super View, Unit> clickListener2) {
    // Marks the mutation, then stores the listener through the superclass setter; a null argument
    // clears it.
    onMutation();
    super.setClickListener(clickListener2);
    return this;
  }

  /**
   * No-argument overload that reads back the current click listener.
   */
  public Function1<? super View, Unit> clickListener() {
    return super.getClickListener();
  }

  @Override
  public RoomListEmptyInviteFriendsItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RoomListEmptyInviteFriendsItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RoomListEmptyInviteFriendsItem_ show() {
    super.show();
    return this;
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    // super.addTo adds the model to the controller. addWithDebugValidation then records its
    // current state for the later checks in handlePreBind and handlePostBind.
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RoomListEmptyInviteFriendsItem_)) return false;
    if (!super.equals(o)) return false;
    RoomListEmptyInviteFriendsItem_ that = (RoomListEmptyInviteFriendsItem_) o;
    // Compares only whether these listeners are null on both sides. Two models with different but
    // non-null bound listeners are therefore equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each flag multiplies the running result by 31 and adds 1 or 0. With a superclass hash of 0
    // and only the bound listener set, the result goes 1, 31, 961, 29791, 923521.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Adds no fields of its own, so the braces stay empty before the superclass text.
    return "RoomListEmptyInviteFriendsItem_{" +
        "}" + super.toString();
  }

  @Override
  public RoomListEmptyInviteFriendsItem_ reset() {
    // Clears the bound, unbound and visibility-state listeners and the click listener before the
    // superclass reset. It then returns this model for chaining.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setClickListener(null);
    super.reset();
    return this;
  }
}
