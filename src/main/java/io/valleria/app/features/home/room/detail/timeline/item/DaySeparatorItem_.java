/*
 * Wraps the DaySeparatorItem timeline model with chainable setters, optional lifecycle listeners
 * and value equality for a list controller. The day setter and the four listener setters call
 * onMutation before they store a value, and they return this so calls can be chained while the
 * model is built. During binding, handlePreBind and handlePostBind check that the model has not
 * changed since it was added, and the bound listener runs just before the second check. unbind and
 * the visibility callbacks pass events on to any stored listener. equals and hashCode use the
 * formatted day plus whether each listener is set, so replacing one listener with another does not
 * make two models differ.
 */
package io.valleria.app.features.home.room.detail.timeline.item;

import android.view.ViewParent;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;

public class DaySeparatorItem_ extends DaySeparatorItem
    implements GeneratedModel<DaySeparatorItem.Holder>, DaySeparatorItemBuilder {
  /**
   * Optional callback run after each bind. It stays null until onBind sets it, and reset clears
   * it.
   */
  private OnModelBoundListener<DaySeparatorItem_, DaySeparatorItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DaySeparatorItem_, DaySeparatorItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DaySeparatorItem_, DaySeparatorItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DaySeparatorItem_, DaySeparatorItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public DaySeparatorItem.Holder createNewHolder(ViewParent parent) {
    // A fresh holder is made for each new view, and the parent argument is not used.
    return new DaySeparatorItem.Holder();
  }

  @Override
  public DaySeparatorItem_ formattedDay(String formattedDay) {
    // onMutation runs before the value changes so the base model can reject a change made after
    // the model was added to a controller.
    onMutation();
    super.setFormattedDay(formattedDay);
    return this;
  }

  public void handlePostBind(final DaySeparatorItem.Holder object, int position) {
    // The bound listener runs before the check, so the validation that follows catches a listener
    // that alters the model during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final DaySeparatorItem.Holder object, final int position) {
    // Only the check runs here; the bound listener is called after binding, in handlePostBind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound."
            , position);
  }

  @Override
  public DaySeparatorItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DaySeparatorItem_ onBind(
      OnModelBoundListener<DaySeparatorItem_, DaySeparatorItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DaySeparatorItem_ onUnbind(
      OnModelUnboundListener<DaySeparatorItem_, DaySeparatorItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DaySeparatorItem_ reset() {
    // Restores the state of a new model: no listeners and a null day, then the base reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setFormattedDay(null);
    super.reset();
    return this;
  }

  @Override
  public DaySeparatorItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DaySeparatorItem_ show() {
    super.show();
    return this;
  }

  @Override
  public DaySeparatorItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * The no-argument overload reads the day; the one-argument overload sets it.
   */
  public String formattedDay() {
    return super.getFormattedDay();
  }

  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DaySeparatorItem.Holder holder) {
    // The stored listener is told first, then the base model's own handling runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public DaySeparatorItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  public void unbind(DaySeparatorItem.Holder holder) {
    // Unlike the visibility callbacks, the base unbind runs before the listener.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public DaySeparatorItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DaySeparatorItem_, DaySeparatorItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public void onVisibilityStateChanged(int visibilityState, DaySeparatorItem.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public DaySeparatorItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DaySeparatorItem_, DaySeparatorItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DaySeparatorItem_ id(long idHash) {
    super.id(idHash);
    return this;
  }

  @Override
  public DaySeparatorItem_ id(Number... idHash) {
    super.id(idHash);
    return this;
  }

  @Override
  public DaySeparatorItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DaySeparatorItem_ id(CharSequence idHash) {
    super.id(idHash);
    return this;
  }

  @Override
  public DaySeparatorItem_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public DaySeparatorItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model through the base method, then registers it for debug validation with the same
    // controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DaySeparatorItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DaySeparatorItem_ that = (DaySeparatorItem_) o;
    // Listeners count only by being set or unset, so a new listener instance alone does not make
    // two models unequal.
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
    // The text comparison handles null: two null days are equal, and null against any string is
    // not.
    if (getFormattedDay() != null ? !getFormattedDay().equals(that.getFormattedDay()) : that.getFormattedDay() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener step adds 1 or 0. For example, with only the bound listener set and a null
    // day, the result is 31^5 times the base hash plus 31^4, which is 923521.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * (result) + (getFormattedDay() != null ? getFormattedDay().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the day text, followed by the base model's own string.
    return "DaySeparatorItem_{"
        + "formattedDay=" + getFormattedDay()
        + "}" + super.toString();
  }
}
