package io.valleria.app.features.crypto.verification.epoxy;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import io.valleria.chat.api.session.crypto.model.RoomEncryptionTrustLevel;

/**
 * A builder interface to ease constructing an instance of {@link
 * BottomSheetVerificationBigImageItem_} with chained calls to avoid the need for local variables.
 */
public interface BottomSheetVerificationBigImageItemBuilder {
  /**
   * Register a listener that will be called when this model is bound to a view.
   * <p>
   * The arguments sent into the listener are this model, the view that was bound to it, and the
   * position the model was bound to in the adapter.
   *
   * @param onModelBoundListener An object that will be called when the model is bound to a view.
   * Set to null to remove the listener.
   */
  BottomSheetVerificationBigImageItemBuilder onBind(
      OnModelBoundListener<BottomSheetVerificationBigImageItem_, BottomSheetVerificationBigImageItem.Holder> onModelBoundListener);

  /**
   * Register a listener that will be called when this model is unbound from a view.
   * <p>
   * The arguments sent into the listener are this model and the view that was bound to it.
   *
   * @param onModelUnboundListener An object that will be called when the model is unbound from a
   * view. Set to null to remove the listener.
   */
  BottomSheetVerificationBigImageItemBuilder onUnbind(
      OnModelUnboundListener<BottomSheetVerificationBigImageItem_, BottomSheetVerificationBigImageItem.Holder> onModelUnboundListener);

  /**
   * The implementation stores this listener as given, so passing null removes it. It is called
   * before the base visibility-state handling.
   */
  BottomSheetVerificationBigImageItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BottomSheetVerificationBigImageItem_, BottomSheetVerificationBigImageItem.Holder> onModelVisibilityStateChangedListener);

  BottomSheetVerificationBigImageItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BottomSheetVerificationBigImageItem_, BottomSheetVerificationBigImageItem.Holder> onModelVisibilityChangedListener);

  /**
   * Null is accepted. reset returns the value to null, and equals treats two nulls as equal.
   */
  BottomSheetVerificationBigImageItemBuilder roomEncryptionTrustLevel(
      RoomEncryptionTrustLevel roomEncryptionTrustLevel);

  BottomSheetVerificationBigImageItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Every id overload sets the model's id and returns the builder for chaining. Ids must stay
   * distinct within one controller build.
   */
  BottomSheetVerificationBigImageItemBuilder id(long id);

  BottomSheetVerificationBigImageItemBuilder id(@Nullable CharSequence key);

  BottomSheetVerificationBigImageItemBuilder id(@Nullable CharSequence key, long secondaryKey);

  BottomSheetVerificationBigImageItemBuilder id(long key1, long key2);

  /**
   * Each key is nullable, including the varargs array.
   */
  BottomSheetVerificationBigImageItemBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys);

  BottomSheetVerificationBigImageItemBuilder id(@Nullable Number... ids);

  /**
   * Null is accepted here.
   */
  BottomSheetVerificationBigImageItemBuilder spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeCallback);
}
