/*
 * Adds chainable setters, optional bind, unbind and visibility listeners, and value-based equality
 * to the seven-emoji verification bottom-sheet item, so that an Epoxy controller can diff and
 * rebind it. Each setter calls onMutation before writing through to the parent's property. addTo
 * registers the model for debug validation, and the pre-bind and post-bind checks then confirm
 * that its state has not changed since it was added. equals and hashCode cover every emoji slot
 * and the presence of each listener, and reset returns all of them to null.
 */
package io.valleria.app.features.crypto.verification.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Implements both the Epoxy callbacks that the adapter invokes around binding and the builder
 * interface, whose setters return this subclass type so chained calls keep access to every setter.
 */
public class BottomSheetVerificationEmojisItem_ extends BottomSheetVerificationEmojisItem implements GeneratedModel<BottomSheetVerificationEmojisItem.Holder>, BottomSheetVerificationEmojisItemBuilder {
  /**
   * The four listener fields stay null until onBind, onUnbind, onVisibilityChanged or
   * onVisibilityStateChanged sets them, and a null field makes the matching callback skip the
   * notification.
   */
  private OnModelBoundListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public BottomSheetVerificationEmojisItem_() {
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final BottomSheetVerificationEmojisItem.Holder object, final int position) {
    // This check runs before the bind, so a change made between addTo and binding is reported with
    // its adapter position instead of showing stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(BottomSheetVerificationEmojisItem.Holder object, int position) {
    // The bound listener runs after the parent's bind, and the check that follows catches a
    // listener that mutates the model during the bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(BottomSheetVerificationEmojisItem.Holder object) {
    // The parent's unbind work finishes before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BottomSheetVerificationEmojisItem.Holder object) {
    // Unlike unbind, the listener is notified before the parent's handler runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      BottomSheetVerificationEmojisItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object,
        visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BottomSheetVerificationEmojisItem_ emojiRepresentation0(
      emoji.EmojiRepresentation emojiRepresentation0) {
    // onMutation comes before the write so that, with Epoxy's debug validation on, changing a
    // model that is already added to a controller is reported at the setter rather than later at
    // bind time.
    onMutation();
    super.setEmojiRepresentation0(emojiRepresentation0);
    return this;
  }

  /**
   * This getter shares the setter's name, and it reads the parent's value without calling
   * onMutation.
   */
  public emoji.EmojiRepresentation emojiRepresentation0() {
    return super.getEmojiRepresentation0();
  }

  @Override
  public BottomSheetVerificationEmojisItem_ emojiRepresentation1(
      emoji.EmojiRepresentation emojiRepresentation1) {
    onMutation();
    super.setEmojiRepresentation1(emojiRepresentation1);
    return this;
  }

  public emoji.EmojiRepresentation emojiRepresentation1() {
    return super.getEmojiRepresentation1();
  }

  @Override
  public BottomSheetVerificationEmojisItem_ emojiRepresentation2(
      emoji.EmojiRepresentation emojiRepresentation2) {
    onMutation();
    super.setEmojiRepresentation2(emojiRepresentation2);
    return this;
  }

  public emoji.EmojiRepresentation emojiRepresentation2() {
    return super.getEmojiRepresentation2();
  }

  @Override
  public BottomSheetVerificationEmojisItem_ emojiRepresentation3(
      emoji.EmojiRepresentation emojiRepresentation3) {
    onMutation();
    super.setEmojiRepresentation3(emojiRepresentation3);
    return this;
  }

  public emoji.EmojiRepresentation emojiRepresentation3() {
    return super.getEmojiRepresentation3();
  }

  @Override
  public BottomSheetVerificationEmojisItem_ emojiRepresentation4(
      emoji.EmojiRepresentation emojiRepresentation4) {
    onMutation();
    super.setEmojiRepresentation4(emojiRepresentation4);
    return this;
  }

  public emoji.EmojiRepresentation emojiRepresentation4() {
    return super.getEmojiRepresentation4();
  }

  @Override
  public BottomSheetVerificationEmojisItem_ emojiRepresentation5(
      emoji.EmojiRepresentation emojiRepresentation5) {
    onMutation();
    super.setEmojiRepresentation5(emojiRepresentation5);
    return this;
  }

  public emoji.EmojiRepresentation emojiRepresentation5() {
    return super.getEmojiRepresentation5();
  }

  /**
   * Slots 0 to 6 all follow this pattern, and slot i is stored in the parent's emojiRepresentation
   * i property.
   */
  @Override
  public BottomSheetVerificationEmojisItem_ emojiRepresentation6(
      emoji.EmojiRepresentation emojiRepresentation6) {
    onMutation();
    super.setEmojiRepresentation6(emojiRepresentation6);
    return this;
  }

  public emoji.EmojiRepresentation emojiRepresentation6() {
    return super.getEmojiRepresentation6();
  }

  @Override
  public BottomSheetVerificationEmojisItem_ onBind(
      OnModelBoundListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> listener) {
    onMutation();
    // Setting a listener counts as a mutation because whether a listener is present takes part in
    // equals and hashCode.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ onUnbind(
      OnModelUnboundListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first, and addWithDebugValidation then records it for the later
    // state checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public BottomSheetVerificationEmojisItem_ reset() {
    // The listeners and all seven emoji slots are cleared before super.reset(), so a reused
    // instance carries no state from its earlier setup.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setEmojiRepresentation0(null);
    super.setEmojiRepresentation1(null);
    super.setEmojiRepresentation2(null);
    super.setEmojiRepresentation3(null);
    super.setEmojiRepresentation4(null);
    super.setEmojiRepresentation5(null);
    super.setEmojiRepresentation6(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BottomSheetVerificationEmojisItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BottomSheetVerificationEmojisItem_ that = (BottomSheetVerificationEmojisItem_) o;
    // Listeners are compared only by presence, so two models that each hold a different non-null
    // bound listener still count as equal, and replacing one listener with another does not mark
    // the item as changed.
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
    // Each slot is compared null-safely: null matches only null, and otherwise
    // EmojiRepresentation.equals decides.
    if ((getEmojiRepresentation0() != null ? !getEmojiRepresentation0().equals(that.getEmojiRepresentation0()) : that.getEmojiRepresentation0() != null)) {
      return false;
    }
    if ((getEmojiRepresentation1() != null ? !getEmojiRepresentation1().equals(that.getEmojiRepresentation1()) : that.getEmojiRepresentation1() != null)) {
      return false;
    }
    if ((getEmojiRepresentation2() != null ? !getEmojiRepresentation2().equals(that.getEmojiRepresentation2()) : that.getEmojiRepresentation2() != null)) {
      return false;
    }
    if ((getEmojiRepresentation3() != null ? !getEmojiRepresentation3().equals(that.getEmojiRepresentation3()) : that.getEmojiRepresentation3() != null)) {
      return false;
    }
    if ((getEmojiRepresentation4() != null ? !getEmojiRepresentation4().equals(that.getEmojiRepresentation4()) : that.getEmojiRepresentation4() != null)) {
      return false;
    }
    if ((getEmojiRepresentation5() != null ? !getEmojiRepresentation5().equals(that.getEmojiRepresentation5()) : that.getEmojiRepresentation5() != null)) {
      return false;
    }
    if ((getEmojiRepresentation6() != null ? !getEmojiRepresentation6().equals(that.getEmojiRepresentation6()) : that.getEmojiRepresentation6() != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This step mirrors equals, where a set listener adds 1 and an unset one adds 0. For example,
    // with super.hashCode() equal to 2 and a bound listener set, this step gives 31*2+1 = 63
    // before the next step multiplies by 31 again.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null slot contributes 0, which keeps hashCode consistent with equals for models whose
    // empty slots match.
    result = 31 * result + (getEmojiRepresentation0() != null ? getEmojiRepresentation0().hashCode() : 0);
    result = 31 * result + (getEmojiRepresentation1() != null ? getEmojiRepresentation1().hashCode() : 0);
    result = 31 * result + (getEmojiRepresentation2() != null ? getEmojiRepresentation2().hashCode() : 0);
    result = 31 * result + (getEmojiRepresentation3() != null ? getEmojiRepresentation3().hashCode() : 0);
    result = 31 * result + (getEmojiRepresentation4() != null ? getEmojiRepresentation4().hashCode() : 0);
    result = 31 * result + (getEmojiRepresentation5() != null ? getEmojiRepresentation5().hashCode() : 0);
    result = 31 * result + (getEmojiRepresentation6() != null ? getEmojiRepresentation6().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of this text, and the parent's toString is appended after the closing
    // brace.
    return "BottomSheetVerificationEmojisItem_{" +
        "emojiRepresentation0=" + getEmojiRepresentation0() +
        ", emojiRepresentation1=" + getEmojiRepresentation1() +
        ", emojiRepresentation2=" + getEmojiRepresentation2() +
        ", emojiRepresentation3=" + getEmojiRepresentation3() +
        ", emojiRepresentation4=" + getEmojiRepresentation4() +
        ", emojiRepresentation5=" + getEmojiRepresentation5() +
        ", emojiRepresentation6=" + getEmojiRepresentation6() +
        "}" + super.toString();
  }

  @Override
  public BottomSheetVerificationEmojisItem_ layout(int layoutRes) {
    // The layout, show, hide, spanSizeOverride and id overrides only delegate to the parent and
    // return this as the subclass type, so a chain such as id(...).emojiRepresentation0(...) still
    // compiles.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ id(CharSequence key, long id1) {
    super.id(key, id1);
    return this;
  }

  /**
   * The varargs form passes all of the numbers to the parent, which derives a single id from them.
   */
  @Override
  public BottomSheetVerificationEmojisItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }
}
