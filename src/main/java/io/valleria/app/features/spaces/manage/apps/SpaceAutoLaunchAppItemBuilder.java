package io.valleria.app.features.spaces.manage.apps;

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate {@link io.valleria.app.features.spaces.manage.apps.SpaceAutoLaunchAppItem_} instances.
 */
public interface SpaceAutoLaunchAppItemBuilder {
  /**
   * All id overloads set the one model id, so a later call replaces an earlier one.
   */
  SpaceAutoLaunchAppItemBuilder id(long id);

  SpaceAutoLaunchAppItemBuilder id(long id1, long id2);

  SpaceAutoLaunchAppItemBuilder id(CharSequence key);

  SpaceAutoLaunchAppItemBuilder id(CharSequence key1, CharSequence... keys);

  SpaceAutoLaunchAppItemBuilder id(CharSequence key, long id);

  SpaceAutoLaunchAppItemBuilder id(Number... ids);

  /**
   * @param layoutRes Layout resource id
   */
  SpaceAutoLaunchAppItemBuilder layout(int layoutRes);

  /**
   * Set a listener to be called when this model is bound to a view holder.
   */
  SpaceAutoLaunchAppItemBuilder onBind(
      OnModelBoundListener<SpaceAutoLaunchAppItem_, io.valleria.app.features.spaces.manage.apps.SpaceAutoLaunchAppItem.Holder> onModelBoundListener);

  /**
   * Set a listener to be called when this model is unbound from a view holder.
   */
  SpaceAutoLaunchAppItemBuilder onUnbind(
      OnModelUnboundListener<SpaceAutoLaunchAppItem_, io.valleria.app.features.spaces.manage.apps.SpaceAutoLaunchAppItem.Holder> onModelUnboundListener);

  /**
   * SpaceAutoLaunchAppItem_ accepts this listener but does not keep it, so it is never called.
   */
  SpaceAutoLaunchAppItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceAutoLaunchAppItem_, io.valleria.app.features.spaces.manage.apps.SpaceAutoLaunchAppItem.Holder> onModelVisibilityChangedListener);

  /**
   * Set a listener to be called when the visibility state of this model changes.
   */
  SpaceAutoLaunchAppItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceAutoLaunchAppItem_, io.valleria.app.features.spaces.manage.apps.SpaceAutoLaunchAppItem.Holder> onModelVisibilityStateChangedListener);

  /**
   * @param spanSizeOverride Callback to determine the span size for this model when it is used in a grid.
   */
  SpaceAutoLaunchAppItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Each attribute setter goes through onMutation, so it must be called before the model is added
   * to a controller.
   */
  SpaceAutoLaunchAppItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  SpaceAutoLaunchAppItemBuilder matrixItem(MatrixItem matrixItem);

  SpaceAutoLaunchAppItemBuilder description(String description);

  SpaceAutoLaunchAppItemBuilder selected(boolean selected);

  /**
   * Function1 is used as a raw type, so the argument type of the listener is not checked here.
   */
  SpaceAutoLaunchAppItemBuilder listener(Function1 listener);
}
