/*
 * Declares the chained setters used to configure an Epoxy model for a message search bar with
 * search and add-room click actions. Every method returns the builder so calls can be chained.
 * Unlike a raw builder, its lifecycle listeners are typed to MessageSearchBarItem_ and its Holder.
 * This lets bound, unbound and visibility callbacks reach the concrete model and its views without
 * casts.
 */
package io.valleria.app.features.home.room.list.home.header;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

public interface MessageSearchBarItemBuilder {
  MessageSearchBarItemBuilder id(long id);

  MessageSearchBarItemBuilder id(long id1, long id2);

  MessageSearchBarItemBuilder id(CharSequence key);

  MessageSearchBarItemBuilder id(CharSequence key1, long id2);

  MessageSearchBarItemBuilder id(CharSequence key1, CharSequence... keys);

  MessageSearchBarItemBuilder id(Number... ids);

  MessageSearchBarItemBuilder layout(int layoutRes);

  /**
   * The listener receives the generated MessageSearchBarItem_ model together with its Holder.
   */
  MessageSearchBarItemBuilder onBind(OnModelBoundListener<MessageSearchBarItem_, MessageSearchBarItem.Holder> onModelBoundListener);

  MessageSearchBarItemBuilder onUnbind(OnModelUnboundListener<MessageSearchBarItem_, MessageSearchBarItem.Holder> onModelUnboundListener);

  MessageSearchBarItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MessageSearchBarItem_, MessageSearchBarItem.Holder> onModelVisibilityStateChangedListener);

  MessageSearchBarItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MessageSearchBarItem_, MessageSearchBarItem.Holder> onModelVisibilityChangedListener);

  /**
   * The callback can set how many grid spans the search bar takes up.
   */
  MessageSearchBarItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The callback receives the clicked View and returns kotlin.Unit, so Kotlin lambdas fit it
   * directly.
   */
  MessageSearchBarItemBuilder addRoomClick(Function1<? super android.view.View, kotlin.Unit> addRoomClick);

  /**
   * This callback has the same View-to-Unit signature as addRoomClick and is set separately for
   * the search action.
   */
  MessageSearchBarItemBuilder searchClick(Function1<? super android.view.View, kotlin.Unit> searchClick);
}
