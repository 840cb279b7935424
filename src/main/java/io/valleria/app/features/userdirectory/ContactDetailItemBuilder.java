/*
 * Declares chainable setters for a ContactDetailItem_ Epoxy model, each returning the builder.
 * Besides its own values, it has the same id, layout, span-size and four callback setters as
 * ActionItemBuilder.
 */
package io.valleria.app.features.userdirectory;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

/**
 * Chainable setters for ContactDetailItem_: the solsaFen and matrixId strings and a clickListener
 * callback.
 */
public interface ContactDetailItemBuilder {
  /**
   * The id overloads set the model's identity from numbers, keys, or a key with a number.
   */
  ContactDetailItemBuilder id(long id);

  ContactDetailItemBuilder id(long id1, long id2);

  ContactDetailItemBuilder id(CharSequence key);

  ContactDetailItemBuilder id(CharSequence key, long id);

  ContactDetailItemBuilder id(CharSequence key, CharSequence... otherKeys);

  ContactDetailItemBuilder id(Number... keys);

  ContactDetailItemBuilder layout(int viewStubLayoutRes);

  ContactDetailItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Callbacks are typed to ContactDetailItem_ and its Holder, so a listener receives the concrete
   * model.
   */
  ContactDetailItemBuilder onBind(OnModelBoundListener<io.valleria.app.features.userdirectory.ContactDetailItem_, ContactDetailItem.Holder> callback);

  ContactDetailItemBuilder onUnbind(OnModelUnboundListener<io.valleria.app.features.userdirectory.ContactDetailItem_, ContactDetailItem.Holder> callback);

  ContactDetailItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<io.valleria.app.features.userdirectory.ContactDetailItem_, ContactDetailItem.Holder> callback);

  ContactDetailItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<io.valleria.app.features.userdirectory.ContactDetailItem_, ContactDetailItem.Holder> callback);

  ContactDetailItemBuilder solsaFen(String solsaFen);

  ContactDetailItemBuilder matrixId(String matrixId);

  /**
   * A typed Function1 from View to Unit, unlike ActionItemBuilder's raw clickAction, so a Kotlin
   * (View) -> Unit lambda fits directly.
   */
  ContactDetailItemBuilder clickListener(Function1<? super android.view.View, kotlin.Unit> clickListener);
}
