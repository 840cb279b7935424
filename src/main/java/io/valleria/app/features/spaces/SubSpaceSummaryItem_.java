/*
 * Fluent Epoxy model for a sub-space summary row that sits on top of SubSpaceSummaryItem. Each
 * builder-style setter calls onMutation before writing the parent's property, so Epoxy can catch
 * changes made after the model was added to a controller. Four optional lifecycle listeners are
 * held here and called around bind, unbind and visibility callbacks. equals and hashCode compare
 * data values such as matrixItem, the flags, indent and countState by value, but callbacks and the
 * avatar renderer only by whether they are null. Callers configure the model first, then call
 * addTo, and must not change it afterwards.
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

import io.valleria.app.features.home.room.list.UnreadCounterBadgeView;

import kotlin.jvm.functions.Function1;

import io.valleria.app.features.home.AvatarRenderer;
import app.matrix.MatrixItem;

/**
 * Implements the builder interface by returning this concrete type from every setter, so calls can
 * be chained on one expression.
 */
public class SubSpaceSummaryItem_ extends SubSpaceSummaryItem implements GeneratedModel<SubSpaceSummaryItem.Holder>, SubSpaceSummaryItemBuilder {
  /**
   * A null listener means no callback is made; these are set only through onBind, onUnbind,
   * onVisibilityStateChanged and onVisibilityChanged.
   */
  private OnModelBoundListener<SubSpaceSummaryItem_, SubSpaceSummaryItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SubSpaceSummaryItem_, SubSpaceSummaryItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SubSpaceSummaryItem_, SubSpaceSummaryItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SubSpaceSummaryItem_, SubSpaceSummaryItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public SubSpaceSummaryItem_() {
    super();
  }

  @Override
  public SubSpaceSummaryItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    // onMutation runs before the parent property changes, so a write to a model already added to a
    // controller is caught at the point of the write.
    this.onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  @Override
  public SubSpaceSummaryItem_ matrixItem(MatrixItem matrixItem) {
    this.onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  @Override
  public SubSpaceSummaryItem_ selected(boolean selected) {
    this.onMutation();
    super.setSelected(selected);
    return this;
  }

  @Override
  public SubSpaceSummaryItem_ listener(Function1 listener) {
    this.onMutation();
    super.setListener(listener);
    return this;
  }

  @Override
  public SubSpaceSummaryItem_ onMore(Function1 onMore) {
    this.onMutation();
    super.setOnMore(onMore);
    return this;
  }

  @Override
  public SubSpaceSummaryItem_ toggleExpand(Function1 toggleExpand) {
    this.onMutation();
    super.setToggleExpand(toggleExpand);
    return this;
  }

  @Override
  public SubSpaceSummaryItem_ expanded(boolean expanded) {
    this.onMutation();
    super.setExpanded(expanded);
    return this;
  }

  @Override
  public SubSpaceSummaryItem_ hasChildren(boolean hasChildren) {
    this.onMutation();
    super.setHasChildren(hasChildren);
    return this;
  }

  @Override
  public SubSpaceSummaryItem_ indent(int indent) {
    this.onMutation();
    super.setIndent(indent);
    return this;
  }

  @Override
  public SubSpaceSummaryItem_ countState(UnreadCounterBadgeView.State countState) {
    this.onMutation();
    super.setCountState(countState);
    return this;
  }

  @Override
  public SubSpaceSummaryItem_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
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
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, SubSpaceSummaryItem.Holder holder, int position) {
    // Compares the model's current state with the state recorded when it was added, and fails with
    // this message if a setter ran in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(SubSpaceSummaryItem.Holder holder, int position) {
    // The bound listener runs after the row has been bound; the check that follows also catches
    // any setter called from inside that listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(SubSpaceSummaryItem.Holder holder) {
    // The parent unbinds the holder first, so the unbound listener sees it after the parent's
    // cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Plain reads through the parent's getters; they skip onMutation because they change nothing.
   */
  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  public boolean selected() {
    return super.getSelected();
  }

  public Function1 listener() {
    return super.getListener();
  }

  public Function1 onMore() {
    return super.getOnMore();
  }

  public Function1 toggleExpand() {
    return super.getToggleExpand();
  }

  public boolean expanded() {
    return super.getExpanded();
  }

  public boolean hasChildren() {
    return super.getHasChildren();
  }

  public int indent() {
    return super.getIndent();
  }

  public UnreadCounterBadgeView.State countState() {
    return super.getCountState();
  }

  @Override
  public SubSpaceSummaryItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SubSpaceSummaryItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SubSpaceSummaryItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SubSpaceSummaryItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SubSpaceSummaryItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SubSpaceSummaryItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SubSpaceSummaryItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SubSpaceSummaryItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SubSpaceSummaryItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SubSpaceSummaryItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SubSpaceSummaryItem.Holder createNewHolder(ViewParent parent) {
    return new SubSpaceSummaryItem.Holder();
  }

  @Override
  public SubSpaceSummaryItem_ onBind(
      OnModelBoundListener<SubSpaceSummaryItem_, SubSpaceSummaryItem.Holder> onModelBoundListener) {
    // Setting a listener counts as a mutation because whether it is null takes part in equals and
    // hashCode, so adding one changes how the row diffs.
    this.onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public SubSpaceSummaryItem_ onUnbind(
      OnModelUnboundListener<SubSpaceSummaryItem_, SubSpaceSummaryItem.Holder> onModelUnboundListener) {
    this.onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public SubSpaceSummaryItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubSpaceSummaryItem_, SubSpaceSummaryItem.Holder> onModelVisibilityStateChangedListener) {
    this.onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public SubSpaceSummaryItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SubSpaceSummaryItem_, SubSpaceSummaryItem.Holder> onModelVisibilityChangedListener) {
    // The listener is stored and the mutation is recorded.
    this.onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SubSpaceSummaryItem.Holder holder) {
    // The registered listener is told first, then the parent's own handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SubSpaceSummaryItem.Holder holder) {
    // Passes the visible fractions and pixel sizes on unchanged, listener first and parent second.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public SubSpaceSummaryItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model, then addWithDebugValidation records its state so the checks in
    // handlePreBind and handlePostBind can compare against it.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    // Two models are equal only if both are this type, the parent's fields match, and the row data
    // below matches.
    if (this == o) {
      return true;
    }
    if (!(o instanceof SubSpaceSummaryItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SubSpaceSummaryItem_ that = (SubSpaceSummaryItem_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Renderers and callbacks cannot be compared by value, so only whether each is present counts;
    // swapping one non-null callback for another leaves the models equal.
    if ((getAvatarRenderer() == null) != (that.getAvatarRenderer() == null)) {
      return false;
    }
    // matrixItem and countState are compared with equals, and null matches only null.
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
    if (getIndent() != that.getIndent()) {
      return false;
    }
    if (getCountState() != null ? !getCountState().equals(that.getCountState()) : that.getCountState() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field folds in as 31 times the running result plus its value. For example, indent 2 and
    // indent 3 with all else the same give results that differ by 31 before int overflow, since
    // only the countState step follows.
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
    result = 31 * result + getIndent();
    result = 31 * result + (getCountState() != null ? getCountState().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Callbacks and listeners are left out; the parent's string is appended after the closing
    // brace.
    return "SubSpaceSummaryItem_{"
        + "avatarRenderer=" + getAvatarRenderer()
        + ", matrixItem=" + getMatrixItem()
        + ", selected=" + getSelected()
        + ", expanded=" + getExpanded()
        + ", hasChildren=" + getHasChildren()
        + ", indent=" + getIndent()
        + ", countState=" + getCountState()
        + "}"
        + super.toString();
  }
}
