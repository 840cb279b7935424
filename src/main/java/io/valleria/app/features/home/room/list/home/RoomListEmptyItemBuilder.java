package io.valleria.app.features.home.room.list.home;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.core.platform.StateView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to be implemented by the {@link RoomListEmptyItem} generated model.
 */
public interface RoomListEmptyItemBuilder {

  /**
   * Set the ID for this model.
   */
  RoomListEmptyItemBuilder id(long id);

  /**
   * Set the ID for this model.
   */
  RoomListEmptyItemBuilder id(long id1, long id2);

  /**
   * Set a CharSequence to form a stable ID for this model.
   */
  RoomListEmptyItemBuilder id(CharSequence key);

  /**
   * Set a CharSequence to form a stable ID for this model.
   */
  RoomListEmptyItemBuilder id(CharSequence key, long id);

  /**
   * Set several CharSequences to form a stable ID for this model.
   */
  RoomListEmptyItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Set several numbers to form the ID for this model.
   */
  RoomListEmptyItemBuilder id(Number... key);

  /**
   * Set a callback that overrides the number of spans this model takes up.
   */
  RoomListEmptyItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Set the layout resource for this model.
   */
  RoomListEmptyItemBuilder layout(int layoutRes);

  /**
   * Add a click listener for model interaction events.
   */
  RoomListEmptyItemBuilder clickListener(Function1<? super View, Unit> listener);

  /**
   * Set the empty state to display.
   */
  RoomListEmptyItemBuilder emptyData(StateView.State.Empty data);

  /**
   * Set a listener called when the model is bound.
   */
  RoomListEmptyItemBuilder onBind(OnModelBoundListener<RoomListEmptyItem_, RoomListEmptyItem.Holder> listener);

  /**
   * Set a listener called when the model is unbound.
   */
  RoomListEmptyItemBuilder onUnbind(OnModelUnboundListener<RoomListEmptyItem_, RoomListEmptyItem.Holder> listener);

  /**
   * Set a listener called when the visibility state of the model changes.
   */
  RoomListEmptyItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomListEmptyItem_, RoomListEmptyItem.Holder> listener);

  /**
   * Set a listener called when the visible height or width of the model changes. Like every setter
   * here, it returns the builder so calls can be chained.
   */
  RoomListEmptyItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomListEmptyItem_, RoomListEmptyItem.Holder> listener);
}
