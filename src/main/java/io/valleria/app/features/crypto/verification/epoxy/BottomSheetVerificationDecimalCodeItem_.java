/*
 * Adds a chainable builder to the decimal-code verification item for its code, id, layout, span
 * size and four optional bind, unbind and visibility listeners, which run as Epoxy binds, recycles
 * or measures the item's view. Every setter that changes this model's own state calls onMutation
 * first, so Epoxy can reject edits made after the model was added to a controller. The id, layout,
 * show, hide and span setters only delegate to the base and return this for chaining. equals and
 * hashCode cover the code and whether each listener is set. The pre-bind and post-bind hooks
 * recheck that state against what addTo recorded.
 */
package io.valleria.app.features.crypto.verification.epoxy;

import android.view.ViewParent;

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

public class BottomSheetVerificationDecimalCodeItem_
    extends BottomSheetVerificationDecimalCodeItem
    implements GeneratedModel<BottomSheetVerificationDecimalCodeItem.Holder>,
    BottomSheetVerificationDecimalCodeItemBuilder {
  /**
   * Run from handlePostBind after each bind. Null means no callback, and only whether it is null
   * counts in equals and hashCode.
   */
  private OnModelBoundListener<BottomSheetVerificationDecimalCodeItem_, BottomSheetVerificationDecimalCodeItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Run from unbind, after the base class has released the holder.
   */
  private OnModelUnboundListener<BottomSheetVerificationDecimalCodeItem_, BottomSheetVerificationDecimalCodeItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Called before the base class's own visibility-state handling.
   */
  private OnModelVisibilityStateChangedListener<BottomSheetVerificationDecimalCodeItem_, BottomSheetVerificationDecimalCodeItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Called with the visible fractions and pixel sizes before the base class's handler runs.
   */
  private OnModelVisibilityChangedListener<BottomSheetVerificationDecimalCodeItem_, BottomSheetVerificationDecimalCodeItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public BottomSheetVerificationDecimalCodeItem.Holder createNewHolder(ViewParent parent) {
    return new BottomSheetVerificationDecimalCodeItem.Holder();
  }

  @Override
  public BottomSheetVerificationDecimalCodeItem_ onBind(
      OnModelBoundListener<BottomSheetVerificationDecimalCodeItem_, BottomSheetVerificationDecimalCodeItem.Holder> listener) {
    // The mutation check runs before the assignment, so a rejected change leaves the old listener
    // in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetVerificationDecimalCodeItem_ onUnbind(
      OnModelUnboundListener<BottomSheetVerificationDecimalCodeItem_, BottomSheetVerificationDecimalCodeItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetVerificationDecimalCodeItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BottomSheetVerificationDecimalCodeItem_, BottomSheetVerificationDecimalCodeItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetVerificationDecimalCodeItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BottomSheetVerificationDecimalCodeItem_, BottomSheetVerificationDecimalCodeItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BottomSheetVerificationDecimalCodeItem.Holder object) {
    // The listener is told first and the base class second, so the base handler still runs when no
    // listener is set.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      BottomSheetVerificationDecimalCodeItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BottomSheetVerificationDecimalCodeItem_ code(String code) {
    onMutation();
    // The value goes through the base setter and is read back by code() and getCode(). It is part
    // of equals and hashCode, so it drives Epoxy's diffing.
    super.setCode(code);
    return this;
  }

  public String code(
      ) {
    return super.getCode();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      BottomSheetVerificationDecimalCodeItem.Holder object, int position) {
    // Compares the current state with what addWithDebugValidation recorded at addTo. For example,
    // calling code("123456") after adding the model makes this fail with the message shown.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(BottomSheetVerificationDecimalCodeItem.Holder object, int position) {
    // The listener runs before the check, so a listener that changes the model, such as by setting
    // a new code, is also reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(BottomSheetVerificationDecimalCodeItem.Holder object) {
    // Unbinding in the base class happens first, so the listener sees the holder after the base
    // cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BottomSheetVerificationDecimalCodeItem_ show() {
super.show();
    return this;
  }

  @Override
  public BottomSheetVerificationDecimalCodeItem_ show(boolean show) {
super.show(show);
    return this;
  }

  @Override
  public BottomSheetVerificationDecimalCodeItem_ hide() {
super.hide();
    return this;
  }

  @Override
  public BottomSheetVerificationDecimalCodeItem_ layout(@LayoutRes int layoutRes) {
super.layout(layoutRes);
    return this;
  }

  @Override
  public BottomSheetVerificationDecimalCodeItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public BottomSheetVerificationDecimalCodeItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BottomSheetVerificationDecimalCodeItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BottomSheetVerificationDecimalCodeItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BottomSheetVerificationDecimalCodeItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BottomSheetVerificationDecimalCodeItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BottomSheetVerificationDecimalCodeItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public BottomSheetVerificationDecimalCodeItem_ reset() {
    // Resetting returns the model to a blank state: all four listeners and the code are cleared
    // before the base reset, so a reused model carries nothing over.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setCode(null);
    super.reset();
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // After the base adds the model, the debug validation records its state for the bind-time
    // checks in handlePreBind and handlePostBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BottomSheetVerificationDecimalCodeItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BottomSheetVerificationDecimalCodeItem_ that = (BottomSheetVerificationDecimalCodeItem_) o;
    // Listeners are compared only by whether they are set. Two models with different lambdas but
    // the same code are equal, so swapping a callback alone does not count as a change.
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
    // The code comparison is null-safe: two nulls match, while null against "012345" does not.
    if ((getCode() != null ? !getCode().equals(that.getCode()) : that.getCode() != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each set listener adds 1 at its own place in the chain. With a base hash h, only the bound
    // listener set and a null code, the lines give 31h+1, then 961h+31, 29791h+961, 923521h+29791
    // and finally 28629151h+923521, with int overflow wrapping.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the code is printed, followed by the base class's string. Listeners are left out.
    return "BottomSheetVerificationDecimalCodeItem_{" +
        "code=" + getCode() +
        "}" + super.toString();
  }
}
