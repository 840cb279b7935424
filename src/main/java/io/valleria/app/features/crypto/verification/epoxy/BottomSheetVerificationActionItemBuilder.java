/*
 * Declares the chainable setters for a BottomSheetVerificationActionItem_ Epoxy model. Besides the
 * shared identity, layout, span and lifecycle listener setters, it adds content setters for a
 * title, subtitle, two colors, an icon and a listener that receives a View. Each method returns
 * the builder so calls chain.
 */
package io.valleria.app.features.crypto.verification.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface BottomSheetVerificationActionItemBuilder {

  /**
   * The id overloads set the model's single Epoxy id; multi-part forms combine their parts into
   * one stable id.
   */
  BottomSheetVerificationActionItemBuilder id(long id);

  BottomSheetVerificationActionItemBuilder id(CharSequence key);

  BottomSheetVerificationActionItemBuilder id(CharSequence key, CharSequence... charSequences);

  BottomSheetVerificationActionItemBuilder id(Number... ids);

  BottomSheetVerificationActionItemBuilder id(CharSequence key, long id);

  BottomSheetVerificationActionItemBuilder id(long id1, long id2);

  BottomSheetVerificationActionItemBuilder layout(int layoutRes);

  /**
   * Listener types name the concrete model and its Holder.
   */
  BottomSheetVerificationActionItemBuilder onBind(OnModelBoundListener<BottomSheetVerificationActionItem_, BottomSheetVerificationActionItem.Holder> listener);

  BottomSheetVerificationActionItemBuilder onUnbind(OnModelUnboundListener<BottomSheetVerificationActionItem_, BottomSheetVerificationActionItem.Holder> listener);

  BottomSheetVerificationActionItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BottomSheetVerificationActionItem_, BottomSheetVerificationActionItem.Holder> listener);

  BottomSheetVerificationActionItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BottomSheetVerificationActionItem_, BottomSheetVerificationActionItem.Holder> listener);

  BottomSheetVerificationActionItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Title and subtitle are plain Strings; how they are shown is up to the model class.
   */
  BottomSheetVerificationActionItemBuilder title(String title);

  /**
   * The color and icon setters take plain ints whose meaning is set by the model class.
   */
  BottomSheetVerificationActionItemBuilder titleColor(int titleColor);

  BottomSheetVerificationActionItemBuilder subTitle(String subTitle);

  BottomSheetVerificationActionItemBuilder iconColor(int iconColor);

  BottomSheetVerificationActionItemBuilder iconRes(int iconRes);

  /**
   * A Kotlin Function1 from View to Unit, so Kotlin callers pass a lambda while Java callers must
   * return Unit.INSTANCE.
   */
  BottomSheetVerificationActionItemBuilder listener(Function1<? super View, Unit> listener);
}
