/*
 * Declares the chainable setters that configure a quick room preview list model: each returns the
 * builder so calls can be strung together. The id, layout, listener and span-size methods match
 * the standard Epoxy model methods, with listeners typed to QuickRoomPreviewItem_ and its Holder.
 * The remaining methods supply the preview's data and the renderers and providers that draw it.
 */
package io.valleria.app.features.home.room.list.actions;

import io.valleria.app.features.home.AvatarRenderer;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.app.features.matrixto.SpaceCardRenderer;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.matrix.MatrixItem;
import io.valleria.core.resources.ColorProvider;
import io.valleria.core.resources.StringProvider;

public interface QuickRoomPreviewItemBuilder {

  /**
   * These overloads accept numeric, text or paired keys as the model's id, which Epoxy uses to
   * match items between rebuilds.
   */
  QuickRoomPreviewItemBuilder id(long id);

  QuickRoomPreviewItemBuilder id(CharSequence id);

  QuickRoomPreviewItemBuilder id(Number... key);

  QuickRoomPreviewItemBuilder id(CharSequence key1, CharSequence... key2s);

  QuickRoomPreviewItemBuilder id(long key1, long key2);

  QuickRoomPreviewItemBuilder id(CharSequence key1, long key2);

  QuickRoomPreviewItemBuilder layout(int layout);

  QuickRoomPreviewItemBuilder onBind(OnModelBoundListener<QuickRoomPreviewItem_, QuickRoomPreviewItem.Holder> listener);

  QuickRoomPreviewItemBuilder onUnbind(OnModelUnboundListener<QuickRoomPreviewItem_, QuickRoomPreviewItem.Holder> listener);

  QuickRoomPreviewItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<QuickRoomPreviewItem_, QuickRoomPreviewItem.Holder> listener);

  QuickRoomPreviewItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<QuickRoomPreviewItem_, QuickRoomPreviewItem.Holder> listener);

  QuickRoomPreviewItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  QuickRoomPreviewItemBuilder matrixItem(MatrixItem matrixItem);

  QuickRoomPreviewItemBuilder displayName(String displayName);

  QuickRoomPreviewItemBuilder members(List<MatrixItem.MatrixItemMember> members);

  /**
   * Uses Kotlin's one-argument function type over View, so a Kotlin lambda can be passed directly
   * and its result is Unit.
   */
  QuickRoomPreviewItemBuilder clickListener(Function1<? super android.view.View, kotlin.Unit> clickListener);

  QuickRoomPreviewItemBuilder izAi(boolean izAi);

  /**
   * This setter and the three after it supply helpers for drawing the preview rather than the room
   * data itself.
   */
  QuickRoomPreviewItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  QuickRoomPreviewItemBuilder colorProvider(ColorProvider colorProvider);

  QuickRoomPreviewItemBuilder stringProvider(StringProvider stringProvider);

  QuickRoomPreviewItemBuilder spaceCardRenderer(SpaceCardRenderer spaceCardRenderer);
}
