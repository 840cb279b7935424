/*
 * Declares the chained setters for the single-line settings row built on
 * SettingsTextButtonSingleLineItem. These cover the ways of giving it an id, its layout, the
 * lifecycle and visibility listeners typed on SettingsTextButtonSingleLineItem_ and its Holder,
 * and a span-size callback. There is also one setter for each of the thirteen properties that
 * row's bind reads, and the nullable Kotlin types appear here as boxed Integer and Boolean.
 */
package io.valleria.app.features.discovery;

import android.view.View;
import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.core.epoxy.attributes.ButtonStyle;
import io.valleria.core.epoxy.attributes.ButtonType;
import io.valleria.core.epoxy.attributes.IconMode;
import io.valleria.core.resources.ColorProvider;
import io.valleria.core.resources.StringProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for a generated sibling to {@link SettingsTextButtonSingleLineItem}. Every
 * method returns the builder so calls chain.
 */
public interface SettingsTextButtonSingleLineItemBuilder {

  /**
   * Six id overloads accept a number, two numbers, a char sequence, a char sequence with a number,
   * several char sequences, or any count of numbers as the row's key.
   */
  SettingsTextButtonSingleLineItemBuilder id(long id);

  SettingsTextButtonSingleLineItemBuilder id(long id1, long id2);

  SettingsTextButtonSingleLineItemBuilder id(CharSequence key);

  SettingsTextButtonSingleLineItemBuilder id(CharSequence key1, long key2);

  SettingsTextButtonSingleLineItemBuilder id(CharSequence key, CharSequence... otherKeys);

  SettingsTextButtonSingleLineItemBuilder id(Number... ids);

  SettingsTextButtonSingleLineItemBuilder layout(int layoutRes);

  SettingsTextButtonSingleLineItemBuilder onBind(OnModelBoundListener<SettingsTextButtonSingleLineItem_, SettingsTextButtonSingleLineItem.Holder> listener);

  SettingsTextButtonSingleLineItemBuilder onUnbind(OnModelUnboundListener<SettingsTextButtonSingleLineItem_, SettingsTextButtonSingleLineItem.Holder> listener);

  SettingsTextButtonSingleLineItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SettingsTextButtonSingleLineItem_, SettingsTextButtonSingleLineItem.Holder> listener);

  SettingsTextButtonSingleLineItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SettingsTextButtonSingleLineItem_, SettingsTextButtonSingleLineItem.Holder> listener);

  SettingsTextButtonSingleLineItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  SettingsTextButtonSingleLineItemBuilder colorProvider(ColorProvider colorProvider);

  SettingsTextButtonSingleLineItemBuilder stringProvider(StringProvider stringProvider);

  SettingsTextButtonSingleLineItemBuilder title(String title);

  /**
   * Boxed to match the nullable titleResId; when it is null, the row's bind shows title.
   */
  SettingsTextButtonSingleLineItemBuilder titleResId(Integer titleResId);

  SettingsTextButtonSingleLineItemBuilder iconMode(IconMode iconMode);

  SettingsTextButtonSingleLineItemBuilder buttonTitle(String buttonTitle);

  /**
   * Boxed to match the nullable buttonTitleId; when it is null, the row's bind sets buttonTitle on
   * the button.
   */
  SettingsTextButtonSingleLineItemBuilder buttonTitleId(Integer buttonTitleId);

  SettingsTextButtonSingleLineItemBuilder buttonStyle(ButtonStyle buttonStyle);

  SettingsTextButtonSingleLineItemBuilder buttonType(ButtonType buttonType);

  /**
   * A primitive boolean because buttonIndeterminate is non-null; true replaces a NORMAL button
   * with the progress.
   */
  SettingsTextButtonSingleLineItemBuilder buttonIndeterminate(boolean buttonIndeterminate);

  /**
   * Boxed to match the nullable checked, which the row's bind treats as unchecked when null.
   */
  SettingsTextButtonSingleLineItemBuilder checked(Boolean checked);

  /**
   * The Java form of the Kotlin (View) -> Unit click lambda.
   */
  SettingsTextButtonSingleLineItemBuilder buttonClickListener(Function1<? super View, Unit> buttonClickListener);

  /**
   * The first of two overloads, taking a plain CompoundButton listener; the next takes an Epoxy
   * listener typed on the model and its Holder.
   */
  SettingsTextButtonSingleLineItemBuilder switchChangeListener(CompoundButton.OnCheckedChangeListener switchChangeListener);

  SettingsTextButtonSingleLineItemBuilder switchChangeListener(OnModelCheckedChangeListener<SettingsTextButtonSingleLineItem_, SettingsTextButtonSingleLineItem.Holder> switchChangeListener);
}
