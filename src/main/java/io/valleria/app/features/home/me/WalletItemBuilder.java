/*
 * Declares the chainable configuration surface of the WalletItem model. Each method sets one id,
 * property or listener and returns the builder, so a wallet row can be described in a single
 * expression. Listener parameters are typed to WalletItem_ and WalletItem.Holder.
 */
package io.valleria.app.features.home.me;

import com.github.mikephil.charting.data.Entry;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.jvm.functions.Function1;

public interface WalletItemBuilder {
  WalletItemBuilder layout(int layoutRes);

  /**
   * The id overloads let the model id be formed from numbers, strings, or a string combined with a
   * number.
   */
  WalletItemBuilder id(long id);

  WalletItemBuilder id(long id1, long id2);

  WalletItemBuilder id(CharSequence key);

  WalletItemBuilder id(CharSequence key, long id);

  WalletItemBuilder id(CharSequence key1, CharSequence... otherKeys);

  WalletItemBuilder id(Number... ids);

  WalletItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  WalletItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WalletItem_, WalletItem.Holder> onVisibilityChanged);

  WalletItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WalletItem_, WalletItem.Holder> onVisibilityStateChanged);

  WalletItemBuilder upLine(boolean upLine);

  WalletItemBuilder loadingBalanceSuccess(boolean loadingBalanceSuccess);

  /**
   * Accepts a list of any Entry subtype from the charting library, so callers need not copy their
   * data into a List<Entry>.
   */
  WalletItemBuilder chartData(List<? extends Entry> datas);

  WalletItemBuilder balanceChange(String balanceChange);

  WalletItemBuilder balance(String balance);

  WalletItemBuilder balanceChangePercent(String balanceChangePercent);

  /**
   * Takes a Kotlin function from the clicked View to Unit.
   */
  WalletItemBuilder clickListener(
      Function1<? super android.view.View, kotlin.Unit> clickListener);

  WalletItemBuilder onBind(
      OnModelBoundListener<WalletItem_, WalletItem.Holder> onModelBoundListener);

  WalletItemBuilder onUnbind(
      OnModelUnboundListener<WalletItem_, WalletItem.Holder> onModelUnboundListener);
}
