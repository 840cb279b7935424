/*
 * Extends UserDirectoryUserItem into an Epoxy model that carries an avatar renderer, a matrix
 * item, a click listener, a selected flag and four optional lifecycle listeners, all set through
 * chainable methods that return this. Every state setter calls onMutation before writing, and
 * addTo records the model's state so that handlePreBind and handlePostBind can throw if it changed
 * after the model was added. Bind, unbind and visibility events are passed to whichever stored
 * listeners are non-null. equals and hashCode compare content fields by value but listeners only
 * by whether they are set, and reset returns everything to null or false.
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

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

import kotlin.jvm.functions.Function1;

public class UserDirectoryUserItem_ extends UserDirectoryUserItem implements GeneratedModel<UserDirectoryUserItem.Holder>, UserDirectoryUserItemBuilder {
  /**
   * Null means no bound callback; equals and hashCode look only at whether this is set, never at
   * which listener it is.
   */
  private OnModelBoundListener<UserDirectoryUserItem_, UserDirectoryUserItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<UserDirectoryUserItem_, UserDirectoryUserItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<UserDirectoryUserItem_, UserDirectoryUserItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<UserDirectoryUserItem_, UserDirectoryUserItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public UserDirectoryUserItem_ onBind(
      OnModelBoundListener<UserDirectoryUserItem_, UserDirectoryUserItem.Holder> onModelBoundListener) {
    // onMutation lets Epoxy reject the change once the model has been added to a controller, so
    // every listener and field must be set before addTo.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public UserDirectoryUserItem_ onUnbind(
      OnModelUnboundListener<UserDirectoryUserItem_, UserDirectoryUserItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public UserDirectoryUserItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UserDirectoryUserItem_, UserDirectoryUserItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public UserDirectoryUserItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UserDirectoryUserItem_, UserDirectoryUserItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public UserDirectoryUserItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  /**
   * Plain read of the superclass value, so it skips onMutation and may be called at any time.
   */
  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  @Override
  public UserDirectoryUserItem_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  @Override
  public UserDirectoryUserItem_ clickListener(Function1 clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public Function1 clickListener() {
    return super.getClickListener();
  }

  @Override
  public UserDirectoryUserItem_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public boolean selected() {
    return super.getSelected();
  }

  @Override
  public UserDirectoryUserItem.Holder createNewHolder(ViewParent parent) {
    // Each call returns a new empty Holder, and the parent argument is not used.
    return new UserDirectoryUserItem.Holder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, UserDirectoryUserItem.Holder holder, int position) {
    // Compares the current state with the state recorded by addWithDebugValidation in addTo, and
    // throws with this message if a setter ran between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
        position);
  }

  @Override
  public void handlePostBind(UserDirectoryUserItem.Holder holder, int position) {
    // The bound listener runs after the superclass has bound the holder and receives the adapter
    // position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // This second check runs after the listener, so a change made inside bind or by the bound
    // listener is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(UserDirectoryUserItem.Holder holder) {
    // Base unbind runs first, so the unbound listener sees the holder after the superclass has
    // finished with it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, UserDirectoryUserItem.Holder holder) {
    // Here the listener runs before the superclass, which is the reverse of the order used in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UserDirectoryUserItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public UserDirectoryUserItem_ reset() {
    // All four listeners are cleared first, then the fields are set to null and selected to false,
    // and only then does super.reset run.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setAvatarRenderer(null);
    super.setMatrixItem(null);
    super.setClickListener(null);
    super.setSelected(false);
    super.reset();
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time; both validation calls made during binding compare
    // against this record.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UserDirectoryUserItem_)) return false;
    // Superclass equality is checked first, before any field of this class.
    if (!super.equals(o)) return false;
    UserDirectoryUserItem_ that = (UserDirectoryUserItem_) o;
    // Listeners are equal when both are set or both are null, so two different bound listeners
    // still compare equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The avatar renderer and the matrix item are compared with their own equals, treating two
    // nulls as equal.
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    // Like the listeners, the click listener counts only as present or absent.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return getSelected() == that.getSelected();
  }

  @Override
  public int hashCode() {
    // Adds the same fields that equals checks, so equal models get equal hashes; presence flags
    // add 1 or 0, for example selected true adds 1 in the last step and false adds 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // the visibility-changed listener is not counted and adds nothing
    result = 31 * result;
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the avatar renderer, matrix item and selected flag are printed, then the superclass
    // text is appended, and listeners are left out.
    return "UserDirectoryUserItem_{"
        + "avatarRenderer=" + getAvatarRenderer()
        + ", matrixItem=" + getMatrixItem()
        + ", selected=" + getSelected()
        + "}"
        + super.toString();
  }

  /**
   * Each id overload just calls the matching superclass method and returns this typed as
   * UserDirectoryUserItem_, so chained calls keep access to the setters above.
   */
  @Override
  public UserDirectoryUserItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UserDirectoryUserItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UserDirectoryUserItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UserDirectoryUserItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public UserDirectoryUserItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public UserDirectoryUserItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UserDirectoryUserItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public UserDirectoryUserItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public UserDirectoryUserItem_ show() {
    super.show();
    return this;
  }

  @Override
  public UserDirectoryUserItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UserDirectoryUserItem_ hide() {
    super.hide();
    return this;
  }
}
