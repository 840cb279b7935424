/*
 * Defines a chained builder for CurrencyItem_ Epoxy models: each setter returns the builder so
 * calls can be strung together. The id overloads form the model id from numbers, character
 * sequences or combinations of them. The bind, unbind, visibility and span callbacks use the
 * standard Epoxy listener types tied to CurrencyItem.Holder. The remaining setters carry row data:
 * avatar renderer, matrix item, name, symbol, selection flag and a listener.
 */
package io.valleria.app.features.bindthird.currency;

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

public interface CurrencyItemBuilder {
  CurrencyItemBuilder id(long id);

  CurrencyItemBuilder id(long id, long id2);

  CurrencyItemBuilder id(CharSequence key);

  CurrencyItemBuilder id(CharSequence key, long id);

  /**
   * Combines one required key with any number of further keys.
   */
  CurrencyItemBuilder id(CharSequence key, CharSequence... otherKeys);

  CurrencyItemBuilder id(Number... keys);

  CurrencyItemBuilder layout(int layoutRes);

  CurrencyItemBuilder onBind(OnModelBoundListener<CurrencyItem_, CurrencyItem.Holder> listener);

  CurrencyItemBuilder onUnbind(OnModelUnboundListener<CurrencyItem_, CurrencyItem.Holder> listener);

  CurrencyItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CurrencyItem_, CurrencyItem.Holder> listener);

  CurrencyItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CurrencyItem_, CurrencyItem.Holder> listener);

  CurrencyItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  CurrencyItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  CurrencyItemBuilder matrix(MatrixItem matrix);

  CurrencyItemBuilder name(String name);

  CurrencyItemBuilder symbol(String symbol);

  /**
   * Sets the selection flag; the parameter is named select.
   */
  CurrencyItemBuilder izSelect(boolean select);

  /**
   * Takes a raw Function1, so the argument and result types are not checked here.
   */
  CurrencyItemBuilder listener(Function1 listener);
}
