/*
 * Adds a fluent builder and Epoxy lifecycle hooks on top of QuickRoomPreviewItem. Each setter
 * calls onMutation, stores the value through the superclass setter and returns this, so calls can
 * be chained while a controller builds its models. Four optional listeners for bind, unbind,
 * visibility state and visibility changes are kept here and called from the matching hooks, either
 * before or after the superclass work. equals and hashCode compare every property but only check
 * whether each listener is set, and Epoxy uses them to tell whether a model's content changed.
 * reset sets every property back to null or false and drops the listeners.
 */
package io.valleria.app.features.home.room.list.actions;

import android.view.View;
import android.view.ViewParent;

import app.matrix.MatrixItem;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.app.features.matrixto.SpaceCardRenderer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import io.valleria.core.resources.ColorProvider;
import io.valleria.core.resources.StringProvider;

public class QuickRoomPreviewItem_ extends QuickRoomPreviewItem implements GeneratedModel<QuickRoomPreviewItem.Holder>, QuickRoomPreviewItemBuilder {
  /**
   * Called from handlePostBind once the view is bound; null means there is no callback. equals and
   * hashCode only check whether it is set, not which listener it is.
   */
  private OnModelBoundListener<QuickRoomPreviewItem_, QuickRoomPreviewItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the superclass has already unbound the holder.
   */
  private OnModelUnboundListener<QuickRoomPreviewItem_, QuickRoomPreviewItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  // Assigned by onVisibilityChanged(listener).
  private OnModelVisibilityChangedListener<QuickRoomPreviewItem_, QuickRoomPreviewItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Called from onVisibilityStateChanged before the superclass receives the same state.
   */
  private OnModelVisibilityStateChangedListener<QuickRoomPreviewItem_, QuickRoomPreviewItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public QuickRoomPreviewItem_() {
    super();
  }

  @Override
  public QuickRoomPreviewItem.Holder createNewHolder(ViewParent parent) {
    // Returns a new, empty Holder on every call; the parent argument is not used.
    return new QuickRoomPreviewItem.Holder();
  }

  @Override
  public QuickRoomPreviewItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    // onMutation runs before the value is stored, which lets Epoxy catch a change to a model that
    // is already added to a controller. Every setter below follows the same order.
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  @Override
  public QuickRoomPreviewItem_ spaceCardRenderer(SpaceCardRenderer spaceCardRenderer) {
    onMutation();
    super.setSpaceCardRenderer(spaceCardRenderer);
    return this;
  }

  @Override
  public QuickRoomPreviewItem_ displayName(String displayName) {
    onMutation();
    super.setDisplayName(displayName);
    return this;
  }

  @Override
  public QuickRoomPreviewItem_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  @Override
  public QuickRoomPreviewItem_ members(List<MatrixItem.MatrixItemMember> members) {
    onMutation();
    super.setMembers(members);
    return this;
  }

  @Override
  public QuickRoomPreviewItem_ stringProvider(StringProvider stringProvider) {
    onMutation();
    super.setStringProvider(stringProvider);
    return this;
  }

  @Override
  public QuickRoomPreviewItem_ colorProvider(ColorProvider colorProvider) {
    onMutation();
    super.setColorProvider(colorProvider);
    return this;
  }

  @Override
  public QuickRoomPreviewItem_ clickListener(Function1<? super View, Unit> clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  /**
   * izAi is stored as a plain boolean. reset sets it back to false, and it is the last value that
   * equals and hashCode read.
   */
  @Override
  public QuickRoomPreviewItem_ izAi(boolean izAi) {
    onMutation();
    super.setIzAi(izAi);
    return this;
  }

  @Override
  public QuickRoomPreviewItem_ onBind(
      OnModelBoundListener<QuickRoomPreviewItem_, QuickRoomPreviewItem.Holder> listener) {
    onMutation();
    // Setting a listener also counts as a mutation. Because equals checks whether a listener is
    // present, going from no listener to one changes the model's equality.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public QuickRoomPreviewItem_ onUnbind(
      OnModelUnboundListener<QuickRoomPreviewItem_, QuickRoomPreviewItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public QuickRoomPreviewItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<QuickRoomPreviewItem_, QuickRoomPreviewItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public QuickRoomPreviewItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<QuickRoomPreviewItem_, QuickRoomPreviewItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyHolder,
      final QuickRoomPreviewItem.Holder object, final int position) {
    // Runs before binding and throws with this message and the position if the model's state no
    // longer matches what was recorded when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final QuickRoomPreviewItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the second check, so a listener that changes the model also makes
      // this check throw with the bind-call message.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(QuickRoomPreviewItem.Holder holder) {
    // The superclass unbinds first and the listener second, so the listener receives a holder that
    // is already unbound.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      QuickRoomPreviewItem.Holder holder) {
    // The order is the reverse of unbind: the listener hears the new state before the superclass
    // handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public QuickRoomPreviewItem_ show() {
    // show, hide and spanSizeOverride only narrow the return type, so a chain of calls keeps this
    // class.
    super.show();
    return this;
  }

  @Override
  public QuickRoomPreviewItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public QuickRoomPreviewItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public QuickRoomPreviewItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * These getters read through the superclass without calling onMutation, so reading a model that
   * is already added does not count as a change.
   */
  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  public SpaceCardRenderer spaceCardRenderer() {
    return super.getSpaceCardRenderer();
  }

  public String displayName() {
    return super.getDisplayName();
  }

  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  public List<MatrixItem.MatrixItemMember> members() {
    return super.getMembers();
  }

  public StringProvider stringProvider() {
    return super.getStringProvider();
  }

  public ColorProvider colorProvider() {
    return super.getColorProvider();
  }

  public Function1<View, Unit> clickListener() {
    return super.getClickListener();
  }

  public boolean izAi() {
    return super.getIzAi();
  }

  @Override
  public QuickRoomPreviewItem_ reset() {
    // The listeners are cleared first. Then izAi becomes false and every other property becomes
    // null, and the superclass reset runs last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setAvatarRenderer(null);
    super.setSpaceCardRenderer(null);
    super.setDisplayName(null);
    super.setMatrixItem(null);
    super.setMembers(null);
    super.setStringProvider(null);
    super.setColorProvider(null);
    super.setClickListener(null);
    super.setIzAi(false);
    super.reset();
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public QuickRoomPreviewItem_ id(long arg0, long arg1) {
    // Each id overload passes its arguments to the EpoxyModel id and returns this. The id, not
    // equals, decides which old model Epoxy pairs with which new one when it diffs.
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public QuickRoomPreviewItem_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public QuickRoomPreviewItem_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public QuickRoomPreviewItem_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public QuickRoomPreviewItem_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public QuickRoomPreviewItem_ id(long arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public QuickRoomPreviewItem_ layout(int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first. addWithDebugValidation then lets the controller record
    // the state that handlePreBind and handlePostBind check later.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, QuickRoomPreviewItem.Holder holder) {
    // The listener gets the same four measurements as this method, with the model and holder moved
    // in front. The superclass is called after it.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public boolean equals(Object o) {
    // Fast path for identity, then checks of type and superclass; an object that is not a
    // QuickRoomPreviewItem_ is never equal.
    if (o == this) return true;
    if (!(o instanceof QuickRoomPreviewItem_)) return false;
    if (!super.equals(o)) return false;
    QuickRoomPreviewItem_ that = (QuickRoomPreviewItem_) o;
    // Listeners count only by presence, so two models with different non-null bound listeners can
    // still be equal.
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
    // For each property, null equals only null; otherwise the property's own equals decides.
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    if (getSpaceCardRenderer() != null ? !getSpaceCardRenderer().equals(that.getSpaceCardRenderer()) : that.getSpaceCardRenderer() != null) {
      return false;
    }
    if (getDisplayName() != null ? !getDisplayName().equals(that.getDisplayName()) : that.getDisplayName() != null) {
      return false;
    }
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    if (getMembers() != null ? !getMembers().equals(that.getMembers()) : that.getMembers() != null) {
      return false;
    }
    if (getStringProvider() != null ? !getStringProvider().equals(that.getStringProvider()) : that.getStringProvider() != null) {
      return false;
    }
    if (getColorProvider() != null ? !getColorProvider().equals(that.getColorProvider()) : that.getColorProvider() != null) {
      return false;
    }
    // A click listener whose class does not override equals only matches the same object, so
    // passing a new function object makes the models unequal.
    if (getClickListener() != null ? !getClickListener().equals(that.getClickListener()) : that.getClickListener() != null) {
      return false;
    }
    return getIzAi() == that.getIzAi();
  }

  @Override
  public int hashCode() {
    // Starts from the superclass hash and folds in each part with the multiplier 31, in the same
    // order as equals. Each listener adds 1 when set and 0 when null, matching the presence check
    // in equals. For example, with only the bound listener set, the second step gives 31*super+1,
    // and every later null part multiplies by 31 and adds 0. int overflow simply wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getSpaceCardRenderer() != null ? getSpaceCardRenderer().hashCode() : 0);
    result = 31 * result + (getDisplayName() != null ? getDisplayName().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getMembers() != null ? getMembers().hashCode() : 0);
    result = 31 * result + (getStringProvider() != null ? getStringProvider().hashCode() : 0);
    result = 31 * result + (getColorProvider() != null ? getColorProvider().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? getClickListener().hashCode() : 0);
    result = 31 * result + (getIzAi() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every property except the click listener and the four listeners, then appends the
    // superclass string.
    return "QuickRoomPreviewItem_{"
        + "avatarRenderer=" + getAvatarRenderer()
        + ", spaceCardRenderer=" + getSpaceCardRenderer()
        + ", displayName=" + getDisplayName()
        + ", matrixItem=" + getMatrixItem()
        + ", members=" + getMembers()
        + ", stringProvider=" + getStringProvider()
        + ", colorProvider=" + getColorProvider()
        + ", izAi=" + getIzAi()
        + "}"
        + super.toString();
  }
}
