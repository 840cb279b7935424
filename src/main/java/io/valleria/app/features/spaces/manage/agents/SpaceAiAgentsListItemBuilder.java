/*
 * Fluent builder contract for SpaceAiAgentsListItem_. Besides the shared Epoxy hooks, id, layout
 * and span methods, it takes the row's MatrixItem, the AvatarRenderer used with it, an agentId
 * string and two Function1 callbacks. Every method returns the builder so calls chain.
 */
package io.valleria.app.features.spaces.manage.agents;

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

public interface SpaceAiAgentsListItemBuilder {
  SpaceAiAgentsListItemBuilder onBind(
      OnModelBoundListener<SpaceAiAgentsListItem_, SpaceAiAgentsListItem.Holder> listener);

  SpaceAiAgentsListItemBuilder onUnbind(
      OnModelUnboundListener<SpaceAiAgentsListItem_, SpaceAiAgentsListItem.Holder> listener);

  SpaceAiAgentsListItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceAiAgentsListItem_, SpaceAiAgentsListItem.Holder> listener);

  SpaceAiAgentsListItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceAiAgentsListItem_, SpaceAiAgentsListItem.Holder> listener);

  SpaceAiAgentsListItemBuilder id(long id);

  SpaceAiAgentsListItemBuilder id(long id, long id2);

  SpaceAiAgentsListItemBuilder id(CharSequence key, long id);

  SpaceAiAgentsListItemBuilder id(CharSequence key, CharSequence... otherKeys);

  SpaceAiAgentsListItemBuilder id(CharSequence key);

  SpaceAiAgentsListItemBuilder id(Number... ids);

  SpaceAiAgentsListItemBuilder layout(int layoutRes);

  SpaceAiAgentsListItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The item this row displays.
   */
  SpaceAiAgentsListItemBuilder matrixItem(MatrixItem matrixItem);

  /**
   * The renderer is supplied by the caller; the row does not create one.
   */
  SpaceAiAgentsListItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  /**
   * A plain String; nothing in this contract checks it for null or emptiness.
   */
  SpaceAiAgentsListItemBuilder agentId(String agentId);

  /**
   * Raw Function1, so the compiler does not check the argument or result type of the click
   * callback.
   */
  SpaceAiAgentsListItemBuilder itemClickListener(
      Function1 itemClickListener);

  /**
   * A second, separate one-argument callback, also a raw Function1, set independently of
   * itemClickListener.
   */
  SpaceAiAgentsListItemBuilder listener(Function1 listener);
}
