/*
 * Declares the chainable setters for a release carousel list model. These cover id overloads,
 * layout, the carousel item it shows, span size and four bind or visibility callbacks. Every
 * method returns the builder, so a whole configuration fits in one chained expression.
 */
package io.valleria.app.features.home.room.list.home.release;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ReleaseCarouselItemBuilder {
  ReleaseCarouselItemBuilder id(long id);

  ReleaseCarouselItemBuilder id(long id1, long id2);

  ReleaseCarouselItemBuilder id(CharSequence key);

  ReleaseCarouselItemBuilder id(CharSequence key, long id1);

  ReleaseCarouselItemBuilder id(CharSequence key1, CharSequence... key2);

  ReleaseCarouselItemBuilder id(Number... ids);

  ReleaseCarouselItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * The only content setter here; every other method sets an id, a layout, sizing or a callback.
   */
  ReleaseCarouselItemBuilder item(ReleaseCarouselData.Item item);

  /**
   * The listener types are bound to ReleaseCarouselItem_ and its Holder, so callbacks receive the
   * concrete model and holder.
   */
  ReleaseCarouselItemBuilder onBind(
      OnModelBoundListener<ReleaseCarouselItem_, ReleaseCarouselItem.Holder> listener);

  ReleaseCarouselItemBuilder onUnbind(
      OnModelUnboundListener<ReleaseCarouselItem_, ReleaseCarouselItem.Holder> listener);

  ReleaseCarouselItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReleaseCarouselItem_, ReleaseCarouselItem.Holder> listener);

  ReleaseCarouselItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ReleaseCarouselItem_, ReleaseCarouselItem.Holder> listener);

  ReleaseCarouselItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
