/*
 * Model for a bottom-sheet divider row with no data of its own. It builds an empty holder and
 * wraps the inherited bind, unbind and visibility callbacks so that three optional listeners run
 * around them. The caller runs handlePreBind before binding and handlePostBind after; both cast
 * the untyped holder and then run the inherited state check. The fluent setters only narrow the
 * return type, so chained calls keep this class. reset clears the listeners, and equals and
 * hashCode see each listener only as set or unset.
 */
package app.fontscale;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class BottomSheetDividerItem extends BottomSheetDividerItemBase implements com.airbnb.epoxy.GeneratedModel, BottomSheetDividerItemBuilder {
  /**
   * Called from postBind with the model, holder and adapter position; null means no callback.
   */
  public OnModelBoundListener<BottomSheetDividerItem, BottomSheetDividerItemBase.BottomSheetDividerItemHolder> boundListener;

  /**
   * Called from dispatchUnbind, and only after the inherited unbind has finished.
   */
  public OnModelUnboundListener<BottomSheetDividerItem, BottomSheetDividerItemBase.BottomSheetDividerItemHolder> unbindListener;

  /**
   * Called from dispatchVisibilityStateChanged before the inherited handler, so it sees the new
   * state first.
   */
  public OnModelVisibilityStateChangedListener<BottomSheetDividerItem, BottomSheetDividerItemBase.BottomSheetDividerItemHolder> visibilityStateChangedListener;

  /**
   * The holder carries nothing, so the parent is ignored and every call returns a fresh instance.
   */
  @Override
  public BottomSheetDividerItemHolder createNewHolder(ViewParent parent) {
    return new BottomSheetDividerItemHolder();
  }

  /**
   * Routed through the public dispatch method; no listener is involved for percentage changes,
   * only the inherited handler.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int offsetPx, int totalHeightPx,
      BottomSheetDividerItemBase.BottomSheetDividerItemHolder viewHolder) {
    dispatchVisibilityChanged(percentVisibleHeight,percentVisibleWidth,offsetPx,totalHeightPx,viewHolder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      BottomSheetDividerItemBase.BottomSheetDividerItemHolder holder) {
    dispatchVisibilityStateChanged(visibilityState,holder);
  }

  /**
   * Goes through dispatchUnbind, which runs the inherited unbind before the unbind listener.
   */
  @Override
  public void unbind(BottomSheetDividerItemBase.BottomSheetDividerItemHolder holder) {
    dispatchUnbind(holder);
  }

  /**
   * Each id overload defers to the inherited one and returns this with the narrower type, so a
   * call such as id("divider").show() stays typed as this class.
   */
  @Override
  public BottomSheetDividerItem id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BottomSheetDividerItem id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BottomSheetDividerItem id(long id1, long id2) {
    super.id(id1,id2);
    return this;
  }

  @Override
  public BottomSheetDividerItem id(CharSequence key, long id) {
    super.id(key,id);
    return this;
  }

  @Override
  public BottomSheetDividerItem id(CharSequence key, CharSequence... otherKeys) {
    super.id(key,otherKeys);
    return this;
  }

  @Override
  public BottomSheetDividerItem id(Number... ids) {
    super.id(ids);
    return this;
  }

  public void dispatchVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int offsetPx, int totalHeightPx,
      BottomSheetDividerItemBase.BottomSheetDividerItemHolder viewHolder) {
    super.onVisibilityChanged(percentVisibleHeight,percentVisibleWidth,offsetPx,totalHeightPx,viewHolder);
  }

  /**
   * The listener fires before the inherited handler, the reverse of dispatchUnbind, where the
   * listener runs last.
   */
  public void dispatchVisibilityStateChanged(int visibilityState,
      BottomSheetDividerItemBase.BottomSheetDividerItemHolder holder) {
    if (visibilityStateChangedListener!=null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this,holder,visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState,holder);
  }

  @Override
  public BottomSheetDividerItem layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Listeners are cleared before the inherited reset so a reused model keeps no callbacks; this
   * class has no other state to clear.
   */
  @Override
  public BottomSheetDividerItem reset() {
    this.boundListener=null;
    this.unbindListener=null;
    this.visibilityStateChangedListener=null;
    super.reset();
    return this;
  }

  /**
   * The bound listener runs first and the state check second, so a listener that alters the model
   * is reported with the "during the bind" message.
   */
  public void postBind(BottomSheetDividerItemBase.BottomSheetDividerItemHolder holder, int position) {
    if (boundListener!=null) {
      boundListener.onModelBound(this,holder,position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",position);
  }

  /**
   * Only the state check runs; the controller argument is not used.
   */
  public void preBind(com.airbnb.epoxy.EpoxyViewHolder controller,
      BottomSheetDividerItemBase.BottomSheetDividerItemHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",position);
  }

  /**
   * The holder arrives untyped; a holder of any other type makes the cast throw
   * ClassCastException.
   */
  @Override
  public void handlePostBind(Object holder, int position) {
    postBind((BottomSheetDividerItemBase.BottomSheetDividerItemHolder)holder,position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder controller, Object holder,
      int position) {
    preBind(controller,(BottomSheetDividerItemBase.BottomSheetDividerItemHolder)holder,position);
  }

  @Override
  public BottomSheetDividerItem show() {
    super.show();
    return this;
  }

  @Override
  public BottomSheetDividerItem show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BottomSheetDividerItem hide() {
    super.hide();
    return this;
  }

  @Override
  public BottomSheetDividerItem spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The inherited unbind runs first, so the listener is told only after that work is done.
   */
  public void dispatchUnbind(
      BottomSheetDividerItemBase.BottomSheetDividerItemHolder holder) {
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
   * Listeners count only as present or absent: two dividers holding different non-null bound
   * listeners are equal when the inherited comparison agrees, so swapping one listener for another
   * is not seen as a change.
   */
  @Override
  public boolean equals(Object o) {
    if (this==o) {
      return true;
    }
    if (!(o instanceof BottomSheetDividerItem)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BottomSheetDividerItem that=(BottomSheetDividerItem)o;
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
   * Each listener adds 1 when set, before the next multiply by 31; with an inherited hash of 0 and
   * only boundListener set the result is 1*31*31*31 = 29791, and with none set it is 0.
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
    // The empty braces mark that this class has no fields of its own to print ahead of the
    // inherited text.
    return "BottomSheetDividerItem_{}"+super.toString();
  }
}
