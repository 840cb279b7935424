/*
 * Epoxy list model for a user row that adds chainable setters, listener hooks and equality checks
 * on top of UserItem. Each setter first calls onMutation, which Epoxy uses to reject changes once
 * the model has been added to a controller. addTo records the model's state, and handlePreBind and
 * handlePostBind compare against it around a bind. equals and hashCode decide whether the list
 * must rebind: the avatar renderer and matrix item count by value, while the click action and
 * listeners count only by whether they are set.
 */
package io.valleria.app.features.settings.ignored;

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

public class UserItem_ extends UserItem implements GeneratedModel<UserItem.Holder>, UserItemBuilder {
  /**
   * Listener slots set by onBind, onUnbind and onVisibilityStateChanged; each stays null until
   * set, and reset nulls them again.
   */
  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo puts the model into the controller first; addWithDebugValidation then records
    // the controller and this model's hashCode, which the bind-time checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public UserItem_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public UserItem_ show() {
    super.show();
    return this;
  }

  @Override
  public UserItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UserItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof UserItem_)) {
      return false;
    }
    // super.equals compares the base model state first, before the fields below are checked.
    if (!super.equals(o)) {
      return false;
    }
    UserItem_ that = (UserItem_) o;
    // Listeners are compared only by whether they are set, so swapping one listener for another
    // never makes two models unequal.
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
    // The same holds for the click action: a new lambda alone does not make the models differ,
    // because only whether it is set is compared.
    if ((getItemClickAction() == null) != (that.getItemClickAction() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: listeners and the click action add 1 or 0, and the renderer and item add
    // their own hash. Example: with every listener, the renderer and the item null and only a
    // click action set, each step multiplies by 31 and adds 0 except the last, so the result is
    // super.hashCode() times 31 to the 7th, plus 1, wrapping as int arithmetic.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getItemClickAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the renderer and matrix item are printed, followed by the base model's own text; the
    // click action and listeners are left out.
    return "UserItem_{"
        + "avatarRenderer=" + getAvatarRenderer()
        + ", matrixItem=" + getMatrixItem()
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(Holder holder) {
    // The base unbind runs before the listener, so the listener sees the holder after UserItem's
    // own unbind has finished.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // A fresh Holder for each view; the parent is not used.
    return new Holder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Holder object, int position) {
    // Fails if the model's state differs from what was recorded when it was added to the
    // controller; position only feeds the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(Holder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // bind is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public UserItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    // onMutation comes before the write, so a change to an already-added model fails before the
    // value is stored.
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  @Override
  public UserItem_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  @Override
  public UserItem_ itemClickAction(Function1 itemClickAction) {
    onMutation();
    super.setItemClickAction(itemClickAction);
    return this;
  }

  public Function1 itemClickAction() {
    return super.getItemClickAction();
  }

  @Override
  public UserItem_ onBind(OnModelBoundListener<UserItem_, Holder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    // Passing null removes the listener and also changes equals and hashCode, since those test
    // only whether it is set.
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public UserItem_ onUnbind(OnModelUnboundListener<UserItem_, Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public UserItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UserItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public UserItem_ onVisibilityChanged(OnModelVisibilityChangedListener<UserItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    // The listener is not kept; only the mutation check runs.
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    OnModelVisibilityStateChangedListener listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public UserItem_ reset() {
    // No onMutation call is made here; listeners and properties are cleared first, then the base
    // reset runs.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setAvatarRenderer(null);
    super.setMatrixItem(null);
    super.setItemClickAction(null);
    super.reset();
    return this;
  }

  @Override
  public UserItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The id and layout overloads only re-type the base call's result as UserItem_, so chained
   * builder calls keep this type.
   */
  @Override
  public UserItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UserItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public UserItem_ id(CharSequence key, long number) {
    super.id(key, number);
    return this;
  }

  @Override
  public UserItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UserItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UserItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }
}
