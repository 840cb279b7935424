/*
 * Fluent configuration interface for BreadcrumbsItem_ models: each method sets one property or
 * listener and returns the builder, so calls can be chained before the model is added to an
 * EpoxyController. Besides Epoxy's listener, layout, id and span settings, it covers the
 * MatrixItem, the unread count, draft, typing, unread and highlight flags, a click callback that
 * receives the MatrixItem, and the AvatarRenderer.
 */
package io.valleria.app.features.home.room.breadcrumbs;

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface BreadcrumbsItemBuilder {
  BreadcrumbsItemBuilder onBind(OnModelBoundListener<BreadcrumbsItem_, BreadcrumbsItem.Holder> listener);

  BreadcrumbsItemBuilder onUnbind(
      OnModelUnboundListener<BreadcrumbsItem_, BreadcrumbsItem.Holder> listener);

  BreadcrumbsItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BreadcrumbsItem_, BreadcrumbsItem.Holder> listener);

  BreadcrumbsItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BreadcrumbsItem_, BreadcrumbsItem.Holder> listener);

  BreadcrumbsItemBuilder layout(int layoutRes);

  /**
   * The id overloads give different ways to form one model id: from numbers, from strings, or from
   * a string combined with a number.
   */
  BreadcrumbsItemBuilder id(CharSequence key, long id);

  BreadcrumbsItemBuilder id(CharSequence key, CharSequence... otherKeys);

  BreadcrumbsItemBuilder id(long id);

  BreadcrumbsItemBuilder id(long id1, long id2);

  BreadcrumbsItemBuilder id(CharSequence id);

  BreadcrumbsItemBuilder id(Number... ids);

  BreadcrumbsItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  BreadcrumbsItemBuilder matrixItem(@NotNull MatrixItem matrixItem);

  BreadcrumbsItemBuilder unreadNotificationCount(int unreadCount);

  BreadcrumbsItemBuilder hasDraft(boolean hasDraft);

  BreadcrumbsItemBuilder hasTypingUsers(boolean hasTypingUsers);

  BreadcrumbsItemBuilder hasUnreadMessage( boolean hasUnreadMessage);

  BreadcrumbsItemBuilder itemClickListener(Function1<MatrixItem, Unit> itemClickListener);

  BreadcrumbsItemBuilder showHighlighted(boolean showHighlighted);

  BreadcrumbsItemBuilder avatarRenderer(AvatarRenderer matrixItemColorProvider);
}
