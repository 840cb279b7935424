package io.valleria.app.features.settings;

import providers.Provider2;
import providers.ProviderAdapter;

import javax.inject.Provider;

import app.state.StateHolder;

import injection.MembersInjector;

/**
 * Sets the fragment's single nightlyProxy field from its provider, calling get() again on every
 * injectMembers run.
 */
public final class VectorSettingsAdvancedSettingsFragment_MembersInjector implements MembersInjector<VectorSettingsAdvancedSettingsFragment> {
  private final Provider2<StateHolder> nightlyProxyProvider;

  public VectorSettingsAdvancedSettingsFragment_MembersInjector(
      Provider2<StateHolder> nightlyProxyProvider) {
    this.nightlyProxyProvider = nightlyProxyProvider;
  }

  /**
   * Adapts a plain javax.inject provider to Provider2. The next overload takes a Provider2 as is.
   */
  public static MembersInjector<VectorSettingsAdvancedSettingsFragment> create(
      Provider<StateHolder> nightlyProxyProvider) {
    return new VectorSettingsAdvancedSettingsFragment_MembersInjector(ProviderAdapter.adapt(nightlyProxyProvider));
  }

  public static MembersInjector<VectorSettingsAdvancedSettingsFragment> create(
      Provider2<StateHolder> nightlyProxyProvider) {
    return new VectorSettingsAdvancedSettingsFragment_MembersInjector(nightlyProxyProvider);
  }

  @Override
  public void injectMembers(VectorSettingsAdvancedSettingsFragment instance) {
    injectNightlyProxy(instance, nightlyProxyProvider.get());
  }

  /**
   * Writes the field directly, so nightlyProxy must stay visible to this package.
   */
  public static void injectNightlyProxy(VectorSettingsAdvancedSettingsFragment instance,
      StateHolder nightlyProxy) {
    instance.nightlyProxy = nightlyProxy;
  }
}
