/*
 * Describes setters for one list row: its identity and layout, its title, icon and delete action,
 * and listeners for its bind and visibility events. SolsaFenItem_ implements each one and returns
 * itself.
 */
package io.valleria.app.features.settings.threepids;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

/**
 * Fluent setters for SolsaFenItem_. Each returns the builder so that calls can be chained.
 */
public interface SolsaFenItemBuilder {
  SolsaFenItemBuilder id(long id);

  SolsaFenItemBuilder id(long id0, long id1);

  SolsaFenItemBuilder id(CharSequence key);

  SolsaFenItemBuilder id(CharSequence key, long id);

  SolsaFenItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Takes any count of numbers, which Epoxy combines into the one id of the model.
   */
  SolsaFenItemBuilder id(Number... ids);

  SolsaFenItemBuilder layout(int layoutRes);

  SolsaFenItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  SolsaFenItemBuilder title(String title);

  /**
   * Boxed Integer, so null is accepted; SolsaFenItem_.reset sets it back to null.
   */
  SolsaFenItemBuilder iconResId(Integer iconResId);

  /**
   * Raw Function1, so the argument and result types are not checked at this point.
   */
  SolsaFenItemBuilder deleteClickListener(Function1 deleteClickListener);

  /**
   * The listener is typed on SolsaFenItem_ and its Holder, so it receives the concrete model and
   * holder.
   */
  SolsaFenItemBuilder onBind(OnModelBoundListener<SolsaFenItem_, SolsaFenItem.Holder> listener);

  SolsaFenItemBuilder onUnbind(OnModelUnboundListener<SolsaFenItem_, SolsaFenItem.Holder> listener);

  SolsaFenItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SolsaFenItem_, SolsaFenItem.Holder> listener);

  SolsaFenItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SolsaFenItem_, SolsaFenItem.Holder> listener);
}
