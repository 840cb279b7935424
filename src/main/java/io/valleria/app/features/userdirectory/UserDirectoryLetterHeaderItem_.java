/*
 * Wraps UserDirectoryLetterHeaderItem as an Epoxy model whose only own property is the letter
 * string, with optional bound, unbound and visibility-state callbacks. Setters call onMutation
 * first, and the pre-bind and post-bind hooks check that the model did not change after it was
 * added or during the bind. Equality and hashing combine the letter's value with whether each
 * callback is set, so a header re-renders only when its letter changes or a callback is added or
 * removed.
 */
package io.valleria.app.features.userdirectory;

import android.view.ViewParent;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify!
 */
public class UserDirectoryLetterHeaderItem_ extends UserDirectoryLetterHeaderItem implements GeneratedModel<UserDirectoryLetterHeaderItem.Holder>, UserDirectoryLetterHeaderItemBuilder {
  /**
   * Each stays null until set through its builder method, and the lifecycle hooks skip a null one.
   */
  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;

  public UserDirectoryLetterHeaderItem_() {
    super();
  }

  @Override
  @CallSuper
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, final UserDirectoryLetterHeaderItem.Holder holder,
      final int position) {
    // This throws if the letter or a callback was changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @CallSuper
  public void handlePostBind(final UserDirectoryLetterHeaderItem.Holder holder, int position) {
    // The bound callback fires after the base bind, and the second check catches any change it or
    // the bind made to the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public UserDirectoryLetterHeaderItem_ letter(String letter) {
    // The letter is stored as given, null included; equals, hashCode and toString all handle null.
    onMutation();
    super.setLetter(letter);
    return this;
  }

  public String letter() {
    return super.getLetter();
  }

  @CallSuper
  @Override
  public void unbind(UserDirectoryLetterHeaderItem.Holder holder) {
    // The subclass callback runs only after the base unbind has finished.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public UserDirectoryLetterHeaderItem_ onBind(
      OnModelBoundListener onModelBoundListener) {
    onMutation();
    // Replacing the callback counts as a mutation, so it must also happen before the model is
    // added.
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public UserDirectoryLetterHeaderItem_ onUnbind(
      OnModelUnboundListener onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public UserDirectoryLetterHeaderItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @CallSuper
  @Override
  public void onVisibilityStateChanged(int visibilityState, UserDirectoryLetterHeaderItem.Holder holder) {
    OnModelVisibilityStateChangedListener listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      // The callback fires before the base class reacts to the same visibility state.
      listener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public UserDirectoryLetterHeaderItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener onModelVisibilityChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, UserDirectoryLetterHeaderItem.Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public UserDirectoryLetterHeaderItem_ reset() {
    // The callbacks and the letter are cleared before the base reset, leaving the instance as it
    // was after construction.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setLetter(null);
    super.reset();
    return this;
  }

  @Override
  public UserDirectoryLetterHeaderItem.Holder createNewHolder(ViewParent parent) {
    // The parent is ignored; Epoxy attaches the views to this holder afterwards.
    return new UserDirectoryLetterHeaderItem.Holder();
  }

  @Override
  public UserDirectoryLetterHeaderItem_ layout(@LayoutRes int layoutRes) {
    // As with the other chaining overrides, the work is delegated to the base and only the return
    // type is narrowed.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public UserDirectoryLetterHeaderItem_ show() {
    super.show();
    return this;
  }

  @Override
  public UserDirectoryLetterHeaderItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UserDirectoryLetterHeaderItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public UserDirectoryLetterHeaderItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact type is required, so a base UserDirectoryLetterHeaderItem never compares equal.
    if (!(o instanceof UserDirectoryLetterHeaderItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    UserDirectoryLetterHeaderItem_ that = (UserDirectoryLetterHeaderItem_) o;
    // Callbacks count only by presence: two headers with different non-null bound listeners are
    // still equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The letter comparison is null-safe: two null letters match, and a null never matches a
    // non-null one.
    if (getLetter() != null ? !getLetter().equals(that.getLetter()) : that.getLetter() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The presence flags fold in as 1 or 0, keeping the hash consistent with equals. For example,
    // "A" and "B" headers with the same callbacks differ only in the letter's hash in the last
    // step.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (0);
    result = 31 * result + (getLetter() != null ? getLetter().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the letter is printed; the base description follows the closing brace.
    return "UserDirectoryLetterHeaderItem_{"  + "letter=" + getLetter()
      + "}" + super.toString();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Debug validation is registered after the base addTo, so the bind-time checks have a recorded
    // state to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public UserDirectoryLetterHeaderItem_ id(@Nullable CharSequence key) {
    // These overloads only forward to the base id logic and return this.
    super.id(key);
    return this;
  }

  @Override
  public UserDirectoryLetterHeaderItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public UserDirectoryLetterHeaderItem_ id(@androidx.annotation.Nullable CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public UserDirectoryLetterHeaderItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UserDirectoryLetterHeaderItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UserDirectoryLetterHeaderItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }
}
