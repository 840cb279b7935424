/*
 * Supplies RainbowGenerator for injection: get constructs a new generator on each call, and create
 * returns the one factory held lazily in InstanceHolder.
 */
package io.valleria.app.features.home.room.detail.composer.rainbow;

import dagger.internal.Factory;

public final class RainbowGenerator_Factory implements Factory {
   @Override
   public RainbowGenerator get() {
      return newInstance();
   }

   public static RainbowGenerator_Factory create() {
      return InstanceHolder.INSTANCE;
   }

   public static RainbowGenerator newInstance() {
      return new RainbowGenerator();
   }

   public static final class InstanceHolder {
      static final RainbowGenerator_Factory INSTANCE = new RainbowGenerator_Factory();

      private InstanceHolder() {}
   }
}
