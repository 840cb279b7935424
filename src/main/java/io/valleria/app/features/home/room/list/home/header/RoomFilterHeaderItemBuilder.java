/*
 * Defines the chainable setup calls for the room filter header model. Every method returns the
 * builder, so identity, data, layout and listener calls can be chained in one expression. The data
 * calls supply an analytics tracker, the list of available filters, the selected filter and a
 * callback for filter changes.
 */
package io.valleria.app.features.home.room.list.home.header;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.core.analytics.AnalyticsTracker;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to be implemented by the RoomFilterHeaderItem epoxy model
 */
public interface RoomFilterHeaderItemBuilder {

  RoomFilterHeaderItemBuilder id(long id);

  RoomFilterHeaderItemBuilder id(long id1, long id2);

  RoomFilterHeaderItemBuilder id(CharSequence key);

  /**
   * Builds one id from several string keys; the first key is given separately from the rest.
   */
  RoomFilterHeaderItemBuilder id(CharSequence key1, CharSequence... keys);

  RoomFilterHeaderItemBuilder id(CharSequence key, long id);

  RoomFilterHeaderItemBuilder id(Number... ids);

  RoomFilterHeaderItemBuilder analyticsTracker(AnalyticsTracker analyticsTracker);

  RoomFilterHeaderItemBuilder filtersData(List<HomeRoomFilter> filtersData);

  RoomFilterHeaderItemBuilder selectedFilter(HomeRoomFilter selectedFilter);

  /**
   * The callback receives the HomeRoomFilter being switched to and returns Unit.
   */
  RoomFilterHeaderItemBuilder onFilterChangedListener(
      Function1<? super HomeRoomFilter, Unit> onFilterChangedListener);

  RoomFilterHeaderItemBuilder layout(@LayoutRes int layoutRes);

  RoomFilterHeaderItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * These listener types name the concrete model and its Holder, so callbacks get both without
   * casting.
   */
  RoomFilterHeaderItemBuilder onBind(
      OnModelBoundListener<RoomFilterHeaderItem_, RoomFilterHeaderItem.Holder> onModelBoundListener);

  RoomFilterHeaderItemBuilder onUnbind(
      OnModelUnboundListener<RoomFilterHeaderItem_, RoomFilterHeaderItem.Holder> onModelUnboundListener);

  RoomFilterHeaderItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomFilterHeaderItem_, RoomFilterHeaderItem.Holder> onModelVisibilityStateChangedListener);

  RoomFilterHeaderItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomFilterHeaderItem_, RoomFilterHeaderItem.Holder> onModelVisibilityChangedListener);
}
