/*
 * Extends the HeadItem Epoxy model with chainable setters for the matrix item, user id, user name,
 * click callback and avatar renderer, and with bind, unbind and visibility listener hooks. Each
 * property setter calls onMutation before writing through the base setter, and the matching
 * no-argument method reads the base getter back. After addTo records the model's hash,
 * handlePreBind and handlePostBind throw if any counted property changed, so all values must be
 * set before the model is added. equals and hashCode compare data values with equals but the click
 * callback and listeners only by presence.
 */
package io.valleria.app.features.home.me;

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

public class HeadItem_ extends HeadItem implements GeneratedModel<HeadItem.Holder>, HeadItemBuilder {
  /**
   * Listener fields start as null, meaning no callback; each is set only through its chainable
   * setter.
   */
  private OnModelBoundListener<HeadItem_, HeadItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HeadItem_, HeadItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HeadItem_, HeadItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HeadItem_, HeadItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public HeadItem.Holder createNewHolder(ViewParent parent) {
    // The parent is ignored; every view gets a new, empty holder.
    return new HeadItem.Holder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, HeadItem.Holder holder, int position) {
    // Throws with this message if the hash of the model's values differs from the one captured in
    // addTo, for example after userName was changed following the add.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(HeadItem.Holder holder, int position) {
    // The bound listener runs before the post-bind check, so a listener that mutates the model is
    // reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HeadItem_ onBind(
      OnModelBoundListener<HeadItem_, HeadItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HeadItem_ onUnbind(
      OnModelUnboundListener<HeadItem_, HeadItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HeadItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeadItem_, HeadItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HeadItem.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    // The listener runs first and then the base class, both with the same state value.
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public HeadItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HeadItem_, HeadItem.Holder> listener) {
    // The listener is not kept; only the mutation check runs.
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HeadItem.Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void unbind(HeadItem.Holder holder) {
    // Base unbind runs before the unbound listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public HeadItem_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    // Properties are cleared through the base setters rather than the chainable ones, so reset
    // writes them without an onMutation call.
    super.setMatrixItem(null);
    super.setUserId(null);
    super.setUserName(null);
    super.setClickListener(null);
    super.setAvatarRenderer(null);
    // Base reset runs last, after this model's own values are nulled.
    super.reset();
    return this;
  }

  @Override
  public HeadItem_ show() {
    super.show();
    return this;
  }

  @Override
  public HeadItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HeadItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HeadItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public HeadItem_ matrixItem(MatrixItem matrixItem) {
    // onMutation runs before the write, so a change to a model already added to a controller is
    // rejected instead of being applied.
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  /**
   * Plain getter, not part of HeadItemBuilder; it lets a caller read the value back from the
   * concrete model.
   */
  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  @Override
  public HeadItem_ userId(String userId) {
    onMutation();
    super.setUserId(userId);
    return this;
  }

  public String userId() {
    return super.getUserId();
  }

  @Override
  public HeadItem_ userName(String userName) {
    onMutation();
    super.setUserName(userName);
    return this;
  }

  public String userName() {
    return super.getUserName();
  }

  @Override
  public HeadItem_ clickListener(Function1 clickListener) {
    // Stored as a raw Function1; its argument and result types are not checked here.
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public Function1 clickListener() {
    return super.getClickListener();
  }

  @Override
  public HeadItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  @Override
  public HeadItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HeadItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HeadItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HeadItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HeadItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public HeadItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HeadItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Lets Epoxy record the controller and this model's hash after the add, which the bind checks
    // later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HeadItem_)) return false;
    if (!super.equals(o)) return false;
    HeadItem_ that = (HeadItem_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe value check: two nulls match, and one null against a value does not.
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
      return false;
    }
    if (getUserName() != null ? !getUserName().equals(that.getUserName()) : that.getUserName() != null) {
      return false;
    }
    // The click callback counts only by presence, so passing a new callback each build does not
    // make the models unequal.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The data values hash by value, with 0 for null; for example, a null user id adds 0 after the
    // running total is multiplied by 31.
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    result = 31 * result + (getUserName() != null ? getUserName().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The click callback is left out of the text; the four data values come before the base
    // model's description.
    return "HeadItem_{"
        + "matrixItem=" + getMatrixItem()
        + ", userId=" + getUserId()
        + ", userName=" + getUserName()
        + ", avatarRenderer=" + getAvatarRenderer()
        + "}"
        + super.toString();
  }
}
