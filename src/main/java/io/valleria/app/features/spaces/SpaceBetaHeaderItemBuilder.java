package io.valleria.app.features.spaces;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to set attributes on {@link io.valleria.app.features.spaces.SpaceBetaHeaderItem_}
 */
public interface SpaceBetaHeaderItemBuilder {

  /**
   * A listener that will be called when the model is bound to a view.
   */
  SpaceBetaHeaderItemBuilder onBind(
      OnModelBoundListener<SpaceBetaHeaderItem_, SpaceBetaHeaderItem.Holder> listener);

  /**
   * A listener that will be called when the model is unbound from a view.
   */
  SpaceBetaHeaderItemBuilder onUnbind(
      OnModelUnboundListener<SpaceBetaHeaderItem_, SpaceBetaHeaderItem.Holder> listener);

  /**
   * Add a model visibility state changed listener.
   */
  SpaceBetaHeaderItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceBetaHeaderItem_, SpaceBetaHeaderItem.Holder> listener);

  /**
   * Add a model visibility changed listener.
   */
  SpaceBetaHeaderItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceBetaHeaderItem_, SpaceBetaHeaderItem.Holder> listener);

  /**
   * Sets the model's stable id. Models in one controller should have distinct ids.
   */
  SpaceBetaHeaderItemBuilder id(long id);

  SpaceBetaHeaderItemBuilder id(CharSequence key);

  SpaceBetaHeaderItemBuilder id(Number... ids);

  SpaceBetaHeaderItemBuilder id(long id1, long id2);

  SpaceBetaHeaderItemBuilder id(CharSequence key, long id1);

  SpaceBetaHeaderItemBuilder id(CharSequence key1, CharSequence... keys);

  /**
   * Layout resource to inflate for this model.
   */
  SpaceBetaHeaderItemBuilder layout(int layoutRes);

  /**
   * Decides how many grid spans the model takes.
   */
  SpaceBetaHeaderItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
