/*
 * Epoxy list-row model for a button that carries a label string and a click callback, layered over
 * LoginRedButtonItem. It adds fluent setters, four optional lifecycle listeners and value
 * equality. Each setter calls onMutation() before writing. addTo registers the model for debug
 * validation, so the checks before and after binding can detect state that changed after the model
 * was handed to a controller. Bind, unbind and visibility callbacks forward to the stored
 * listeners around the parent's own work, and reset() clears them along with the text and click
 * callback.
 */
package io.valleria.app.features.signout.soft.epoxy;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! 
 */
public class LoginRedButtonItem_ extends LoginRedButtonItem
    implements GeneratedModel<LoginRedButtonItem.Holder>, LoginRedButtonItemBuilder {
  /**
   * Optional hooks set through onBind, onUnbind, onVisibilityStateChanged and onVisibilityChanged.
   * Each stays null until set, and only whether it is null takes part in equals and hashCode.
   */
  private OnModelBoundListener<LoginRedButtonItem_, LoginRedButtonItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LoginRedButtonItem_, LoginRedButtonItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LoginRedButtonItem_, LoginRedButtonItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LoginRedButtonItem_, LoginRedButtonItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public LoginRedButtonItem.Holder createNewHolder(ViewParent parent) {
    // The ViewParent argument is not used; the holder starts empty and is filled once Epoxy
    // attaches it to the inflated view.
    return new LoginRedButtonItem.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LoginRedButtonItem.Holder object,
      final int position) {
    // Before binding, fails if the model's hashed state differs from what was recorded when it was
    // added; the adapter position goes into the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to "
        + "the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LoginRedButtonItem.Holder object, int position) {
    // The bound listener runs first, so the check after it also catches a listener that mutates
    // the model during binding.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @NonNull
  @Override
  public LoginRedButtonItem_ id(long id) {
    // Every id overload only delegates to the parent and narrows the return type so a chain of
    // calls keeps this class's setters.
    super.id(id);
    return this;
  }

  @NonNull
  @Override
  public LoginRedButtonItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @NonNull
  @Override
  public LoginRedButtonItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @NonNull
  @Override
  public LoginRedButtonItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @NonNull
  @Override
  public LoginRedButtonItem_ id(@NonNull CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @NonNull
  @Override
  public LoginRedButtonItem_ id(@NonNull CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Added to the controller first, then registered for debug validation, which records the state
    // the later bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @NonNull
  @Override
  public LoginRedButtonItem_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @NonNull
  @Override
  public LoginRedButtonItem_ text(String text) {
    // onMutation() runs before the write so Epoxy can refuse changes to a model already added to a
    // controller; every setter below follows this order.
    onMutation();
    super.setText(text);
    return this;
  }

  public String text() {
    return super.getText();
  }

  @NonNull
  @Override
  public LoginRedButtonItem_ listener(Function1<? super View, Unit> listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  /**
   * Returns the stored click callback, which is null after reset().
   */
  public Function1<View, Unit> listener() {
    return super.getListener();
  }

  @NonNull
  @Override
  public LoginRedButtonItem_ onBind(
      OnModelBoundListener<LoginRedButtonItem_, LoginRedButtonItem.Holder> listener) {
    onMutation();
    // Swapping one non-null listener for another leaves equals and hashCode unchanged, so this
    // alone does not make a diff rebind the view.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @NonNull
  @Override
  public LoginRedButtonItem_ onUnbind(
      OnModelUnboundListener<LoginRedButtonItem_, LoginRedButtonItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @NonNull
  @Override
  public LoginRedButtonItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoginRedButtonItem_, LoginRedButtonItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @NonNull
  @Override
  public LoginRedButtonItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoginRedButtonItem_, LoginRedButtonItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LoginRedButtonItem.Holder object) {
    // The parent unbinds first, so the listener receives the holder after the parent's cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @NonNull
  @Override
  public LoginRedButtonItem_ show() {
    super.show();
    return this;
  }

  @NonNull
  @Override
  public LoginRedButtonItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @NonNull
  @Override
  public LoginRedButtonItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LoginRedButtonItem.Holder object) {
    // The caller's listener is told before the parent handles the change, the same order as in
    // onVisibilityStateChanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LoginRedButtonItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @NonNull
  @Override
  public LoginRedButtonItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LoginRedButtonItem_ reset() {
    // Clears this class's listeners plus the text and click callback before the parent's reset;
    // unlike the setters, no onMutation() call is made.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setText(null);
    super.setListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LoginRedButtonItem_)) {
      return false;
    }
    // The parent's comparison must pass before this class's fields are checked.
    if (!super.equals(o)) {
      return false;
    }
    LoginRedButtonItem_ that = (LoginRedButtonItem_) o;
    // Listeners count only by presence: two models with different non-null lambdas still compare
    // equal, so building a fresh lambda each time does not force a rebind.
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
    // The label is the only field compared by value; null matches only null.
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
    // Mirrors equals: each listener adds 1 or 0 and the text adds its own hash. With
    // super.hashCode() 0, only the bound listener set, and the text and callback null, the steps
    // give 1, 31, 961, 29791, 923521, 28629151.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the text is printed, then the parent's string; listeners are left out.
    return "LoginRedButtonItem_{"
        + "text=" + getText()
        + "}"
        + super.toString();
  }
}
