/*
 * Declares the chainable calls for configuring a SpaceHomeTitleItem_ model: ids, layout, bind and
 * unbind listeners, visibility listeners and span size. Each call returns the builder so calls can
 * be chained.
 */
package io.valleria.app.features.home.room.list.home.header;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SpaceHomeTitleItemBuilder {
  /**
   * The six id overloads let the model's id be given as a long, a pair of longs, text keys or
   * numbers.
   */
  SpaceHomeTitleItemBuilder id(long id);

  SpaceHomeTitleItemBuilder id(long id1, long id2);

  SpaceHomeTitleItemBuilder id(CharSequence key);

  SpaceHomeTitleItemBuilder id(CharSequence key, CharSequence... otherKeys);

  SpaceHomeTitleItemBuilder id(CharSequence key, long value);

  SpaceHomeTitleItemBuilder id(Number... ids);

  SpaceHomeTitleItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener types name SpaceHomeTitleItem_ and its Holder, so callbacks receive that model
   * and view holder.
   */
  SpaceHomeTitleItemBuilder onBind(OnModelBoundListener<SpaceHomeTitleItem_, SpaceHomeTitleItem.Holder> onBind);

  SpaceHomeTitleItemBuilder onUnbind(OnModelUnboundListener<SpaceHomeTitleItem_, SpaceHomeTitleItem.Holder> onUnbind);

  SpaceHomeTitleItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SpaceHomeTitleItem_, SpaceHomeTitleItem.Holder> onVisibilityChanged);

  SpaceHomeTitleItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpaceHomeTitleItem_, SpaceHomeTitleItem.Holder> onVisibilityStateChanged);

  SpaceHomeTitleItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
