/*
 * Epoxy list model for a space summary row that adds chainable setters on top of
 * NewSpaceSummaryItem and runs optional listeners at points in the bind lifecycle. Each property
 * setter calls onMutation before writing the parent's property, so Epoxy's mutation check runs
 * before every change. addTo records the model's state, and handlePreBind and handlePostBind check
 * that state has not changed since. reset returns the model to defaults. equals and hashCode
 * compare value properties fully but compare callbacks and the avatar renderer only by whether
 * they are set, so Epoxy's diffing does not rebind a row just because a new lambda was supplied.
 */
package io.valleria.app.features.spaces;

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

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

import io.valleria.app.features.home.room.list.UnreadCounterBadgeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class NewSpaceSummaryItem_ extends NewSpaceSummaryItem implements GeneratedModel<NewSpaceSummaryItem.Holder>, NewSpaceSummaryItemBuilder {

  // Never assigned: onVisibilityChanged(listener) does not keep the listener.
  private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Set by onVisibilityStateChanged(listener) and read by onVisibilityStateChanged(int, Holder);
   * reset clears it, and equals and hashCode only look at whether it is null.
   */
  private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Set by onBind and called from handlePostBind once the holder has been bound.
   */
  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set by onUnbind and called from unbind after the parent has released the holder.
   */
  private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, final Holder _holder, final int position) {
    // Fails the bind if the model's state now differs from what addTo recorded, so a model edited
    // after being added to the controller is reported before its views are touched.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    
  }

  public void handlePostBind(final Holder _holder, int position) {
    // The listener runs before the second validation, so a bound listener that edits this model
    // makes the check below fail with the "during the bind call" message.
    OnModelBoundListener<NewSpaceSummaryItem_, Holder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, _holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NewSpaceSummaryItem_ onBind(OnModelBoundListener<NewSpaceSummaryItem_, NewSpaceSummaryItem.Holder> listener) {
    // onMutation comes before the assignment so that the mutation check sees the change before it
    // happens.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // The parent unbinds first, so the listener sees the holder after the base class has finished
    // with it.
    super.unbind(holder);
    OnModelUnboundListener<NewSpaceSummaryItem_, Holder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  public NewSpaceSummaryItem_ onUnbind(OnModelUnboundListener<NewSpaceSummaryItem_, NewSpaceSummaryItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NewSpaceSummaryItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NewSpaceSummaryItem_, NewSpaceSummaryItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    OnModelVisibilityStateChangedListener<NewSpaceSummaryItem_, Holder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      // The listener is told about the new state first, and then the parent's own handling runs.
      listener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public NewSpaceSummaryItem_ onVisibilityChanged(OnModelVisibilityChangedListener<NewSpaceSummaryItem_, NewSpaceSummaryItem.Holder> listener) {
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder holder) {
    // Only the parent's handling runs; no listener is invoked for this event.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // The parent view is not used here; the Holder is returned empty.
    return new Holder();
  }

  @Override
  public NewSpaceSummaryItem_ id(long id) {
    // The id, layout, show, hide and spanSizeOverride overloads only delegate to EpoxyModel and
    // narrow the return type to this class, so calls can be chained without casts.
    super.id(id);
    return this;
  }

  @Override
  public NewSpaceSummaryItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NewSpaceSummaryItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NewSpaceSummaryItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NewSpaceSummaryItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NewSpaceSummaryItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NewSpaceSummaryItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NewSpaceSummaryItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    // Every property setter follows this pattern: run the mutation check, write the parent's
    // property, and return this for chaining.
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    // Getters read the parent's property directly and skip onMutation, because reading changes no
    // state.
    return super.getAvatarRenderer();
  }

  @Override
  public NewSpaceSummaryItem_ countState(UnreadCounterBadgeView.State countState) {
    onMutation();
    super.setCountState(countState);
    return this;
  }

  public UnreadCounterBadgeView.State countState() {
    return super.getCountState();
  }

  @Override
  public NewSpaceSummaryItem_ expanded(boolean expanded) {
    onMutation();
    super.setExpanded(expanded);
    return this;
  }

  public boolean expanded() {
    return super.getExpanded();
  }

  @Override
  public NewSpaceSummaryItem_ hasChildren(boolean hasChildren) {
    onMutation();
    super.setHasChildren(hasChildren);
    return this;
  }

  public boolean hasChildren() {
    return super.getHasChildren();
  }

  @Override
  public NewSpaceSummaryItem_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  @Override
  public NewSpaceSummaryItem_ onLongClickListener(
      Function1<? super MatrixItem,Boolean> onLongClickListener) {
    onMutation();
    super.setOnLongClickListener(onLongClickListener);
    return this;
  }

  public Function1<? super MatrixItem,Boolean> onLongClickListener() {
    return super.getOnLongClickListener();
  }

  @Override
  public NewSpaceSummaryItem_ onSpaceSelectedListener(
      Function1<? super MatrixItem,Unit> onSpaceSelectedListener) {
    onMutation();
    super.setOnSpaceSelectedListener(onSpaceSelectedListener);
    return this;
  }

  public Function1<? super MatrixItem,Unit> onSpaceSelectedListener() {
    return super.getOnSpaceSelectedListener();
  }

  @Override
  public NewSpaceSummaryItem_ onToggleExpandListener(
      Function1<? super MatrixItem,Unit> onToggleExpandListener) {
    onMutation();
    super.setOnToggleExpandListener(onToggleExpandListener);
    return this;
  }

  public Function1<? super MatrixItem,Unit> onToggleExpandListener() {
    return super.getOnToggleExpandListener();
  }

  @Override
  public NewSpaceSummaryItem_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public boolean selected() {
    return super.getSelected();
  }

  @Override
  public NewSpaceSummaryItem_ canDrag(boolean canDrag) {
    onMutation();
    super.setCanDrag(canDrag);
    return this;
  }

  public boolean canDrag() {
    return super.getCanDrag();
  }

  @Override
  public NewSpaceSummaryItem_ show(boolean show) {
    // Visibility is kept in EpoxyModel's own state, and equals includes it through super.equals.
    super.show(show);
    return this;
  }

  @Override
  public NewSpaceSummaryItem_ show() {
    super.show();
    return this;
  }

  @Override
  public NewSpaceSummaryItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public NewSpaceSummaryItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The parent's addTo runs first. addWithDebugValidation then records the state that
    // validateStateHasNotChangedSinceAdded compares against in handlePreBind and handlePostBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public NewSpaceSummaryItem_ reset() {
    // Clears the three stored listeners and returns every subclass property to null or false, then
    // lets EpoxyModel reset its own fields. For example, a model with selected=true and a
    // matrixItem comes back with selected=false and matrixItem=null.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setAvatarRenderer(null);
    super.setCountState(null);
    super.setExpanded(false);
    super.setHasChildren(false);
    super.setMatrixItem(null);
    super.setOnLongClickListener(null);
    super.setOnSpaceSelectedListener(null);
    super.setOnToggleExpandListener(null);
    super.setSelected(false);
    super.setCanDrag(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof NewSpaceSummaryItem_)) {
      return false;
    }
    // super.equals covers the EpoxyModel fields, so two rows with different ids are unequal even
    // if everything below matches.
    if (!super.equals(o)) {
      return false;
    }
    NewSpaceSummaryItem_ that = (NewSpaceSummaryItem_) o;
    // Listeners count only by presence. Two models whose onBind listeners are different lambda
    // instances still compare equal, which stops a rebuild with fresh lambdas from forcing a
    // rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The renderer is compared by presence only, like the callbacks.
    if ((getAvatarRenderer() == null) != (that.getAvatarRenderer() == null)) {
      return false;
    }
    // countState and matrixItem use their own equals with a null-safe check; both null counts as
    // equal, and one null counts as unequal.
    if (getCountState() != null ? !getCountState().equals(that.getCountState()) : that.getCountState() != null) {
      return false;
    }
    if ((getExpanded() != that.getExpanded())) {
      return false;
    }
    if ((getHasChildren() != that.getHasChildren())) {
      return false;
    }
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
    if ((getSelected() != that.getSelected())) {
      return false;
    }
    if ((getCanDrag() != that.getCanDrag())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Terms are folded in as result = 31 * result + term. Callbacks and the renderer add 1 when
    // set and 0 when null, so swapping one lambda for another leaves the hash unchanged. For
    // example, with super.hashCode() = h and only the bound listener set, the result after the
    // next line is 31h + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? 1 : 0);
    result = 31 * result + (getCountState() != null ? getCountState().hashCode() : 0);
    result = 31 * result + (getExpanded() ? 1 : 0);
    result = 31 * result + (getHasChildren() ? 1 : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getOnLongClickListener() != null ? 1 : 0);
    result = 31 * result + (getOnSpaceSelectedListener() != null ? 1 : 0);
    result = 31 * result + (getOnToggleExpandListener() != null ? 1 : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (getCanDrag() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out. The parent's toString is appended after the closing brace.
    return "NewSpaceSummaryItem_{"
        + "avatarRenderer=" + getAvatarRenderer()
        + ", countState=" + getCountState()
        + ", expanded=" + getExpanded()
        + ", hasChildren=" + getHasChildren()
        + ", matrixItem=" + getMatrixItem()
        + ", selected=" + getSelected()
        + ", canDrag=" + getCanDrag()
        + "}"
        + super.toString();
  }
}
