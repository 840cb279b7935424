/*
 * Declares the chainable setters used to build a space title list model: the shared id, layout,
 * span and listener methods, plus a title string, a description string and a raw Function1 click
 * callback. Each method returns SpaceTitleItemBuilder so that calls can be chained, and the
 * listener types are tied to SpaceTitleItem_ and its Holder.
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

public interface SpaceTitleItemBuilder {
  /**
   * The six id overloads set the model's identity from numbers, strings or a mix of the two, and
   * each returns the builder.
   */
  SpaceTitleItemBuilder id(long id);

  SpaceTitleItemBuilder id(long id1, long id2);

  SpaceTitleItemBuilder id(CharSequence key);

  SpaceTitleItemBuilder id(CharSequence key1, CharSequence... keys);

  SpaceTitleItemBuilder id(CharSequence key, long id);

  SpaceTitleItemBuilder id(Number... ids);

  SpaceTitleItemBuilder layout(@LayoutRes int layoutRes);

  SpaceTitleItemBuilder onBind(
      OnModelBoundListener<SpaceTitleItem_, SpaceTitleItem.Holder> onModelBoundListener);

  SpaceTitleItemBuilder onUnbind(
      OnModelUnboundListener<SpaceTitleItem_, SpaceTitleItem.Holder> onModelUnboundListener);

  SpaceTitleItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceTitleItem_, SpaceTitleItem.Holder> onModelVisibilityStateChangedListener);

  SpaceTitleItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceTitleItem_, SpaceTitleItem.Holder> onModelVisibilityChangedListener);

  SpaceTitleItemBuilder spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The two text setters take plain Strings, and clickListener takes a raw Function1, the same
   * callback type that the search bar builder uses.
   */
  SpaceTitleItemBuilder spaceTitle(String spaceTitle);

  SpaceTitleItemBuilder spaceDesc(String spaceDesc);

  SpaceTitleItemBuilder clickListener(Function1 clickListener);
}
