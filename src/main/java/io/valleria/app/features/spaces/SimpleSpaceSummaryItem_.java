/*
 * Extends SimpleSpaceSummaryItem as an Epoxy list model and adds chainable setters. Each setter
 * calls onMutation and then writes through the base-class setter. It also stores optional bind,
 * unbind and visibility listeners and forwards lifecycle callbacks to them before or after the
 * base behaviour. Epoxy adds the model through addTo, then checks before and after binding that
 * its state has not changed since it was added. equals and hashCode compare data fields by value
 * but listeners and the avatar renderer only by whether they are null, so swapping one non-null
 * lambda for another leaves the model equal.
 */
package io.valleria.app.features.spaces;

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
 * The Holder type parameter ties every callback and listener here to
 * SimpleSpaceSummaryItem.Holder, and the builder interface lets callers chain setters that return
 * this concrete type.
 */
public class SimpleSpaceSummaryItem_ extends SimpleSpaceSummaryItem implements GeneratedModel<SimpleSpaceSummaryItem.Holder>, SimpleSpaceSummaryItemBuilder {

  /**
   * Holds the optional callback for visibility-state changes; null means no callback, and reset
   * sets it back to null.
   */
  private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Invoked from handlePostBind after the base bind, not from onBind, which only stores it.
   */
  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked from unbind after the base unbind has run.
   */
  private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;

  // Set through the builder; counted only by presence in equals and hashCode
  private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public SimpleSpaceSummaryItem.Holder createNewHolder(ViewParent parent) {
    // The parent is not used; each call returns a new Holder.
    return new Holder();
  }

  @Override
  public void handlePostBind(final SimpleSpaceSummaryItem.Holder object, int position) {
    // The listener runs first so that any change it makes to the model is caught by the validation
    // that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Compares the model's current state with its state when it was added to a controller; a
    // change made during bind is reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SimpleSpaceSummaryItem_ onBind(OnModelBoundListener onModelBoundListener) {
    // onMutation runs before the field is written so that Epoxy can flag a model that is changed
    // after being added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public SimpleSpaceSummaryItem_ onUnbind(OnModelUnboundListener onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public SimpleSpaceSummaryItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SimpleSpaceSummaryItem.Holder object) {
    // The user listener sees the event before the base class handles it.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SimpleSpaceSummaryItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SimpleSpaceSummaryItem.Holder object) {
    // As with the size-based visibility callback, the listener is notified first and the base
    // class second.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SimpleSpaceSummaryItem.Holder object, final int position) {
    // Runs before any bind work, so a change made between addTo and bind is reported separately
    // from one made during bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Each property setter below follows one pattern: onMutation, then the base setter, then return
   * this. The matching no-argument overload reads the value back through the base getter.
   */
  @Override
  public SimpleSpaceSummaryItem_ showName(boolean showName) {
    onMutation();
    super.setShowName(showName);
    return this;
  }

  public boolean showName() {
    return super.getShowName();
  }

  @Override
  public SimpleSpaceSummaryItem_ avatarRenderer(io.valleria.app.features.home.AvatarRenderer avatarRenderer) {
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  public io.valleria.app.features.home.AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  /**
   * No range check is made here; any int, including a negative one, is stored and is added to
   * hashCode as it is.
   */
  @Override
  public SimpleSpaceSummaryItem_ unReadCount(int unReadCount) {
    onMutation();
    super.setUnReadCount(unReadCount);
    return this;
  }

  public int unReadCount() {
    return super.getUnReadCount();
  }

  @Override
  public SimpleSpaceSummaryItem_ izHighlighted(boolean izHighlighted) {
    onMutation();
    super.setIzHighlighted(izHighlighted);
    return this;
  }

  public boolean izHighlighted() {
    return super.getIzHighlighted();
  }

  @Override
  public SimpleSpaceSummaryItem_ expanded(boolean expanded) {
    onMutation();
    super.setExpanded(expanded);
    return this;
  }

  public boolean expanded() {
    return super.getExpanded();
  }

  @Override
  public SimpleSpaceSummaryItem_ hasChildren(boolean hasChildren) {
    onMutation();
    super.setHasChildren(hasChildren);
    return this;
  }

  public boolean hasChildren() {
    return super.getHasChildren();
  }

  /**
   * This is the only object-typed property that equals compares by value rather than by null-ness,
   * so a new MatrixItem that is equal to the old one keeps the model equal.
   */
  @Override
  public SimpleSpaceSummaryItem_ matrixItem(app.matrix.MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  public app.matrix.MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  /**
   * The raw Function1 is stored as given; equality sees only whether a listener is set, not which
   * one.
   */
  @Override
  public SimpleSpaceSummaryItem_ onLongClickListener(Function1 onLongClickListener) {
    onMutation();
    super.setOnLongClickListener(onLongClickListener);
    return this;
  }

  public Function1 onLongClickListener() {
    return super.getOnLongClickListener();
  }

  @Override
  public SimpleSpaceSummaryItem_ onSpaceSelectedListener(Function1 onSpaceSelectedListener) {
    onMutation();
    super.setOnSpaceSelectedListener(onSpaceSelectedListener);
    return this;
  }

  public Function1 onSpaceSelectedListener() {
    return super.getOnSpaceSelectedListener();
  }

  @Override
  public SimpleSpaceSummaryItem_ onToggleExpandListener(Function1 onToggleExpandListener) {
    onMutation();
    super.setOnToggleExpandListener(onToggleExpandListener);
    return this;
  }

  public Function1 onToggleExpandListener() {
    return super.getOnToggleExpandListener();
  }

  @Override
  public SimpleSpaceSummaryItem_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public boolean selected() {
    return super.getSelected();
  }

  /**
   * The value is stored without clamping; equals uses Float.compare, so NaN equals NaN while 0.0f
   * and -0.0f differ.
   */
  @Override
  public SimpleSpaceSummaryItem_ viewAlpha(float viewAlpha) {
    onMutation();
    super.setViewAlpha(viewAlpha);
    return this;
  }

  public float viewAlpha() {
    return super.getViewAlpha();
  }

  @Override
  public SimpleSpaceSummaryItem_ canDrag(boolean canDrag) {
    onMutation();
    super.setCanDrag(canDrag);
    return this;
  }

  public boolean canDrag() {
    return super.getCanDrag();
  }

  @Override
  public SimpleSpaceSummaryItem_ reset() {
    // reset skips onMutation and restores every field to false, null, 0 or 0.0f, listeners first.
    // super.reset then clears the base Epoxy state, such as id and layout.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setShowName(false);
    super.setAvatarRenderer(null);
    super.setUnReadCount(0);
    super.setIzHighlighted(false);
    super.setExpanded(false);
    super.setHasChildren(false);
    super.setMatrixItem(null);
    super.setOnLongClickListener(null);
    super.setOnSpaceSelectedListener(null);
    super.setOnToggleExpandListener(null);
    super.setSelected(false);
    super.setViewAlpha(0.0f);
    super.setCanDrag(false);
    super.reset();
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // The order is the reverse of binding: here the base unbind runs before the listener, while in
    // handlePostBind the listener runs after the base bind.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public SimpleSpaceSummaryItem_ show(boolean show) {
    // These overrides only delegate to EpoxyModel and narrow the return type, so a chain keeps the
    // concrete type.
    super.show(show);
    return this;
  }

  @Override
  public SimpleSpaceSummaryItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SimpleSpaceSummaryItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SimpleSpaceSummaryItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SimpleSpaceSummaryItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SimpleSpaceSummaryItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SimpleSpaceSummaryItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SimpleSpaceSummaryItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SimpleSpaceSummaryItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SimpleSpaceSummaryItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SimpleSpaceSummaryItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // After the base addTo, addWithDebugValidation records the state that the pre-bind and
    // post-bind checks later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The instanceof test makes models of other classes unequal, even ones with the same field
    // values.
    if (!(o instanceof SimpleSpaceSummaryItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SimpleSpaceSummaryItem_ that = (SimpleSpaceSummaryItem_) o;
    // For each listener, only its presence is compared: one set and one unset makes the models
    // unequal, but two different non-null listeners count as equal.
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
    if (getShowName() != that.getShowName()) {
      return false;
    }
    // The avatar renderer is likewise compared only by whether it is null.
    if ((getAvatarRenderer() == null) != (that.getAvatarRenderer() == null)) {
    return false;
    }
    if (getUnReadCount() != that.getUnReadCount()) {
      return false;
    }
    if (getIzHighlighted() != that.getIzHighlighted()) {
      return false;
    }
    if (getExpanded() != that.getExpanded()) {
      return false;
    }
    if (getHasChildren() != that.getHasChildren()) {
      return false;
    }
    // This is a null-safe value comparison: two null items are equal, and one null item against a
    // non-null item is not.
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    if ((getOnLongClickListener() == null) != (that.getOnLongClickListener() == null)) {
    return false;
    }
    if ((getOnSpaceSelectedListener() == null) != (that.getOnSpaceSelectedListener() == null)) {
    return false;
    }
    if ((getOnToggleExpandListener() == null) != (that.getOnToggleExpandListener() == null)) {
    return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    if (Float.compare(that.getViewAlpha(), getViewAlpha()) != 0) {
    return false;
    }
    if (getCanDrag() != that.getCanDrag()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The result starts from the base hash and folds in each field as 31 * result + term, in the
    // same order and with the same null-only treatment as equals. For example, starting from r, a
    // set bound listener gives 31r + 1, while an unset one gives 31r.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getShowName() ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? 1 : 0);
    result = 31 * result + getUnReadCount();
    result = 31 * result + (getIzHighlighted() ? 1 : 0);
    result = 31 * result + (getExpanded() ? 1 : 0);
    result = 31 * result + (getHasChildren() ? 1 : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getOnLongClickListener() != null ? 1 : 0);
    result = 31 * result + (getOnSpaceSelectedListener() != null ? 1 : 0);
    result = 31 * result + (getOnToggleExpandListener() != null ? 1 : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    // 0.0f and -0.0f both contribute 0 here because -0.0f != +0.0f is false. equals still tells
    // them apart, which is allowed because unequal models may share a hash.
    result = 31 * result + (getViewAlpha() != +0.0f ? Float.floatToIntBits(getViewAlpha()) : 0);
    result = 31 * result + (getCanDrag() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listener fields are left out of the text, and the base toString is appended after the
    // closing brace.
    return "SimpleSpaceSummaryItem_{"
        + "showName=" + getShowName()
        + ", avatarRenderer=" + getAvatarRenderer()
        + ", unReadCount=" + getUnReadCount()
        + ", izHighlighted=" + getIzHighlighted()
        + ", expanded=" + getExpanded()
        + ", hasChildren=" + getHasChildren()
        + ", matrixItem=" + getMatrixItem()
        + ", selected=" + getSelected()
        + ", viewAlpha=" + getViewAlpha()
        + ", canDrag=" + getCanDrag()
        + "}"
        + super.toString();
  }
}
