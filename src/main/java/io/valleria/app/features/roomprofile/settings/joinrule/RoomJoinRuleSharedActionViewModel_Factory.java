package io.valleria.app.features.roomprofile.settings.joinrule;

import dagger.internal.Factory;

/**
 * Creates RoomJoinRuleSharedActionViewModel, which takes no dependencies, so every get returns a
 * new instance from the no-argument constructor. create always returns the single factory held by
 * InstanceHolder.
 */
public final class RoomJoinRuleSharedActionViewModel_Factory implements Factory {
   @Override
   public RoomJoinRuleSharedActionViewModel get() {
      return newInstance();
   }

   public static RoomJoinRuleSharedActionViewModel_Factory create() {
      return RoomJoinRuleSharedActionViewModel_Factory.InstanceHolder.INSTANCE;
   }

   public static RoomJoinRuleSharedActionViewModel newInstance() {
      return new RoomJoinRuleSharedActionViewModel();
   }

   public static final class InstanceHolder {
      /**
       * Initialized once, when InstanceHolder is first used.
       */
      static final RoomJoinRuleSharedActionViewModel_Factory INSTANCE = new RoomJoinRuleSharedActionViewModel_Factory();

      private InstanceHolder() {
      }
   }
}
