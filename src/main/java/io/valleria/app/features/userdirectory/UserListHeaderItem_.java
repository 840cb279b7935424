/*
 * Acts as an Epoxy model for the user list header: it holds a header string and optional bound,
 * unbound, visibility and visibility-state listeners, and each setter returns this so calls can be
 * chained. The header and listener setters call onMutation before writing, so Epoxy can flag a
 * change to a model already added to a controller. handlePreBind and handlePostBind then check
 * that the state has not changed. The bind, unbind and visibility callbacks pass events to the
 * stored listener, if there is one, alongside the superclass behaviour. equals and hashCode use
 * the header and whether each listener is set, not which listener it is.
 */
package io.valleria.app.features.userdirectory;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class UserListHeaderItem_ extends UserListHeaderItem
    implements GeneratedModel<UserListHeaderItem.Holder>, UserListHeaderItemBuilder {
  /**
   * The listener fields stay null until their setter is called, and every callback checks for null
   * before invoking one.
   */
  private OnModelBoundListener<UserListHeaderItem_, UserListHeaderItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<UserListHeaderItem_, UserListHeaderItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<UserListHeaderItem_, UserListHeaderItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<UserListHeaderItem_, UserListHeaderItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public UserListHeaderItem.Holder createNewHolder(ViewParent parent) {
    return new UserListHeaderItem.Holder();
  }

  @Override
  public void handlePostBind(final UserListHeaderItem.Holder object, int position) {
    OnModelBoundListener<UserListHeaderItem_, UserListHeaderItem.Holder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    // This check runs after the bound listener, so a listener that changes the model while it is
    // being bound is caught with this message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder object,
      UserListHeaderItem.Holder holder, final int position) {
    // Runs before binding and catches changes made between addTo and the bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public UserListHeaderItem_ header(String header) {
    // onMutation must come before the write so the change is checked against a model that may
    // already be added to a controller.
    onMutation();
    super.setHeader(header);
    return this;
  }

  @Override
  public UserListHeaderItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public UserListHeaderItem_ onBind(OnModelBoundListener<UserListHeaderItem_, UserListHeaderItem.Holder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public UserListHeaderItem_ onUnbind(OnModelUnboundListener<UserListHeaderItem_, UserListHeaderItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public UserListHeaderItem_ reset() {
    // The listeners and header are cleared before super.reset(), which returns the model to its
    // defaults so it can be reused.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setHeader(null);
    super.reset();
    return this;
  }

  @Override
  public UserListHeaderItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public UserListHeaderItem_ show() {
    super.show();
    return this;
  }

  @Override
  public UserListHeaderItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * This no-argument overload is the getter, and header(String) is the chained setter.
   */
  public String header() {
    return super.getHeader();
  }

  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UserListHeaderItem.Holder object) {
    OnModelVisibilityChangedListener<UserListHeaderItem_, UserListHeaderItem.Holder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // The listener sees the event before the superclass does.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public UserListHeaderItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  public void unbind(UserListHeaderItem.Holder holder) {
    // Unbinding runs the superclass first and the listener after it, the reverse of bind, where
    // the listener runs after the superclass bind.
    super.unbind(holder);
    OnModelUnboundListener<UserListHeaderItem_, UserListHeaderItem.Holder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  // Records the mutation and keeps the listener.
  @Override
  public UserListHeaderItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UserListHeaderItem_, UserListHeaderItem.Holder> onModelVisibilityChangedListener_) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_;
    return this;
  }

  public void onVisibilityStateChanged(int visibilityState, UserListHeaderItem.Holder object) {
    OnModelVisibilityStateChangedListener<UserListHeaderItem_, UserListHeaderItem.Holder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public UserListHeaderItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UserListHeaderItem_, UserListHeaderItem.Holder> onModelVisibilityStateChangedListener_) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_;
    return this;
  }

  @Override
  public UserListHeaderItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UserListHeaderItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UserListHeaderItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UserListHeaderItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UserListHeaderItem_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public UserListHeaderItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the superclass adds the model, addWithDebugValidation records its state, and the later
    // validate calls compare against that record.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UserListHeaderItem_)) return false;
    if (!super.equals(o)) return false;
    UserListHeaderItem_ that = (UserListHeaderItem_) o;
    // Only the presence of each listener is compared, so two models whose listeners are different
    // non-null objects still count as equal and are not rebound for that reason alone.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe header comparison, where two null headers are equal and null against a non-null
    // header is not.
    if (getHeader() != null ? !getHeader().equals(that.getHeader()) : that.getHeader() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set or 0 if not, matching the presence-only test in equals rather
    // than hashing the listener object.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getHeader() != null ? getHeader().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The header fields come first, and the superclass string is appended after the closing brace.
    return "UserListHeaderItem_{" +
        "header=" + getHeader() +
        "}" + super.toString();
  }
}
