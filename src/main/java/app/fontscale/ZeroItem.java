/*
 * Model for a data-less row that creates an empty holder and wraps the inherited unbind and
 * visibility-state callbacks with optional listeners. handlePreBind and handlePostBind cast the
 * untyped holder and run the inherited state check, with the bound listener called after binding.
 * Fluent overrides return this class for chaining, reset clears the listeners, and equals and
 * hashCode include only whether each listener is set.
 */
package app.fontscale;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class ZeroItem extends ZeroItemBase implements com.airbnb.epoxy.GeneratedModel, ZeroItemBuilder {
  /**
   * Runs in postBind before the state check.
   */
  public OnModelBoundListener<ZeroItem, ZeroItemBase.ZeroItemHolder> boundListener;

  /**
   * Runs in dispatchUnbind after the inherited unbind.
   */
  public OnModelUnboundListener<ZeroItem, ZeroItemBase.ZeroItemHolder> unbindListener;

  /**
   * Runs in dispatchVisibilityStateChanged ahead of the inherited handler.
   */
  public OnModelVisibilityStateChangedListener<ZeroItem, ZeroItemBase.ZeroItemHolder> visibilityStateChangedListener;

  /**
   * The parent is unused; every call returns a new empty holder.
   */
  @Override
  public ZeroItemHolder createNewHolder(ViewParent parent) {
    return new ZeroItemHolder();
  }

  /**
   * Percentage visibility changes reach only the inherited handler; no listener is called.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int offsetPx, int totalHeightPx,
      ZeroItemBase.ZeroItemHolder viewHolder) {
    dispatchVisibilityChanged(percentVisibleHeight,percentVisibleWidth,offsetPx,totalHeightPx,viewHolder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ZeroItemBase.ZeroItemHolder holder) {
    dispatchVisibilityStateChanged(visibilityState,holder);
  }

  @Override
  public void unbind(ZeroItemBase.ZeroItemHolder holder) {
    dispatchUnbind(holder);
  }

  /**
   * Each id overload returns this class so calls can be chained.
   */
  @Override
  public ZeroItem id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ZeroItem id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ZeroItem id(long id1, long id2) {
    super.id(id1,id2);
    return this;
  }

  @Override
  public ZeroItem id(CharSequence key, long id) {
    super.id(key,id);
    return this;
  }

  @Override
  public ZeroItem id(CharSequence key, CharSequence... otherKeys) {
    super.id(key,otherKeys);
    return this;
  }

  @Override
  public ZeroItem id(Number... ids) {
    super.id(ids);
    return this;
  }

  public void dispatchVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int offsetPx, int totalHeightPx,
      ZeroItemBase.ZeroItemHolder viewHolder) {
    super.onVisibilityChanged(percentVisibleHeight,percentVisibleWidth,offsetPx,totalHeightPx,viewHolder);
  }

  /**
   * Listener first and inherited handler second, the reverse of dispatchUnbind.
   */
  public void dispatchVisibilityStateChanged(int visibilityState,
      ZeroItemBase.ZeroItemHolder holder) {
    if (visibilityStateChangedListener!=null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this,holder,visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState,holder);
  }

  @Override
  public ZeroItem layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Listeners are nulled before the inherited reset; there is no other state to clear.
   */
  @Override
  public ZeroItem reset() {
    this.boundListener=null;
    this.unbindListener=null;
    this.visibilityStateChangedListener=null;
    super.reset();
    return this;
  }

  /**
   * A listener that changes the model during binding makes the following check fail at this
   * position.
   */
  public void postBind(ZeroItemBase.ZeroItemHolder holder, int position) {
    if (boundListener!=null) {
      boundListener.onModelBound(this,holder,position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",position);
  }

  /**
   * The controller argument is ignored; only the state check runs.
   */
  public void preBind(com.airbnb.epoxy.EpoxyViewHolder controller,
      ZeroItemBase.ZeroItemHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",position);
  }

  /**
   * The cast throws ClassCastException for a holder of another type.
   */
  @Override
  public void handlePostBind(Object holder, int position) {
    postBind((ZeroItemBase.ZeroItemHolder)holder,position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder controller, Object holder,
      int position) {
    preBind(controller,(ZeroItemBase.ZeroItemHolder)holder,position);
  }

  @Override
  public ZeroItem show() {
    super.show();
    return this;
  }

  @Override
  public ZeroItem show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ZeroItem hide() {
    super.hide();
    return this;
  }

  @Override
  public ZeroItem spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The inherited unbind finishes before the listener runs.
   */
  public void dispatchUnbind(ZeroItemBase.ZeroItemHolder holder) {
    super.unbind(holder);
    if (unbindListener!=null) {
      unbindListener.onModelUnbound(this,holder);
    }
  }

  /**
   * The inherited add runs first, then the debug validation against the same controller.
   */
  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  /**
   * Two instances with different non-null listeners are equal when the inherited comparison
   * agrees.
   */
  @Override
  public boolean equals(Object o) {
    if (this==o) {
      return true;
    }
    if (!(o instanceof ZeroItem)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ZeroItem that=(ZeroItem)o;
    if ((boundListener==null)!=(that.boundListener==null)) {
      return false;
    }
    if ((unbindListener==null)!=(that.unbindListener==null)) {
      return false;
    }
    if ((visibilityStateChangedListener==null)!=(that.visibilityStateChangedListener==null)) {
      return false;
    }
    return true;
  }

  /**
   * With an inherited hash of 0 and only visibilityStateChangedListener set the value is 1, then
   * 31 after the final multiply.
   */
  @Override
  public int hashCode() {
    int result=super.hashCode();
    result=31*result+(boundListener!=null? 1:0);
    result=31*result+(unbindListener!=null? 1:0);
    result=31*result+(visibilityStateChangedListener!=null? 1:0);
    // slot without a field behind it
    result=31*result;
    return result;
  }

  @Override
  public String toString() {
    // Empty braces because this class adds no fields.
    return "ZeroItem_{}"+super.toString();
  }
}
