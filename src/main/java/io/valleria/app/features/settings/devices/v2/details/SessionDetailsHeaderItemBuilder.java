package io.valleria.app.features.settings.devices.v2.details;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.core.utils.DimensionConverter;

/**
 * A Epoxy model representing a header.
 */
public interface SessionDetailsHeaderItemBuilder {
  /**
   * The id overloads give the model its id. The multi-part forms build one id from several values,
   * such as a name plus an index, so that repeated headers stay distinct.
   */
  SessionDetailsHeaderItemBuilder id(long id);

  SessionDetailsHeaderItemBuilder id(CharSequence id);

  SessionDetailsHeaderItemBuilder id(long id, long other);

  SessionDetailsHeaderItemBuilder id(CharSequence id, long other);

  SessionDetailsHeaderItemBuilder id(CharSequence id, CharSequence... other);

  SessionDetailsHeaderItemBuilder id(Number... id);

  /**
   * Layout resource ID to use for the generated model.
   *
   * @param layoutRes Layout resource to use.
   */
  SessionDetailsHeaderItemBuilder layout(int layoutRes);

  /**
   * Set a {@link com.airbnb.epoxy.OnModelBoundListener} that is called after the model is bound.
   */
  SessionDetailsHeaderItemBuilder onBind(OnModelBoundListener<SessionDetailsHeaderItem_, SessionDetailsHeaderItem.Holder> listener);

  /**
   * Set a {@link com.airbnb.epoxy.OnModelUnboundListener} that is called after the model is unbound.
   */
  SessionDetailsHeaderItemBuilder onUnbind(OnModelUnboundListener<SessionDetailsHeaderItem_, SessionDetailsHeaderItem.Holder> listener);

  /**
   * Accepts a {@link com.airbnb.epoxy.OnModelVisibilityChangedListener}; the listener is not stored or called.
   */
  SessionDetailsHeaderItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SessionDetailsHeaderItem_, SessionDetailsHeaderItem.Holder> listener);

  /**
   * Set a {@link com.airbnb.epoxy.OnModelVisibilityStateChangedListener} that is called when the visibility state
   * of the model changes.
   */
  SessionDetailsHeaderItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SessionDetailsHeaderItem_, SessionDetailsHeaderItem.Holder> listener);

  /**
   * Header text. It may be null, which is also its value after reset.
   */
  SessionDetailsHeaderItemBuilder title(String title);

  SessionDetailsHeaderItemBuilder addExtraTopMargin(boolean addExtraTopMargin);

  /**
   * Equality only looks at whether a converter is set. Swapping one converter instance for another
   * is not seen as a change.
   */
  SessionDetailsHeaderItemBuilder dimensionConverter(DimensionConverter dimensionConverter);

  /**
   * Set a {@link EpoxyModel.SpanSizeOverrideCallback} that overrides the span size of this model.
   */
  SessionDetailsHeaderItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
