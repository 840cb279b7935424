/*
 * Declares the chainable setters for one row in a thread list: each call returns the builder so a
 * row can be configured in a single expression. It covers the row's content fields, its click
 * callback, its identity and layout in the list, and hooks for bind, unbind and visibility events.
 * The hook types name ThreadListItem_ and ThreadListItem.Holder, so ThreadListItem_ is the class
 * that carries these settings.
 */
package io.valleria.app.features.home.room.threads.list.model;

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.chat.api.session.threads.ThreadNotificationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ThreadListItemBuilder {
   /**
    * setItemClickListener
    */

   ThreadListItemBuilder itemClickListener(Function1<? super String, Unit> onClick);

   /**
    * setAvatarRenderer
    */

   ThreadListItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

   /**
    * setMatrixItem
    */

   ThreadListItemBuilder matrixItem(MatrixItem matrixItem);

   /**
    * setTitle
    */

   ThreadListItemBuilder title(String title);

   /**
    * setDate
    */

   ThreadListItemBuilder date(String date);

   /**
    * setRootMessage
    */

   ThreadListItemBuilder rootMessage(String rootMessage);

   /**
    * setLastMessage
    */

   ThreadListItemBuilder lastMessage(String lastMessage);

   /**
    * setThreadNotificationState
    */

   ThreadListItemBuilder threadNotificationState(ThreadNotificationState threadNotificationState);

   /**
    * setLastMessageCounter
    */

   ThreadListItemBuilder lastMessageCounter(String lastMessageCounter);

   /**
    * setRootMessageDeleted
    */

   ThreadListItemBuilder rootMessageDeleted(boolean rootMessageDeleted);

   /**
    * setLastMessageMatrixItem
    */

   ThreadListItemBuilder lastMessageMatrixItem(MatrixItem lastMessageMatrixItem);

   /**
    * The id overloads give the row a stable identity within the list; a key plus a number, or
    * several keys, are combined into one id by the Epoxy library.
    */
   ThreadListItemBuilder id(long id);

   ThreadListItemBuilder id(long id, long id2);

   ThreadListItemBuilder id(CharSequence key);

   ThreadListItemBuilder id(CharSequence key, long id2);

   ThreadListItemBuilder id(CharSequence key, CharSequence... otherKeys);

   ThreadListItemBuilder id(Number... others);

   ThreadListItemBuilder layout(int layoutRes);

   ThreadListItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

   /**
    * Listeners set here receive the concrete model and its holder, so callers can read the row's
    * fields without casting.
    */
   ThreadListItemBuilder onBind(OnModelBoundListener<ThreadListItem_, ThreadListItem.Holder> callback);

   ThreadListItemBuilder onUnbind(OnModelUnboundListener<ThreadListItem_, ThreadListItem.Holder> callback);

   ThreadListItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ThreadListItem_, ThreadListItem.Holder> callback);

   ThreadListItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ThreadListItem_, ThreadListItem.Holder> callback);
}
