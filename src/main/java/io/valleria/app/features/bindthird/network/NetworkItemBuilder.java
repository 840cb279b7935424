/*
 * Declares the chained setters callers use to configure a network list item model, each returning
 * the builder so calls can follow one another.
 */
package io.valleria.app.features.bindthird.network;

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

/**
 * A builder interface for creating {@link NetworkItem}.
 */
public interface NetworkItemBuilder {

  /**
   * The id overloads give the model its Epoxy identity from numbers, text keys or a mix of both.
   */
  NetworkItemBuilder id(long id);

  NetworkItemBuilder id(long id1, long id2);

  NetworkItemBuilder id(CharSequence key);

  NetworkItemBuilder id(CharSequence key1, long id);

  NetworkItemBuilder id(CharSequence key1, CharSequence... keys);

  NetworkItemBuilder id(Number... ids);

  NetworkItemBuilder name(String name);

  NetworkItemBuilder matrix(MatrixItem matrixItem);

  /**
   * Sets the selected flag, which NetworkItem_ includes in equality and hashing.
   */
  NetworkItemBuilder izSelect(boolean artistsSelect);

  NetworkItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  /**
   * Raw Function1 callback; NetworkItem_ compares it only by whether it is set.
   */
  NetworkItemBuilder listener(Function1 listener);

  NetworkItemBuilder layout(int res);

  /**
   * The four listener setters attach callbacks that NetworkItem_ calls around binding, unbinding
   * and visibility changes.
   */
  NetworkItemBuilder onBind(OnModelBoundListener<NetworkItem_, NetworkItem.Holder> listener);

  NetworkItemBuilder onUnbind(OnModelUnboundListener<NetworkItem_, NetworkItem.Holder> listener);

  NetworkItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NetworkItem_, NetworkItem.Holder> listener);

  NetworkItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NetworkItem_, NetworkItem.Holder> listener);

  NetworkItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
