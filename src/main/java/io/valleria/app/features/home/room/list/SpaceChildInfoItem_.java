/*
 * Extends SpaceChildInfoItem with chainable setters for a list model. Each setter calls
 * onMutation, writes the property through the superclass setter, then returns this. Four optional
 * lifecycle listeners are kept here and called around bind, unbind and visibility events. The pre-
 * and post-bind checks fail if the model changed after being added to a controller, so all
 * properties must be set before addTo and left alone while binding. equals and hashCode compare
 * data by value, but compare listeners only by whether they are set.
 */
package io.valleria.app.features.home.room.list;

import android.view.View;
import android.view.ViewParent;

import io.valleria.app.features.home.AvatarRenderer;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;



import io.valleria.core.base.ButtonStateView;

import kotlin.jvm.functions.Function1;

import app.matrix.MatrixItem;

public class SpaceChildInfoItem_ extends SpaceChildInfoItem implements GeneratedModel, SpaceChildInfoItemBuilder {
  /**
   * Optional lifecycle callbacks, each null until its setter runs. reset clears all four, and
   * equals and hashCode only look at whether each one is null.
   */
  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(Object objectHolder, int i) {
    // Casts the untyped holder so the typed overload runs. A holder of any other type throws
    // ClassCastException here.
    handlePostBind((Holder)objectHolder, i);
  }
  public void handlePostBind(Holder object, int i) {
    // The bound listener runs before the state check, so a change the listener makes to this model
    // is caught by that check.
    OnModelBoundListener listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, object, i);
    }
    {
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, Object objectHolder, int i) {
    handlePreBind(viewHolder, (Holder)objectHolder, i);
  }
  public void handlePreBind(EpoxyViewHolder viewHolder, Holder object, int i) {
    // Fails with this message if any property changed between addTo and binding. That is why
    // setters must not be called once the model has been added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
  }




  public void onVisibilityStateChanged(int i, Holder object) {
    // Unlike unbind, the listener runs before the superclass handler here.
    OnModelVisibilityStateChangedListener listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, i);
    }
    super.onVisibilityStateChanged(i, object);
  }

  @Override
  public SpaceChildInfoItem_ onBind(
      OnModelBoundListener listener) {
    // onMutation runs before the write, so a model that may no longer change is rejected before
    // its state is touched. Every setter below keeps this order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceChildInfoItem_ onUnbind(
      OnModelUnboundListener listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceChildInfoItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceChildInfoItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceChildInfoItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  @Override
  public SpaceChildInfoItem_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  @Override
  public SpaceChildInfoItem_ topic(String topic) {
    onMutation();
    super.setTopic(topic);
    return this;
  }

  public String topic() {
    return super.getTopic();
  }

  @Override
  public SpaceChildInfoItem_ memberCount(int memberCount) {
    onMutation();
    super.setMemberCount(memberCount);
    return this;
  }

  public int memberCount() {
    return super.getMemberCount();
  }

  @Override
  public SpaceChildInfoItem_ state(ButtonStateView.State state) {
    onMutation();
    super.setState(state);
    return this;
  }

  public ButtonStateView.State state() {
    return super.getState();
  }

  @Override
  public SpaceChildInfoItem_ itemLongClickListener(
      OnModelLongClickListener itemLongClickListener) {
    onMutation();
    // A null Epoxy listener is stored as null rather than wrapped. Any other listener is wrapped
    // so it fits the View.OnLongClickListener property.
    if (itemLongClickListener == null) {
      super.setItemLongClickListener(null);
      return this;
    }
    super.setItemLongClickListener(new WrappedEpoxyModelClickListener(itemLongClickListener));
    return this;
  }

  @Override
  public SpaceChildInfoItem_ itemLongClickListener(View.OnLongClickListener itemLongClickListener) {
    // Writes the same property as the overload above, so whichever overload is called last wins.
    onMutation();
    super.setItemLongClickListener(itemLongClickListener);
    return this;
  }

  public View.OnLongClickListener itemLongClickListener() {
    return super.getItemLongClickListener();
  }

  @Override
  public SpaceChildInfoItem_ itemClickListener(Function1 itemClickListener) {
    onMutation();
    super.setItemClickListener(itemClickListener);
    return this;
  }

  public Function1 itemClickListener() {
    return super.getItemClickListener();
  }

  @Override
  public SpaceChildInfoItem_ buttonClickListener(Function1 buttonClickListener) {
    onMutation();
    super.setButtonClickListener(buttonClickListener);
    return this;
  }

  public Function1 buttonClickListener() {
    return super.getButtonClickListener();
  }

  @Override
  public SpaceChildInfoItem_ currencyItem(MatrixItem currencyItem) {
    onMutation();
    super.setCurrencyItem(currencyItem);
    return this;
  }

  public MatrixItem currencyItem() {
    return super.getCurrencyItem();
  }

  @Override
  public SpaceChildInfoItem_ currencyChainItem(MatrixItem currencyChainItem) {
    onMutation();
    super.setCurrencyChainItem(currencyChainItem);
    return this;
  }

  public MatrixItem currencyChainItem() {
    return super.getCurrencyChainItem();
  }

  @Override
  public SpaceChildInfoItem_ joinThreshold(String joinThreshold) {
    onMutation();
    super.setJoinThreshold(joinThreshold);
    return this;
  }

  public String joinThreshold() {
    return super.getJoinThreshold();
  }

  @Override
  public SpaceChildInfoItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setAvatarRenderer(null);
    super.setMatrixItem(null);
    super.setTopic(null);
    super.setMemberCount(0);
    super.setState(null);
    super.setItemLongClickListener(null);
    super.setItemClickListener(null);
    super.setButtonClickListener(null);
    super.setCurrencyItem(null);
    super.setCurrencyChainItem(null);
    super.setJoinThreshold(null);
    super.reset();
    return this;
  }

  @Override
  public SpaceChildInfoItem_ id(long id) {
    // These id overloads, and the layout, span and visibility methods below, only forward to the
    // superclass. They return this type so a chain keeps access to this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public SpaceChildInfoItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpaceChildInfoItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceChildInfoItem_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SpaceChildInfoItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SpaceChildInfoItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceChildInfoItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceChildInfoItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SpaceChildInfoItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceChildInfoItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceChildInfoItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SpaceChildInfoItem.Holder createNewHolder(ViewParent parent) {
    // Each call builds a fresh Holder. The parent view is not used.
    return new Holder();
  }

  @Override
  public void addTo(EpoxyController allModelsOnThisController) {
    // The superclass add runs first, and then addWithDebugValidation is called with the same
    // controller.
    super.addTo(allModelsOnThisController);
    addWithDebugValidation(allModelsOnThisController);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses instanceof rather than a class comparison, so a subclass instance can pass this test.
    if(!(o instanceof SpaceChildInfoItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SpaceChildInfoItem_ that = (SpaceChildInfoItem_) o;
    // Listeners are compared only by whether they are set. Two models holding different non-null
    // callbacks count as equal, so swapping one lambda for another does not mark the item as
    // changed.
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
    // Data properties are compared with equals, null-safe on both sides. For example, two null
    // topics match, but a null and a non-null topic do not.
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    if (getTopic() != null ? !getTopic().equals(that.getTopic()) : that.getTopic() != null) {
      return false;
    }
    if (getMemberCount() != that.getMemberCount()) {
      return false;
    }
    if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) {
      return false;
    }
    // Click listeners are compared by presence only, the same way as the lifecycle listeners.
    if ((getItemLongClickListener() == null) != (that.getItemLongClickListener() == null)) {
      return false;
    }
    if ((getItemClickListener() == null) != (that.getItemClickListener() == null)) {
      return false;
    }
    if ((getButtonClickListener() == null) != (that.getButtonClickListener() == null)) {
      return false;
    }
    if (getCurrencyItem() != null ? !getCurrencyItem().equals(that.getCurrencyItem()) : that.getCurrencyItem() != null) {
      return false;
    }
    if (getCurrencyChainItem() != null ? !getCurrencyChainItem().equals(that.getCurrencyChainItem()) : that.getCurrencyChainItem() != null) {
      return false;
    }
    if (getJoinThreshold() != null ? !getJoinThreshold().equals(that.getJoinThreshold()) : that.getJoinThreshold() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals. A listener adds 1 when set and 0 when not, and a data property adds its own
    // hashCode, or 0 when null, so models that are equal hash the same. For example, if two models
    // differ only in memberCount, by 3, their results differ by 3·31^7, because seven terms follow
    // memberCount. The arithmetic wraps on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getTopic() != null ? getTopic().hashCode() : 0);
    result = 31 * result + getMemberCount();
    result = 31 * result + (getState() != null ? getState().hashCode() : 0);
    result = 31 * result + (getItemLongClickListener() != null ? 1 : 0);
    result = 31 * result + (getItemClickListener() != null ? 1 : 0);
    result = 31 * result + (getButtonClickListener() != null ? 1 : 0);
    result = 31 * result + (getCurrencyItem() != null ? getCurrencyItem().hashCode() : 0);
    result = 31 * result + (getCurrencyChainItem() != null ? getCurrencyChainItem().hashCode() : 0);
    result = 31 * result + (getJoinThreshold() != null ? getJoinThreshold().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Includes the data properties and the long-click listener only. itemClickListener,
    // buttonClickListener and the four lifecycle listeners are left out.
    return "SpaceChildInfoItem_{"
        + "avatarRenderer=" + getAvatarRenderer()
        + ", matrixItem=" + getMatrixItem()
        + ", topic=" + getTopic()
        + ", memberCount=" + getMemberCount()
        + ", state=" + getState()
        + ", itemLongClickListener=" + getItemLongClickListener()
        + ", currencyItem=" + getCurrencyItem()
        + ", currencyChainItem=" + getCurrencyChainItem()
        + ", joinThreshold=" + getJoinThreshold()
        + "}"
        + super.toString();
  }




  @Override
  public void unbind(Holder object) {
    // The superclass unbind runs before the unbound listener, which is the reverse of the bind
    // order.
    super.unbind(object);
    OnModelUnboundListener listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
  }



  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    // The listener is notified before the superclass handler runs.
    OnModelVisibilityChangedListener listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
}
