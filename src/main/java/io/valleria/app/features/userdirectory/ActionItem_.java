/*
 * Epoxy model for an action row that extends ActionItem with chainable setters and four optional
 * callbacks. Each callback or attribute setter calls onMutation before storing, so Epoxy's
 * validation can flag changes made after the model was added to a controller. addTo registers the
 * model for that check, and the pre-bind and post-bind hooks verify it. Equality and hashing
 * compare title and actionIconRes by value, but callbacks and clickAction only by whether they are
 * set. A fresh lambda on each build therefore does not count as a change.
 */
package io.valleria.app.features.userdirectory;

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

public class ActionItem_ extends ActionItem implements GeneratedModel<ActionItem.Holder>, ActionItemBuilder {
  /**
   * Each listener is optional; a null one is skipped when its event fires.
   */
  private OnModelBoundListener<ActionItem_, ActionItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ActionItem_, ActionItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ActionItem_, ActionItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ActionItem_, ActionItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public ActionItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; each call returns a new empty Holder.
    return new ActionItem.Holder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder diffException, ActionItem.Holder holder,
      int position) {
    // Checks that the model still matches its state when it was added; a setter called in between
    // is reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ActionItem.Holder object, int position) {
    // The bound listener runs first, then the state check runs again, so a listener that mutates
    // the model is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ActionItem.Holder holder) {
    // ActionItem's unbind runs before the listener, the reverse of the visibility callbacks, where
    // the listener runs first.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ActionItem.Holder holder) {
    // The listener runs first, then ActionItem's handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  public ActionItem_ onBind(
      OnModelBoundListener<ActionItem_, ActionItem.Holder> onModelBoundListener_epoxyGeneratedModel
  ) {
    // The stored listener replaces any earlier one, and passing null clears it.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ActionItem_ onUnbind(
      OnModelUnboundListener<ActionItem_, ActionItem.Holder> onModelUnboundListener_epoxyGeneratedModel
  ) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ActionItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ActionItem_, ActionItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel
  ) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ActionItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ActionItem_, ActionItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel
  ) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ActionItem_ layout(int layoutRes) {
    // These overrides forward to EpoxyModel and only narrow the return type to ActionItem_ for
    // chaining.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ActionItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ActionItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ActionItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ActionItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Getter paired with the setter below; it reads ActionItem's title.
   */
  public String title() {
    return super.getTitle();
  }

  @Override
  public ActionItem_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this; }

  public Integer actionIconRes() {
    return super.getActionIconRes();
  }

  @Override
  public ActionItem_ actionIconRes(Integer actionIconRes) {
    onMutation();
    super.setActionIconRes(actionIconRes);
    return this; }

  public Function1 clickAction() {
    return super.getClickAction();
  }

  @Override
  public ActionItem_ clickAction(Function1 clickAction) {
    onMutation();
    super.setClickAction(clickAction);
    return this; }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ActionItem.Holder holder) {
    // The listener receives the visibility figures before ActionItem handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public ActionItem_ reset() {
    // Clears every callback and attribute before super.reset(), so a reused model carries nothing
    // over from its last use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setActionIconRes(null);
    super.setClickAction(null);
    super.reset();
    return this;
  }

  @Override
  public ActionItem_ id(long id) {
    // The id overloads delegate to EpoxyModel and return this for chaining.
    super.id(id);
    return this;
  }

  @Override
  public ActionItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ActionItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ActionItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ActionItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ActionItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo attaches the model, then addWithDebugValidation records its state so the
    // bind-time checks above can compare against it.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ActionItem_)) {
      return false;
    }
    // super.equals covers the id and the other base fields; the checks below compare only this
    // model's own data.
    if (!super.equals(o)) {
      return false;
    }
    ActionItem_ that = (ActionItem_) o;
    // Listeners count only by presence, so two models with different non-null bound listeners are
    // equal here.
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
    // Null-safe value comparison: null equals only null; otherwise String.equals decides.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getActionIconRes() != null ? !getActionIconRes().equals(that.getActionIconRes()) : that.getActionIconRes() != null) {
      return false;
    }
    // clickAction is compared by presence only, so rebuilding with a new lambda keeps the models
    // equal.
    if ((getClickAction() == null) != (that.getClickAction() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each of the seven slots multiplies by 31, then adds a value, where presence
    // slots add 0 or 1. For example, with a base hash h, no listeners, title and icon null, and
    // only clickAction set, the result is 31^7·h + 1 in int arithmetic, which wraps on overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // visibility-changed listener slot, by presence only
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getActionIconRes() != null ? getActionIconRes().hashCode() : 0);
    result = 31 * result + (getClickAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Leaves out clickAction and the listeners, then appends the base model's description.
    return "ActionItem_{"
        + "title=" + getTitle()
        + ", actionIconRes=" + getActionIconRes()
        + "}"
        + super.toString();
  }
}
