/*
 * Declares the chained setters of the SettingsButtonItem_ Epoxy model, so a controller can give a
 * button row its id, layout, lifecycle and visibility listeners, span size, colors, title, style
 * and click callback in one expression; each call returns the builder.
 */
package io.valleria.app.features.discovery;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.core.epoxy.attributes.ButtonStyle;

import kotlin.jvm.functions.Function1;

import io.valleria.core.resources.ColorProvider;

public interface SettingsButtonItemBuilder {

  /**
   * Overloads of id set the model's identity from one or two numbers, a string, a string plus a
   * number or extra strings, or any count of numbers.
   */
  SettingsButtonItemBuilder id(long id);

  SettingsButtonItemBuilder id(long id1, long id2);

  SettingsButtonItemBuilder id(CharSequence id);

  SettingsButtonItemBuilder id(CharSequence id1, long id2);

  SettingsButtonItemBuilder id(CharSequence id1, CharSequence... id2);

  SettingsButtonItemBuilder id(Number... ids);

  SettingsButtonItemBuilder layout(int layoutRes);

  SettingsButtonItemBuilder onBind(OnModelBoundListener<SettingsButtonItem_, SettingsButtonItem.Holder> onModelBound);

  SettingsButtonItemBuilder onUnbind(OnModelUnboundListener<SettingsButtonItem_, SettingsButtonItem.Holder> onModelUnbound);

  SettingsButtonItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SettingsButtonItem_, SettingsButtonItem.Holder> onModelVisibilityChanged);

  SettingsButtonItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SettingsButtonItem_, SettingsButtonItem.Holder> onModelVisibilityStateChanged);

  SettingsButtonItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  SettingsButtonItemBuilder colorProvider(ColorProvider colorProvider);

  /**
   * The title can be given as text or as a resource id; SettingsButtonItem_ compares both in
   * equals, so changing either makes the model differ.
   */
  SettingsButtonItemBuilder buttonTitle(String buttonTitle);

  SettingsButtonItemBuilder buttonTitleId(Integer buttonTitleId);

  SettingsButtonItemBuilder buttonStyle(ButtonStyle buttonStyle);

  /**
   * Raw Function1 callback; in equals only whether it is set counts, not which function it is.
   */
  SettingsButtonItemBuilder buttonClickListener(Function1 buttonClickListener);
}
