/*
 * Declares the chainable setup calls for a verification notice item: its notice content, listeners
 * typed to the notice model's own subclass and Holder, its layout, its span size and several ways
 * of giving it an id. Every method returns the builder, so calls can be chained before the model
 * is added to a controller.
 */
package io.valleria.app.features.crypto.verification.epoxy;

import app.text.FormattedEvent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface BottomSheetVerificationNoticeItemBuilder {

  /**
   * This sets the one content field the item shows, and every other method configures callbacks,
   * layout or identity.
   */
  BottomSheetVerificationNoticeItemBuilder notice(FormattedEvent notice);

  /**
   * The listener types name the concrete notice model and its Holder, so callbacks receive those
   * types without casting.
   */
  BottomSheetVerificationNoticeItemBuilder onBind(
      OnModelBoundListener<BottomSheetVerificationNoticeItem_, BottomSheetVerificationNoticeItem.Holder> listener);

  BottomSheetVerificationNoticeItemBuilder onUnbind(
      OnModelUnboundListener<BottomSheetVerificationNoticeItem_, BottomSheetVerificationNoticeItem.Holder> listener);

  BottomSheetVerificationNoticeItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BottomSheetVerificationNoticeItem_, BottomSheetVerificationNoticeItem.Holder> listener);

  BottomSheetVerificationNoticeItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BottomSheetVerificationNoticeItem_, BottomSheetVerificationNoticeItem.Holder> listener);

  BottomSheetVerificationNoticeItemBuilder layout(int layoutRes);

  BottomSheetVerificationNoticeItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The six id overloads are alternative ways to identify the item for diffing, and each one
   * returns the builder.
   */
  BottomSheetVerificationNoticeItemBuilder id(long id);

  BottomSheetVerificationNoticeItemBuilder id(long id1, long id2);

  BottomSheetVerificationNoticeItemBuilder id(CharSequence key);

  BottomSheetVerificationNoticeItemBuilder id(CharSequence key, CharSequence... otherKeys);

  BottomSheetVerificationNoticeItemBuilder id(CharSequence key, long id1);

  BottomSheetVerificationNoticeItemBuilder id(Number... ids);
}
