/*
 * Epoxy model subclass of DiscoveryPolicyItem that adds fluent setters, listener hooks and
 * value-based equality. Setters for data and listeners call onMutation before writing, so Epoxy
 * can detect changes made after the model was added to a controller. The bind hooks check the same
 * thing around binding. Bound, unbound and visibility events go to the optional stored listeners
 * and, where the superclass has a hook, to it as well. equals and hashCode compare name and url by
 * value, but listeners and the click callback only by whether they are set.
 */
package io.valleria.app.features.discovery;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

public class DiscoveryPolicyItem_ extends DiscoveryPolicyItem implements GeneratedModel<DiscoveryPolicyItem.Holder>, DiscoveryPolicyItemBuilder {
  /**
   * Each of the four listeners is null until its on* setter runs and is cleared by reset. Each is
   * invoked only when non-null.
   */
  private OnModelBoundListener<DiscoveryPolicyItem_, DiscoveryPolicyItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DiscoveryPolicyItem_, DiscoveryPolicyItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DiscoveryPolicyItem_, DiscoveryPolicyItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DiscoveryPolicyItem_, DiscoveryPolicyItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder _epoxyController,
      final DiscoveryPolicyItem.Holder holder, final int position) {
    // Runs before the view is bound and checks that the model still matches its state when it was
    // added at this position. It fails with this message otherwise.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DiscoveryPolicyItem.Holder holder, final int position) {
    // The listener runs before the post-bind check, so a listener that changes the model trips the
    // validation below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DiscoveryPolicyItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    // Covariant return keeps the chain typed as DiscoveryPolicyItem_, so the next call can still
    // reach this class's own setters.
    return this;
  }

  @Override
  public DiscoveryPolicyItem_ name(String name) {
    // onMutation comes before the write, so a change to a model that is already added can be
    // caught before its state differs.
    onMutation();
    super.setName(name);
    return this;
  }

  @Override
  public DiscoveryPolicyItem_ url(String url) {
    onMutation();
    super.setUrl(url);
    return this;
  }

  @Override
  public DiscoveryPolicyItem_ clickListener(Function1 clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  /**
   * Argument-free getters that share the setters' names and read straight through to the
   * superclass.
   */
  public Function1 clickListener() {
    return super.getClickListener();
  }

  public String name() {
    return super.getName();
  }

  public String url() {
    return super.getUrl();
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // super.addTo does the add, and addWithDebugValidation then runs Epoxy's extra checks against
    // the same controller.
    addWithDebugValidation(modelCollector);
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  public void unbind(DiscoveryPolicyItem.Holder holder) {
    // Superclass cleanup runs first, then the optional unbind listener. In binding the listener
    // also runs after the base work.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public DiscoveryPolicyItem.Holder createNewHolder(ViewParent parent) {
    // The parent argument is ignored, and a plain Holder is returned for Epoxy to bind later.
    return new DiscoveryPolicyItem.Holder();
  }

  @Override
  public DiscoveryPolicyItem_ onBind(OnModelBoundListener<DiscoveryPolicyItem_, DiscoveryPolicyItem.Holder> onModelBoundListener) {
    // Setting a listener counts as a mutation because equals and hashCode include whether it is
    // set.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public DiscoveryPolicyItem_ onUnbind(OnModelUnboundListener<DiscoveryPolicyItem_, DiscoveryPolicyItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public DiscoveryPolicyItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DiscoveryPolicyItem_, DiscoveryPolicyItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onVisibilityStateChanged(int visibilityState, DiscoveryPolicyItem.Holder holder) {
    // The listener is called before the superclass hook and takes its arguments as model, holder,
    // state, a different order from this method's.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public DiscoveryPolicyItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DiscoveryPolicyItem_, DiscoveryPolicyItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DiscoveryPolicyItem.Holder holder) {
    // Percentages and pixel sizes pass through unchanged. The listener is called before the
    // superclass hook.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public DiscoveryPolicyItem_ id(long id) {
    // Each id overload only delegates to EpoxyModel and narrows the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public DiscoveryPolicyItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DiscoveryPolicyItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DiscoveryPolicyItem_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public DiscoveryPolicyItem_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public DiscoveryPolicyItem_ id(CharSequence id, long idNumber) {
    super.id(id, idNumber);
    return this;
  }

  @Override
  public DiscoveryPolicyItem_ show() {
    // show, show(boolean) and hide likewise only re-type the result of the superclass call.
    super.show();
    return this;
  }

  @Override
  public DiscoveryPolicyItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DiscoveryPolicyItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DiscoveryPolicyItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Passes the callback to the superclass unchanged and returns this for chaining.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public DiscoveryPolicyItem_ reset() {
    // Returns the model to an empty state for reuse. All four stored listeners and the name, url
    // and click fields are set to null before the superclass resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setName(null);
    super.setUrl(null);
    super.setClickListener(null);
    // super.reset runs last, after this class's own fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    // Lists only name and url, leaving out listeners and the click callback. With name "Terms" and
    // url null, the output begins DiscoveryPolicyItem_{name=Terms, url=null} and is followed by
    // the superclass string.
    return "DiscoveryPolicyItem_{"
        + "name=" + getName()
        + ", url=" + getUrl()
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DiscoveryPolicyItem_)) return false;
    // Superclass equality is checked before any field here, so a mismatch in base state returns
    // false early.
    if (!super.equals(o)) return false;
    DiscoveryPolicyItem_ that = (DiscoveryPolicyItem_) o;
    // Listeners are compared only by presence. Two models holding different non-null listeners are
    // equal, so replacing one lambda with another does not count as a change.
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
    // Null-safe comparison: both null are equal, and exactly one null is not.
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    // The click callback is compared by presence only, matching the listeners.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each presence flag adds 1 or 0, which keeps hashCode consistent with the presence-only
    // checks in equals. Example: with superclass hash h, no listeners, null name and url, and a
    // click callback set, the result is 31^7·h + 1, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }
}
