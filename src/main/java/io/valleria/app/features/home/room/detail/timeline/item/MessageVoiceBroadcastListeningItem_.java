/*
 * Wraps the recording voice broadcast timeline item as an Epoxy model with chainable setters, four
 * optional lifecycle listeners and value-based equality. Each property setter calls onMutation
 * before writing through to the base item's setter, so Epoxy can reject changes made once the
 * model sits in a controller. Epoxy calls handlePreBind before and handlePostBind after binding
 * the holder, and both hooks recheck that hashCode still matches the value recorded in addTo.
 * equals and hashCode combine the base model's result with listener presence and the five item
 * properties, and Epoxy's diffing uses them to decide whether a row must be rebound.
 */
package io.valleria.app.features.home.room.detail.timeline.item;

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

import io.valleria.chat.api.session.room.model.message.Component;

import java.util.List;

public class MessageVoiceBroadcastListeningItem_ extends MessageVoiceBroadcastListeningItem implements GeneratedModel<MessageVoiceBroadcastListeningItem.Holder>, MessageVoiceBroadcastListeningItemBuilder {
  /**
   * Each listener field stays null until its setter is called. A null field means the matching
   * callback is skipped, and reset puts all four back to null.
   */
  private OnModelBoundListener<MessageVoiceBroadcastListeningItem_, MessageVoiceBroadcastListeningItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MessageVoiceBroadcastListeningItem_, MessageVoiceBroadcastListeningItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives the visible height and width percentages and pixel sizes before the base item handles
   * the same values.
   */
  private OnModelVisibilityChangedListener<MessageVoiceBroadcastListeningItem_, MessageVoiceBroadcastListeningItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MessageVoiceBroadcastListeningItem_, MessageVoiceBroadcastListeningItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(MessageVoiceBroadcastListeningItem.Holder holder, int position) {
    // The bound listener runs after the base bind, so it sees a holder the item has already
    // filled. It receives this model, the holder and the adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // This check runs after the listener. If the listener changes a property, for example by
    // calling highlighted(true), hashCode no longer matches the value taken in addTo, and the
    // failure reports the position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, MessageVoiceBroadcastListeningItem.Holder holder, int position) {
    // Runs before the holder is bound. If any setter changed the model after addTo, hashCode
    // differs from the recorded value, and the message names this window.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MessageVoiceBroadcastListeningItem_ highlighted(boolean highlighted) {
    // onMutation comes before the write, so a change to a model already added to a controller can
    // be rejected before it reaches the item state.
    onMutation();
    super.setHighlighted(highlighted);
    return this;
  }

  /**
   * A read-only accessor. Unlike the setter, it does not call onMutation, so it can be read at any
   * point in the lifecycle.
   */
  public boolean highlighted() {
    return super.getHighlighted();
  }

  @Override
  public MessageVoiceBroadcastListeningItem_ leftGuideline(int leftGuideline) {
    onMutation();
    super.setLeftGuideline(leftGuideline);
    return this;
  }

  public int leftGuideline() {
    return super.getLeftGuideline();
  }

  /**
   * Passing null clears the voice broadcast attributes. equals then matches only another model
   * whose attributes are also null.
   */
  @Override
  public MessageVoiceBroadcastListeningItem_ voiceBroadcastAttributes(
      @Nullable AbsMessageVoiceBroadcastItem.Attributes voiceBroadcastAttributes) {
    onMutation();
    super.setVoiceBroadcastAttributes(voiceBroadcastAttributes);
    return this;
  }

  @Nullable
  public AbsMessageVoiceBroadcastItem.Attributes voiceBroadcastAttributes(
      ) {
    return super.getVoiceBroadcastAttributes();
  }

  /**
   * The nested lists are compared with List.equals, so two models match only when every row holds
   * equal Component objects in the same order.
   */
  @Override
  public MessageVoiceBroadcastListeningItem_ inlineButtons(
      @Nullable List<? extends List<Component>> inlineButtons) {
    onMutation();
    super.setInlineButtons(inlineButtons);
    return this;
  }

  @Nullable
  public List<? extends List<Component>> inlineButtons() {
    return super.getInlineButtons();
  }

  /**
   * The item's general message attributes, compared null-safely in equals like the other two
   * nullable properties.
   */
  @Override
  public MessageVoiceBroadcastListeningItem_ attributes(@Nullable AbsMessageItem.Attributes attributes) {
    onMutation();
    super.setAttributes(attributes);
    return this;
  }

  @Nullable
  public AbsMessageItem.Attributes attributes() {
    return super.getAttributes();
  }

  /**
   * Storing a listener counts as a mutation like a property change, because whether a listener is
   * set is part of equals and hashCode.
   */
  @Override
  public MessageVoiceBroadcastListeningItem_ onBind(
      OnModelBoundListener<MessageVoiceBroadcastListeningItem_, MessageVoiceBroadcastListeningItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageVoiceBroadcastListeningItem_ onUnbind(
      OnModelUnboundListener<MessageVoiceBroadcastListeningItem_, MessageVoiceBroadcastListeningItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageVoiceBroadcastListeningItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageVoiceBroadcastListeningItem_, MessageVoiceBroadcastListeningItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageVoiceBroadcastListeningItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageVoiceBroadcastListeningItem_, MessageVoiceBroadcastListeningItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is told first, then the base item receives the same four measurements and the
   * holder.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MessageVoiceBroadcastListeningItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Same order as the measurement callback: the listener sees the new state value before the base
   * item does.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      MessageVoiceBroadcastListeningItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * layout, show, hide, spanSizeOverride and the id overloads pass straight to the base model.
   * They only narrow the return type, so a chain of calls keeps this class.
   */
  @Override
  public MessageVoiceBroadcastListeningItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MessageVoiceBroadcastListeningItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MessageVoiceBroadcastListeningItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MessageVoiceBroadcastListeningItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MessageVoiceBroadcastListeningItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MessageVoiceBroadcastListeningItem_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * A caller can mix several numeric keys here. The base model folds them into a single long id.
   */
  @Override
  public MessageVoiceBroadcastListeningItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MessageVoiceBroadcastListeningItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MessageVoiceBroadcastListeningItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MessageVoiceBroadcastListeningItem_ id(CharSequence key1, CharSequence... other) {
    super.id(key1, other);
    return this;
  }

  @Override
  public MessageVoiceBroadcastListeningItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MessageVoiceBroadcastListeningItem_ reset() {
    // Returns the model to its defaults for reuse: all four listeners cleared, highlighted false,
    // leftGuideline 0 and the three nullable properties null. It then hands on to the base reset.
    // The base setters are called directly, with no onMutation step.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setHighlighted(false);
    super.setLeftGuideline(0);
    super.setVoiceBroadcastAttributes(null);
    super.setInlineButtons(null);
    super.setAttributes(null);
    super.reset();
    return this;
  }

  @Override
  public void unbind(MessageVoiceBroadcastListeningItem.Holder holder) {
    // The base unbind runs before the unbound listener, so the listener is called only after the
    // item has finished its own unbind work.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation must follow super.addTo, because it records the hashCode that both
    // validate calls later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The instanceof check rejects the sibling recording model, so a listening and a recording
    // model are never equal, even with the same field values.
    if (!(o instanceof MessageVoiceBroadcastListeningItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    MessageVoiceBroadcastListeningItem_ that = (MessageVoiceBroadcastListeningItem_) o;
    // Listeners are compared only as null or non-null. Swapping one listener for another, such as
    // a new lambda on every build, leaves the two models equal.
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
    if (getHighlighted() != that.getHighlighted()) {
      return false;
    }
    if (getLeftGuideline() != that.getLeftGuideline()) {
      return false;
    }
    // Null-safe comparison: two nulls match, and null against non-null does not. Otherwise the
    // Attributes' own equals decides.
    if (getVoiceBroadcastAttributes() != null ? !getVoiceBroadcastAttributes().equals(that.getVoiceBroadcastAttributes()) : that.getVoiceBroadcastAttributes() != null) {
      return false;
    }
    if (getInlineButtons() != null ? !getInlineButtons().equals(that.getInlineButtons()) : that.getInlineButtons() != null) {
      return false;
    }
    if (getAttributes() != null ? !getAttributes().equals(that.getAttributes()) : that.getAttributes() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next term, wrapping on int overflow. Example: with
    // no listeners, highlighted true and leftGuideline 5, those two terms give 961 times the prior
    // result plus 1*31+5 = 36, before the three nullable terms follow.
    int result = super.hashCode();
    // A listener adds 1 when set and 0 when not, which matches equals looking only at whether it
    // is present.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getHighlighted() ? 1 : 0);
    result = 31 * result + getLeftGuideline();
    result = 31 * result + (getVoiceBroadcastAttributes() != null ? getVoiceBroadcastAttributes().hashCode() : 0);
    result = 31 * result + (getInlineButtons() != null ? getInlineButtons().hashCode() : 0);
    result = 31 * result + (getAttributes() != null ? getAttributes().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listener fields are left out. The base model's own text is appended after the closing brace.
    return "MessageVoiceBroadcastListeningItem_{" +
        "highlighted=" + getHighlighted() +
        ", leftGuideline=" + getLeftGuideline() +
        ", voiceBroadcastAttributes=" + getVoiceBroadcastAttributes() +
        ", inlineButtons=" + getInlineButtons() +
        ", attributes=" + getAttributes() +
        "}" + super.toString();
  }

  @Override
  public MessageVoiceBroadcastListeningItem.Holder createNewHolder(ViewParent parent) {
    // The parent is ignored, and every call returns a fresh holder.
    return new MessageVoiceBroadcastListeningItem.Holder();
  }
}
