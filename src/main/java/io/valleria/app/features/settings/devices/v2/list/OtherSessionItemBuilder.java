package io.valleria.app.features.settings.devices.v2.list;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.chat.api.session.crypto.model.RoomEncryptionTrustLevel;

import kotlin.jvm.functions.Function1;

import io.valleria.core.resources.ColorProvider;
import io.valleria.core.resources.DrawableProvider;
import io.valleria.core.resources.StringProvider;

/**
 * A builder of {@link OtherSessionItem} builder for chaining calls to set attributes
 */
public interface OtherSessionItemBuilder {
  /**
   * Set the data object to generate a model from.
   *
   */
  OtherSessionItemBuilder drawableProvider(DrawableProvider drawableProvider);

  /**
   * Set the data object to generate a model from.
   *
   */
  OtherSessionItemBuilder stringProvider(StringProvider stringProvider);

  /**
   * Set the data object to generate a model from.
   *
   */
  OtherSessionItemBuilder roomEncryptionTrustLevel(RoomEncryptionTrustLevel roomEncryptionTrustLevel);

  /**
   * Set the data object to generate a model from.
   *
   */
  OtherSessionItemBuilder deviceType(DeviceType deviceType);

  /**
   * Set the data object to generate a model from.
   *
   */
  OtherSessionItemBuilder sessionName(String sessionName);

  /**
   * Set the data object to generate a model from.
   *
   */
  OtherSessionItemBuilder sessionDescription(String sessionDescription);

  /**
   * Set the data object to generate a model from.
   *
   */
  OtherSessionItemBuilder sessionDescriptionDrawable(Drawable sessionDescriptionDrawable);

  /**
   * Set the data object to generate a model from.
   *
   */
  OtherSessionItemBuilder sessionDescriptionColor(Integer sessionDescriptionColor);

  /**
   * Set the data object to generate a model from.
   *
   */
  OtherSessionItemBuilder ipAddress(String ipAddress);

  /**
   * Set the data object to generate a model from.
   *
   */
  OtherSessionItemBuilder selected(boolean selected);

  /**
   * Set the data object to generate a model from.
   *
   */
  OtherSessionItemBuilder colorProvider(ColorProvider colorProvider);

  /**
   * Set a click listener for the view.
   *
   */
  OtherSessionItemBuilder clickListener(Function1 clickListener);

  /**
   * Set a long click listener for the view.
   *
   */
  OtherSessionItemBuilder onLongClickListener(View.OnLongClickListener clickListener);

  /**
   * Set a long click listener for the view.
   *
   */
  OtherSessionItemBuilder onLongClickListener(OnModelLongClickListener clickListener);

  /**
   * Epoxy uses the id to match models across rebuilds when diffing. Each overload turns its
   * arguments into one id.
   */
  OtherSessionItemBuilder id(long id);

  /**
   * The two longs are combined into a single id.
   */
  OtherSessionItemBuilder id(long id1, long id2);

  OtherSessionItemBuilder id(CharSequence key);

  OtherSessionItemBuilder id(CharSequence key, long id);

  /**
   * The first key and every further key are combined into one id.
   */
  OtherSessionItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * All of the given numbers are combined into one id.
   */
  OtherSessionItemBuilder id(Number... ids);

  /**
   * This sets the layout resource that is inflated for this item.
   */
  OtherSessionItemBuilder layout(int layoutRes);

  /**
   * This runs after the model is bound to a view.
   */
  OtherSessionItemBuilder onBind(OnModelBoundListener<OtherSessionItem_, OtherSessionItem.Holder> onBind);

  /**
   * This runs when the model is unbound from its view.
   */
  OtherSessionItemBuilder onUnbind(OnModelUnboundListener<OtherSessionItem_, OtherSessionItem.Holder> onUnbind);

  /**
   * This receives changes in visibility state as the item scrolls.
   */
  OtherSessionItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OtherSessionItem_, OtherSessionItem.Holder> onVisibilityStateChanged);

  OtherSessionItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OtherSessionItem_, OtherSessionItem.Holder> onVisibilityChanged);

  /**
   * In a grid, this decides how many columns the item spans.
   */
  OtherSessionItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
