/*
 * Declares a fluent builder for an Epoxy list model, where every setter returns the builder so
 * that calls can be chained in one expression. The listener setters are typed to the generated
 * model class BottomSheetVerificationQrCodeItem_ and its Holder, so callbacks receive that exact
 * model and view holder.
 */
package io.valleria.app.features.crypto.verification.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface BottomSheetVerificationQrCodeItemBuilder {
  BottomSheetVerificationQrCodeItemBuilder id(long id);

  BottomSheetVerificationQrCodeItemBuilder id(long id1, long id2);

  BottomSheetVerificationQrCodeItemBuilder id(CharSequence key);

  BottomSheetVerificationQrCodeItemBuilder id(CharSequence key, long id);

  /**
   * The id overloads are different ways to key the same model. Epoxy reduces each of them to one
   * long id, so two models given the same keys end up sharing an id.
   */
  BottomSheetVerificationQrCodeItemBuilder id(CharSequence key, CharSequence... otherKeys);

  BottomSheetVerificationQrCodeItemBuilder id(Number... keys);

  BottomSheetVerificationQrCodeItemBuilder layout(int layoutRes);

  BottomSheetVerificationQrCodeItemBuilder onBind(OnModelBoundListener<BottomSheetVerificationQrCodeItem_, BottomSheetVerificationQrCodeItem.Holder> listener);

  BottomSheetVerificationQrCodeItemBuilder onUnbind(OnModelUnboundListener<BottomSheetVerificationQrCodeItem_, BottomSheetVerificationQrCodeItem.Holder> listener);

  BottomSheetVerificationQrCodeItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BottomSheetVerificationQrCodeItem_, BottomSheetVerificationQrCodeItem.Holder> listener);

  BottomSheetVerificationQrCodeItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BottomSheetVerificationQrCodeItem_, BottomSheetVerificationQrCodeItem.Holder> listener);

  /**
   * Replaces the default span size when the model sits in a grid layout.
   */
  BottomSheetVerificationQrCodeItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * This is the only setter specific to this item; all the others are common Epoxy model options.
   */
  BottomSheetVerificationQrCodeItemBuilder data(String data);
}
