/*
 * Describes one row of a space list as an Epoxy list model. A caller chains the fluent setters to
 * fill in the avatar, item, selection, expansion, indent, badge, description and callbacks, then
 * adds the model to an EpoxyController. Each setter first calls onMutation so the base model can
 * check the change, then writes through to the matching property of SpaceSummaryItem. When a row
 * is bound, handlePreBind and handlePostBind compare the model with the state recorded by addTo,
 * so a change made after adding or during bind is reported. equals and hashCode drive list
 * diffing, and optional bound, unbound and visibility listeners are called around the base
 * lifecycle calls.
 */
package io.valleria.app.features.spaces;

import android.view.ViewParent;

import androidx.annotation.Nullable;

import io.valleria.app.features.home.AvatarRenderer;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.app.features.home.room.list.UnreadCounterBadgeView;

import kotlin.jvm.functions.Function1;

import app.matrix.MatrixItem;

public class SpaceSummaryItem_ extends SpaceSummaryItem implements GeneratedModel<SpaceSummaryItem.Holder>, SpaceSummaryItemBuilder {
  /**
   * Optional lifecycle listener, set through onBind and called from handlePostBind after the row
   * is bound; null means no callback.
   */
  private OnModelBoundListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Set through onVisibilityChanged and called before the base visibility handling.
   */
  private OnModelVisibilityChangedListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base add runs first so the model is in the controller before its state is recorded for
    // later validation.
    super.addTo(controller);
    // Records this model's current state so later handlePreBind and handlePostBind checks can tell
    // whether it changed.
    addWithDebugValidation(controller);
  }

  @SuppressWarnings({"unchecked", "IncompatibleTypes"})
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SpaceSummaryItem_)) return false;
    // Base equality covers base-model settings such as the id; the checks that follow compare this
    // item's own properties.
    if (!super.equals(o)) return false;
    SpaceSummaryItem_ that = (SpaceSummaryItem_) o;
    // Listener and callback fields are compared only by whether they are set, so replacing one
    // function with another non-null one does not make two models unequal and does not by itself
    // cause a rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The avatar renderer is likewise compared by presence only.
    if ((getAvatarRenderer() == null) != (that.getAvatarRenderer() == null)) {
      return false;
    }
    // Null-safe value comparison: two nulls match, a null and a non-null differ, and otherwise
    // MatrixItem.equals decides.
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    if ((getOnMore() == null) != (that.getOnMore() == null)) {
      return false;
    }
    if ((getToggleExpand() == null) != (that.getToggleExpand() == null)) {
      return false;
    }
    if (getExpanded() != that.getExpanded()) {
      return false;
    }
    if (getHasChildren() != that.getHasChildren()) {
      return false;
    }
    // Indent is a plain int compared by value, so indent 1 and indent 2 give distinct models.
    if (getIndent() != that.getIndent()) {
      return false;
    }
    if (getCountState() != null ? !getCountState().equals(that.getCountState()) : that.getCountState() != null) {
      return false;
    }
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    if (getShowSeparator() != that.getShowSeparator()) {
      return false;
    }
    if (getCanDrag() != that.getCanDrag()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field into the running result with the usual multiply-by-31 step; a listener or
    // boolean adds 1 when set or true and 0 otherwise, and an object adds its own hash, or 0 for
    // null.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? 1 : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    result = 31 * result + (getOnMore() != null ? 1 : 0);
    result = 31 * result + (getToggleExpand() != null ? 1 : 0);
    result = 31 * result + (getExpanded() ? 1 : 0);
    result = 31 * result + (getHasChildren() ? 1 : 0);
    // Indent enters as its raw value; for example, a previous result of 10 and an indent of 2 give
    // 31 * 10 + 2 = 312.
    result = 31 * result + getIndent();
    result = 31 * result + (getCountState() != null ? getCountState().hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    result = 31 * result + (getShowSeparator() ? 1 : 0);
    result = 31 * result + (getCanDrag() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints value fields only; callbacks are left out, and the base model's text is appended at
    // the end.
    return "SpaceSummaryItem_{" +
        "avatarRenderer=" + getAvatarRenderer() +
        ", matrixItem=" + getMatrixItem() +
        ", selected=" + getSelected() +
        ", expanded=" + getExpanded() +
        ", hasChildren=" + getHasChildren() +
        ", indent=" + getIndent() +
        ", countState=" + getCountState() +
        ", description=" + getDescription() +
        ", showSeparator=" + getShowSeparator() +
        ", canDrag=" + getCanDrag() +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final SpaceSummaryItem.Holder
      holder, final int position) {
    // Runs before the holder is filled, so any setter call between addTo and bind is reported with
    // this message and the row position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SpaceSummaryItem.Holder holder, final int position) {
    // The bound listener receives the holder after the base bind has filled it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Checks again after bind and the bound listener, catching changes made during the bind step
    // itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(SpaceSummaryItem.Holder holder) {
    // The base unbind runs first, then the unbound listener is told, if one is set.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public SpaceSummaryItem.Holder createNewHolder(ViewParent parent) {
    // The holder is built without the parent argument; the view parent is not used here.
    return new SpaceSummaryItem.Holder();
  }

  public SpaceSummaryItem_ avatarRenderer(
      @Nullable AvatarRenderer avatarRenderer) {
    // Every setter calls onMutation before writing, so the base model can apply its mutation check
    // before the value changes.
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  public SpaceSummaryItem_ matrixItem(@Nullable MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  public SpaceSummaryItem_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public boolean selected() {
    return super.getSelected();
  }

  /**
   * The callback is a raw Kotlin Function1; its argument and result types are set by how
   * SpaceSummaryItem calls it.
   */
  public SpaceSummaryItem_ listener(@Nullable Function1 listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  public Function1 listener() {
    return super.getListener();
  }

  public SpaceSummaryItem_ onMore(
      @Nullable Function1 onMore) {
    onMutation();
    super.setOnMore(onMore);
    return this;
  }

  public Function1 onMore() {
    return super.getOnMore();
  }

  public SpaceSummaryItem_ toggleExpand(
      @Nullable Function1 toggleExpand) {
    onMutation();
    super.setToggleExpand(toggleExpand);
    return this;
  }

  public Function1 toggleExpand() {
    return super.getToggleExpand();
  }

  public SpaceSummaryItem_ expanded(boolean expanded) {
    onMutation();
    super.setExpanded(expanded);
    return this;
  }

  public boolean expanded() {
    return super.getExpanded();
  }

  public SpaceSummaryItem_ hasChildren(boolean hasChildren) {
    onMutation();
    super.setHasChildren(hasChildren);
    return this;
  }

  public boolean hasChildren() {
    return super.getHasChildren();
  }

  public SpaceSummaryItem_ indent(int indent) {
    onMutation();
    super.setIndent(indent);
    return this;
  }

  public int indent() {
    return super.getIndent();
  }

  /**
   * A null badge state is allowed, and null is also the value that reset restores.
   */
  public SpaceSummaryItem_ countState(@Nullable UnreadCounterBadgeView.State countState) {
    onMutation();
    super.setCountState(countState);
    return this;
  }

  public UnreadCounterBadgeView.State countState() {
    return super.getCountState();
  }

  public SpaceSummaryItem_ description(@Nullable String description) {
    onMutation();
    super.setDescription(description);
    return this;
  }

  public String description() {
    return super.getDescription();
  }

  public SpaceSummaryItem_ showSeparator(boolean showSeparator) {
    onMutation();
    super.setShowSeparator(showSeparator);
    return this;
  }

  public boolean showSeparator() {
    return super.getShowSeparator();
  }

  public SpaceSummaryItem_ canDrag(boolean canDrag) {
    onMutation();
    super.setCanDrag(canDrag);
    return this;
  }

  public boolean canDrag() {
    return super.getCanDrag();
  }

  public SpaceSummaryItem_ onBind(
      OnModelBoundListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    // Stored on this model rather than in SpaceSummaryItem, because only this class reads it, in
    // handlePostBind.
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  public SpaceSummaryItem_ onUnbind(
      OnModelUnboundListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  public SpaceSummaryItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  public SpaceSummaryItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public SpaceSummaryItem_ show(boolean show) {
    // The show, hide, layout, spanSizeOverride and id overrides only forward to the base model and
    // return this, so the chain keeps the SpaceSummaryItem_ type.
    super.show(show);
    return this;
  }

  @Override
  public SpaceSummaryItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceSummaryItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SpaceSummaryItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceSummaryItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SpaceSummaryItem_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The base model combines several numbers or keys into one id; as with each id overload, the id
   * is what the list uses to match rows across updates.
   */
  @Override
  public SpaceSummaryItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceSummaryItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpaceSummaryItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceSummaryItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SpaceSummaryItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SpaceSummaryItem_ reset() {
    // Sets the listeners from onBind, onUnbind and onVisibilityStateChanged back to null.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    // Restores each property to its default: null for objects, false for flags and 0 for indent,
    // as on a freshly built model.
    super.setAvatarRenderer(null);
    super.setMatrixItem(null);
    super.setSelected(false);
    super.setListener(null);
    super.setOnMore(null);
    super.setToggleExpand(null);
    super.setExpanded(false);
    super.setHasChildren(false);
    super.setIndent(0);
    super.setCountState(null);
    super.setDescription(null);
    super.setShowSeparator(false);
    super.setCanDrag(false);
    // The base reset comes last and clears the base-model settings as well.
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SpaceSummaryItem.Holder holder) {
    // The visibility listener runs before the base handler and receives the same percentages and
    // pixel sizes.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SpaceSummaryItem.Holder holder) {
    // Same order for visibility-state changes: the listener first, then the base handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }
}
