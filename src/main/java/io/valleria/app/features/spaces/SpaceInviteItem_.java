/*
 * Wraps the space invite list item as an Epoxy model with a fluent builder. The avatar renderer,
 * inviter, matrix item, selection flag and two click callbacks are stored through the parent
 * class's setters, and four optional lifecycle listeners are kept here. Property and listener
 * setters call onMutation first. equals and hashCode drive Epoxy's diff and the bind-time check
 * that the model was not changed after addTo. inviter, matrixItem and selected compare by value.
 * The renderer and callbacks compare only by presence, so a new lambda alone does not cause a
 * rebind.
 */
package io.valleria.app.features.spaces;

import android.view.ViewParent;

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import kotlin.jvm.functions.Function1;

public class SpaceInviteItem_ extends SpaceInviteItem implements GeneratedModel<SpaceInviteItem.Holder>, SpaceInviteItemBuilder {
  /**
   * Optional lifecycle callbacks, each null until its setter is called.
   */
  private OnModelBoundListener<SpaceInviteItem_, SpaceInviteItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SpaceInviteItem_, SpaceInviteItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SpaceInviteItem_, SpaceInviteItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SpaceInviteItem_, SpaceInviteItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public SpaceInviteItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    // Runs before the change so the base model can report a mutation made after the model was
    // added to a controller.
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  @Override
  public SpaceInviteItem.Holder createNewHolder(ViewParent parent) {
    return new SpaceInviteItem.Holder();
  }

  @Override
  public void handlePostBind(SpaceInviteItem.Holder holder, int position) {
    // Read once into a local so the null check and the call use the same reference.
    OnModelBoundListener<SpaceInviteItem_, SpaceInviteItem.Holder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelBound(this, holder, position);
    }
    // Checked after the listener runs, so a bound listener that alters inviter, matrixItem or
    // selected changes the hashCode and triggers this message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, SpaceInviteItem.Holder holder, int position) {
    // Compares the current hashCode with the value recorded in addTo, catching changes made before
    // this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SpaceInviteItem_ hide() {
    // Overridden only to narrow the return type for chaining; layout, show, spanSizeOverride and
    // the id overloads do the same.
    super.hide();
    return this;
  }

  @Override
  public SpaceInviteItem_ inviter(String inviter) {
    onMutation();
    // Inviter takes part in equals by value, so different text makes the diff treat this as a
    // changed model.
    super.setInviter(inviter);
    return this;
  }

  @Override
  public SpaceInviteItem_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  @Override
  public SpaceInviteItem_ onBind(OnModelBoundListener<SpaceInviteItem_, SpaceInviteItem.Holder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public SpaceInviteItem_ onInviteSelectedListener(
      Function1 onInviteSelectedListener) {
    onMutation();
    // Only whether this callback is null matters to equals and hashCode, so swapping one non-null
    // callback for another is invisible to the diff.
    super.setOnInviteSelectedListener(onInviteSelectedListener);
    return this;
  }

  @Override
  public SpaceInviteItem_ onLongClickListener(
      Function1 onLongClickListener) {
    onMutation();
    super.setOnLongClickListener(onLongClickListener);
    return this;
  }

  @Override
  public SpaceInviteItem_ onUnbind(OnModelUnboundListener<SpaceInviteItem_, SpaceInviteItem.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public SpaceInviteItem_ reset() {
    // Clears the bound, unbound and visibility-state listeners and every parent property before
    // super.reset restores the base model's own fields.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setAvatarRenderer(null);
    super.setInviter(null);
    super.setMatrixItem(null);
    super.setOnLongClickListener(null);
    super.setOnInviteSelectedListener(null);
    // The primitive flag cannot be null, so false serves as its cleared value.
    super.setSelected(false);
    super.reset();
    return this;
  }

  @Override
  public SpaceInviteItem_ selected(boolean selected) {
    onMutation();
    // Selected is the last hashCode step, so for otherwise equal models true and false give
    // results that differ by exactly 1.
    super.setSelected(selected);
    return this;
  }

  @Override
  public SpaceInviteItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceInviteItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceInviteItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Zero-argument getters share names with the one-argument setters and return whatever the parent
   * currently holds.
   */
  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  public String inviter() {
    return super.getInviter();
  }

  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  public Function1 onInviteSelectedListener() {
    return super.getOnInviteSelectedListener();
  }

  public Function1 onLongClickListener() {
    return super.getOnLongClickListener();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SpaceInviteItem.Holder holder) {
    OnModelVisibilityChangedListener<SpaceInviteItem_, SpaceInviteItem.Holder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // The user listener is told first, then the parent class's own visibility handling runs.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public boolean selected() {
    return super.getSelected();
  }

  @Override
  public SpaceInviteItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void unbind(SpaceInviteItem.Holder holder) {
    // The parent's unbind finishes before the unbound listener is called with the same holder.
    super.unbind(holder);
    OnModelUnboundListener<SpaceInviteItem_, SpaceInviteItem.Holder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  public SpaceInviteItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceInviteItem_, SpaceInviteItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SpaceInviteItem.Holder holder) {
    OnModelVisibilityStateChangedListener<SpaceInviteItem_, SpaceInviteItem.Holder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    // Listener first, then the parent, matching the order used for onVisibilityChanged.
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public SpaceInviteItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceInviteItem_, SpaceInviteItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public SpaceInviteItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpaceInviteItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceInviteItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SpaceInviteItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceInviteItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SpaceInviteItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base model adds itself first; addWithDebugValidation then records the hash that the pre-
    // and post-bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || !(o instanceof SpaceInviteItem_)) return false;
    // Base fields such as id and layout are compared by the parent before any field of this class.
    if (!super.equals(o)) return false;
    SpaceInviteItem_ that = (SpaceInviteItem_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The renderer counts by presence only, while inviter and matrixItem use equals. Two models
    // with inviters "a" and "b" differ; two with null inviters match.
    if ((getAvatarRenderer() == null) != (that.getAvatarRenderer() == null)) {
      return false;
    }
    if (getInviter() != null ? !getInviter().equals(that.getInviter()) : that.getInviter() != null) {
      return false;
    }
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    if ((getOnLongClickListener() == null) != (that.getOnLongClickListener() == null)) {
      return false;
    }
    if ((getOnInviteSelectedListener() == null) != (that.getOnInviteSelectedListener() == null)) {
      return false;
    }
    // Plain boolean comparison; a model selected and one not selected are never equal.
    if (getSelected() != that.getSelected()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step is result = 31 * result + term, with int overflow wrapping. Inviter and matrixItem
    // contribute their own hashCode, or 0 when null. Listeners, the renderer and selected
    // contribute 1 when set or true, and 0 otherwise.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? 1 : 0);
    result = 31 * result + (getInviter() != null ? getInviter().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getOnLongClickListener() != null ? 1 : 0);
    result = 31 * result + (getOnInviteSelectedListener() != null ? 1 : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the four value properties; the click callbacks and lifecycle listeners are left out.
    return "SpaceInviteItem_{"
        + "avatarRenderer=" + getAvatarRenderer()
        + ", inviter=" + getInviter()
        + ", matrixItem=" + getMatrixItem()
        + ", selected=" + getSelected()
        + "}"
        + super.toString();
  }
}
