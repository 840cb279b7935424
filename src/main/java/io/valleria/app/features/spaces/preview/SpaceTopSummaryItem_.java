/*
 * Wraps SpaceTopSummaryItem as an Epoxy list model that carries a topic and a formatted member
 * count, with chainable setters, optional bind, unbind and visibility listeners, and value-based
 * equals and hashCode. A caller fills it through the setters, then addTo registers it with an
 * EpoxyController and records its state. Epoxy later creates a Holder, binds it, and reports
 * visibility and unbind events, each forwarded to the matching listener if one is set. The topic,
 * member-count and listener setters each call onMutation first, and the pre- and post-bind checks
 * compare the current state with the state recorded when the model was added.
 */
package io.valleria.app.features.spaces.preview;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class SpaceTopSummaryItem_ extends SpaceTopSummaryItem implements GeneratedModel<SpaceTopSummaryItem.Holder>, SpaceTopSummaryItemBuilder {
  /**
   * Listener slots filled by onBind, onUnbind and the two visibility setters; null means no
   * listener, and reset puts all four back to null.
   */
  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, final Holder holder, int position) {
    // Runs before the view is bound and fails with this message if the model's state no longer
    // matches the state recorded when it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder holder, int position) {
    // The bound listener runs before the second check, so a model change made inside the listener
    // is caught by it too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo adds the model first; addWithDebugValidation then records its state so the
    // two bind-time checks have something to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A listener adds 1 when set and 0 when not, so swapping one listener for another leaves the
    // hash unchanged; e.g. with super hash h and only the bound listener set, result is 31h+1
    // after this line.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // 961 is 31 squared, so this step shifts two slots instead of one; with all listeners null and
    // super hash h, result here is 961*31^4*h plus the topic hash.
    result = 961 * result + (getTopic() != null ? getTopic().hashCode() : 0);
    result = 31 * result + (getFormattedMemberCount() != null ? getFormattedMemberCount().hashCode() : 0);
    return result;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SpaceTopSummaryItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SpaceTopSummaryItem_ that = (SpaceTopSummaryItem_) o;
    // Listeners are compared only by being set or not, matching hashCode, so two models that
    // differ just in listener instances count as equal when Epoxy diffs them.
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
    // Null-safe: two null topics are equal, while a null and a non-null topic are not.
    if (getTopic() != null ? !getTopic().equals(that.getTopic()) : that.getTopic() != null) {
      return false;
    }
    if (getFormattedMemberCount() != null ? !getFormattedMemberCount().equals(that.getFormattedMemberCount()) : that.getFormattedMemberCount() != null) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // The model's own fields come first, followed by the base class's text.
    return "SpaceTopSummaryItem_{" +
        "topic=" + getTopic() +
        ", formattedMemberCount=" + getFormattedMemberCount() +
        "}" + super.toString();
  }

  @Override
  public void unbind(Holder holder) {
    // The base unbind finishes before the unbound listener is told, so the listener sees the
    // holder after the base cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public SpaceTopSummaryItem_ onBind(
      OnModelBoundListener<SpaceTopSummaryItem_, Holder> onModelBoundListener) {
    // onMutation runs before the field changes, so a change to a model already in a controller can
    // be rejected before any state is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public SpaceTopSummaryItem_ onUnbind(
      OnModelUnboundListener<SpaceTopSummaryItem_, Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public SpaceTopSummaryItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceTopSummaryItem_, Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public SpaceTopSummaryItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceTopSummaryItem_, Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public SpaceTopSummaryItem_ topic(String topic) {
    onMutation();
    // Stored through the base setter; the no-argument topic() below reads the same value back.
    super.setTopic(topic);
    return this;
  }

  public String topic() {
    return super.getTopic();
  }

  @Override
  public SpaceTopSummaryItem_ formattedMemberCount(String formattedMemberCount) {
    onMutation();
    super.setFormattedMemberCount(formattedMemberCount);
    return this;
  }

  public String formattedMemberCount() {
    return super.getFormattedMemberCount();
  }

  @Override
  public SpaceTopSummaryItem_ id(long id) {
    // The id overloads, and layout, show, hide and spanSizeOverride below, only forward to the
    // base class and return this typed as SpaceTopSummaryItem_, so a chain keeps access to the
    // topic and member-count setters.
    super.id(id);
    return this;
  }

  @Override
  public SpaceTopSummaryItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceTopSummaryItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpaceTopSummaryItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceTopSummaryItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SpaceTopSummaryItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SpaceTopSummaryItem_ reset() {
    // Clears all four listeners and both properties to null, then lets the base class reset its
    // own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTopic(null);
    super.setFormattedMemberCount(null);
    super.reset();
    return this;
  }

  @Override
  public SpaceTopSummaryItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SpaceTopSummaryItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceTopSummaryItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceTopSummaryItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceTopSummaryItem_ spanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }
}
