package io.valleria.app.features.analytics.ui.consent;

import Fi.d_2;
import Fi.f_2;

import javax.inject.Provider;

/**
 * Implements the consent view model's Factory by forwarding create to the delegate's get.
 */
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
   * Both static creators wrap a new Impl on each call. Only the declared return type differs.
   */
  public static Provider<AnalyticsConsentViewModel.Factory> create(
      AnalyticsConsentViewModel_Factory delegateFactory) {
    return d_2.a(new AnalyticsConsentViewModel_Factory_Impl(delegateFactory));
  }

  public static f_2<AnalyticsConsentViewModel.Factory> createFactoryProvider(
      AnalyticsConsentViewModel_Factory delegateFactory) {
    return d_2.a(new AnalyticsConsentViewModel_Factory_Impl(delegateFactory));
  }
}
