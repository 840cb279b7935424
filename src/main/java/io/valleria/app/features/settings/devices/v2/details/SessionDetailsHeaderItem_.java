/*
 * Extends the SessionDetailsHeaderItem Epoxy model with optional bind, unbind and visibility
 * listeners, chainable setters for the title, extra top margin and dimension converter, and
 * value-based equals and hashCode. Every setter and listener setter calls onMutation() before
 * changing state, so Epoxy's own checks can detect changes made after the model was added.
 * handlePreBind and handlePostBind check on each side of a bind that the model's state still
 * matches the state it had when added to a controller. Listeners and the converter count only by
 * presence in equals and hashCode, so swapping one non-null listener for another does not register
 * as a change.
 */
package io.valleria.app.features.settings.devices.v2.details;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.core.utils.DimensionConverter;

public class SessionDetailsHeaderItem_ extends SessionDetailsHeaderItem implements GeneratedModel<SessionDetailsHeaderItem.Holder>, SessionDetailsHeaderItemBuilder {
  /**
   * Each listener starts null, is invoked only when non-null, and is set back to null by reset().
   */
  private OnModelBoundListener<SessionDetailsHeaderItem_, SessionDetailsHeaderItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SessionDetailsHeaderItem_, SessionDetailsHeaderItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SessionDetailsHeaderItem_, SessionDetailsHeaderItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SessionDetailsHeaderItem_, SessionDetailsHeaderItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public SessionDetailsHeaderItem_() {
    super();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final SessionDetailsHeaderItem.Holder holder,
      final int position) {
    // Compares the current hashCode() with the one recorded when the model was added, so only
    // changes that alter hashCode() are caught here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SessionDetailsHeaderItem.Holder holder, final int position) {
    // The listener runs before the second validation, so a bound listener that changes the model
    // triggers the "during the bind call" failure.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SessionDetailsHeaderItem_ onBind(
      OnModelBoundListener<SessionDetailsHeaderItem_, SessionDetailsHeaderItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SessionDetailsHeaderItem_ onUnbind(
      OnModelUnboundListener<SessionDetailsHeaderItem_, SessionDetailsHeaderItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SessionDetailsHeaderItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SessionDetailsHeaderItem_, SessionDetailsHeaderItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SessionDetailsHeaderItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SessionDetailsHeaderItem_, SessionDetailsHeaderItem.Holder> listener) {
    // onMutation() runs here as well. Calling this after the model was added is therefore treated
    // like any other setter.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SessionDetailsHeaderItem.Holder holder) {
    // The user listener is notified before the base class handles the same event; the state
    // callback below follows the same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SessionDetailsHeaderItem.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(SessionDetailsHeaderItem.Holder holder) {
    // Unlike the visibility callbacks, the base class unbinds first and the listener is told
    // afterwards.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public SessionDetailsHeaderItem_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  /**
   * This overload takes no argument and acts as a getter for the same backing property that the
   * chained setter writes; the two getters below follow the same pattern.
   */
  public String title() {
    return super.getTitle();
  }

  @Override
  public SessionDetailsHeaderItem_ addExtraTopMargin(boolean addExtraTopMargin) {
    onMutation();
    super.setAddExtraTopMargin(addExtraTopMargin);
    return this;
  }

  public boolean addExtraTopMargin() {
    return super.getAddExtraTopMargin();
  }

  @Override
  public SessionDetailsHeaderItem_ dimensionConverter(DimensionConverter dimensionConverter) {
    onMutation();
    super.setDimensionConverter(dimensionConverter);
    return this;
  }

  public DimensionConverter dimensionConverter() {
    return super.getDimensionConverter();
  }

  @Override
  public SessionDetailsHeaderItem.Holder createNewHolder(ViewParent parent) {
    return new SessionDetailsHeaderItem.Holder();
  }

  @Override
  public SessionDetailsHeaderItem_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Returns every property to its default (null title, false margin flag, null converter) before
    // the base reset() runs.
    super.setTitle(null);
    super.setAddExtraTopMargin(false);
    super.setDimensionConverter(null);
    super.reset();
    return this;
  }

  /**
   * The id, show, hide, span and layout overrides only narrow the return type so calls can be
   * chained; all behaviour stays in the base class.
   */
  @Override
  public SessionDetailsHeaderItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SessionDetailsHeaderItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SessionDetailsHeaderItem_ id(long id, long other) {
    super.id(id, other);
    return this;
  }

  @Override
  public SessionDetailsHeaderItem_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public SessionDetailsHeaderItem_ id(CharSequence id, long other) {
    super.id(id, other);
    return this;
  }

  @Override
  public SessionDetailsHeaderItem_ id(CharSequence id, CharSequence... other) {
    super.id(id, other);
    return this;
  }

  @Override
  public SessionDetailsHeaderItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SessionDetailsHeaderItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SessionDetailsHeaderItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SessionDetailsHeaderItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SessionDetailsHeaderItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first, then addWithDebugValidation records the model's hash at add time,
    // which is the value the bind-time checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SessionDetailsHeaderItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SessionDetailsHeaderItem_ that = (SessionDetailsHeaderItem_) o;
    // Listeners are compared only by being null or not, never by identity, so two models holding
    // different non-null listeners still count as equal here.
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
    // Null-safe comparison of the title: two null titles match, while a null and a non-null title
    // do not.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getAddExtraTopMargin() != that.getAddExtraTopMargin()) {
      return false;
    }
    // The converter, like the listeners, is compared by presence only.
    if ((getDimensionConverter() == null) != (that.getDimensionConverter() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Mirrors equals. Each listener and the converter add 1 if set and 0 if not. For example, with
    // only the bound listener set, this step gives 31 * base + 1, and the following zero terms
    // just multiply by 31 again.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getTitle() != null ? getTitle().hashCode() : 0);
    _result = 31 * _result + (getAddExtraTopMargin() ? 1 : 0);
    _result = 31 * _result + (getDimensionConverter() != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The converter is printed through its own toString, while the four listeners are left out
    // entirely.
    return "SessionDetailsHeaderItem_{" +
        "title=" + getTitle() +
        ", addExtraTopMargin=" + getAddExtraTopMargin() +
        ", dimensionConverter=" + getDimensionConverter() +
        "}" + super.toString();
  }
}
