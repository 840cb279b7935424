/*
 * Declares the chainable setters for the invite item of a space's settings screen: identity
 * through the id overloads, layout, bind and visibility listeners, the permalink, whether the
 * copy-link action shows, the invite and copy-link click listeners, and span size. Every method
 * returns the builder itself, so the calls can be chained in a single expression.
 */
package io.valleria.app.features.spaces;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface SpaceSettingsInviteItemBuilder {

  SpaceSettingsInviteItemBuilder id(long id);

  SpaceSettingsInviteItemBuilder id(long id1, long id2);

  SpaceSettingsInviteItemBuilder id(@Nullable CharSequence key);

  SpaceSettingsInviteItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  SpaceSettingsInviteItemBuilder id(@Nullable CharSequence key1, long id1);

  SpaceSettingsInviteItemBuilder id(Number... ids);

  SpaceSettingsInviteItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listeners are typed to the concrete SpaceSettingsInviteItem_ model and its Holder, so
   * callbacks receive that model without a cast.
   */
  SpaceSettingsInviteItemBuilder onBind(
      OnModelBoundListener<SpaceSettingsInviteItem_, SpaceSettingsInviteItem.Holder> onModelBoundListener);

  SpaceSettingsInviteItemBuilder onUnbind(
      OnModelUnboundListener<SpaceSettingsInviteItem_, SpaceSettingsInviteItem.Holder> onModelUnboundListener);

  SpaceSettingsInviteItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceSettingsInviteItem_, SpaceSettingsInviteItem.Holder> onModelVisibilityStateChangedListener);

  SpaceSettingsInviteItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceSettingsInviteItem_, SpaceSettingsInviteItem.Holder> onModelVisibilityChangedListener);

  SpaceSettingsInviteItemBuilder permalink(@Nullable String permalink);

  SpaceSettingsInviteItemBuilder showCopyLink(boolean showCopyLink);

  /**
   * Click listeners take the tapped View and return Unit, so a Kotlin lambda fits directly; null
   * is accepted.
   */
  SpaceSettingsInviteItemBuilder invitePeopleListener(
      @Nullable Function1<? super View, Unit> invitePeopleListener);

  SpaceSettingsInviteItemBuilder copyLinkListener(
      @Nullable Function1<? super View, Unit> copyLinkListener);

  SpaceSettingsInviteItemBuilder spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeOverride);
}
