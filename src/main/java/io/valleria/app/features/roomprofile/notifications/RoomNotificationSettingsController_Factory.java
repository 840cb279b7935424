/*
 * Supplies RoomNotificationSettingsController through Dagger's Factory interface; the controller
 * takes no dependencies.
 */
package io.valleria.app.features.roomprofile.notifications;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomNotificationSettingsController_Factory implements Factory<RoomNotificationSettingsController> {
  @Override
  public RoomNotificationSettingsController get() {
    return newInstance();
  }

  // Returns the one shared factory from the holder class, which the JVM initializes on first
  // access; get still builds a new controller on every call.
  public static RoomNotificationSettingsController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomNotificationSettingsController newInstance() {
    return new RoomNotificationSettingsController();
  }

  public static final class InstanceHolder {
    static final RoomNotificationSettingsController_Factory INSTANCE = new RoomNotificationSettingsController_Factory();

    private InstanceHolder() {}
  }
}
