/*
 * Declares a chainable builder for an Epoxy model paired with BottomSheetVerificationWaitingItem_
 * and its Holder. Identity, layout, span and lifecycle callbacks follow the usual Epoxy pattern,
 * and the one item-specific setter takes a title string.
 */
package io.valleria.app.features.crypto.verification.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface BottomSheetVerificationWaitingItemBuilder {
  BottomSheetVerificationWaitingItemBuilder id(long id);

  BottomSheetVerificationWaitingItemBuilder id(long id1, long id2);

  BottomSheetVerificationWaitingItemBuilder id(CharSequence key);

  BottomSheetVerificationWaitingItemBuilder id(CharSequence key, long id);

  /**
   * Extra keys are combined with the first key into a single id. Equal key sequences therefore
   * give equal ids.
   */
  BottomSheetVerificationWaitingItemBuilder id(CharSequence key, CharSequence... otherKeys);

  BottomSheetVerificationWaitingItemBuilder id(Number... keys);

  /**
   * Overrides the layout resource that the model inflates for its view.
   */
  BottomSheetVerificationWaitingItemBuilder layout(int layoutRes);

  BottomSheetVerificationWaitingItemBuilder onBind(OnModelBoundListener<BottomSheetVerificationWaitingItem_, BottomSheetVerificationWaitingItem.Holder> listener);

  BottomSheetVerificationWaitingItemBuilder onUnbind(OnModelUnboundListener<BottomSheetVerificationWaitingItem_, BottomSheetVerificationWaitingItem.Holder> listener);

  /**
   * Visibility callbacks fire only when visibility tracking is attached to the RecyclerView
   * showing this model.
   */
  BottomSheetVerificationWaitingItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BottomSheetVerificationWaitingItem_, BottomSheetVerificationWaitingItem.Holder> listener);

  BottomSheetVerificationWaitingItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BottomSheetVerificationWaitingItem_, BottomSheetVerificationWaitingItem.Holder> listener);

  BottomSheetVerificationWaitingItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * This title setter is the only property that distinguishes this builder from the QR code item
   * builder.
   */
  BottomSheetVerificationWaitingItemBuilder title(String title);
}
