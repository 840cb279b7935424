/*
 * Declares the chainable setters for the HeadItem model, so controller code can configure it
 * without naming HeadItem_, which implements each method and returns itself. The id overloads,
 * layout and spanSizeOverride mirror the base model's calls. The remaining methods set HeadItem's
 * data and its bind, unbind and visibility listeners.
 */
package io.valleria.app.features.home.me;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

import kotlin.jvm.functions.Function1;

public interface HeadItemBuilder {
  HeadItemBuilder id(CharSequence key);

  HeadItemBuilder id(CharSequence key, CharSequence... otherKeys);

  HeadItemBuilder id(long id);

  HeadItemBuilder id(CharSequence key, long secondaryKey);

  HeadItemBuilder id(Number... ids);

  HeadItemBuilder id(long id1, long id2);

  HeadItemBuilder layout(int layoutRes);

  HeadItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The listener is typed on HeadItem_ and HeadItem.Holder, so the callback receives the concrete
   * model and its holder.
   */
  HeadItemBuilder onBind(OnModelBoundListener<HeadItem_, HeadItem.Holder> onModelBoundListener);

  HeadItemBuilder onUnbind(
      OnModelUnboundListener<HeadItem_, HeadItem.Holder> onModelUnboundListener);

  HeadItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeadItem_, HeadItem.Holder> onModelVisibilityStateChangedListener);

  HeadItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HeadItem_, HeadItem.Holder> onModelVisibilityChangedListener);

  /**
   * HeadItem_ writes this through the base setter and counts it in equals and hashCode by value.
   */
  HeadItemBuilder matrixItem(MatrixItem matrixItem);

  HeadItemBuilder userId(String userId);

  HeadItemBuilder userName(String userName);

  /**
   * Takes a raw Function1, so argument and result types are not checked at compile time.
   */
  HeadItemBuilder clickListener(Function1 clickListener);

  HeadItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);
}
