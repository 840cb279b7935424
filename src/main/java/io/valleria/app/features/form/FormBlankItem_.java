/*
 * Backs the blank form row with an Epoxy model whose only content is an optional height and width.
 * Both are exposed as chainable setters that call onMutation before writing. Bound, unbound and
 * visibility-state callbacks are stored and invoked around the parent's bind, unbind and
 * visibility handling. addTo registers the model for debug validation, and the pre- and post-bind
 * hooks check that the state covered by equals and hashCode has not changed since then. reset
 * returns the stored callbacks and both sizes to null before the parent reset runs.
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

public class FormBlankItem_ extends FormBlankItem implements GeneratedModel<FormBlankItem.Holder>, FormBlankItemBuilder {
  /**
   * Called from handlePostBind after each bind, when set.
   */
  private OnModelBoundListener<FormBlankItem_, Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Called from unbind after the parent's unbind.
   */
  private OnModelUnboundListener<FormBlankItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;
  // Never assigned: visibility-changed listeners passed in are not kept.
  private OnModelVisibilityChangedListener<FormBlankItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Invoked from onVisibilityStateChanged ahead of the parent's handling.
   */
  private OnModelVisibilityStateChangedListener<FormBlankItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public FormBlankItem_() {
    super();
  }

  @Override
  public FormBlankItem_ blankHeight(Float blankHeight) {
    // Calls onMutation before the write so Epoxy can flag a size change on a model already added.
    onMutation();
    super.setBlankHeight(blankHeight);
    return this;
  }

  /**
   * Plain getter; returns null when no height is set.
   */
  public Float blankHeight() {
    return super.getBlankHeight();
  }

  @Override
  public FormBlankItem_ blankWidth(Float blankWidth) {
    onMutation();
    super.setBlankWidth(blankWidth);
    return this;
  }

  /**
   * Returns the stored width, which is null after reset.
   */
  public Float blankWidth() {
    return super.getBlankWidth();
  }

  @Override
  public FormBlankItem_ onBind(
      OnModelBoundListener<FormBlankItem_, FormBlankItem.Holder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public FormBlankItem_ onUnbind(
      OnModelUnboundListener<FormBlankItem_, FormBlankItem.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public FormBlankItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FormBlankItem_, FormBlankItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public FormBlankItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FormBlankItem_, FormBlankItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    // Calls onMutation like the other setters and returns this for chaining.
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder holder) {
    // Forwards straight to the parent; no callback is invoked here.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    // The state callback runs first, then the parent.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) { onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState); }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public FormBlankItem_ id(long id) {
    // Forwards to EpoxyModel.id and returns this typed as FormBlankItem_ for chaining.
    super.id(id);
    return this;
  }

  @Override
  public FormBlankItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FormBlankItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FormBlankItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FormBlankItem_ id(@Nullable CharSequence key, CharSequence... others) {
    super.id(key, others);
    return this;
  }

  @Override
  public FormBlankItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FormBlankItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FormBlankItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // Ignores parent; each call builds a fresh Holder.
    return new Holder();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the parent add; the bind hooks below check against the state recorded here.
    addWithDebugValidation(controller);
  }

  @Override
  public FormBlankItem_ show() {
    super.show();
    return this;
  }

  @Override
  public FormBlankItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FormBlankItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final Holder object,
      final int position) {
    // Reports, with this message and position, a model that changed between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(Holder holder, int position) {
    // The bound callback fires before the post-bind check, so any changes it makes are reported
    // too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(Holder holder) {
    super.unbind(holder);

    // The unbound callback receives the holder after the parent's unbind has run.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public FormBlankItem_ reset() {
    // Clears callbacks and both sizes to null before super.reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.setBlankHeight(null);
    this.setBlankWidth(null);
    super.reset();
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FormBlankItem_)) return false;
    // Checks the parent's fields before this row's own; anything that is not a FormBlankItem_
    // fails the instanceof test.
    if (!super.equals(o)) return false;

    FormBlankItem_ that = (FormBlankItem_) o;

    // Callbacks count only by whether each is set, not by identity.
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
    // Sizes use Float.equals, so NaN equals NaN while 0.0f and -0.0f differ; two nulls match.
    if ((getBlankHeight() != null ? !getBlankHeight().equals(that.getBlankHeight()) : that.getBlankHeight() != null)) {
      return false;
    }
    if ((getBlankWidth() != null ? !getBlankWidth().equals(that.getBlankWidth()) : that.getBlankWidth() != null)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Folds each part into the parent hash with factor 31. With a parent hash of 0, no callbacks
    // and both sizes null, the result stays 0. The size terms use Float.hashCode, which follows
    // the float's bit pattern.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getBlankHeight() != null ? getBlankHeight().hashCode() : 0);
    _result = 31 * _result + (getBlankWidth() != null ? getBlankWidth().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Shows both sizes, which print as null when unset, followed by the parent's text.
    return "FormBlankItem_{"
        + "blankHeight=" + getBlankHeight()
        + ", blankWidth=" + getBlankWidth()
        + "}"
        + super.toString();
  }
}
