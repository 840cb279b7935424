package io.valleria.app.features.crypto.verification.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to build a new instance of {@link BottomSheetVerificationDecimalCodeItem_} with initially set attributes.
 *
 * @see BottomSheetVerificationDecimalCodeItem_
 */
public interface BottomSheetVerificationDecimalCodeItemBuilder {
  /**
   * Each id overload replaces the previous id. Ids should stay stable across rebuilds and unique
   * within one controller so Epoxy can match models when diffing.
   */
  BottomSheetVerificationDecimalCodeItemBuilder id(long id);

  BottomSheetVerificationDecimalCodeItemBuilder id(long id, long id2);

  BottomSheetVerificationDecimalCodeItemBuilder id(CharSequence key);

  BottomSheetVerificationDecimalCodeItemBuilder id(CharSequence key, long id);

  BottomSheetVerificationDecimalCodeItemBuilder id(CharSequence key, CharSequence... otherKeys);

  BottomSheetVerificationDecimalCodeItemBuilder id(Number... ids);

  /**
   * Replaces the default layout resource for this model.
   */
  BottomSheetVerificationDecimalCodeItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Stored as given. A null code is allowed and equals another null code.
   */
  BottomSheetVerificationDecimalCodeItemBuilder code(String code);

  /**
   * Register a listener for when the view for this model is bound to a view holder for the model.
   */
  BottomSheetVerificationDecimalCodeItemBuilder onBind(
      OnModelBoundListener<BottomSheetVerificationDecimalCodeItem_, BottomSheetVerificationDecimalCodeItem.Holder> listener);

  /**
   * Register a listener for when the view for this model is unbound from a view holder for the
   * model.
   */
  BottomSheetVerificationDecimalCodeItemBuilder onUnbind(
      OnModelUnboundListener<BottomSheetVerificationDecimalCodeItem_, BottomSheetVerificationDecimalCodeItem.Holder> listener);

  /**
   * Register a listener for when the visibility state of the view for this model changes.
   */
  BottomSheetVerificationDecimalCodeItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BottomSheetVerificationDecimalCodeItem_, BottomSheetVerificationDecimalCodeItem.Holder> listener);

  BottomSheetVerificationDecimalCodeItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BottomSheetVerificationDecimalCodeItem_, BottomSheetVerificationDecimalCodeItem.Holder> listener);

  /**
   * Passing null removes any override, so the default span size applies.
   */
  BottomSheetVerificationDecimalCodeItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
