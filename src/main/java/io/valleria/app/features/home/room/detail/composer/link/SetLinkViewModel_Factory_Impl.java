/*
 * Adapts SetLinkViewModel_Factory to SetLinkViewModel.Factory by forwarding each create call, with
 * its initial state, to the delegate.
 */
package io.valleria.app.features.home.room.detail.composer.link;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SetLinkViewModel_Factory_Impl implements SetLinkViewModel.Factory {
   private final SetLinkViewModel_Factory delegateFactory;

   @Override
   public SetLinkViewModel create(SetLinkViewState initialState) {
      return delegateFactory.get(initialState);
   }

   public SetLinkViewModel_Factory_Impl(SetLinkViewModel_Factory delegateFactory) {
      this.delegateFactory = delegateFactory;
   }

   /**
    * Both static create methods build the same wrapper. They differ only in returning a
    * javax.inject or a dagger Provider, whose get yields this one Impl each time.
    */
   public static javax.inject.Provider create(SetLinkViewModel_Factory delegateFactory) {
      return InstanceFactory.create(new SetLinkViewModel_Factory_Impl(delegateFactory));
   }

   public static Provider createFactoryProvider(SetLinkViewModel_Factory delegateFactory) {
      return InstanceFactory.create(new SetLinkViewModel_Factory_Impl(delegateFactory));
   }
}
