/*
 * Implements the view model's Factory interface by passing the initial state to the delegate
 * factory, which supplies the Session. Both static methods wrap a single new Impl in an
 * InstanceFactory, so that provider hands back the same instance each time.
 */
package io.valleria.app.features.home.room.breadcrumbs;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class BreadcrumbsViewModel_Factory_Impl implements BreadcrumbsViewModel.Factory {
  private final BreadcrumbsViewModel_Factory delegateFactory;

  public BreadcrumbsViewModel_Factory_Impl(BreadcrumbsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BreadcrumbsViewModel create(BreadcrumbsViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider createFactoryProvider(
      BreadcrumbsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BreadcrumbsViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(BreadcrumbsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BreadcrumbsViewModel_Factory_Impl(delegateFactory));
  }
}
