/*
 * Declares the chainable setters that HomeSpaceSummaryItem_ implements, so callers can configure
 * that model through this type. Each method returns the builder itself, so calls can be chained.
 */
package io.valleria.app.features.grouplist;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.app.features.home.room.list.UnreadCounterBadgeView;

import kotlin.jvm.functions.Function1;

/**
 * A builder interface to set attributes on HomeSpaceSummaryItem_
 */
public interface HomeSpaceSummaryItemBuilder {
  /**
   * The id overloads mirror the base model's id methods; any one of them sets the item's identity
   * used in diffing.
   */
  HomeSpaceSummaryItemBuilder id(long id);

  HomeSpaceSummaryItemBuilder id(long id1, long id2);

  HomeSpaceSummaryItemBuilder id(CharSequence key);

  HomeSpaceSummaryItemBuilder id(CharSequence key1, long id2);

  HomeSpaceSummaryItemBuilder id(CharSequence key1, CharSequence... key2s);

  HomeSpaceSummaryItemBuilder id(Number... ids);

  /**
   * countState, listener, selected, showSeparator and text are the row attributes that
   * HomeSpaceSummaryItem_ writes through its setters.
   */
  HomeSpaceSummaryItemBuilder countState(UnreadCounterBadgeView.State countState);

  HomeSpaceSummaryItemBuilder layout(int layoutRes);

  HomeSpaceSummaryItemBuilder listener(Function1 listener);

  /**
   * These four callbacks take the concrete model and holder types, so a listener can read the
   * model's fields without casting.
   */
  HomeSpaceSummaryItemBuilder onBind(OnModelBoundListener<HomeSpaceSummaryItem_, HomeSpaceSummaryItem.Holder> onModelBoundListener);

  HomeSpaceSummaryItemBuilder onUnbind(OnModelUnboundListener<HomeSpaceSummaryItem_, HomeSpaceSummaryItem.Holder> onModelUnboundListener);

  HomeSpaceSummaryItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HomeSpaceSummaryItem_, HomeSpaceSummaryItem.Holder> onModelVisibilityStateChangedListener);

  HomeSpaceSummaryItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HomeSpaceSummaryItem_, HomeSpaceSummaryItem.Holder> onModelVisibilityChangedListener);

  HomeSpaceSummaryItemBuilder selected(boolean selected);

  HomeSpaceSummaryItemBuilder showSeparator(boolean showSeparator);

  HomeSpaceSummaryItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  HomeSpaceSummaryItemBuilder text(String text);
}
