package io.valleria.app.features.spaces;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

/**
 * Chained setup for the add-space row. Every call returns the builder so the calls can be chained.
 */
public interface SpaceAddItemBuilder {

  SpaceAddItemBuilder listener(Function1 listener);

  /**
   * Sets whether the tips are shown.
   */
  SpaceAddItemBuilder showTips(boolean show);

  SpaceAddItemBuilder onBind(
      OnModelBoundListener<SpaceAddItem_, SpaceAddItem.Holder> onModelBoundListener);

  SpaceAddItemBuilder onUnbind(
      OnModelUnboundListener<SpaceAddItem_, SpaceAddItem.Holder> onModelUnboundListener);

  SpaceAddItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceAddItem_, SpaceAddItem.Holder> onModelVisibilityStateChangedListener);

  /**
   * Takes a listener for changes in the visible fraction of the row.
   */
  SpaceAddItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceAddItem_, SpaceAddItem.Holder> onModelVisibilityChangedListener);

  SpaceAddItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Set an ID for this model
   *
   * @param id
   */
  SpaceAddItemBuilder id(long id);

  /**
   * Set an ID for this model
   *
   * @param id1
   *     The first of two values used to generate the ID.
   * @param id2
   *     The second of two values used to generate the ID.
   */
  SpaceAddItemBuilder id(long id1, long id2);

  /**
   * Set an ID for this model
   *
   * @param key
   *     A CharSequence whose hashCode will be used as the basis for the id.
   */
  SpaceAddItemBuilder id(CharSequence key);

  /**
   * Set an ID for this model
   *
   * @param key
   *     The first CharSequence to use for id generation
   * @param otherKeys
   *     Further CharSequences to use for id generation
   */
  SpaceAddItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Set an ID for this model
   *
   * @param key
   *     The CharSequence to use for id generation
   * @param id
   *     A second value used to generate the id.
   */
  SpaceAddItemBuilder id(CharSequence key, long id);

  /**
   * Builds the id from all the given numbers together.
   */
  SpaceAddItemBuilder id(Number... ids);

  /**
   * Selects the layout resource used to inflate this row.
   */
  SpaceAddItemBuilder layout(int layoutRes);
}
