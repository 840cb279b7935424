/*
 * Declares the chained setters of a SpaceListLineItem_ model: the id overloads, layout, span size
 * and four lifecycle listeners. Each setter returns the builder, so calls can be chained, and
 * SpaceListLineItem_ returns itself from each of them.
 */
package io.valleria.app.features.spaces;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link io.valleria.app.features.spaces.SpaceListLineItem_}.
 */
public interface SpaceListLineItemBuilder {

  /**
   * Epoxy matches models between builds by id, so items in one list need distinct ids.
   */
  SpaceListLineItemBuilder id(long id);

  SpaceListLineItemBuilder id(long id1, long id2);

  SpaceListLineItemBuilder id(CharSequence id);

  SpaceListLineItemBuilder id(CharSequence id1, long id2);

  /**
   * Builds the key from a first CharSequence followed by any number of further ones.
   */
  SpaceListLineItemBuilder id(CharSequence id, CharSequence... otherIds);

  /**
   * Builds the key from any count of numbers.
   */
  SpaceListLineItemBuilder id(Number... ids);

  SpaceListLineItemBuilder layout(int layoutRes);

  SpaceListLineItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  SpaceListLineItemBuilder onBind(
      OnModelBoundListener listener
  );

  SpaceListLineItemBuilder onUnbind(
      OnModelUnboundListener listener
  );

  SpaceListLineItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener listener
  );

  SpaceListLineItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener listener
  );
}
