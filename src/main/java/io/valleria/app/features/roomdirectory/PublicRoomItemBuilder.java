/*
 * Fluent builder contract for the PublicRoomItem_ Epoxy model; every method returns the builder,
 * so calls can be chained. The id overloads set the model's identity from strings, numbers or
 * pairs. The remaining setters supply room display data, the two click callbacks, and Epoxy
 * lifecycle listeners typed to PublicRoomItem_ and its Holder.
 */
package io.valleria.app.features.roomdirectory;

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

public interface PublicRoomItemBuilder {
  PublicRoomItemBuilder id(CharSequence key);

  PublicRoomItemBuilder id(CharSequence key, long id);

  /**
   * The varargs form lets one identity be built from several keys.
   */
  PublicRoomItemBuilder id(CharSequence key, CharSequence... otherKeys);

  PublicRoomItemBuilder id(Number... ids);

  PublicRoomItemBuilder id(long id);

  PublicRoomItemBuilder id(long id1, long id2);

  PublicRoomItemBuilder layout(int layoutRes);

  PublicRoomItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  PublicRoomItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  PublicRoomItemBuilder matrixItem(MatrixItem matrixItem);

  PublicRoomItemBuilder currencyChainItem(MatrixItem currencyChainItem);

  PublicRoomItemBuilder currencyItem(MatrixItem currencyItem);

  PublicRoomItemBuilder caLogoItem(MatrixItem caLogoItem);

  PublicRoomItemBuilder caName(String caName);

  PublicRoomItemBuilder joinThreshold(String joinThreshold);

  PublicRoomItemBuilder rootType(String rootType);

  PublicRoomItemBuilder rootNamePrefix(String rootNamePrefix);

  PublicRoomItemBuilder roomAlias(String roomAlias);

  PublicRoomItemBuilder roomTopic(String roomTopic);

  PublicRoomItemBuilder showAvatar(boolean showAvatar);

  /**
   * The member count is passed as already formatted text and may be null.
   */
  PublicRoomItemBuilder nbOfMembers(@org.jetbrains.annotations.Nullable String nbOfMembers);

  PublicRoomItemBuilder joinState(JoinState state);

  /**
   * Function1 is raw here, so the argument and return types of both click callbacks are unchecked.
   */
  PublicRoomItemBuilder globalListener(
      Function1 clickListener);

  PublicRoomItemBuilder joinListener(
      Function1 clickListener);

  /**
   * Listeners receive the concrete PublicRoomItem_ and its view Holder, not this builder.
   */
  PublicRoomItemBuilder onBind(
      OnModelBoundListener<PublicRoomItem_, PublicRoomItem.Holder> onModelBoundListener);

  PublicRoomItemBuilder onUnbind(
      OnModelUnboundListener<PublicRoomItem_, PublicRoomItem.Holder> onModelUnboundListener);

  PublicRoomItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PublicRoomItem_, PublicRoomItem.Holder> onModelVisibilityStateChangedListener);

  PublicRoomItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PublicRoomItem_, PublicRoomItem.Holder> onModelVisibilityChangedListener);
}
