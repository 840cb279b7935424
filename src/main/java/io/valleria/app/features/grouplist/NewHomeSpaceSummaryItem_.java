/*
 * Extends NewHomeSpaceSummaryItem with chainable setters, four optional lifecycle listeners and
 * value-based equality for Epoxy list diffing. Each setter calls onMutation before writing through
 * the superclass setter, and handlePreBind and handlePostBind check that the model's state still
 * matches the state it had when addTo registered it with a controller. The listener fields are
 * written by onBind, onUnbind and the two visibility registration methods, and are read by the
 * bind, unbind and visibility hooks. equals and hashCode check whether the listeners and the click
 * listener are set, not which ones they are, so swapping one lambda for another does not count as
 * a model change.
 */
package io.valleria.app.features.grouplist;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.app.features.home.room.list.UnreadCounterBadgeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class NewHomeSpaceSummaryItem_ extends NewHomeSpaceSummaryItem
    implements GeneratedModel<NewHomeSpaceSummaryItem.Holder>, NewHomeSpaceSummaryItemBuilder {
  /**
   * Null until onBind sets it; handlePostBind calls it after each bind, and reset clears it.
   */
  private OnModelBoundListener<NewHomeSpaceSummaryItem_, NewHomeSpaceSummaryItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NewHomeSpaceSummaryItem_, NewHomeSpaceSummaryItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NewHomeSpaceSummaryItem_, NewHomeSpaceSummaryItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NewHomeSpaceSummaryItem_, NewHomeSpaceSummaryItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Runs before the view is bound: if any property changed after addTo registered the model, this
   * fails with the message given.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final NewHomeSpaceSummaryItem.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final NewHomeSpaceSummaryItem.Holder object, int position) {
    // The listener runs before the second state check, so a listener that mutates the model is
    // caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(NewHomeSpaceSummaryItem.Holder holder) {
    // The base unbind runs first, so the unbound listener sees the holder after the superclass has
    // finished with it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public NewHomeSpaceSummaryItem_ onBind(
      OnModelBoundListener<NewHomeSpaceSummaryItem_, NewHomeSpaceSummaryItem.Holder> onModelBoundListener) {
    // onMutation is called before the field is written, so a change made after the model was added
    // to a controller is caught at that point.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public NewHomeSpaceSummaryItem_ onUnbind(
      OnModelUnboundListener<NewHomeSpaceSummaryItem_, NewHomeSpaceSummaryItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public NewHomeSpaceSummaryItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NewHomeSpaceSummaryItem_, NewHomeSpaceSummaryItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public NewHomeSpaceSummaryItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NewHomeSpaceSummaryItem_, NewHomeSpaceSummaryItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  /**
   * The registered listener is told before the superclass handles the new state; a null listener
   * is skipped.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      NewHomeSpaceSummaryItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Same order as the state hook: the listener first, with the visible percentages and pixel
   * sizes, then the superclass.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NewHomeSpaceSummaryItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public NewHomeSpaceSummaryItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NewHomeSpaceSummaryItem.Holder createNewHolder(ViewParent parent) {
    return new NewHomeSpaceSummaryItem.Holder();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation runs after the base addTo and records the state that the bind-time
    // checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public NewHomeSpaceSummaryItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public NewHomeSpaceSummaryItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setText(null);
    super.setSelected(false);
    super.setListener(null);
    super.setCountState(null);
    super.setShowSeparator(false);
    super.setIconRes(0);
    super.setUseImageTint(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The type check uses instanceof, and super.equals also compares the base model's own fields.
    if (!(o instanceof NewHomeSpaceSummaryItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NewHomeSpaceSummaryItem_ that = (NewHomeSpaceSummaryItem_) o;
    // Listeners are compared only by whether they are set, so two models that each have a bound
    // listener are equal even when the listeners differ.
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
    // Text is compared by value, and two null texts count as equal.
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    // The click listener is compared by presence only, like the lifecycle listeners, so a new
    // lambda on each rebuild does not mark the item as changed.
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    // The count state is compared with its own equals, so a change in its values counts as a model
    // change.
    if (getCountState() != null ? !getCountState().equals(that.getCountState()) : that.getCountState() != null) {
      return false;
    }
    if (getShowSeparator() != that.getShowSeparator()) {
      return false;
    }
    if (getIconRes() != that.getIconRes()) {
      return false;
    }
    if (getUseImageTint() != that.getUseImageTint()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field so that equal models hash alike. Each listener adds 1 when set
    // and 0 when null: for example, with a bound listener only, the first step gives 31 × base +
    // 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (getListener() == null ? 0 : 1);
    result = 31 * result + (getCountState() != null ? getCountState().hashCode() : 0);
    result = 31 * result + (getShowSeparator() ? 1 : 0);
    // The icon resource id is added as is, so 0 (the reset value) adds nothing beyond the
    // multiplication.
    result = 31 * result + getIconRes();
    result = 31 * result + (getUseImageTint() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listeners are left out, and the superclass string follows the closing brace.
    return "NewHomeSpaceSummaryItem_{"
        + "text=" + getText()
        + ", selected=" + getSelected()
        + ", countState=" + getCountState()
        + ", showSeparator=" + getShowSeparator()
        + ", iconRes=" + getIconRes()
        + ", useImageTint=" + getUseImageTint()
        + "}"
        + super.toString();
  }

  /**
   * Each chainable setter follows the same order: onMutation, then the superclass setter, then
   * return this so calls can be chained.
   */
  public NewHomeSpaceSummaryItem_ text(String text) {
    onMutation();
    super.setText(text);
    return this;
  }

  /**
   * Getters do not call onMutation, because reading a property does not change the model.
   */
  public String text() {
    return super.getText();
  }

  /**
   * Same pattern as text: the change is checked by onMutation before the superclass stores it.
   */
  public NewHomeSpaceSummaryItem_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public boolean selected() {
    return super.getSelected();
  }

  /**
   * Stores the click callback that takes a String. Only whether it is null affects equals and
   * hashCode.
   */
  public NewHomeSpaceSummaryItem_ listener(Function1<? super String, Unit> listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  public Function1<? super String, Unit> listener() {
    return super.getListener();
  }

  /**
   * The count state is compared by value in equals, so setting an equal state leaves the diff
   * unchanged.
   */
  public NewHomeSpaceSummaryItem_ countState(UnreadCounterBadgeView.State countState) {
    onMutation();
    super.setCountState(countState);
    return this;
  }

  public UnreadCounterBadgeView.State countState() {
    return super.getCountState();
  }

  public NewHomeSpaceSummaryItem_ showSeparator(boolean showSeparator) {
    onMutation();
    super.setShowSeparator(showSeparator);
    return this;
  }

  public boolean showSeparator() {
    return super.getShowSeparator();
  }

  /**
   * Stored as an int. 0 is what reset restores and adds nothing beyond the multiplication in
   * hashCode.
   */
  public NewHomeSpaceSummaryItem_ iconRes(int iconRes) {
    onMutation();
    super.setIconRes(iconRes);
    return this;
  }

  public int iconRes() {
    return super.getIconRes();
  }

  public NewHomeSpaceSummaryItem_ useImageTint(boolean useImageTint) {
    onMutation();
    super.setUseImageTint(useImageTint);
    return this;
  }

  public boolean useImageTint() {
    return super.getUseImageTint();
  }

  /**
   * The id overloads pass the key to the superclass and return this typed as
   * NewHomeSpaceSummaryItem_, so chained calls keep the item's own setters.
   */
  @Override
  public NewHomeSpaceSummaryItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NewHomeSpaceSummaryItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NewHomeSpaceSummaryItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NewHomeSpaceSummaryItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NewHomeSpaceSummaryItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public NewHomeSpaceSummaryItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NewHomeSpaceSummaryItem_ show() {
    super.show();
    return this;
  }

  @Override
  public NewHomeSpaceSummaryItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NewHomeSpaceSummaryItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
