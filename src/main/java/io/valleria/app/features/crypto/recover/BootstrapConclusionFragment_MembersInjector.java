package io.valleria.app.features.crypto.recover;

import di.InternalProvider;
import di.ProviderAdapter;

import javax.inject.Provider;

import resources.ColorProvider;

import inject.MembersInjector;

public final class BootstrapConclusionFragment_MembersInjector implements MembersInjector<BootstrapConclusionFragment> {
  private final InternalProvider<ColorProvider> colorProvider;

  public BootstrapConclusionFragment_MembersInjector(InternalProvider<ColorProvider> colorProvider) {
    this.colorProvider = colorProvider;
  }

  @Override
  public void injectMembers(BootstrapConclusionFragment instance) {
    // Asks the provider for a ColorProvider on every injectMembers call, so two injections may
    // hand out different instances.
    injectColorProvider(instance, colorProvider.get());
  }

  public static MembersInjector<BootstrapConclusionFragment> create(
      Provider<ColorProvider> colorProvider) {
    return new BootstrapConclusionFragment_MembersInjector(ProviderAdapter.adapt(colorProvider));
  }

  public static MembersInjector<BootstrapConclusionFragment> create(
      InternalProvider<ColorProvider> colorProvider) {
    return new BootstrapConclusionFragment_MembersInjector(colorProvider);
  }

  public static void injectColorProvider(BootstrapConclusionFragment instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }
}
