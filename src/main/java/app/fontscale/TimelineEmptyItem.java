/*
 * Model for an empty timeline row keyed by an event id with a notBlank flag. Its two setters run
 * the inherited mutation check before storing a value, and reset clears both values and the three
 * listeners. Unlike the divider and zero models, it adds both values to equals, hashCode and
 * toString, so a change in either makes the row compare as different. Binding runs through
 * handlePreBind and handlePostBind, which cast the holder and run the inherited state check, with
 * the bound listener in between. The unbind and visibility-state callbacks go through dispatch
 * methods that call the listeners in a fixed order.
 */
package app.fontscale;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * This class implements no builder interface, unlike the divider and zero models.
 */
public class TimelineEmptyItem extends TimelineEmptyItemBase implements com.airbnb.epoxy.GeneratedModel {
  /**
   * Called in postBind after binding, before the state check.
   */
  public OnModelBoundListener<TimelineEmptyItem, TimelineEmptyItemBase.TimelineEmptyItemHolder> boundListener;

  /**
   * Called at the end of dispatchUnbind, after the inherited unbind.
   */
  public OnModelUnboundListener<TimelineEmptyItem, TimelineEmptyItemBase.TimelineEmptyItemHolder> unbindListener;

  /**
   * Called before the inherited visibility-state handler.
   */
  public OnModelVisibilityStateChangedListener<TimelineEmptyItem, TimelineEmptyItemBase.TimelineEmptyItemHolder> visibilityStateChangedListener;

  /**
   * The holder is empty, so the parent is not used.
   */
  @Override
  public TimelineEmptyItemHolder createNewHolder(ViewParent parent) {
    return new TimelineEmptyItemHolder();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int offsetPx, int totalHeightPx,
      TimelineEmptyItemBase.TimelineEmptyItemHolder viewHolder) {
    dispatchVisibilityChanged(percentVisibleHeight,percentVisibleWidth,offsetPx,totalHeightPx,viewHolder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      TimelineEmptyItemBase.TimelineEmptyItemHolder holder) {
    dispatchVisibilityStateChanged(visibilityState,holder);
  }

  @Override
  public void unbind(TimelineEmptyItemBase.TimelineEmptyItemHolder holder) {
    dispatchUnbind(holder);
  }

  /**
   * The id overloads only narrow the return type for chaining.
   */
  @Override
  public TimelineEmptyItem id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TimelineEmptyItem id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TimelineEmptyItem id(long id1, long id2) {
    super.id(id1,id2);
    return this;
  }

  @Override
  public TimelineEmptyItem id(CharSequence key, long id) {
    super.id(key,id);
    return this;
  }

  @Override
  public TimelineEmptyItem id(CharSequence key, CharSequence... otherKeys) {
    super.id(key,otherKeys);
    return this;
  }

  @Override
  public TimelineEmptyItem id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * onMutation runs before the value is stored, so the inherited check sees the model before the
   * change; null is accepted.
   */
  public TimelineEmptyItem eventId(String eventId) {
    onMutation();
    super.setEventId(eventId);
    return this;
  }

  /**
   * Same order as eventId: the mutation check first, then the store.
   */
  public TimelineEmptyItem notBlank(boolean notBlank) {
    onMutation();
    super.setNotBlank(notBlank);
    return this;
  }

  public void dispatchVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int offsetPx, int totalHeightPx,
      TimelineEmptyItemBase.TimelineEmptyItemHolder viewHolder) {
    super.onVisibilityChanged(percentVisibleHeight,percentVisibleWidth,offsetPx,totalHeightPx,viewHolder);
  }

  /**
   * The listener is told before the inherited handler runs.
   */
  public void dispatchVisibilityStateChanged(int visibilityState,
      TimelineEmptyItemBase.TimelineEmptyItemHolder holder) {
    if (visibilityStateChangedListener!=null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this,holder,visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState,holder);
  }

  @Override
  public TimelineEmptyItem layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * The values are reset through the inherited setters without onMutation, so resetting does not
   * run the mutation check; after this eventId is null and notBlank is false.
   */
  @Override
  public TimelineEmptyItem reset() {
    this.boundListener=null;
    this.unbindListener=null;
    this.visibilityStateChangedListener=null;
    super.setEventId(null);
    super.setNotBlank(false);
    super.reset();
    return this;
  }

  /**
   * If the bound listener changes eventId or notBlank, the hash changes and the state check that
   * follows reports it.
   */
  public void postBind(TimelineEmptyItemBase.TimelineEmptyItemHolder holder, int position) {
    if (boundListener!=null) {
      boundListener.onModelBound(this,holder,position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",position);
  }

  /**
   * Only the state check runs; the controller is not used.
   */
  public void preBind(com.airbnb.epoxy.EpoxyViewHolder controller,
      TimelineEmptyItemBase.TimelineEmptyItemHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",position);
  }

  /**
   * Casts the untyped holder; any other holder type throws ClassCastException.
   */
  @Override
  public void handlePostBind(Object holder, int position) {
    postBind((TimelineEmptyItemBase.TimelineEmptyItemHolder)holder,position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder controller, Object holder,
      int position) {
    preBind(controller,(TimelineEmptyItemBase.TimelineEmptyItemHolder)holder,position);
  }

  @Override
  public TimelineEmptyItem show() {
    super.show();
    return this;
  }

  @Override
  public TimelineEmptyItem show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TimelineEmptyItem hide() {
    super.hide();
    return this;
  }

  @Override
  public TimelineEmptyItem spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The inherited unbind runs before the unbind listener.
   */
  public void dispatchUnbind(TimelineEmptyItemBase.TimelineEmptyItemHolder holder) {
    super.unbind(holder);
    if (unbindListener!=null) {
      unbindListener.onModelUnbound(this,holder);
    }
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  /**
   * eventId is compared null-safely: two null ids match, while null against "a" does not.
   * Listeners count only as set or unset.
   */
  @Override
  public boolean equals(Object o) {
    if (this==o) {
      return true;
    }
    if (!(o instanceof TimelineEmptyItem)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TimelineEmptyItem that=(TimelineEmptyItem)o;
    if ((boundListener==null)!=(that.boundListener==null)) {
      return false;
    }
    if ((unbindListener==null)!=(that.unbindListener==null)) {
      return false;
    }
    if ((visibilityStateChangedListener==null)!=(that.visibilityStateChangedListener==null)) {
      return false;
    }
    // Calls equals only when this id is non-null; otherwise the other id must also be null.
    if (getEventId()!=null? !getEventId().equals(that.getEventId()):that.getEventId()!=null) {
      return false;
    }
    if (isNotBlank()!=that.isNotBlank()) {
      return false;
    }
    return true;
  }

  /**
   * With an inherited hash of 0, no listeners, a null eventId and notBlank true the result is 1;
   * with only boundListener set and the rest default it is 31^5 = 28629151.
   */
  @Override
  public int hashCode() {
    int result=super.hashCode();
    result=31*result+(boundListener!=null? 1:0);
    result=31*result+(unbindListener!=null? 1:0);
    result=31*result+(visibilityStateChangedListener!=null? 1:0);
    // slot without a field behind it
    result=31*result;
    result=31*result+(getEventId()!=null? getEventId().hashCode():0);
    result=31*result+(isNotBlank()? 1:0);
    return result;
  }

  @Override
  public String toString() {
    // Prints both values inside the braces, for example eventId=null, notBlank=false after reset,
    // followed by the inherited text.
    return "TimelineEmptyItem_{"+"eventId="+getEventId()+", notBlank="+isNotBlank()+"}"+super.toString();
  }
}
