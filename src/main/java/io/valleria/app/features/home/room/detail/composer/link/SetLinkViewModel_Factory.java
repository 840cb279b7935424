/*
 * Builds SetLinkViewModel from an initial state that the caller passes in. get takes that state as
 * an argument, so SetLinkViewModel_Factory_Impl adapts this class to SetLinkViewModel.Factory.
 */
package io.valleria.app.features.home.room.detail.composer.link;

public final class SetLinkViewModel_Factory {
   public static SetLinkViewModel_Factory create() {
      return InstanceHolder.INSTANCE;
   }

   public static SetLinkViewModel newInstance(SetLinkViewState initialState) {
      return new SetLinkViewModel(initialState);
   }

   public SetLinkViewModel get(SetLinkViewState initialState) {
      return newInstance(initialState);
   }

   /**
    * Holds the only factory instance, made lazily the first time create touches this class.
    */
   public static final class InstanceHolder {
      static final SetLinkViewModel_Factory INSTANCE = new SetLinkViewModel_Factory();

      private InstanceHolder() {}
   }
}
