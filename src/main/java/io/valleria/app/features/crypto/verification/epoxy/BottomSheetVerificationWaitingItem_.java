/*
 * An Epoxy model subclass that adds a title and four optional listeners to
 * BottomSheetVerificationWaitingItem. Its setters return the subclass type so calls can be
 * chained. Listener and title setters call onMutation before they change a field, so EpoxyModel
 * can catch a change made after the model was added to a controller. addTo records the added
 * state. handlePreBind and handlePostBind then check that the state is unchanged, and the
 * listeners fire around bind, unbind and visibility callbacks. equals and hashCode use the title,
 * but for each listener only whether it is set, so model diffing ignores which listener object is
 * held.
 */
package io.valleria.app.features.crypto.verification.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class BottomSheetVerificationWaitingItem_ extends BottomSheetVerificationWaitingItem
    implements GeneratedModel<BottomSheetVerificationWaitingItem.Holder>, BottomSheetVerificationWaitingItemBuilder {
  /**
   * Each listener field stays null until its setter runs, and every callback checks for null
   * before calling it, so an unset listener costs nothing.
   */
  private OnModelBoundListener<BottomSheetVerificationWaitingItem_, BottomSheetVerificationWaitingItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BottomSheetVerificationWaitingItem_, BottomSheetVerificationWaitingItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BottomSheetVerificationWaitingItem_, BottomSheetVerificationWaitingItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BottomSheetVerificationWaitingItem_, BottomSheetVerificationWaitingItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public BottomSheetVerificationWaitingItem.Holder createNewHolder(ViewParent parent) {
    return new BottomSheetVerificationWaitingItem.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      BottomSheetVerificationWaitingItem.Holder object, final int position) {
    // Runs before binding and compares the model with the state recorded by addTo; the position is
    // only used in the error message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BottomSheetVerificationWaitingItem.Holder object,
      final int position) {
    // The bound listener runs after the view has been bound, so it sees a fully populated holder.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // A second check after the listener catches a bind method or bound listener that changed the
    // model.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BottomSheetVerificationWaitingItem_ hide() {
    // Only calls super and returns this; the override exists so chained calls keep the subclass
    // type.
    super.hide();
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ onBind(
      OnModelBoundListener<BottomSheetVerificationWaitingItem_, BottomSheetVerificationWaitingItem.Holder> listener) {
    // onMutation is called before the assignment, so a change made after adding is reported before
    // the model's state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ onUnbind(
      OnModelUnboundListener<BottomSheetVerificationWaitingItem_, BottomSheetVerificationWaitingItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ reset() {
    // Clears all four listeners and the title before super.reset, so a reused model starts with
    // nothing set.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Calls setTitle directly rather than the title(String) setter, so resetting does not go
    // through onMutation.
    this.setTitle(null);
    super.reset();
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ title(String title) {
    onMutation();
    // onMutation first, then the field write, in the same order as the listener setters.
    super.setTitle(title);
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BottomSheetVerificationWaitingItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener gets this model and holder with the raw visibility figures before the
      // superclass handles the same event.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BottomSheetVerificationWaitingItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * A getter that overloads the title(String) setter; it only reads super.getTitle.
   */
  public String title() {
    return super.getTitle();
  }

  @Override
  public void unbind(BottomSheetVerificationWaitingItem.Holder object) {
    // On unbind the superclass runs first and the listener second, the mirror of bind, where the
    // listener runs after the bind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BottomSheetVerificationWaitingItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BottomSheetVerificationWaitingItem_, BottomSheetVerificationWaitingItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      BottomSheetVerificationWaitingItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The state listener runs before super, matching the order in onVisibilityChanged.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BottomSheetVerificationWaitingItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BottomSheetVerificationWaitingItem_, BottomSheetVerificationWaitingItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ id(CharSequence key1,
      CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation runs after super.addTo and sets the baseline that
    // validateStateHasNotChangedSinceAdded later compares against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The instanceof check rejects the plain BottomSheetVerificationWaitingItem, so a subclass
    // model never equals its base type.
    if (!(o instanceof BottomSheetVerificationWaitingItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BottomSheetVerificationWaitingItem_ that = (BottomSheetVerificationWaitingItem_) o;
    // Listeners are compared only by whether they are null, so replacing one listener with another
    // does not make two models unequal.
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
    // Null-safe title comparison: two null titles are equal, and a null title never equals a
    // non-null one.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, since each listener adds 1 or 0. For example, with super.hashCode h, only
    // the bound listener set and a null title, the steps give 31h+1, 961h+31, 29791h+961,
    // 923521h+29791 and finally 28629151h+923521 (int arithmetic, so it may wrap).
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the title is listed here; the superclass string is appended after the closing brace.
    return "BottomSheetVerificationWaitingItem_{"
        + "title=" + getTitle()
        + "}"
        + super.toString();
  }
}
