/*
 * Supplies SetLinkSharedActionViewModel for injection: create returns one shared factory, while
 * get builds a new view model with no arguments on every call.
 */
package io.valleria.app.features.home.room.detail.composer.link;

import dagger.internal.Factory;

public final class SetLinkSharedActionViewModel_Factory implements Factory {
   @Override
   public SetLinkSharedActionViewModel get() {
      return newInstance();
   }

   public static SetLinkSharedActionViewModel_Factory create() {
      return InstanceHolder.INSTANCE;
   }

   public static SetLinkSharedActionViewModel newInstance() {
      return new SetLinkSharedActionViewModel();
   }

   /**
    * The single INSTANCE is made when this holder is first loaded, that is, on the first create
    * call.
    */
   public static final class InstanceHolder {
      static final SetLinkSharedActionViewModel_Factory INSTANCE = new SetLinkSharedActionViewModel_Factory();

      private InstanceHolder() {}
   }
}
