/*
 * Configures a notice row in the timeline as an Epoxy model. Its chained setters write attributes,
 * highlighted and leftGuideline into NoticeItem, and each setter calls onMutation first. The
 * optional bound, unbound and visibility listeners are kept in private fields and called around
 * the base-class hooks during bind, unbind and visibility updates. equals and hashCode combine the
 * three values with whether listeners are present. The pre-bind and post-bind checks compare the
 * model against the state recorded in addTo, so every value must be set before the model is added
 * to a controller.
 */
package io.valleria.app.features.home.room.detail.timeline.item;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.ModelCollector;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy-generated model for {@link NoticeItem}.
 */
public class NoticeItem_ extends NoticeItem implements GeneratedModel<NoticeItem.Holder>, NoticeItemBuilder {
  /**
   * Each of these listener fields stays null until its builder method sets it. Every dispatch
   * method checks its own field for null first, so an unset listener is skipped and nothing
   * throws.
   */
  private OnModelBoundListener<NoticeItem_, NoticeItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<NoticeItem_, NoticeItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<NoticeItem_, NoticeItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<NoticeItem_, NoticeItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public NoticeItem_() {
    super();
  }

  @Override
  public NoticeItem_ attributes(NoticeItem.Attributes attributes) {
    // onMutation runs before the write so that Epoxy can reject a change to a model that a
    // controller has already taken. The other builder setters in this class follow the same order.
    onMutation();
    super.setAttributes(attributes);
    return this;
  }

  /**
   * Reads the value held by NoticeItem, so it reflects the most recent setter call, or null after
   * reset.
   */
  public NoticeItem.Attributes attributes() {
    return super.getAttributes();
  }

  @Override
  public NoticeItem_ highlighted(boolean highlighted) {
    onMutation();
    super.setHighlighted(highlighted);
    return this;
  }

  public boolean highlighted() {
    return super.getHighlighted();
  }

  @Override
  public NoticeItem_ leftGuideline(int leftGuideline) {
    onMutation();
    super.setLeftGuideline(leftGuideline);
    return this;
  }

  public int leftGuideline() {
    return super.getLeftGuideline();
  }

  @Override
  public NoticeItem_ onBind(OnModelBoundListener<NoticeItem_, NoticeItem.Holder> listener) {
    onMutation();
    // Storing a listener is treated as a mutation because hashCode takes into account whether the
    // listener is set.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NoticeItem_ onUnbind(OnModelUnboundListener<NoticeItem_, NoticeItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NoticeItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NoticeItem_, NoticeItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NoticeItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NoticeItem_, NoticeItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(NoticeItem.Holder object) {
    // The base class finishes its own unbind work before the listener runs, so the listener sees
    // the holder in its unbound state.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NoticeItem.Holder object) {
    // Here the listener runs before the base class's visibility handling, which is the reverse of
    // the order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NoticeItem_ id(long id) {
    // The id, layout, show, hide and span overloads only delegate to EpoxyModel and narrow the
    // return type. This keeps a chain such as id(...).highlighted(true) typed as NoticeItem_.
    super.id(id);
    return this;
  }

  @Override
  public NoticeItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NoticeItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NoticeItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NoticeItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NoticeItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NoticeItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NoticeItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NoticeItem_ show() {
    super.show();
    return this;
  }

  @Override
  public NoticeItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public NoticeItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeLookup) {
    super.spanSizeOverride(spanSizeLookup);
    return this;
  }

  @Override
  public NoticeItem.Holder createNewHolder(ViewParent parent) {
    // The holder is created empty and the parent view is not used. The views are attached to it
    // later, when the base class binds it.
    return new NoticeItem.Holder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, final NoticeItem.Holder holder,
      final int position) {
    // Fails with this message if the model's state differs from the state recorded when it was
    // added. This catches a setter call made after addTo but before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final NoticeItem.Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener is called before the final check. If the listener changes any value,
      // the check then fails with the "during the bind call" message.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(ModelCollector modelCollector) {
    super.addTo(modelCollector);
    // Adds the model through the base class and then records its current state. Both validate
    // calls compare against this recorded state later.
    this.addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NoticeItem_)) return false;
    if (!super.equals(o)) return false;
    NoticeItem_ that = (NoticeItem_) o;
    // Only null versus non-null is compared. Two different non-null listener objects count as
    // equal, so supplying a new lambda on each build does not make the model look changed.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    // Compares attributes in a null-safe way: two nulls are equal, and one null against one
    // non-null is not.
    if (attributes() != null ? !attributes().equals(that.attributes()) : that.attributes() != null) return false;
    if (highlighted() != that.highlighted()) return false;
    if (leftGuideline() != that.leftGuideline()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A listener adds only 1 or 0 per step, following the equals rule above. With only the bound
    // listener set, the first step gives 31*h + 1 for a base hash h.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (attributes() != null ? attributes().hashCode() : 0);
    result = 31 * result + (highlighted() ? 1 : 0);
    // leftGuideline is added as it is, so a guideline of 16 adds 16 in the last step. Integer
    // overflow simply wraps, which is acceptable for a hash.
    result = 31 * result + leftGuideline();
    return result;
  }

  @Override
  public String toString() {
    // Prints the three model values first and then appends the base class description, which holds
    // the id and other EpoxyModel state.
    return "NoticeItem_{"
        + "attributes=" + attributes()
        + ", highlighted=" + highlighted()
        + ", leftGuideline=" + leftGuideline()
        + "}"
        + super.toString();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NoticeItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Passes the visibility percentages and pixel sizes on unchanged, before the base class
      // handles them.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public NoticeItem_ reset() {
    // Clears the listeners and sets the values back to null, false and 0. super.reset() is then
    // called last so the base class can reset its own state as well.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setAttributes(null);
    super.setHighlighted(false);
    super.setLeftGuideline(0);
    super.reset();
    return this;
  }
}
