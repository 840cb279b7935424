package io.valleria.app.features.onboarding;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Adapts OnboardingViewModel_Factory to the OnboardingViewModel.Factory interface, so callers
 * supply only the initial state.
 */
public final class OnboardingViewModel_Factory_Impl implements OnboardingViewModel.Factory {
  private final OnboardingViewModel_Factory delegateFactory;

  public OnboardingViewModel_Factory_Impl(OnboardingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OnboardingViewModel create(OnboardingViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Both static helpers build a new Impl around the given delegate on each call and pass it to
   * InstanceFactory.create. They differ only in the declared return type.
   */
  public static javax.inject.Provider<OnboardingViewModel.Factory> create(
      OnboardingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OnboardingViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<OnboardingViewModel.Factory> createFactoryProvider(
      OnboardingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OnboardingViewModel_Factory_Impl(delegateFactory));
  }
}
