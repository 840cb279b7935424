/*
 * Epoxy model for the center button that extends LoginCenterButtonItem and keeps its text and
 * listener function through the parent's setters. It also holds optional bind, unbind and
 * visibility-state listeners of its own. The text and listener setters and the four listener
 * setters call onMutation before writing, and those setters return this, so a model can be built
 * in one chain. When binding, handlePreBind checks that the model is unchanged since addTo, then
 * handlePostBind runs the bound listener and checks again. equals and hashCode compare text by
 * value but listeners only by presence.
 */
package io.valleria.app.features.signout.soft.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

public class LoginCenterButtonItem_ extends LoginCenterButtonItem implements GeneratedModel<LoginCenterButtonItem.Holder>, LoginCenterButtonItemBuilder {
  /**
   * Optional callbacks, where null means none; equals and hashCode see them only as set or unset.
   */
  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public LoginCenterButtonItem.Holder createNewHolder(ViewParent parent) {
    return new LoginCenterButtonItem.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final Holder object, final int position) {
    // Compares the model with the state recorded when it was added, failing if a setter changed it
    // in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the check below, so any change it makes to the model counts
      // as a change during bind.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LoginCenterButtonItem_ text(String text) {
    // Recorded before the write so the base class can notice edits made after the model was added.
    onMutation();
    super.setText(text);
    return this;
  }

  /**
   * Plain getter; unlike the setter it does not call onMutation.
   */
  public String text() {
    return super.getText();
  }

  @Override
  public LoginCenterButtonItem_ listener(
      Function1 listener) {
    onMutation();
    // Stored in the parent class. equals only notes whether it is null, so swapping one callback
    // for another does not make two models unequal.
    super.setListener(listener);
    return this;
  }

  public Function1 listener() {
    return super.getListener();
  }

  @Override
  public LoginCenterButtonItem_ onBind(
      OnModelBoundListener listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoginCenterButtonItem_ onUnbind(
      OnModelUnboundListener listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoginCenterButtonItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  // The listener is not stored; only the mutation is recorded.
  @Override
  public LoginCenterButtonItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener listener) {
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Notifies the external listener first, then lets the parent class react to the same state
      // change.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(Holder object) {
    // The parent unbinds first, so the listener sees the holder after that cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LoginCenterButtonItem_ spanSizeOverride(
      SpanSizeOverrideCallback onSpanSizeOverrideCallback) {
    // Unlike the text and listener setters, this one and the id, layout, show and hide overrides
    // below do not call onMutation themselves; they delegate and return this subclass type for
    // chaining.
    super.spanSizeOverride(onSpanSizeOverrideCallback);
    return this;
  }

  @Override
  public LoginCenterButtonItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LoginCenterButtonItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoginCenterButtonItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoginCenterButtonItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoginCenterButtonItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LoginCenterButtonItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LoginCenterButtonItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LoginCenterButtonItem_ show() {
    super.show();
    return this;
  }

  @Override
  public LoginCenterButtonItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoginCenterButtonItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LoginCenterButtonItem_ reset() {
    // Clears the three stored listeners, the text and the listener function, then lets the parent
    // reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setText(null);
    super.setListener(null);
    super.reset();
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adds through the parent first, then records the model's state so the later
    // validateStateHasNotChangedSinceAdded calls have something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LoginCenterButtonItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LoginCenterButtonItem_ that = (LoginCenterButtonItem_) o;
    // Listeners match only on being set or unset, never on identity.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe text comparison: two null texts match, a null and a non-null text do not.
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Example with super.hashCode() of 1, no listeners, null text and null listener function: 1
    // becomes 31, 961, 29791, then 31*31*29791 = 28629151, then 887503681; larger values wrap on
    // int overflow.
    result = 31 * 31 * result + (getText() != null ? getText().hashCode() : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the text is printed here; the parent's string follows.
    return "LoginCenterButtonItem_{" +
        "text=" + getText() +
        "}" + super.toString();
  }
}
