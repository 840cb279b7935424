/*
 * Supplies RoomAliasBottomSheetController, which has no dependencies. create always returns the
 * one INSTANCE held by InstanceHolder, built when that holder class first loads. get builds a new
 * controller on each call.
 */
package io.valleria.app.features.roomprofile.alias.detail;

import dagger.internal.Factory;

public final class RoomAliasBottomSheetController_Factory implements Factory<RoomAliasBottomSheetController> {
  @Override
  public RoomAliasBottomSheetController get() {
    return newInstance();
  }

  public static RoomAliasBottomSheetController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomAliasBottomSheetController newInstance() {
    return new RoomAliasBottomSheetController();
  }

  public static final class InstanceHolder {
    static final RoomAliasBottomSheetController_Factory INSTANCE = new RoomAliasBottomSheetController_Factory();

    private InstanceHolder() {
    }
  }
}
