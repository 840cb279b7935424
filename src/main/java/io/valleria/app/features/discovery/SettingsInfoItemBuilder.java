/*
 * Declares the chained setters for a settings info row: its layout, the bind, unbind and
 * visibility listeners typed on SettingsInfoItem_ and its Holder, a span-size callback, and the
 * row's own values. Those values are helper text given as a string or as a resource id, a click
 * handler that takes the clicked View, and a compound drawable with a flag for showing it.
 */
package io.valleria.app.features.discovery;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for a generated sibling to {@link SettingsInfoItem}. Every method returns the
 * builder so calls chain.
 */
public interface SettingsInfoItemBuilder {

  SettingsInfoItemBuilder layout(int layoutRes);

  SettingsInfoItemBuilder onBind(OnModelBoundListener<SettingsInfoItem_, SettingsInfoItem.Holder> listener);

  SettingsInfoItemBuilder onUnbind(OnModelUnboundListener<SettingsInfoItem_, SettingsInfoItem.Holder> listener);

  SettingsInfoItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SettingsInfoItem_, SettingsInfoItem.Holder> listener);

  SettingsInfoItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SettingsInfoItem_, SettingsInfoItem.Holder> listener);

  SettingsInfoItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  SettingsInfoItemBuilder helperText(String helperText);

  /**
   * A boxed Integer, so null can be passed for the resource id.
   */
  SettingsInfoItemBuilder helperTextResId(Integer helperTextResId);

  /**
   * Function1<? super View, Unit> is how a Kotlin (View) -> Unit lambda appears in Java.
   */
  SettingsInfoItemBuilder itemClickListener(Function1<? super View, Unit> itemClickListener);

  SettingsInfoItemBuilder compoundDrawable(int compoundDrawable);

  SettingsInfoItemBuilder showCompoundDrawable(boolean showCompoundDrawable);
}
