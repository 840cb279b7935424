/*
 * Sets the nightlyProxy field of VectorSettingsAdvancedSettingsFragment from a single StateHolder
 * provider. The provider is stored at construction and is read only when injectMembers runs, once
 * per call.
 */
package io.valleria.app.features.settings;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.state.StateHolder;

public final class VectorSettingsAdvancedSettingsFragment_MembersInjector implements MembersInjector<VectorSettingsAdvancedSettingsFragment> {
  private final Provider<StateHolder> nightlyProxyProvider;

  public VectorSettingsAdvancedSettingsFragment_MembersInjector(
      Provider<StateHolder> nightlyProxyProvider) {
    this.nightlyProxyProvider = nightlyProxyProvider;
  }

  /**
   * Adapts a plain javax.inject provider to dagger Provider. The next overload takes a dagger Provider as is.
   */
  public static MembersInjector<VectorSettingsAdvancedSettingsFragment> create(
      javax.inject.Provider<StateHolder> nightlyProxyProvider) {
    return new VectorSettingsAdvancedSettingsFragment_MembersInjector(Providers.asDaggerProvider(nightlyProxyProvider));
  }

  public static MembersInjector<VectorSettingsAdvancedSettingsFragment> create(
      Provider<StateHolder> nightlyProxyProvider) {
    return new VectorSettingsAdvancedSettingsFragment_MembersInjector(nightlyProxyProvider);
  }

  @Override
  public void injectMembers(VectorSettingsAdvancedSettingsFragment instance) {
    // Fetches a StateHolder on every call, so a repeated injection overwrites the field with
    // whatever the provider returns at that moment.
    injectNightlyProxy(instance, nightlyProxyProvider.get());
  }

  /**
   * Static so a StateHolder can be set without an injector. The direct field write requires the
   * fragment's field to be non-private.
   */
  public static void injectNightlyProxy(VectorSettingsAdvancedSettingsFragment instance,
      StateHolder nightlyProxy) {
    instance.nightlyProxy = nightlyProxy;
  }
}
