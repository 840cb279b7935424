/*
 * Backs the advanced toggle form row with an Epoxy model that exposes the parent's title, expanded
 * flag and listener as chainable setters, and adds optional bind, unbind and visibility callbacks.
 * Each setter calls onMutation before writing, so changes made after the model has been added can
 * be flagged. addTo registers the model for debug validation. handlePreBind and handlePostBind
 * then check that its state still matches what was added, using the fields folded into equals and
 * hashCode. reset clears every callback and field back to defaults before the parent reset runs.
 */
package io.valleria.app.features.form;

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

import kotlin.jvm.functions.Function1;

public class FormAdvancedToggleItem_ extends FormAdvancedToggleItem implements GeneratedModel<FormAdvancedToggleItem.Holder>, FormAdvancedToggleItemBuilder {
  /**
   * Called from handlePostBind after each bind; null means no callback.
   */
  private OnModelBoundListener<FormAdvancedToggleItem_, Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Called from unbind after the parent's unbind has run.
   */
  private OnModelUnboundListener<FormAdvancedToggleItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;
  // Set by onVisibilityChanged and told of each visibility change.
  private OnModelVisibilityChangedListener<FormAdvancedToggleItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Told of visibility state changes before the parent handles them.
   */
  private OnModelVisibilityStateChangedListener<FormAdvancedToggleItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public FormAdvancedToggleItem_() {
    super();
  }

  @Override
  public FormAdvancedToggleItem_ title(String title) {
    // Called before the write so Epoxy can flag a change to a model that was already added to a
    // controller.
    onMutation();
    super.setTitle(title);
    return this;
  }

  /**
   * Plain getter: unlike the setter, it does not call onMutation.
   */
  public String title() {
    return super.getTitle();
  }

  @Override
  public FormAdvancedToggleItem_ expanded(boolean expanded) {
    onMutation();
    super.setExpanded(expanded);
    return this;
  }

  public boolean expanded() {
    return super.getExpanded();
  }

  @Override
  public FormAdvancedToggleItem_ listener(Function1 listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  /**
   * Returns the stored Function1 as is; it is null after reset.
   */
  public Function1 listener() {
    return super.getListener();
  }

  @Override
  public FormAdvancedToggleItem_ onBind(
      OnModelBoundListener<FormAdvancedToggleItem_, FormAdvancedToggleItem.Holder> onModelBoundListener_epoxyGeneratedModel) {
    // Listener setters count as mutations too, because whether a listener is set feeds equals and
    // hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public FormAdvancedToggleItem_ onUnbind(
      OnModelUnboundListener<FormAdvancedToggleItem_, FormAdvancedToggleItem.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public FormAdvancedToggleItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FormAdvancedToggleItem_, FormAdvancedToggleItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public FormAdvancedToggleItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FormAdvancedToggleItem_, FormAdvancedToggleItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder holder) {
    // The listener runs before the parent's own handling, with the arguments reordered to put the
    // model and holder first.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) { onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth); }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) { onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState); }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public FormAdvancedToggleItem_ id(long id) {
    // Forwards to EpoxyModel.id and returns this typed as FormAdvancedToggleItem_, so chains keep
    // the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public FormAdvancedToggleItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FormAdvancedToggleItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FormAdvancedToggleItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FormAdvancedToggleItem_ id(@Nullable CharSequence key, CharSequence... others) {
    super.id(key, others);
    return this;
  }

  @Override
  public FormAdvancedToggleItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FormAdvancedToggleItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FormAdvancedToggleItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // Ignores parent and returns a new Holder on each call.
    return new Holder();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after the parent add so the debug check records the model in its added state.
    // handlePreBind and handlePostBind compare against that state.
    addWithDebugValidation(controller);
  }

  @Override
  public FormAdvancedToggleItem_ show() {
    super.show();
    return this;
  }

  @Override
  public FormAdvancedToggleItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FormAdvancedToggleItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final Holder object,
      final int position) {
    // Reports, with this message and the given position, a model whose state changed after addTo
    // but before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(Holder holder, int position) {
    // The bound callback fires before the second check, so a callback that changes the model is
    // also reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(Holder holder) {
    // The parent's unbind runs first; the unbound callback then receives the holder afterwards.
    super.unbind(holder);

    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public FormAdvancedToggleItem_ reset() {
    // Listeners are nulled first. Expanded goes back to false, and title and listener go back to
    // null, before super.reset clears the base state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.setTitle(null);
    this.setExpanded(false);
    this.setListener(null);
    super.reset();
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FormAdvancedToggleItem_)) return false;
    if (!super.equals(o)) return false;

    FormAdvancedToggleItem_ that = (FormAdvancedToggleItem_) o;

    // Listeners are compared only by whether each is set. Replacing one non-null callback with
    // another leaves the model equal and does not count as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null)
        != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null)
        != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
        != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
        != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Title uses null-safe equals: two nulls match, while null against a value does not.
    if ((getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)) {
      return false;
    }
    if ((getExpanded() != that.getExpanded())) {
      return false;
    }
    if ((getListener() == null) != (that.getListener() == null)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Folds each part into the parent hash with factor 31, in the same order as equals. For
    // example, with a parent hash of 0, no listeners, a null title and expanded true, the value
    // stays 0 through the four listener flags and the title. It becomes 1 after expanded and 31
    // after the listener term. Setting the row listener as well gives 32.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getTitle() != null ? getTitle().hashCode() : 0);
    _result = 31 * _result + (getExpanded() ? 1 : 0);
    _result = 31 * _result + (getListener() == null ? 0 : 1);
    return _result;
  }

  @Override
  public String toString() {
    // Shows only title and expanded and leaves listeners out; the parent's text follows the
    // closing brace.
    return "FormAdvancedToggleItem_{"
        + "title=" + getTitle()
        + ", expanded=" + getExpanded()
        + "}"
        + super.toString();
  }
}
