/*
 * Exposes the recording voice broadcast timeline item to Epoxy as a fluent model. Each property
 * setter first calls onMutation, then writes through to the base item. Up to four lifecycle
 * listeners are stored alongside the item and called from the bind, unbind and visibility
 * callbacks. addTo records a hashCode that the pre-bind and post-bind hooks compare against, which
 * catches changes made too late. Equality and hashing cover the base model, whether each listener
 * is set, and the five item properties, so diffing rebinds a row only when one of these differs.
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

public class MessageVoiceBroadcastRecordingItem_ extends MessageVoiceBroadcastRecordingItem implements GeneratedModel<MessageVoiceBroadcastRecordingItem.Holder>, MessageVoiceBroadcastRecordingItemBuilder {
  /**
   * Null until onBind sets it. handlePostBind calls it only when it is non-null.
   */
  private OnModelBoundListener<MessageVoiceBroadcastRecordingItem_, MessageVoiceBroadcastRecordingItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the base item's unbind, if set.
   */
  private OnModelUnboundListener<MessageVoiceBroadcastRecordingItem_, MessageVoiceBroadcastRecordingItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Gets the visibility percentages and pixel sizes before the base item does.
   */
  private OnModelVisibilityChangedListener<MessageVoiceBroadcastRecordingItem_, MessageVoiceBroadcastRecordingItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Gets the integer visibility state before the base item does.
   */
  private OnModelVisibilityStateChangedListener<MessageVoiceBroadcastRecordingItem_, MessageVoiceBroadcastRecordingItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(MessageVoiceBroadcastRecordingItem.Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Runs after the holder has been bound by the base item. It gets this model, the holder and
      // the adapter position.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Placed after the listener, so a listener that changes a property, such as leftGuideline(8),
    // changes hashCode and fails this check with the position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, MessageVoiceBroadcastRecordingItem.Holder holder, int position) {
    // A setter called between addTo and binding leaves hashCode different from the recorded value,
    // and this check reports it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MessageVoiceBroadcastRecordingItem_ highlighted(boolean highlighted) {
    // Mutation is signalled before the write, so a model already in a controller can have the
    // change rejected before state changes.
    onMutation();
    super.setHighlighted(highlighted);
    return this;
  }

  /**
   * A plain read with no onMutation call, usable at any time.
   */
  public boolean highlighted() {
    return super.getHighlighted();
  }

  @Override
  public MessageVoiceBroadcastRecordingItem_ leftGuideline(int leftGuideline) {
    // An int with no range check. reset sets it back to 0, and hashCode adds it as it is.
    onMutation();
    super.setLeftGuideline(leftGuideline);
    return this;
  }

  public int leftGuideline() {
    return super.getLeftGuideline();
  }

  /**
   * Nullable. Two models with null voice broadcast attributes compare equal on this property.
   */
  @Override
  public MessageVoiceBroadcastRecordingItem_ voiceBroadcastAttributes(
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
   * Compared through List.equals, so the same Component rows in the same order are needed for two
   * models to match.
   */
  @Override
  public MessageVoiceBroadcastRecordingItem_ inlineButtons(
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
   * The general message attributes. null is allowed and is also the value reset restores.
   */
  @Override
  public MessageVoiceBroadcastRecordingItem_ attributes(@Nullable AbsMessageItem.Attributes attributes) {
    onMutation();
    super.setAttributes(attributes);
    return this;
  }

  @Nullable
  public AbsMessageItem.Attributes attributes() {
    return super.getAttributes();
  }

  /**
   * Setting any listener goes through onMutation, since listener presence feeds equals and
   * hashCode.
   */
  @Override
  public MessageVoiceBroadcastRecordingItem_ onBind(
      OnModelBoundListener<MessageVoiceBroadcastRecordingItem_, MessageVoiceBroadcastRecordingItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageVoiceBroadcastRecordingItem_ onUnbind(
      OnModelUnboundListener<MessageVoiceBroadcastRecordingItem_, MessageVoiceBroadcastRecordingItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageVoiceBroadcastRecordingItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageVoiceBroadcastRecordingItem_, MessageVoiceBroadcastRecordingItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageVoiceBroadcastRecordingItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageVoiceBroadcastRecordingItem_, MessageVoiceBroadcastRecordingItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener first, then the base item, with the same measurements and holder.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MessageVoiceBroadcastRecordingItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The listener sees the new visibility state before the base item handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      MessageVoiceBroadcastRecordingItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * layout, show, hide, spanSizeOverride and the id overloads delegate to the base model and
   * return this, so chained calls keep the concrete type.
   */
  @Override
  public MessageVoiceBroadcastRecordingItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MessageVoiceBroadcastRecordingItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MessageVoiceBroadcastRecordingItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MessageVoiceBroadcastRecordingItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MessageVoiceBroadcastRecordingItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MessageVoiceBroadcastRecordingItem_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Several numeric keys may be passed. The base model combines them into one long id.
   */
  @Override
  public MessageVoiceBroadcastRecordingItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MessageVoiceBroadcastRecordingItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MessageVoiceBroadcastRecordingItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MessageVoiceBroadcastRecordingItem_ id(CharSequence key1, CharSequence... other) {
    super.id(key1, other);
    return this;
  }

  @Override
  public MessageVoiceBroadcastRecordingItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MessageVoiceBroadcastRecordingItem_ reset() {
    // Clears all four listeners and returns highlighted, leftGuideline and the three nullable
    // properties to false, 0 and null. The base reset runs last. The base setters are used
    // directly, without onMutation.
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
  public void unbind(MessageVoiceBroadcastRecordingItem.Holder holder) {
    // The base unbind finishes before the unbound listener is called with this model and the
    // holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must come after super.addTo. It captures the hashCode used later by handlePreBind and
    // handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Rejects any object that is not this class, including the listening model with identical
    // fields.
    if (!(o instanceof MessageVoiceBroadcastRecordingItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    MessageVoiceBroadcastRecordingItem_ that = (MessageVoiceBroadcastRecordingItem_) o;
    // Only null versus non-null counts. Two different listener objects do not make the models
    // unequal.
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
    // Both null matches. One null does not. Otherwise Attributes.equals decides.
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
    // A 31-based rolling hash that wraps on int overflow. Example: if everything after the
    // listener terms is false, 0 or null, the result is the base hash times 31 to the ninth power
    // plus the listener terms, each scaled by its own power of 31.
    int result = super.hashCode();
    // Adds 1 for a set listener and 0 otherwise, which is consistent with equals.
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
    // Lists the five properties but not the listeners, then appends the base model's own text.
    return "MessageVoiceBroadcastRecordingItem_{" +
        "highlighted=" + getHighlighted() +
        ", leftGuideline=" + getLeftGuideline() +
        ", voiceBroadcastAttributes=" + getVoiceBroadcastAttributes() +
        ", inlineButtons=" + getInlineButtons() +
        ", attributes=" + getAttributes() +
        "}" + super.toString();
  }

  @Override
  public MessageVoiceBroadcastRecordingItem.Holder createNewHolder(ViewParent parent) {
    // The parent argument is not used, and each call builds a new holder.
    return new MessageVoiceBroadcastRecordingItem.Holder();
  }
}
