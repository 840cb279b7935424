/*
 * Supplies RoomHistoryVisibilitySharedActionViewModel, which takes no dependencies. One factory
 * object is shared through InstanceHolder, while each get() still builds a new view model.
 */
package io.valleria.app.features.roomprofile.settings.historyvisibility;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomHistoryVisibilitySharedActionViewModel_Factory implements Factory<RoomHistoryVisibilitySharedActionViewModel> {
  @Override
  public RoomHistoryVisibilitySharedActionViewModel get() {
    return newInstance();
  }

  public static RoomHistoryVisibilitySharedActionViewModel_Factory create() {
    // Every call returns the same factory, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static RoomHistoryVisibilitySharedActionViewModel newInstance() {
    return new RoomHistoryVisibilitySharedActionViewModel();
  }

  // INSTANCE is built when InstanceHolder is first used, which happens through create(). Class
  // initialization runs only once, even with concurrent callers.
  public static final class InstanceHolder {
    static final RoomHistoryVisibilitySharedActionViewModel_Factory INSTANCE = new RoomHistoryVisibilitySharedActionViewModel_Factory();

    private InstanceHolder() {}
  }
}
