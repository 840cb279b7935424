/*
 * Fluent builder contract for SpaceAiAgentsHeadItem_: hooks for bind, unbind and the two
 * visibility events, the Epoxy id overloads, layout and span size. Each method returns the builder
 * so calls chain, and none of them sets row data.
 */
package io.valleria.app.features.spaces.manage.agents;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SpaceAiAgentsHeadItemBuilder {
  /**
   * The listener type is fixed to SpaceAiAgentsHeadItem_ and its Holder, so a callback written for
   * another model does not compile here.
   */
  SpaceAiAgentsHeadItemBuilder onBind(
      OnModelBoundListener<SpaceAiAgentsHeadItem_, SpaceAiAgentsHeadItem.Holder> listener);

  SpaceAiAgentsHeadItemBuilder onUnbind(
      OnModelUnboundListener<SpaceAiAgentsHeadItem_, SpaceAiAgentsHeadItem.Holder> listener);

  SpaceAiAgentsHeadItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceAiAgentsHeadItem_, SpaceAiAgentsHeadItem.Holder> listener);

  SpaceAiAgentsHeadItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceAiAgentsHeadItem_, SpaceAiAgentsHeadItem.Holder> listener);

  /**
   * Ids must be stable and unique among one controller's models for Epoxy's diffing to match rows.
   */
  SpaceAiAgentsHeadItemBuilder id(long id);

  SpaceAiAgentsHeadItemBuilder id(long id, long id2);

  SpaceAiAgentsHeadItemBuilder id(CharSequence key, long id);

  SpaceAiAgentsHeadItemBuilder id(CharSequence key, CharSequence... otherKeys);

  SpaceAiAgentsHeadItemBuilder id(CharSequence key);

  SpaceAiAgentsHeadItemBuilder id(Number... ids);

  /**
   * layoutRes is an Android layout resource id.
   */
  SpaceAiAgentsHeadItemBuilder layout(int layoutRes);

  /**
   * The callback decides how many grid spans this row takes.
   */
  SpaceAiAgentsHeadItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
