package io.valleria.app.features.spaces;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to set attributes on {@link
 * io.valleria.app.features.spaces.SpaceEmptyCreateSpaceItem_}
 */
public interface SpaceEmptyCreateSpaceItemBuilder {

  /**
   * A listener that will be called when the model is bound to a view.
   */
  SpaceEmptyCreateSpaceItemBuilder onBind(
      OnModelBoundListener<SpaceEmptyCreateSpaceItem_, SpaceEmptyCreateSpaceItem.Holder> listener);

  /**
   * A listener that will be called when the model is unbound from a view.
   */
  SpaceEmptyCreateSpaceItemBuilder onUnbind(
      OnModelUnboundListener<SpaceEmptyCreateSpaceItem_, SpaceEmptyCreateSpaceItem.Holder> listener);

  /**
   * Add a model visibility state changed listener.
   */
  SpaceEmptyCreateSpaceItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceEmptyCreateSpaceItem_, SpaceEmptyCreateSpaceItem.Holder> listener);

  /**
   * Add a model visibility changed listener.
   */
  SpaceEmptyCreateSpaceItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceEmptyCreateSpaceItem_, SpaceEmptyCreateSpaceItem.Holder> listener);

  /**
   * Sets the model's stable id. Models in one controller should have distinct ids.
   */
  SpaceEmptyCreateSpaceItemBuilder id(long id);

  SpaceEmptyCreateSpaceItemBuilder id(CharSequence key);

  SpaceEmptyCreateSpaceItemBuilder id(Number... ids);

  SpaceEmptyCreateSpaceItemBuilder id(long id1, long id2);

  SpaceEmptyCreateSpaceItemBuilder id(CharSequence key, long id1);

  SpaceEmptyCreateSpaceItemBuilder id(CharSequence key1, CharSequence... keys);

  /**
   * Layout resource to inflate for this model.
   */
  SpaceEmptyCreateSpaceItemBuilder layout(int layoutRes);

  /**
   * Called with the clicked View when "create" is pressed. It returns Unit because it is a Kotlin
   * function type.
   */
  SpaceEmptyCreateSpaceItemBuilder createClickListener(Function1<? super View, Unit> clickListener);

  /**
   * Same shape as createClickListener, but for the "join" action.
   */
  SpaceEmptyCreateSpaceItemBuilder joinClickListener(Function1<? super View, Unit> clickListener);

  /**
   * Decides how many grid spans the model takes.
   */
  SpaceEmptyCreateSpaceItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
