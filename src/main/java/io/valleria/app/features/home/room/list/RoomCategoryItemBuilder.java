/*
 * Declares the chainable setters for a room-category row model, which RoomCategoryItem_
 * implements. The row has a title, an item count, an unread count, expanded and highlighted flags
 * and a Kotlin Function1 listener. The interface also carries Epoxy's id, layout, span and
 * lifecycle-listener hooks. Every method returns the builder, so one expression can configure a
 * whole row.
 */
package io.valleria.app.features.home.room.list;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate {@link io.valleria.app.features.home.room.list.RoomCategoryItem_} instances.
 */
public interface RoomCategoryItemBuilder {
  /**
   * RoomCategoryItem_ runs this listener in handlePostBind, after the row is bound to its holder.
   */
  RoomCategoryItemBuilder onBind(OnModelBoundListener<RoomCategoryItem_, RoomCategoryItem.Holder> onBind);

  RoomCategoryItemBuilder onUnbind(OnModelUnboundListener<RoomCategoryItem_, RoomCategoryItem.Holder> onUnbind);

  RoomCategoryItemBuilder itemCount(int itemCount);

  RoomCategoryItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RoomCategoryItem_, RoomCategoryItem.Holder> onVisibilityStateChanged);

  RoomCategoryItemBuilder expanded(boolean expanded);

  RoomCategoryItemBuilder listener(Function1 listener);

  /**
   * The id overloads set the model's stable Epoxy id from one or more values. Epoxy uses that id
   * to match models between builds.
   */
  RoomCategoryItemBuilder id(long id);

  RoomCategoryItemBuilder id(long id1, long id2);

  RoomCategoryItemBuilder id(CharSequence s);

  RoomCategoryItemBuilder id(CharSequence s, long id2);

  RoomCategoryItemBuilder id(CharSequence s, CharSequence... others);

  RoomCategoryItemBuilder id(Number... ids);

  /**
   * Sets the layout resource that the row's view uses.
   */
  RoomCategoryItemBuilder layout(int layoutRes);

  RoomCategoryItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RoomCategoryItem_, RoomCategoryItem.Holder> onVisibilityChanged);

  RoomCategoryItemBuilder showHighlighted(boolean showHighlighted);

  RoomCategoryItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  RoomCategoryItemBuilder title(String title);

  RoomCategoryItemBuilder unreadNotificationCount(int unreadNotificationCount);
}
