/*
 * Adapts the thread list row model to the Epoxy list library. Its chainable setters call
 * onMutation before writing a field in ThreadListItem. It stores optional bind, unbind and
 * visibility-state listeners and calls them from the library's lifecycle callbacks. It defines
 * equality and hashing over the row's content, which the library uses to decide whether a row must
 * be redrawn. A row is configured, added to a controller with addTo, and then bound; the pre-bind
 * and post-bind checks reject any field change made after adding.
 */
package io.valleria.app.features.home.room.threads.list.model;

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.chat.api.session.threads.ThreadNotificationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ThreadListItem_ extends ThreadListItem implements GeneratedModel<ThreadListItem.Holder>, ThreadListItemBuilder {
  /**
   * Optional and set through onBind; a null value means nothing is called after binding.
   */
  private OnModelBoundListener<ThreadListItem_, ThreadListItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ThreadListItem_, ThreadListItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  // Never assigned: the visibility-changed setter below does not store its listener.
  private OnModelVisibilityChangedListener<ThreadListItem_, ThreadListItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Set through onVisibilityStateChanged; a null value means the state change is only passed to
   * the base class.
   */
  private OnModelVisibilityStateChangedListener<ThreadListItem_, ThreadListItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Runs after the holder is bound, so the listener sees the finished row; the state check that
   * follows fails if that listener changed the model during the bind.
   */
  @Override
  public void handlePostBind(final ThreadListItem.Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Before binding, checks the model against the state recorded when it was added, which catches
   * setters called after addTo.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, final ThreadListItem.Holder holder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ThreadListItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    // onMutation comes before the write, so a change to a row already added to a controller is
    // reported before the field changes; each content setter below uses this same order.
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  /**
   * The getters do not call onMutation, because reading a field leaves the model's state
   * unchanged.
   */
  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  @Override
  public ThreadListItem_ date(String date) {
    onMutation();
    super.setDate(date);
    return this;
  }

  public String date() {
    return super.getDate();
  }

  /**
   * show and hide only narrow the return type to ThreadListItem_, so these calls can sit inside a
   * setter chain.
   */
  @Override
  public ThreadListItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Equality and hashing depend only on whether a click callback is set, so passing a new lambda
   * on every rebuild does not by itself mark the row as changed.
   */
  @Override
  public ThreadListItem_ itemClickListener(
      Function1<? super String, Unit> itemClickListener) {
    onMutation();
    super.setItemClickListener(itemClickListener);
    return this;
  }

  public Function1<? super String, Unit> itemClickListener() {
    return super.getItemClickListener();
  }

  @Override
  public ThreadListItem_ lastMessage(String lastMessage) {
    onMutation();
    super.setLastMessage(lastMessage);
    return this;
  }

  public String lastMessage() {
    return super.getLastMessage();
  }

  @Override
  public ThreadListItem_ lastMessageCounter(String lastMessageCounter) {
    onMutation();
    super.setLastMessageCounter(lastMessageCounter);
    return this;
  }

  public String lastMessageCounter() {
    return super.getLastMessageCounter();
  }

  @Override
  public ThreadListItem_ lastMessageMatrixItem(MatrixItem lastMessageMatrixItem) {
    onMutation();
    super.setLastMessageMatrixItem(lastMessageMatrixItem);
    return this;
  }

  public MatrixItem lastMessageMatrixItem() {
    return super.getLastMessageMatrixItem();
  }

  @Override
  public ThreadListItem_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  /**
   * The bound listener also counts only by its presence in equals and hashCode.
   */
  @Override
  public ThreadListItem_ onBind(
      OnModelBoundListener<ThreadListItem_, ThreadListItem.Holder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ThreadListItem_ onUnbind(
      OnModelUnboundListener<ThreadListItem_, ThreadListItem.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  /**
   * ThreadListItem's own unbind runs first, and the listener is told only after that.
   */
  @Override
  public void unbind(ThreadListItem.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public ThreadListItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ThreadListItem_, ThreadListItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    return this;
  }

  /**
   * Passes the visible percentages and pixel sizes straight through to ThreadListItem.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ThreadListItem.Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public ThreadListItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ThreadListItem_, ThreadListItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  /**
   * Calls the registered listener before the base class handles the new state, reordering the
   * arguments to model, holder, state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, ThreadListItem.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Clears the listeners first, then every content field, and then the library's own state through
   * super.reset; rootMessageDeleted goes to false because a boolean cannot be null. Unlike the
   * setters, reset does not call onMutation.
   */
  @Override
  public ThreadListItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setAvatarRenderer(null);
    super.setMatrixItem(null);
    super.setTitle(null);
    super.setDate(null);
    super.setRootMessage(null);
    super.setLastMessage(null);
    super.setThreadNotificationState(null);
    super.setLastMessageCounter(null);
    super.setRootMessageDeleted(false);
    super.setLastMessageMatrixItem(null);
    super.setItemClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public ThreadListItem_ rootMessage(String rootMessage) {
    onMutation();
    super.setRootMessage(rootMessage);
    return this;
  }

  public String rootMessage() {
    return super.getRootMessage();
  }

  @Override
  public ThreadListItem_ rootMessageDeleted(boolean rootMessageDeleted) {
    onMutation();
    super.setRootMessageDeleted(rootMessageDeleted);
    return this;
  }

  public boolean rootMessageDeleted() {
    return super.getRootMessageDeleted();
  }

  @Override
  public ThreadListItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ThreadListItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ThreadListItem_ threadNotificationState(ThreadNotificationState threadNotificationState) {
    onMutation();
    super.setThreadNotificationState(threadNotificationState);
    return this;
  }

  public ThreadNotificationState threadNotificationState() {
    return super.getThreadNotificationState();
  }

  @Override
  public ThreadListItem_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  /**
   * Builds a new holder without using the parent view.
   */
  @Override
  public ThreadListItem.Holder createNewHolder(ViewParent parent) {
    return new ThreadListItem.Holder();
  }

  /**
   * Each id overload delegates to the base model and returns this; set the id before addTo,
   * because the library uses it to match rows across rebuilds.
   */
  @Override
  public ThreadListItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ThreadListItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ThreadListItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ThreadListItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ThreadListItem_ id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public ThreadListItem_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ThreadListItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * The callback decides how many grid columns the row spans, and the library asks it at layout
   * time.
   */
  @Override
  public ThreadListItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * super.addTo puts the row into the controller, and addWithDebugValidation then records its
   * state so the pre-bind and post-bind checks have something to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Compares listeners only by whether they are null, and compares content fields with equals,
   * where two nulls count as equal. For example, two rows with the same title, date and other
   * content but different click lambdas are equal, so the library's diffing does not rebind them.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ThreadListItem_)) return false;
    // super.equals covers the base model's own fields before the row's fields are compared.
    if (!super.equals(o)) return false;
    ThreadListItem_ that = (ThreadListItem_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null) {
      return false;
    }
    if (getRootMessage() != null ? !getRootMessage().equals(that.getRootMessage()) : that.getRootMessage() != null) {
      return false;
    }
    if (getLastMessage() != null ? !getLastMessage().equals(that.getLastMessage()) : that.getLastMessage() != null) {
      return false;
    }
    if (getThreadNotificationState() != null ? !getThreadNotificationState().equals(that.getThreadNotificationState()) : that.getThreadNotificationState() != null) {
      return false;
    }
    if (getLastMessageCounter() != null ? !getLastMessageCounter().equals(that.getLastMessageCounter()) : that.getLastMessageCounter() != null) {
      return false;
    }
    if (getRootMessageDeleted() != that.getRootMessageDeleted()) {
      return false;
    }
    if (getLastMessageMatrixItem() != null ? !getLastMessageMatrixItem().equals(that.getLastMessageMatrixItem()) : that.getLastMessageMatrixItem() != null) {
      return false;
    }
    return (getItemClickListener() == null) == (that.getItemClickListener() == null);
  }

  /**
   * Folds each value into a running total with a multiplier of 31; a listener adds 1 when set and
   * 0 when not, and a content field adds its own hash or 0 for null. For example, starting from a
   * base hash h, a set bound listener gives 31h + 1. The bind checks compare this value.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
    result = 31 * result + (getRootMessage() != null ? getRootMessage().hashCode() : 0);
    result = 31 * result + (getLastMessage() != null ? getLastMessage().hashCode() : 0);
    result = 31 * result + (getThreadNotificationState() != null ? getThreadNotificationState().hashCode() : 0);
    result = 31 * result + (getLastMessageCounter() != null ? getLastMessageCounter().hashCode() : 0);
    result = 31 * result + (getRootMessageDeleted() ? 1 : 0);
    result = 31 * result + (getLastMessageMatrixItem() != null ? getLastMessageMatrixItem().hashCode() : 0);
    result = 31 * result + (getItemClickListener() != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the content fields but none of the listeners, then appends the base model's string.
   */
  @Override
  public String toString() {
    return "ThreadListItem_{" +
        "avatarRenderer=" + getAvatarRenderer() +
        ", matrixItem=" + getMatrixItem() +
        ", title=" + getTitle() +
        ", date=" + getDate() +
        ", rootMessage=" + getRootMessage() +
        ", lastMessage=" + getLastMessage() +
        ", threadNotificationState=" + getThreadNotificationState() +
        ", lastMessageCounter=" + getLastMessageCounter() +
        ", rootMessageDeleted=" + getRootMessageDeleted() +
        ", lastMessageMatrixItem=" + getLastMessageMatrixItem() +
        "}" + super.toString();
  }
}
