/*
 * Epoxy model for a square loading row that carries no data of its own; its layout comes from
 * SquareLoadingItemBase. Each Epoxy callback casts the holder to SquareLoadingItemHolder, whatever
 * its parameter type, and goes through one dispatch method. That method adds an optional listener
 * to the superclass behaviour. Having no fields, the model's equals, hashCode and toString depend
 * only on the superclass and on which listeners are set. The bind checks still fail if that state
 * changes after the model has been added to a controller.
 */
package app.fontscale;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

public class SquareLoadingItem extends SquareLoadingItemBase implements com.airbnb.epoxy.GeneratedModel, SquareLoadingItemModelBuilder {

  /**
   * Each listener runs only when non-null. equals and hashCode see only whether it is set, and
   * reset clears all three.
   */
  public OnModelBoundListener bindListener;
  public OnModelUnboundListener unbindListener;
  public OnModelVisibilityStateChangedListener visibilityStateListener;

  /**
   * All visibility and unbind overloads cast to SquareLoadingItemHolder before forwarding, so any
   * other holder class throws ClassCastException.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, com.airbnb.epoxy.EpoxyHolder object) {
    SquareLoadingItemBase.SquareLoadingItemHolder itemHolder = (SquareLoadingItemBase.SquareLoadingItemHolder) object;
    dispatchVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, itemHolder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object object) {
    SquareLoadingItemBase.SquareLoadingItemHolder itemHolder = (SquareLoadingItemBase.SquareLoadingItemHolder) object;
    dispatchVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, itemHolder);
  }

  @Override
  public void onVisibilityStateChanged(int i, EpoxyHolder holder) {
    SquareLoadingItemBase.SquareLoadingItemHolder itemHolder = (SquareLoadingItemBase.SquareLoadingItemHolder) holder;
    dispatchVisibilityStateChanged(i, itemHolder);
  }

  @Override
  public void unbind(EpoxyHolder obj) {
    SquareLoadingItemBase.SquareLoadingItemHolder itemHolder = (SquareLoadingItemBase.SquareLoadingItemHolder) obj;
    dispatchUnbind(itemHolder);
  }

  @Override
  public void onVisibilityStateChanged(int i, com.airbnb.epoxy.EpoxyHolder holder) {
    SquareLoadingItemBase.SquareLoadingItemHolder itemHolder = (SquareLoadingItemBase.SquareLoadingItemHolder) holder;
    dispatchVisibilityStateChanged(i, itemHolder);
  }

  @Override
  public void unbind(com.airbnb.epoxy.EpoxyHolder holder) {
    SquareLoadingItemBase.SquareLoadingItemHolder itemHolder = (SquareLoadingItemBase.SquareLoadingItemHolder) holder;
    dispatchUnbind(itemHolder);
  }

  @Override
  public void unbind(Object obj) {
    SquareLoadingItemBase.SquareLoadingItemHolder itemHolder = (SquareLoadingItemBase.SquareLoadingItemHolder) obj;
    dispatchUnbind(itemHolder);
  }

  @Override
  public void onVisibilityStateChanged(int i, Object object) {
    SquareLoadingItemBase.SquareLoadingItemHolder itemHolder = (SquareLoadingItemBase.SquareLoadingItemHolder) object;
    dispatchVisibilityStateChanged(i, itemHolder);
  }

  /**
   * Like the id, layout, show and spanSizeOverride overrides, this only delegates and returns this
   * typed as SquareLoadingItem for chaining.
   */
  @Override
  public SquareLoadingItem hide() {
    super.hide();
    return this;
  }

  /**
   * The parent is ignored and a new, empty holder is returned each time.
   */
  @Override
  public SquareLoadingItemBase.SquareLoadingItemHolder createNewHolder(ViewParent parent) {
    return new SquareLoadingItemBase.SquareLoadingItemHolder();
  }

  /**
   * Reached from handlePostBind. The check follows the listener, so a change the listener makes is
   * reported.
   */
  public void onPostBind(final SquareLoadingItemBase.SquareLoadingItemHolder object, int position) {
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SquareLoadingItem id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Reached from handlePreBind. Only the position is used, to check for a change made after addTo
   * and before this bind.
   */
  public void onPreBind(final EpoxyViewHolder controller, final SquareLoadingItemBase.SquareLoadingItemHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SquareLoadingItem id(long id, long secondaryId) {
    super.id(id, secondaryId);
    return this;
  }

  @Override
  public SquareLoadingItem id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * After the superclass add, Epoxy's addWithDebugValidation sets up the state the bind-time
   * checks compare with.
   */
  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public SquareLoadingItem id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public SquareLoadingItem id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SquareLoadingItem id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SquareLoadingItem layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Equality rests on the superclass and on each listener being null on both or set on both.
   * Listener identity is never compared.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SquareLoadingItem)) return false;
    if (!super.equals(o)) return false;
    SquareLoadingItem model = (SquareLoadingItem) o;
    if ((bindListener == null) != (model.bindListener == null)) return false;
    if ((unbindListener == null) != (model.unbindListener == null)) return false;
    if ((visibilityStateListener == null) != (model.visibilityStateListener == null)) return false;
    return true;
  }

  public void dispatchVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SquareLoadingItemBase.SquareLoadingItemHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * onMutation runs before the field is replaced. Replacing one non-null listener with another
   * leaves equals and hashCode unchanged.
   */
  @Override
  public SquareLoadingItem onVisibilityStateChanged(OnModelVisibilityStateChangedListener visibilityStateChangedListener) {
    onMutation();
    this.visibilityStateListener = visibilityStateChangedListener;
    return this;
  }

  /**
   * The listener hears the new state before the superclass handles it.
   */
  public void dispatchVisibilityStateChanged(int viewVisibilityState, SquareLoadingItemBase.SquareLoadingItemHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, viewVisibilityState);
    }
    super.onVisibilityStateChanged(viewVisibilityState, object);
  }

  @Override
  public void handlePostBind(Object holder, int position) {
    onPostBind((SquareLoadingItemBase.SquareLoadingItemHolder) holder, position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, Object holder, int position) {
    onPreBind(controller, (SquareLoadingItemBase.SquareLoadingItemHolder) holder, position);
  }

  @Override
  public int hashCode() {
    // Follows equals: the superclass hash, then one step per listener.
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    // A final multiply by 31 with nothing added. For example, super hash 2 and no listeners give
    // 62, 1922, 59582 and 1847042.
    result = 31 * result;
    return result;
  }

  /**
   * Only the listeners need clearing before the superclass reset, as the model has no fields of
   * its own.
   */
  @Override
  public SquareLoadingItem reset() {
    bindListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    super.reset();
    return this;
  }

  @Override
  public SquareLoadingItem show() {
    super.show();
    return this;
  }

  @Override
  public SquareLoadingItem show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SquareLoadingItem spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override) {
    super.spanSizeOverride(override);
    return this;
  }

  /**
   * Superclass unbind runs first, then the listener.
   */
  public void dispatchUnbind(SquareLoadingItemBase.SquareLoadingItemHolder object) {
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public String toString() {
    // Yields SquareLoadingItem_{} followed by the superclass string.
    return "SquareLoadingItem_{"
        + "}"
        + super.toString();
  }
}
