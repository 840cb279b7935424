/*
 * Declares the chainable setters for a BottomSheetSelfWaitItem_ Epoxy model: identity, layout,
 * span size and four lifecycle listeners. Each method returns the builder so calls chain, and the
 * interface offers no content setters at all.
 */
package io.valleria.app.features.crypto.verification.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface BottomSheetSelfWaitItemBuilder {

  /**
   * The id overloads all set the one Epoxy model id; the multi-part forms combine their parts, so
   * the same inputs give the same id each time the list is rebuilt.
   */
  BottomSheetSelfWaitItemBuilder id(long id);

  BottomSheetSelfWaitItemBuilder id(CharSequence key);

  BottomSheetSelfWaitItemBuilder id(CharSequence key, CharSequence... charSequences);

  BottomSheetSelfWaitItemBuilder id(Number... ids);

  BottomSheetSelfWaitItemBuilder id(CharSequence key, long id);

  BottomSheetSelfWaitItemBuilder id(long id1, long id2);

  BottomSheetSelfWaitItemBuilder layout(int layoutRes);

  /**
   * Listener types name the concrete model and its Holder, so callbacks get both without casting.
   */
  BottomSheetSelfWaitItemBuilder onBind(OnModelBoundListener<BottomSheetSelfWaitItem_, BottomSheetSelfWaitItem.Holder> listener);

  BottomSheetSelfWaitItemBuilder onUnbind(OnModelUnboundListener<BottomSheetSelfWaitItem_, BottomSheetSelfWaitItem.Holder> listener);

  BottomSheetSelfWaitItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BottomSheetSelfWaitItem_, BottomSheetSelfWaitItem.Holder> listener);

  BottomSheetSelfWaitItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BottomSheetSelfWaitItem_, BottomSheetSelfWaitItem.Holder> listener);

  /**
   * Passing a callback lets the row span a chosen number of grid columns instead of the default.
   */
  BottomSheetSelfWaitItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
