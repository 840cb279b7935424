/*
 * Epoxy model for a currency row that extends CurrencyItem with chainable setters, four optional
 * bind, unbind and visibility callbacks, and value equality that Epoxy uses when diffing. Each
 * chainable setter calls onMutation before it writes, so Epoxy's mutation check runs first. addTo
 * registers the model for debug validation, and handlePreBind and handlePostBind later confirm
 * that its state has not changed since it was added. Listeners count in equals and hashCode only
 * by whether they are set, so swapping one lambda for another keeps two models equal, while adding
 * or removing one does not. reset returns every field to its empty value.
 */
package io.valleria.app.features.bindthird.currency;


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

import kotlin.jvm.functions.Function1;

public class CurrencyItem_ extends CurrencyItem implements GeneratedModel<CurrencyItem.Holder>, CurrencyItemBuilder {
  /**
   * Called from handlePostBind after the row is bound; null means no callback.
   */
  private OnModelBoundListener<CurrencyItem_, CurrencyItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the superclass has unbound the holder.
   */
  private OnModelUnboundListener<CurrencyItem_, CurrencyItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives the visible percentages and pixel sizes from onVisibilityChanged before the
   * superclass handles them.
   */
  private OnModelVisibilityChangedListener<CurrencyItem_, CurrencyItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Receives the state from onVisibilityStateChanged before the superclass does.
   */
  private OnModelVisibilityStateChangedListener<CurrencyItem_, CurrencyItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model for Epoxy's debug validation once it is added;
    // validateStateHasNotChangedSinceAdded later compares against what was recorded here.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CurrencyItem_)) return false;
    if (!super.equals(o)) return false;
    CurrencyItem_ that = (CurrencyItem_) o;
    // Only whether each listener is set is compared, not which instance it is, so two models that
    // differ only in the lambda they hold are equal and no rebind follows.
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
    // Null-safe comparison: two null names match, but a null name and a non-null name do not.
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (getSymbol() != null ? !getSymbol().equals(that.getSymbol()) : that.getSymbol() != null) {
      return false;
    }
    if (getMatrix() != null ? !getMatrix().equals(that.getMatrix()) : that.getMatrix() != null) {
      return false;
    }
    // izSelect is a primitive boolean, so it is compared directly.
    if (getIzSelect() != that.getIzSelect()) {
      return false;
    }
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    // Like the Epoxy listeners, the click listener counts only as null or non-null.
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Combines fields with the usual 31 multiplier in the same order as equals, so equal models
    // hash alike. Each listener and izSelect adds 1 when set or true and 0 otherwise, and a
    // lambda's identity never affects the result.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getSymbol() != null ? getSymbol().hashCode() : 0);
    result = 31 * result + (getMatrix() != null ? getMatrix().hashCode() : 0);
    result = 31 * result + (getIzSelect() ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the data fields and leaves out every listener; the superclass text follows the
    // closing brace.
    return "CurrencyItem_{" +
        "name=" + getName() +
        ", symbol=" + getSymbol() +
        ", matrix=" + getMatrix() +
        ", izSelect=" + getIzSelect() +
        ", avatarRenderer=" + getAvatarRenderer() +
        "}" + super.toString();
  }

  @Override
  public void unbind(CurrencyItem.Holder holder) {
    // The superclass unbinds the holder first, then the unbound listener receives it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public CurrencyItem.Holder createNewHolder(ViewParent parent) {
    // The parent is not used; views are bound into the new holder later.
    return new CurrencyItem.Holder();
  }

  @Override
  public CurrencyItem_ onBind(
      OnModelBoundListener<CurrencyItem_, CurrencyItem.Holder> listener) {
    // onMutation runs before the assignment, so a change it rejects leaves the old listener in
    // place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CurrencyItem_ onUnbind(
      OnModelUnboundListener<CurrencyItem_, CurrencyItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CurrencyItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CurrencyItem_, CurrencyItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CurrencyItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CurrencyItem_, CurrencyItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CurrencyItem_ reset() {
    // Clears the data fields through the super setters directly rather than through the chainable
    // setters that call onMutation.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setName(null);
    super.setSymbol(null);
    super.setMatrix(null);
    super.setIzSelect(false);
    super.setAvatarRenderer(null);
    super.setListener(null);
    super.reset();
    return this;
  }

  /**
   * Chainable setter; onMutation runs before the value is stored.
   */
  public CurrencyItem_ name(String name) {
    onMutation();
    super.setName(name);
    return this;
  }

  public String name() {
    return super.getName();
  }

  public CurrencyItem_ symbol(String symbol) {
    onMutation();
    super.setSymbol(symbol);
    return this;
  }

  public String symbol() {
    return super.getSymbol();
  }

  public CurrencyItem_ matrix(MatrixItem matrix) {
    onMutation();
    super.setMatrix(matrix);
    return this;
  }

  public MatrixItem matrix() {
    return super.getMatrix();
  }

  public CurrencyItem_ izSelect(boolean izSelect) {
    onMutation();
    super.setIzSelect(izSelect);
    return this;
  }

  public boolean izSelect() {
    return super.getIzSelect();
  }

  public CurrencyItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  /**
   * Stores the callback as given; equals and hashCode only check whether it is null.
   */
  public CurrencyItem_ listener(Function1 listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  public Function1 listener() {
    return super.getListener();
  }

  /**
   * This override and those after it up to hide forward to the superclass and only narrow the
   * return type to CurrencyItem_, so calls can be chained.
   */
  @Override
  public CurrencyItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CurrencyItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CurrencyItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CurrencyItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CurrencyItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CurrencyItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CurrencyItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CurrencyItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CurrencyItem_ show() {
    super.show();
    return this;
  }

  @Override
  public CurrencyItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CurrencyItem_ hide() {
    super.hide();
    return this;
  }


  public void handlePreBind(EpoxyViewHolder viewHolder, CurrencyItem.Holder holder, int position) {
    // Throws with this message, tagged with the adapter position, if the model was changed after
    // addTo but before it was bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }


  public void handlePostBind(CurrencyItem.Holder holder, int position) {
    // The bound listener runs before the second check, so a listener that changes the model is
    // reported as a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }


  public void onVisibilityStateChanged(int visibilityState, CurrencyItem.Holder holder) {
    // The user callback runs first, then the superclass handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }



  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CurrencyItem.Holder holder) {
    // As with the state callback, the listener sees the sizes before the superclass handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }



}
