/*
 * Backs one breadcrumb row in an Epoxy list by extending BreadcrumbsItem with chainable setters,
 * null-safe equality and hashing, and optional lifecycle listeners. Each setter calls onMutation
 * before it writes the base property, so changes to a model that has already been added are
 * caught. addTo, handlePreBind and handlePostBind together check that the model's state matches
 * what it was when added, both before and after binding. Bind, unbind and visibility callbacks go
 * first to the base class or to the matching listener, in a fixed order per callback.
 */
package io.valleria.app.features.home.room.breadcrumbs;

import android.view.ViewParent;

import io.valleria.app.features.home.AvatarRenderer;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.ModelCollector;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

import app.matrix.MatrixItem;

public class BreadcrumbsItem_ extends io.valleria.app.features.home.room.breadcrumbs.BreadcrumbsItem implements GeneratedModel<io.valleria.app.features.home.room.breadcrumbs.BreadcrumbsItem.Holder>, io.valleria.app.features.home.room.breadcrumbs.BreadcrumbsItemBuilder {
  /**
   * Optional callback run in handlePostBind after each bind. equals and hashCode look only at
   * whether it is set, not at which instance it is.
   */
  private OnModelBoundListener<io.valleria.app.features.home.room.breadcrumbs.BreadcrumbsItem_, io.valleria.app.features.home.room.breadcrumbs.BreadcrumbsItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run in unbind after the base class has released the holder.
   */
  private OnModelUnboundListener<io.valleria.app.features.home.room.breadcrumbs.BreadcrumbsItem_, io.valleria.app.features.home.room.breadcrumbs.BreadcrumbsItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callback for visibility percentages. onVisibilityChanged(float, float, int, int,
   * Holder) calls it before the base handler.
   */
  private OnModelVisibilityChangedListener<io.valleria.app.features.home.room.breadcrumbs.BreadcrumbsItem_, io.valleria.app.features.home.room.breadcrumbs.BreadcrumbsItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback for discrete visibility-state changes. It runs before the base
   * onVisibilityStateChanged.
   */
  private OnModelVisibilityStateChangedListener<io.valleria.app.features.home.room.breadcrumbs.BreadcrumbsItem_, io.valleria.app.features.home.room.breadcrumbs.BreadcrumbsItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(ModelCollector modelCollector) {
    // The base class adds the model to the collector. addWithDebugValidation then records its
    // state so that handlePreBind and handlePostBind can later detect changes made after adding.
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    // The listeners and the click listener are compared only by whether they are null. Two models
    // with the same matrixItem, counts and flags but different click lambdas are therefore equal,
    // so swapping in a new lambda does not count as a change. avatarRenderer and matrixItem use
    // null-safe equals.
    if (this == o) {
      return true;
    }
    if (!(o instanceof BreadcrumbsItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BreadcrumbsItem_ that = (BreadcrumbsItem_) o;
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
    if (getHasTypingUsers() != that.getHasTypingUsers()) {
      return false;
    }
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    if (getUnreadNotificationCount() != that.getUnreadNotificationCount()) {
      return false;
    }
    if (getShowHighlighted() != that.getShowHighlighted()) {
      return false;
    }
    if (getHasUnreadMessage() != that.getHasUnreadMessage()) {
      return false;
    }
    if (getHasDraft() != that.getHasDraft()) {
      return false;
    }
    if ((getItemClickListener() == null) != (that.getItemClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds in the same fields, in the same null-or-set form, that equals checks, so equal models
    // hash alike. Each step multiplies by 31 and adds the field's share: 1 or 0 for a boolean or a
    // listener's presence, and the raw value for unreadNotificationCount. For example, a count of
    // 3 adds exactly 3 at its step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The visibility-changed listener is folded in after the visibility-state listener.
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getHasTypingUsers() ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + getUnreadNotificationCount();
    result = 31 * result + (getShowHighlighted() ? 1 : 0);
    result = 31 * result + (getHasUnreadMessage() ? 1 : 0);
    result = 31 * result + (getHasDraft() ? 1 : 0);
    result = 31 * result + (getItemClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the display properties, followed by the base class's text. The listeners and the
    // click listener are left out.
    return "BreadcrumbsItem_{" +
        "hasTypingUsers=" + getHasTypingUsers() +
        ", avatarRenderer=" + getAvatarRenderer() +
        ", matrixItem=" + getMatrixItem() +
        ", unreadNotificationCount=" + getUnreadNotificationCount() +
        ", showHighlighted=" + getShowHighlighted() +
        ", hasUnreadMessage=" + getHasUnreadMessage() +
        ", hasDraft=" + getHasDraft() +
        "}" + super.toString();
  }

  @Override
  public void unbind(io.valleria.app.features.home.room.breadcrumbs.BreadcrumbsItem.Holder holder) {
    // The base unbind runs first, so the unbound listener sees a holder that the base class has
    // already released.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public BreadcrumbsItem_ hasTypingUsers(boolean hasTypingUsers) {
    // onMutation must come before the write so that, under Epoxy's rules, a change to a model that
    // has already been added is rejected before the base property is touched.
    onMutation();
    super.setHasTypingUsers(hasTypingUsers);
    return this;
  }

  /**
   * This getter without a prefix reads the same base property that the setter writes. No check is
   * made.
   */
  public boolean hasTypingUsers() {
    return super.getHasTypingUsers();
  }

  @Override
  public BreadcrumbsItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  @Override
  public BreadcrumbsItem_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  @Override
  public BreadcrumbsItem_ unreadNotificationCount(int unreadNotificationCount) {
    onMutation();
    super.setUnreadNotificationCount(unreadNotificationCount);
    return this;
  }

  public int unreadNotificationCount() {
    return super.getUnreadNotificationCount();
  }

  @Override
  public BreadcrumbsItem_ showHighlighted(boolean showHighlighted) {
    onMutation();
    super.setShowHighlighted(showHighlighted);
    return this;
  }

  public boolean showHighlighted() {
    return super.getShowHighlighted();
  }

  @Override
  public BreadcrumbsItem_ hasUnreadMessage(boolean hasUnreadMessage) {
    onMutation();
    super.setHasUnreadMessage(hasUnreadMessage);
    return this;
  }

  public boolean hasUnreadMessage() {
    return super.getHasUnreadMessage();
  }

  @Override
  public BreadcrumbsItem_ hasDraft(boolean hasDraft) {
    onMutation();
    super.setHasDraft(hasDraft);
    return this;
  }

  public boolean hasDraft() {
    return super.getHasDraft();
  }

  @Override
  public BreadcrumbsItem_ itemClickListener(Function1 itemClickListener) {
    onMutation();
    super.setItemClickListener(itemClickListener);
    return this;
  }

  public Function1 itemClickListener() {
    return super.getItemClickListener();
  }

  @Override
  public BreadcrumbsItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BreadcrumbsItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BreadcrumbsItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BreadcrumbsItem_ reset() {
    // Clears the bound, unbound and visibility-state listeners and restores each display property
    // to false, null or 0. The base reset runs last, after these fields are cleared.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setHasTypingUsers(false);
    super.setAvatarRenderer(null);
    super.setMatrixItem(null);
    super.setUnreadNotificationCount(0);
    super.setShowHighlighted(false);
    super.setHasUnreadMessage(false);
    super.setHasDraft(false);
    super.setItemClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder,
      io.valleria.app.features.home.room.breadcrumbs.BreadcrumbsItem.Holder holder, int position) {
    // Fails with this message if the model's state differs from the state recorded in addTo. This
    // catches changes made between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(
      io.valleria.app.features.home.room.breadcrumbs.BreadcrumbsItem.Holder holder, int position) {
    // The bound listener runs before the second validation. A listener that changes the model
    // during binding is therefore caught by the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BreadcrumbsItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public io.valleria.app.features.home.room.breadcrumbs.BreadcrumbsItem.Holder createNewHolder(
      ViewParent parent) {
    // Returns a fresh, empty holder each time. The parent is not used here.
    return new io.valleria.app.features.home.room.breadcrumbs.BreadcrumbsItem.Holder();
  }

  @Override
  public BreadcrumbsItem_ onBind(
      OnModelBoundListener<io.valleria.app.features.home.room.breadcrumbs.BreadcrumbsItem_, io.valleria.app.features.home.room.breadcrumbs.BreadcrumbsItem.Holder> listener) {
    onMutation();
    // Replaces any earlier bound listener. Passing null removes it.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BreadcrumbsItem_ onUnbind(
      OnModelUnboundListener<io.valleria.app.features.home.room.breadcrumbs.BreadcrumbsItem_, io.valleria.app.features.home.room.breadcrumbs.BreadcrumbsItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      io.valleria.app.features.home.room.breadcrumbs.BreadcrumbsItem.Holder holder) {
    // The listener is notified before the base class handles the same visibility values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  // The mutation is recorded and the listener is stored.
  @Override
  public BreadcrumbsItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<io.valleria.app.features.home.room.breadcrumbs.BreadcrumbsItem_, io.valleria.app.features.home.room.breadcrumbs.BreadcrumbsItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BreadcrumbsItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<io.valleria.app.features.home.room.breadcrumbs.BreadcrumbsItem_, io.valleria.app.features.home.room.breadcrumbs.BreadcrumbsItem.Holder> listener) {
    // Records the mutation first, like the other setters, then replaces any earlier state
    // listener.
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      io.valleria.app.features.home.room.breadcrumbs.BreadcrumbsItem.Holder holder) {
    // The listener runs before the base handler, mirroring the order in the percentage-based
    // visibility callback.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public BreadcrumbsItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BreadcrumbsItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BreadcrumbsItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BreadcrumbsItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BreadcrumbsItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public BreadcrumbsItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BreadcrumbsItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }
}
