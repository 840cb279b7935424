/*
 * Implements the view model's nested Factory interface by forwarding create(state) to
 * AnalyticsConsentViewModel_Factory.get, which adds the AnalyticsService.
 */
package io.valleria.app.features.analytics.ui.consent;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class AnalyticsConsentViewModel_Factory_Impl implements AnalyticsConsentViewModel.Factory {
  private final AnalyticsConsentViewModel_Factory delegateFactory;

  public AnalyticsConsentViewModel_Factory_Impl(AnalyticsConsentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AnalyticsConsentViewModel create(AnalyticsConsentViewState state) {
    return delegateFactory.get(state);
  }

  /**
   * Wraps a single new Impl in InstanceFactory, so every get on the returned provider yields that
   * same Impl. createFactoryProvider does the same but returns the dagger Provider type.
   */
  public static javax.inject.Provider<AnalyticsConsentViewModel.Factory> create(
      AnalyticsConsentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AnalyticsConsentViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<AnalyticsConsentViewModel.Factory> createFactoryProvider(
      AnalyticsConsentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AnalyticsConsentViewModel_Factory_Impl(delegateFactory));
  }
}
