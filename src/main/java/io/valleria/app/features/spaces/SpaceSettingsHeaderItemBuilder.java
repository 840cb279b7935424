/*
 * Declares the chained setters of a SpaceSettingsHeaderItem_ model: the common id, layout and
 * span-size overloads, setters for its display values and renderers, a Kotlin click callback, and
 * lifecycle listeners typed to SpaceSettingsHeaderItem_ and its Holder. Each setter returns the
 * builder, so calls can be chained.
 */
package io.valleria.app.features.spaces;

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.mvrx.Async;

import io.valleria.app.features.matrixto.SpaceCardRenderer;
import io.valleria.chat.api.session.room.model.Banner;
import io.valleria.core.imagerender.ImageContentRenderer;

import kotlin.jvm.functions.Function1;

public interface SpaceSettingsHeaderItemBuilder {

  /**
   * Epoxy matches models between builds by id, so items in one list need distinct ids.
   */
  SpaceSettingsHeaderItemBuilder id(long id);

  SpaceSettingsHeaderItemBuilder id(long id1, long id2);

  SpaceSettingsHeaderItemBuilder id(CharSequence id);

  SpaceSettingsHeaderItemBuilder id(CharSequence id1, long id2);

  /**
   * Builds the key from a first CharSequence followed by any number of further ones.
   */
  SpaceSettingsHeaderItemBuilder id(CharSequence id,
      CharSequence... otherIds);

  /**
   * Builds the key from any count of numbers.
   */
  SpaceSettingsHeaderItemBuilder id(Number... ids);

  SpaceSettingsHeaderItemBuilder layout(int layoutRes);

  SpaceSettingsHeaderItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  SpaceSettingsHeaderItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  SpaceSettingsHeaderItemBuilder matrixItem(MatrixItem matrixItem);

  SpaceSettingsHeaderItemBuilder displayName(String displayName);

  SpaceSettingsHeaderItemBuilder topic(String topic);

  /**
   * Takes a CharSequence rather than a String, so styled text can be passed in.
   */
  SpaceSettingsHeaderItemBuilder memberCountText(CharSequence memberCountText);

  SpaceSettingsHeaderItemBuilder selectBanner(Banner selectBanner);

  SpaceSettingsHeaderItemBuilder showEditBanner(boolean showEditBanner);

  /**
   * This is a Kotlin function from View to Unit, so a Java implementation must return
   * kotlin.Unit.INSTANCE.
   */
  SpaceSettingsHeaderItemBuilder editBannerListener(Function1<? super android.view.View, kotlin.Unit> editBannerListener);

  /**
   * Async is raw here, so the element type is not checked at compile time.
   */
  SpaceSettingsHeaderItemBuilder peopleYouKnow(Async peopleYouKnow);

  SpaceSettingsHeaderItemBuilder spaceCardRenderer(SpaceCardRenderer spaceCardRenderer);

  SpaceSettingsHeaderItemBuilder imageContentRenderer(ImageContentRenderer imageContentRenderer);

  /**
   * The listener types are parameterized, unlike in SpaceListLineItemBuilder, so callbacks receive
   * SpaceSettingsHeaderItem_ and its Holder without casts.
   */
  SpaceSettingsHeaderItemBuilder onBind(
      OnModelBoundListener<SpaceSettingsHeaderItem_, SpaceSettingsHeaderItem.Holder> listener);

  SpaceSettingsHeaderItemBuilder onUnbind(
      OnModelUnboundListener<SpaceSettingsHeaderItem_, SpaceSettingsHeaderItem.Holder> listener);

  SpaceSettingsHeaderItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceSettingsHeaderItem_, SpaceSettingsHeaderItem.Holder> listener);

  SpaceSettingsHeaderItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceSettingsHeaderItem_, SpaceSettingsHeaderItem.Holder> listener);
}
