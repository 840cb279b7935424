/*
 * Extends the recent-room model with chainable setters, value-based equality and optional
 * lifecycle listeners for a list controller. Each data setter calls onMutation before writing the
 * parent's property and returns this, so calls can be chained. equals and hashCode compare the
 * avatar renderer, matrix item, unread count and highlight flag by value, but compare listeners
 * only by whether they are set. Binding and visibility callbacks first run the parent's handling
 * where it has any, then hand off to whichever optional listener was registered. Checks around
 * adding and binding detect models changed after they were handed to the controller.
 */
package io.valleria.app.features.home.room.list.home.header;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class RecentRoomItem_ extends RecentRoomItem implements GeneratedModel<RecentRoomItem.Holder>, RecentRoomItemBuilder {
  /**
   * Set through onBind and called from handlePostBind after each bind; reset clears it.
   */
  private OnModelBoundListener<RecentRoomItem_, RecentRoomItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RecentRoomItem_, RecentRoomItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Set through onVisibilityChanged and called before the parent's own visibility handling.
   */
  private OnModelVisibilityChangedListener<RecentRoomItem_, RecentRoomItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RecentRoomItem_, RecentRoomItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public RecentRoomItem_() {
    super();
  }

  @Override
  public RecentRoomItem.Holder createNewHolder(ViewParent parent) {
    return new RecentRoomItem.Holder();
  }

  @Override
  public void addTo(EpoxyController collector) {
    // The parent adds the model to the controller first; addWithDebugValidation then lets the
    // later validateStateHasNotChangedSinceAdded calls detect changes made after adding.
    super.addTo(collector);
    addWithDebugValidation(collector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RecentRoomItem_)) return false;
    if (!super.equals(o)) return false;
    RecentRoomItem_ that = (RecentRoomItem_) o;
    // Listeners are compared only by nullness, so two models holding different non-null listeners
    // still count as equal, and swapping one listener for another does not by itself mark the
    // model as changed.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) return false;
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) return false;
    // Primitive properties are compared directly; a different unread count or highlight flag makes
    // the models unequal.
    if (getUnreadNotificationCount() != that.getUnreadNotificationCount()) return false;
    if (getShowHighlighted() != that.getShowHighlighted()) return false;
    if ((getItemLongClickListener() == null) != (that.getItemLongClickListener() == null)) return false;
    if ((getItemClickListener() == null) != (that.getItemClickListener() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next property, and a listener adds only 1 or 0. Two
    // models that differ only in which click listener they hold therefore get the same hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    // The raw count is added in int arithmetic, so a large sum wraps around silently, which only
    // changes the hash value.
    result = 31 * result + getUnreadNotificationCount();
    result = 31 * result + (getShowHighlighted() ? 1 : 0);
    result = 31 * result + (getItemLongClickListener() != null ? 1 : 0);
    result = 31 * result + (getItemClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RecentRoomItem_{" +
        "avatarRenderer=" + getAvatarRenderer() +
        ", matrixItem=" + getMatrixItem() +
        ", unreadNotificationCount=" + getUnreadNotificationCount() +
        ", showHighlighted=" + getShowHighlighted() +
        ", itemLongClickListener=" + getItemLongClickListener() +
        "}" + super.toString();
  }

  @Override
  public void unbind(RecentRoomItem.Holder holder) {
    super.unbind(holder);
    // Runs after the parent's unbind, so the listener sees the holder once the parent has finished
    // with it.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public RecentRoomItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RecentRoomItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RecentRoomItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RecentRoomItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RecentRoomItem_ id(@androidx.annotation.Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public RecentRoomItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RecentRoomItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RecentRoomItem_ reset() {
    // Returns every property to its default: null references, a count of 0 and highlighting off.
    // The parent's reset runs last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setAvatarRenderer(null);
    super.setMatrixItem(null);
    super.setUnreadNotificationCount(0);
    super.setShowHighlighted(false);
    super.setItemLongClickListener(null);
    super.setItemClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public RecentRoomItem_ show() {
    super.show();
    return this;
  }

  @Override
  public RecentRoomItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  public RecentRoomItem_ showHighlighted(boolean showHighlighted) {
    // onMutation runs before the write so the base model can check the change against its added
    // state; each data setter below follows the same order.
    onMutation();
    super.setShowHighlighted(showHighlighted);
    return this;
  }

  public boolean showHighlighted() {
    return super.getShowHighlighted();
  }

  public RecentRoomItem_ avatarRenderer(io.valleria.app.features.home.AvatarRenderer avatarRenderer) {
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  public io.valleria.app.features.home.AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  public RecentRoomItem_ matrixItem(app.matrix.MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  public app.matrix.MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  public RecentRoomItem_ unreadNotificationCount(int unreadNotificationCount) {
    onMutation();
    super.setUnreadNotificationCount(unreadNotificationCount);
    return this;
  }

  public int unreadNotificationCount() {
    return super.getUnreadNotificationCount();
  }

  public RecentRoomItem_ itemLongClickListener(
      @Nullable OnModelLongClickListener<RecentRoomItem_, RecentRoomItem.Holder> l) {
    onMutation();
    // A null listener clears the property. A non-null one is wrapped in
    // WrappedEpoxyModelClickListener, so the parent stores a plain View.OnLongClickListener while
    // the caller still receives the model and holder.
    if (l == null) {
      super.setItemLongClickListener(null);
    } else {
      super.setItemLongClickListener(new WrappedEpoxyModelClickListener(l));
    }
    return this;
  }

  /**
   * Stores the view listener as given, without wrapping.
   */
  public RecentRoomItem_ itemLongClickListener(@Nullable View.OnLongClickListener itemLongClickListener) {
    onMutation();
    super.setItemLongClickListener(itemLongClickListener);
    return this;
  }

  @Nullable
  public View.OnLongClickListener itemLongClickListener() {
    return super.getItemLongClickListener();
  }

  /**
   * The callback takes the clicked MatrixItem and returns Unit; null removes it.
   */
  public RecentRoomItem_ itemClickListener(@Nullable Function1<? super app.matrix.MatrixItem, Unit> itemClickListener) {
    onMutation();
    super.setItemClickListener(itemClickListener);
    return this;
  }

  @Nullable
  public Function1<? super app.matrix.MatrixItem, Unit> itemClickListener() {
    return super.getItemClickListener();
  }

  @Override
  public RecentRoomItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RecentRoomItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Stored only; handlePostBind invokes it after each bind.
   */
  public RecentRoomItem_ onBind(
      OnModelBoundListener<RecentRoomItem_, RecentRoomItem.Holder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  public RecentRoomItem_ onUnbind(
      OnModelUnboundListener<RecentRoomItem_, RecentRoomItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  public RecentRoomItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecentRoomItem_, RecentRoomItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  public RecentRoomItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RecentRoomItem_, RecentRoomItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void handlePostBind(final RecentRoomItem.Holder object, int position) {
    // The listener gets this model, the holder and the adapter position. The check after it
    // catches changes made during binding, including any made by the listener itself.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RecentRoomItem.Holder object,
      int position) {
    // Catches changes made between adding the model to the controller and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RecentRoomItem.Holder holder) {
    // The registered listener runs before the parent's handler and receives the same visibility
    // percentages and pixel sizes.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RecentRoomItem.Holder holder) {
    // The registered listener runs first, then the parent receives the same visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }
}
