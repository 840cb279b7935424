/*
 * Epoxy model for one list row with a title, an optional icon resource and a delete callback,
 * adding optional bind, unbind and visibility listeners on top of SolsaFenItem. A controller
 * configures it through the chainable setters and then calls addTo to register it. handlePreBind
 * and handlePostBind run around each bind, and both check that the model's state still matches
 * what was added. equals and hashCode compare title and icon by value but listeners only by
 * presence, which decides when a rebuilt list treats a row as changed. reset clears every field.
 */
package io.valleria.app.features.settings.threepids;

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

/**
 * Epoxy model for SolsaFenItem. Its setters call onMutation, so changes made after the model is
 * added to a controller are caught.
 */
public class SolsaFenItem_ extends SolsaFenItem implements GeneratedModel<SolsaFenItem.Holder>, SolsaFenItemBuilder {
  /**
   * Each of these four listeners stays null until its chainable setter is called, and each one is
   * tested for null before it is invoked.
   */
  private OnModelBoundListener<SolsaFenItem_, SolsaFenItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SolsaFenItem_, SolsaFenItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SolsaFenItem_, SolsaFenItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SolsaFenItem_, SolsaFenItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public SolsaFenItem.Holder createNewHolder(ViewParent parent) {
    // The parent is unused; each call returns a fresh Holder.
    return new SolsaFenItem.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder,
      final SolsaFenItem.Holder holder, final int position) {
    // Compares the current hashCode with the one recorded in addTo; a setter called in between
    // changes the hash and fails this check.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SolsaFenItem.Holder holder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Runs after the bound listener, so a listener that mutates this model is caught as well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(SolsaFenItem.Holder holder) {
    // The parent unbinds first, so the listener sees the holder only after that work is done.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public SolsaFenItem_ onBind(OnModelBoundListener<SolsaFenItem_, SolsaFenItem.Holder> listener) {
    // onMutation runs before the assignment, so Epoxy can reject a change to an added model while
    // the old value is still in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SolsaFenItem_ onUnbind(OnModelUnboundListener<SolsaFenItem_, SolsaFenItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SolsaFenItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SolsaFenItem_, SolsaFenItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SolsaFenItem_ onVisibilityChanged(OnModelVisibilityChangedListener<SolsaFenItem_, SolsaFenItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SolsaFenItem.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    // The listener hears the new state before the parent's own handling runs.
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @SuppressWarnings({ "unchecked", "SuspiciousMethodCalls" })
  @Override
  public SolsaFenItem_ deleteClickListener(Function1 deleteClickListener) {
    onMutation();
    super.setDeleteClickListener(deleteClickListener);
    return this;
  }

  /**
   * Plain getter with no onMutation call, so reading never counts as a change.
   */
  public Function1 deleteClickListener() {
    return super.getDeleteClickListener();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state after the parent adds it; the pre-bind and post-bind checks
    // compare against this.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Uses instanceof rather than a class check, so an instance of a subclass can compare equal
    // when its fields match.
    if (!(o instanceof SolsaFenItem_)) return false;
    if (!super.equals(o)) return false;
    SolsaFenItem_ that = (SolsaFenItem_) o;
    // Listeners count only as set or unset, so two different lambdas compare equal and swapping
    // one does not by itself make Epoxy see a change.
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
    // A null-safe comparison in which two nulls are equal and a single null is not.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getIconResId() != null ? !getIconResId().equals(that.getIconResId()) : that.getIconResId() != null) {
      return false;
    }
    // The delete callback follows the same presence-only rule as the listeners.
    if ((getDeleteClickListener() == null) != (that.getDeleteClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener and the delete callback add 1 if set and 0 if not, while title
    // and icon add their own hashes. For example, starting from base h with only onBind set, the
    // first step gives 31*h+1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getIconResId() != null ? getIconResId().hashCode() : 0);
    result = 31 * result + (getDeleteClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only title and icon; the listeners and the delete callback are left out.
    return "SolsaFenItem_{" +
        "title=" + getTitle() +
        ", iconResId=" + getIconResId() +
        "}" + super.toString();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SolsaFenItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener is invoked before the parent's handling, receiving the same four
      // measurements.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public SolsaFenItem_ layout(int layoutRes) {
    // The overrides from here down only narrow the return type to SolsaFenItem_ for chaining.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SolsaFenItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SolsaFenItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SolsaFenItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SolsaFenItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SolsaFenItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SolsaFenItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SolsaFenItem_ id(long id0, long id1) {
    super.id(id0, id1);
    return this;
  }

  @Override
  public SolsaFenItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SolsaFenItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SolsaFenItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @SuppressWarnings({ "unchecked", "SuspiciousMethodCalls" })
  @Override
  public SolsaFenItem_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  /**
   * Plain getter; unlike title(String), it does not call onMutation.
   */
  public String title() {
    return super.getTitle();
  }

  @SuppressWarnings({ "unchecked", "SuspiciousMethodCalls" })
  @Override
  public SolsaFenItem_ iconResId(Integer iconResId) {
    onMutation();
    super.setIconResId(iconResId);
    return this;
  }

  public Integer iconResId() {
    return super.getIconResId();
  }

  @Override
  public SolsaFenItem_ reset() {
    // Clears fields directly and through the super setters rather than the chainable ones, so
    // onMutation never runs, and then passes control on to super.reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setIconResId(null);
    super.setDeleteClickListener(null);
    super.reset();
    return this;
  }
}
