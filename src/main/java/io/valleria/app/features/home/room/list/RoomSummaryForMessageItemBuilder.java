/*
 * Declares the chained setters that configure one message-style room summary list model: its
 * identity, layout, lifecycle callbacks, display data and click handlers. Every method returns the
 * builder type, so calls can be chained in any order. The Epoxy callback types are parameterized
 * on RoomSummaryForMessageItem_ and its Holder, so listeners get that concrete model and its view
 * holder rather than a generic one.
 */
package io.valleria.app.features.home.room.list;

import io.valleria.app.features.home.AvatarRenderer;

import android.view.View;

import app.matrix.MatrixItem;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import app.text.FormattedEvent;
import presence.UserPresence;
import io.valleria.app.features.matrixto.SpaceCardRenderer;
import io.valleria.chat.api.session.crypto.model.RoomEncryptionTrustLevel;
import io.valleria.core.room.RoomListDisplayMode;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Builder for the message room summary item model.
 */
public interface RoomSummaryForMessageItemBuilder {

  /**
   * Epoxy compares model ids when it diffs list updates, so each room row needs an id that no
   * other row in the same list shares.
   */
  RoomSummaryForMessageItemBuilder id(long id);

  RoomSummaryForMessageItemBuilder id(long id,
      long secondaryId);

  RoomSummaryForMessageItemBuilder id(CharSequence key);

  RoomSummaryForMessageItemBuilder id(CharSequence key,
      long id);

  /**
   * The varargs forms build one id from several keys or numbers, so a row can be keyed by more
   * than one value.
   */
  RoomSummaryForMessageItemBuilder id(CharSequence key,
      CharSequence... otherKeys);

  RoomSummaryForMessageItemBuilder id(Number... ids);

  RoomSummaryForMessageItemBuilder layout(int layoutRes);

  /**
   * Bind and unbind listeners receive the concrete RoomSummaryForMessageItem_ and its Holder, so
   * they can read this row's fields without casting.
   */
  RoomSummaryForMessageItemBuilder onBind(OnModelBoundListener<RoomSummaryForMessageItem_, RoomSummaryForMessageItem.Holder> listener);

  RoomSummaryForMessageItemBuilder onUnbind(OnModelUnboundListener<RoomSummaryForMessageItem_, RoomSummaryForMessageItem.Holder> listener);

  RoomSummaryForMessageItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RoomSummaryForMessageItem_, RoomSummaryForMessageItem.Holder> listener);

  RoomSummaryForMessageItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RoomSummaryForMessageItem_, RoomSummaryForMessageItem.Holder> listener);

  /**
   * The span size callback only matters when the list uses a grid layout, where it decides how
   * many columns this row takes.
   */
  RoomSummaryForMessageItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  RoomSummaryForMessageItemBuilder displayMode(
      RoomListDisplayMode displayMode);

  RoomSummaryForMessageItemBuilder matrixItem(
      MatrixItem matrixItem);

  RoomSummaryForMessageItemBuilder avatarRenderer(
      AvatarRenderer avatarRenderer);

  RoomSummaryForMessageItemBuilder spaceCardRenderer(
      SpaceCardRenderer spaceCardRenderer);

  RoomSummaryForMessageItemBuilder showPresence(boolean showPresence);

  RoomSummaryForMessageItemBuilder hasFailedSending(boolean hasFailedSending);

  RoomSummaryForMessageItemBuilder encryptionTrustLevel(
      RoomEncryptionTrustLevel encryptionTrustLevel);

  RoomSummaryForMessageItemBuilder lastEventTime(
      String lastEventTime);

  RoomSummaryForMessageItemBuilder lastFormattedEvent(
      FormattedEvent lastFormattedEvent);

  RoomSummaryForMessageItemBuilder typingMessage(
      String typingMessage);

  RoomSummaryForMessageItemBuilder subtitle(
      String subtitle);

  RoomSummaryForMessageItemBuilder userPresence(
      UserPresence userPresence);

  RoomSummaryForMessageItemBuilder izAi(boolean izAi);

  RoomSummaryForMessageItemBuilder hasDraft(boolean hasDraft);

  RoomSummaryForMessageItemBuilder draftContent(
      String draftContent);

  RoomSummaryForMessageItemBuilder peopleYouKnow(
      List<MatrixItem.MatrixItemMember> peopleYouKnow);

  RoomSummaryForMessageItemBuilder izPublic(boolean izPublic);

  /**
   * The count is a plain int with no range set here, and hasUnreadMessage is a separate flag, so
   * each must be set on its own.
   */
  RoomSummaryForMessageItemBuilder unreadNotificationCount(int unreadNotificationCount);

  RoomSummaryForMessageItemBuilder hasUnreadMessage(boolean hasUnreadMessage);

  RoomSummaryForMessageItemBuilder izMute(boolean izMute);

  /**
   * Function1 is used as a raw type, so the compiler checks neither the argument nor the result
   * type of the click callback, and a mismatch shows up only at run time.
   */
  RoomSummaryForMessageItemBuilder itemClickListener(
      Function1 itemClickListener);

  /**
   * One long-click overload takes a plain view listener; the one below takes an Epoxy listener
   * that also receives the model and its holder.
   */
  RoomSummaryForMessageItemBuilder itemLongClickListener(
      View.OnLongClickListener itemLongClickListener);

  RoomSummaryForMessageItemBuilder itemLongClickListener(
      OnModelLongClickListener<RoomSummaryForMessageItem_, RoomSummaryForMessageItem.Holder> itemLongClickListener);

  RoomSummaryForMessageItemBuilder showHighlighted(boolean showHighlighted);

  RoomSummaryForMessageItemBuilder showSelected(boolean showSelected);

  RoomSummaryForMessageItemBuilder useSingleLineForLastEvent(boolean useSingleLineForLastEvent);

  RoomSummaryForMessageItemBuilder favourite(boolean favourite);
}
