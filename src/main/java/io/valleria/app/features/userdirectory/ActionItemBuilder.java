/*
 * Declares chainable setters for building an ActionItem_ Epoxy model. They cover ids, layout, span
 * size, the four lifecycle and visibility callbacks, and the title, actionIconRes and clickAction
 * values. Each setter returns the builder so calls can be chained.
 */
package io.valleria.app.features.userdirectory;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

public interface ActionItemBuilder {
  /**
   * The id overloads accept a number, a pair of numbers, keys, or a key with a number as the
   * model's id.
   */
  ActionItemBuilder id(long id);

  ActionItemBuilder id(long id1, long id2);

  ActionItemBuilder id(CharSequence key);

  ActionItemBuilder id(CharSequence key, long id);

  ActionItemBuilder id(CharSequence key, CharSequence... otherKeys);

  ActionItemBuilder id(Number... keys);

  ActionItemBuilder layout(int viewStubLayoutRes);

  ActionItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ActionItemBuilder onBind(OnModelBoundListener<io.valleria.app.features.userdirectory.ActionItem_, ActionItem.Holder> callback);

  ActionItemBuilder onUnbind(OnModelUnboundListener<io.valleria.app.features.userdirectory.ActionItem_, ActionItem.Holder> callback);

  ActionItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<io.valleria.app.features.userdirectory.ActionItem_, ActionItem.Holder> callback);

  ActionItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<io.valleria.app.features.userdirectory.ActionItem_, ActionItem.Holder> callback);

  ActionItemBuilder title(String title);

  /**
   * Boxed Integer, so the icon can be left unset as null; reset() in ActionItem_ sets it back to
   * null.
   */
  ActionItemBuilder actionIconRes(Integer actionIconRes);

  /**
   * Raw Function1; ActionItem_ compares it only by whether it is set in equals and hashCode.
   */
  ActionItemBuilder clickAction(Function1 clickAction);
}
