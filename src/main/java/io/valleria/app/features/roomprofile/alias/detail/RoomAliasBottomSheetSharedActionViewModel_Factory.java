/*
 * Supplies RoomAliasBottomSheetSharedActionViewModel, which has no dependencies. create hands out
 * the single INSTANCE from InstanceHolder, which the JVM initializes once, on first use of the
 * holder. The factory itself is shared, yet every get call constructs a new view model.
 */
package io.valleria.app.features.roomprofile.alias.detail;

import dagger.internal.Factory;

public final class RoomAliasBottomSheetSharedActionViewModel_Factory implements Factory<RoomAliasBottomSheetSharedActionViewModel> {
  @Override
  public RoomAliasBottomSheetSharedActionViewModel get() {
    return newInstance();
  }

  public static RoomAliasBottomSheetSharedActionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomAliasBottomSheetSharedActionViewModel newInstance() {
    return new RoomAliasBottomSheetSharedActionViewModel();
  }

  public static final class InstanceHolder {
    static final RoomAliasBottomSheetSharedActionViewModel_Factory INSTANCE = new RoomAliasBottomSheetSharedActionViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
