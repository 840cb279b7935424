/*
 * Extends PushRuleItem with a chainable Epoxy row model carrying one PushRule and four optional
 * lifecycle listeners. Setters run onMutation first so a model already added to a controller
 * cannot be changed unnoticed. Bind, unbind and visibility events reach the stored listener and
 * the base class. equals and hashCode combine the rule with whether each listener is present, and
 * that hash is what the pre-bind and post-bind checks compare against the value recorded at addTo.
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

import io.valleria.chat.api.session.pushrules.rest.PushRule;

public class PushRuleItem_ extends PushRuleItem implements GeneratedModel<PushRuleItem.Holder>, PushRuleItemBuilder {
  /**
   * A null listener field means that event has no callback; uses always null-check a local copy.
   */
  private OnModelBoundListener<PushRuleItem_, PushRuleItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PushRuleItem_, PushRuleItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PushRuleItem_, PushRuleItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PushRuleItem_, PushRuleItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public PushRuleItem_ onBind(
      OnModelBoundListener<PushRuleItem_, PushRuleItem.Holder> listener) {
    // The mutation check must come before the assignment, otherwise a model already added would be
    // changed before the failure.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PushRuleItem_ onUnbind(
      OnModelUnboundListener<PushRuleItem_, PushRuleItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PushRuleItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PushRuleItem_, PushRuleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PushRuleItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PushRuleItem_, PushRuleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PushRuleItem.Holder object) {
    // Listener first, base class second; reading the field once keeps the check and the call on
    // the same object.
    OnModelVisibilityChangedListener<PushRuleItem_, PushRuleItem.Holder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      PushRuleItem.Holder object) {
    OnModelVisibilityStateChangedListener<PushRuleItem_, PushRuleItem.Holder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, PushRuleItem.Holder object,
      final int position) {
    // Throws with this message if the hash now differs from the one taken when the model was
    // added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PushRuleItem.Holder object, int position) {
    // Because the check on the next step follows the listener, changes a bound listener makes to
    // the model are caught too.
    OnModelBoundListener<PushRuleItem_, PushRuleItem.Holder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
    	listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(PushRuleItem.Holder object) {
    // The base unbind runs first, then the unbound listener gets the holder.
    super.unbind(object);
    OnModelUnboundListener<PushRuleItem_, PushRuleItem.Holder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelUnbound(this, object);
    }
  }

  @Override
  public PushRuleItem_ pushRule(PushRule pushRule) {
    onMutation();
    // The setter is guarded by onMutation; the getter below has no such guard, so it can be read
    // at any time.
    super.setPushRule(pushRule);
    return this;
  }

  public PushRule pushRule() {
    return super.getPushRule();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base addTo adds the model, and addWithDebugValidation stores its state for the bind
    // checks to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public PushRuleItem_ reset() {
    // Clears the listeners and the rule before the base reset; the rule is cleared through the
    // base setter, so no mutation check runs.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setPushRule(null);
    super.reset();
    return this;
  }

  @Override
  public PushRuleItem.Holder createNewHolder(ViewParent parent) {
    // The parent is unused; views are looked up when the holder is bound.
    return new PushRuleItem.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PushRuleItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PushRuleItem_ that = (PushRuleItem_) o;
    // Listeners are compared only by whether they are set, so replacing one listener with another
    // does not make the models differ.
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
    // Two null rules are equal; otherwise PushRule's own equals decides.
    if (getPushRule() != null ? !getPushRule().equals(that.getPushRule()) : that.getPushRule() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each present listener adds 1 before the next multiply by 31; with a base hash of 0, only the
    // bound listener set and a null rule, the steps give 1, 31, 961, 29791, 923521.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getPushRule() != null ? getPushRule().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the rule; listeners are not shown, and the base text follows.
    return "PushRuleItem_{" +
        "pushRule=" + getPushRule() +
        "}" + super.toString();
  }

  @Override
  public PushRuleItem_ id(long id) {
    // The id, layout, span and show overloads forward to the base and return this, keeping the
    // concrete type for chained calls.
    super.id(id);
    return this;
  }

  @Override
  public PushRuleItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PushRuleItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PushRuleItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PushRuleItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PushRuleItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PushRuleItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PushRuleItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PushRuleItem_ show() {
    super.show();
    return this;
  }

  @Override
  public PushRuleItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PushRuleItem_ hide() {
    super.hide();
    return this;
  }
}
