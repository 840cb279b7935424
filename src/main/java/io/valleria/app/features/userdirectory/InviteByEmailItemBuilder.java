/*
 * Fluent contract for configuring an InviteByEmailItem list model: each method sets one property,
 * id, layout or callback and returns the builder so calls chain.
 */
package io.valleria.app.features.userdirectory;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

/**
 * A builder interface for generating {@link com.airbnb.epoxy.EpoxyModel}
 * models from InviteByEmailItem.
 */
public interface InviteByEmailItemBuilder {
  /**
   * selected, clickListener and foundItem hold the item's own data. clickListener takes a raw
   * Kotlin one-argument function.
   */
  InviteByEmailItemBuilder selected(boolean selected);

  InviteByEmailItemBuilder clickListener(Function1 clickListener);

  InviteByEmailItemBuilder foundItem(SolsaFenUser foundItem);

  /**
   * The id overloads build the model's identity from one number, two numbers, text, text plus a
   * number, several texts, or several numbers.
   */
  InviteByEmailItemBuilder id(long id);

  InviteByEmailItemBuilder id(long id1, long id2);

  InviteByEmailItemBuilder id(CharSequence key);

  InviteByEmailItemBuilder id(CharSequence key1, long key2);

  InviteByEmailItemBuilder id(CharSequence key1, CharSequence... keys);

  InviteByEmailItemBuilder id(Number... ids);

  InviteByEmailItemBuilder layout(int layoutRes);

  /**
   * Listener parameters are raw types, so callers pass them without type arguments.
   */
  InviteByEmailItemBuilder onBind(OnModelBoundListener listener);

  InviteByEmailItemBuilder onUnbind(OnModelUnboundListener listener);

  InviteByEmailItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener listener);

  InviteByEmailItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener);

  InviteByEmailItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
