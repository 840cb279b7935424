/*
 * Extends PushGatewayItem with a chainable list-row model for an Epoxy controller, holding a
 * pusher, an interactions handler and up to four lifecycle listeners. Each setter calls onMutation
 * before writing, so Epoxy can refuse changes once the model has been added. Bind, unbind and
 * visibility hooks pass events to the stored listener and to the base class. equals and hashCode
 * combine pusher, interactions and whether each listener is set, and the pre-bind and post-bind
 * checks use that hash to detect a model changed after addTo.
 */
package io.valleria.app.features.settings.push;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.chat.api.session.pushers.Pusher;

public class PushGatewayItem_ extends PushGatewayItem implements GeneratedModel<PushGatewayItem.Holder>, PushGatewayItemBuilder {
  /**
   * Each listener field may be null, which means no callback; every use reads the field into a
   * local and null-checks it first.
   */
  private OnModelBoundListener<PushGatewayItem_, PushGatewayItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PushGatewayItem_, PushGatewayItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PushGatewayItem_, PushGatewayItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PushGatewayItem_, PushGatewayItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public PushGatewayItem_ onBind(
      OnModelBoundListener<PushGatewayItem_, PushGatewayItem.Holder> listener) {
    // onMutation comes before the write so that a model already added to a controller fails before
    // it changes, not after.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PushGatewayItem_ onUnbind(
      OnModelUnboundListener<PushGatewayItem_, PushGatewayItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PushGatewayItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PushGatewayItem_, PushGatewayItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PushGatewayItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PushGatewayItem_, PushGatewayItem.Holder> listener) {
    // The listener is kept and invoked when the visibility of the row changes.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PushGatewayItem.Holder object) {
    // The local copy means the null check and the call see the same listener; the listener runs
    // first and the base class handles the event after it.
    OnModelVisibilityChangedListener<PushGatewayItem_, PushGatewayItem.Holder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      PushGatewayItem.Holder object) {
    // Same order as the visibility hook above: the stored listener first, then the base class.
    OnModelVisibilityStateChangedListener<PushGatewayItem_, PushGatewayItem.Holder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, PushGatewayItem.Holder object,
      final int position) {
    // Compares the current hashCode with the one taken at addTo; a setter called between adding
    // and binding makes this throw with the given message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PushGatewayItem.Holder object, int position) {
    // The listener runs before the check on the next step, so a listener that changes the model
    // during bind is also caught.
    OnModelBoundListener<PushGatewayItem_, PushGatewayItem.Holder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
    	listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(PushGatewayItem.Holder object) {
    // Here the base class unbinds the holder first, and only then is the unbound listener told,
    // the opposite order to bind.
    super.unbind(object);
    OnModelUnboundListener<PushGatewayItem_, PushGatewayItem.Holder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelUnbound(this, object);
    }
  }

  @Override
  public PushGatewayItem_ pusher(Pusher pusher) {
    onMutation();
    // Writes through the base setter after onMutation; the getter below reads without any check,
    // so reading stays allowed after add.
    super.setPusher(pusher);
    return this;
  }

  public Pusher pusher() {
    return super.getPusher();
  }

  @Override
  public PushGatewayItem_ interactions(PushGatewayItemInteractions interactions) {
    onMutation();
    super.setInteractions(interactions);
    return this;
  }

  public PushGatewayItemInteractions interactions() {
    return super.getInteractions();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base addTo puts the model in the controller, and addWithDebugValidation records its
    // state so the later bind checks have a hash to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public PushGatewayItem_ reset() {
    // reset clears every field this class adds before the base reset; it writes through super
    // setters directly, so the onMutation calls in pusher() and interactions() are not run.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setPusher(null);
    super.setInteractions(null);
    super.reset();
    return this;
  }

  @Override
  public PushGatewayItem.Holder createNewHolder(ViewParent parent) {
    // The parent is not used; the new Holder gets its views only when Epoxy binds it.
    return new PushGatewayItem.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PushGatewayItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PushGatewayItem_ that = (PushGatewayItem_) o;
    // Listeners count only by presence, so two models that differ only in which listener instance
    // they hold compare equal and a new lambda alone does not force a rebind.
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
    // A null pusher equals only another null pusher; otherwise the pusher's own equals decides.
    if (getPusher() != null ? !getPusher().equals(that.getPusher()) : that.getPusher() != null) {
      return false;
    }
    if (getInteractions() != null ? !getInteractions().equals(that.getInteractions()) : that.getInteractions() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each set listener adds 1 before the next multiply by 31; with a base hash of 0, only the
    // bound listener set and null pusher and interactions, the steps give 1, 31, 961, 29791,
    // 923521, 28629151. Overflow simply wraps.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getPusher() != null ? getPusher().hashCode() : 0);
    result = 31 * result + (getInteractions() != null ? getInteractions().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; the base class text is appended after the closing brace.
    return "PushGatewayItem_{" +
        "pusher=" + getPusher() +
        ", interactions=" + getInteractions() +
        "}" + super.toString();
  }

  @Override
  public PushGatewayItem_ id(long id) {
    // Each id, layout, span and show overload only forwards to the base and returns this, so
    // chained calls keep this subtype.
    super.id(id);
    return this;
  }

  @Override
  public PushGatewayItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PushGatewayItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PushGatewayItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PushGatewayItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PushGatewayItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PushGatewayItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PushGatewayItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PushGatewayItem_ show() {
    super.show();
    return this;
  }

  @Override
  public PushGatewayItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PushGatewayItem_ hide() {
    super.hide();
    return this;
  }
}
