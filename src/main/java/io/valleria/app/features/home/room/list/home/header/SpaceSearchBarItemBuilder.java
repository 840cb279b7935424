/*
 * Declares the chainable setters used to build a search bar list model: the id overloads, layout,
 * span size, four lifecycle listeners and two click callbacks. Every method returns the builder so
 * that calls can be chained, and SpaceSearchBarItem_ implements each one by returning itself.
 */
package io.valleria.app.features.home.room.list.home.header;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

public interface SpaceSearchBarItemBuilder {
  /**
   * All six id overloads set the model's identity from numbers, strings or a mix of the two.
   */
  SpaceSearchBarItemBuilder id(long id);

  SpaceSearchBarItemBuilder id(long id1, long id2);

  SpaceSearchBarItemBuilder id(CharSequence key);

  SpaceSearchBarItemBuilder id(CharSequence key1, CharSequence... keys);

  SpaceSearchBarItemBuilder id(CharSequence key, long id);

  SpaceSearchBarItemBuilder id(Number... ids);

  SpaceSearchBarItemBuilder layout(@LayoutRes int layoutRes);

  SpaceSearchBarItemBuilder onBind(
      OnModelBoundListener<SpaceSearchBarItem_, SpaceSearchBarItem.Holder> onModelBoundListener);

  SpaceSearchBarItemBuilder onUnbind(
      OnModelUnboundListener<SpaceSearchBarItem_, SpaceSearchBarItem.Holder> onModelUnboundListener);

  SpaceSearchBarItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceSearchBarItem_, SpaceSearchBarItem.Holder> onModelVisibilityStateChangedListener);

  SpaceSearchBarItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceSearchBarItem_, SpaceSearchBarItem.Holder> onModelVisibilityChangedListener);

  SpaceSearchBarItemBuilder spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The click callbacks are raw Function1 values; the implementation stores them in the base model
   * and compares them only by whether each one is set.
   */
  SpaceSearchBarItemBuilder searchClick(Function1 searchClick);

  SpaceSearchBarItemBuilder addRoomClick(Function1 addRoomClick);
}
