package io.valleria.app.features.roomdirectory.picker;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

/**
 * A builder interface for creating {@link RoomDirectoryServerItem}.
 */
@SuppressWarnings({"unused", "UnusedReturnValue"})
public interface RoomDirectoryServerItemBuilder {
  /**
   * @param id The ID first value to use to reduce the number of object allocations. If you have
   *           multiple values set with {@link #id(Number... ids)} then use {@link #id(long, long)}
   *           instead.
   */
  RoomDirectoryServerItemBuilder id(long id);

  /**
   * @param id The ID first value to use to reduce the number of object allocations. If you have
   *           multiple values set with {@link #id(long, long)} then use {@link #id(Number... ids)}
   *           instead.
   */
  RoomDirectoryServerItemBuilder id(long id, long id2);

  /**
   * @param key The key first value to use to reduce the number of object allocations. If you have
   *            multiple values set with {@link #id(CharSequence key, CharSequence... otherKeys)}
   *            then use {@link #id(CharSequence key, long id)} instead.
   */
  RoomDirectoryServerItemBuilder id(CharSequence key);

  /**
   * @param key The key first value to use to reduce the number of object allocations. If you have
   *            multiple values set with {@link #id(CharSequence key, long id)} then use {@link
   *            #id(CharSequence key, CharSequence... otherKeys)} instead.
   */
  RoomDirectoryServerItemBuilder id(CharSequence key, long id);

  /**
   * @param key The key first value to use to reduce the number of object allocations. If you have
   *            multiple values set with {@link #id(CharSequence key, long id)} then use {@link
   *            #id(CharSequence key, CharSequence... otherKeys)} instead.
   */
  RoomDirectoryServerItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * @param ids Elements to use for this models's id. Together they are hashed into a single value.
   */
  RoomDirectoryServerItemBuilder id(Number... ids);

  /**
   * @param layout Layout resource to use for the view representing this model.
   */
  RoomDirectoryServerItemBuilder layout(int layout);

  /**
   * Set a callback to be executed when this model is bound to a view.
   */
  RoomDirectoryServerItemBuilder onBind(
      OnModelBoundListener<RoomDirectoryServerItem_, RoomDirectoryServerItem.Holder> onModelBoundListener);

  /**
   * Set a callback to be executed when this model is unbound from a view.
   */
  RoomDirectoryServerItemBuilder onUnbind(
      OnModelUnboundListener<RoomDirectoryServerItem_, RoomDirectoryServerItem.Holder> onModelUnboundListener);

  /**
   * Set a callback to be executed when this model's visibility state changes.
   */
  RoomDirectoryServerItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomDirectoryServerItem_, RoomDirectoryServerItem.Holder> onModelVisibilityStateChangedListener);

  /**
   * Set a callback for changes of this model's visibility.
   */
  RoomDirectoryServerItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomDirectoryServerItem_, RoomDirectoryServerItem.Holder> onModelVisibilityChangedListener);

  /**
   * @param spanSizeCallback A callback for determining the dynamic span size when this model's view
   *                         is bound. This will override any static spanSize value set on the model
   *                         directly.
   */
  RoomDirectoryServerItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  // Name of the server shown by the item. In the model it is compared by value in equals and
  // hashCode, so a changed name makes the model differ from its previous build. Null is allowed
  // and is the value after reset.
  RoomDirectoryServerItemBuilder serverName(String serverName);

  // Optional description, compared by value like serverName. It is null after reset.
  RoomDirectoryServerItemBuilder serverDescription(String serverDescription);

  // Whether the item offers removal. It is false after reset and is part of equality, so toggling
  // it changes the model.
  RoomDirectoryServerItemBuilder canRemove(boolean canRemove);

  // Equality only checks whether a listener is present. Replacing one non-null listener with
  // another therefore does not by itself make the model differ. The implementation calls
  // onMutation first in every setter, so set values before the model is added to a controller.
  RoomDirectoryServerItemBuilder removeListener(Function1 removeListener);
}
