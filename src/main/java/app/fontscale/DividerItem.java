/*
 * Model for a plain divider row that holds no data. It creates an empty holder and wraps the
 * inherited unbind and visibility-state callbacks so that optional listeners run around them,
 * while percentage visibility changes pass straight to the inherited handler. Binding is checked
 * twice through handlePreBind and handlePostBind, which cast the untyped holder and run the
 * inherited state check. Fluent overrides return this class so calls can be chained. equals and
 * hashCode add only whether each listener is set.
 */
package app.fontscale;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class DividerItem extends DividerItemBase implements com.airbnb.epoxy.GeneratedModel, DividerItemBuilder {
  /**
   * Invoked in postBind after binding, ahead of the state check.
   */
  public OnModelBoundListener<DividerItem, DividerItemBase.DividerItemHolder> boundListener;

  /**
   * Invoked at the end of dispatchUnbind.
   */
  public OnModelUnboundListener<DividerItem, DividerItemBase.DividerItemHolder> unbindListener;

  /**
   * Invoked at the start of dispatchVisibilityStateChanged.
   */
  public OnModelVisibilityStateChangedListener<DividerItem, DividerItemBase.DividerItemHolder> visibilityStateChangedListener;

  /**
   * No views are held, so the parent is unused and a new empty holder is returned each time.
   */
  @Override
  public DividerItemHolder createNewHolder(ViewParent parent) {
    return new DividerItemHolder();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int offsetPx, int totalHeightPx,
      DividerItemBase.DividerItemHolder viewHolder) {
    dispatchVisibilityChanged(percentVisibleHeight,percentVisibleWidth,offsetPx,totalHeightPx,viewHolder);
  }

  /**
   * The visibility state goes through the dispatch method so that the listener runs before the
   * inherited handling.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DividerItemBase.DividerItemHolder holder) {
    dispatchVisibilityStateChanged(visibilityState,holder);
  }

  @Override
  public void unbind(DividerItemBase.DividerItemHolder holder) {
    dispatchUnbind(holder);
  }

  /**
   * The id overloads only narrow the return type to this class for chaining; the id itself is
   * stored by the inherited code.
   */
  @Override
  public DividerItem id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DividerItem id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DividerItem id(long id1, long id2) {
    super.id(id1,id2);
    return this;
  }

  @Override
  public DividerItem id(CharSequence key, long id) {
    super.id(key,id);
    return this;
  }

  @Override
  public DividerItem id(CharSequence key, CharSequence... otherKeys) {
    super.id(key,otherKeys);
    return this;
  }

  @Override
  public DividerItem id(Number... ids) {
    super.id(ids);
    return this;
  }

  public void dispatchVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int offsetPx, int totalHeightPx,
      DividerItemBase.DividerItemHolder viewHolder) {
    super.onVisibilityChanged(percentVisibleHeight,percentVisibleWidth,offsetPx,totalHeightPx,viewHolder);
  }

  /**
   * Listener first, inherited handler second; changing this order changes what state the listener
   * sees.
   */
  public void dispatchVisibilityStateChanged(int visibilityState,
      DividerItemBase.DividerItemHolder holder) {
    if (visibilityStateChangedListener!=null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this,holder,visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState,holder);
  }

  @Override
  public DividerItem layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Drops all three listeners, then runs the inherited reset, returning this for chaining.
   */
  @Override
  public DividerItem reset() {
    this.boundListener=null;
    this.unbindListener=null;
    this.visibilityStateChangedListener=null;
    super.reset();
    return this;
  }

  /**
   * A bound listener that changes the model makes the following state check fail at this position.
   */
  public void postBind(DividerItemBase.DividerItemHolder holder, int position) {
    if (boundListener!=null) {
      boundListener.onModelBound(this,holder,position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",position);
  }

  /**
   * The controller is ignored; this only checks that nothing changed between adding the model and
   * binding it.
   */
  public void preBind(com.airbnb.epoxy.EpoxyViewHolder controller,
      DividerItemBase.DividerItemHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",position);
  }

  /**
   * Casts the untyped holder; any other holder type throws ClassCastException.
   */
  @Override
  public void handlePostBind(Object holder, int position) {
    postBind((DividerItemBase.DividerItemHolder)holder,position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder controller, Object holder,
      int position) {
    preBind(controller,(DividerItemBase.DividerItemHolder)holder,position);
  }

  @Override
  public DividerItem show() {
    super.show();
    return this;
  }

  @Override
  public DividerItem show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DividerItem hide() {
    super.hide();
    return this;
  }

  @Override
  public DividerItem spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Opposite order to the visibility dispatch: the inherited unbind completes before the listener
   * is told.
   */
  public void dispatchUnbind(DividerItemBase.DividerItemHolder holder) {
    super.unbind(holder);
    if (unbindListener!=null) {
      unbindListener.onModelUnbound(this,holder);
    }
  }

  /**
   * After the inherited add, the same controller is used for the debug validation.
   */
  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  /**
   * A divider with a listener and one without are unequal, but any two non-null listeners count as
   * the same.
   */
  @Override
  public boolean equals(Object o) {
    if (this==o) {
      return true;
    }
    if (!(o instanceof DividerItem)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DividerItem that=(DividerItem)o;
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
   * With an inherited hash of 0 and only unbindListener set, the value goes 0, 1, 31, then 961
   * after the final multiply.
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
    // Prints empty braces because the model has no fields of its own.
    return "DividerItem_{}"+super.toString();
  }
}
