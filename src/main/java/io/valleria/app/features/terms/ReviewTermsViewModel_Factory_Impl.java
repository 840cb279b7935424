/*
 * Exposes ReviewTermsViewModel_Factory through the ReviewTermsViewModel.Factory interface, so
 * callers pass only the initial state. Both static creators wrap one new Impl in an
 * InstanceFactory, whose provider returns that same Impl on every get.
 */
package io.valleria.app.features.terms;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ReviewTermsViewModel_Factory_Impl implements ReviewTermsViewModel.Factory {
  private final ReviewTermsViewModel_Factory delegateFactory;

  public ReviewTermsViewModel_Factory_Impl(ReviewTermsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReviewTermsViewModel create(ReviewTermsViewState initialState) {
    // Session lookup is left to the delegate, which reads its provider on each call.
    return delegateFactory.get(initialState);
  }

  /**
   * Same content as createFactoryProvider, typed as a javax Provider.
   */
  public static javax.inject.Provider create(ReviewTermsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReviewTermsViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same content as create, typed as a dagger Provider.
   */
  public static Provider createFactoryProvider(
      ReviewTermsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReviewTermsViewModel_Factory_Impl(delegateFactory));
  }
}
