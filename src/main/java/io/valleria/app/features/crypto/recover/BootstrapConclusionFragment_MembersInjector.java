/*
 * Sets the colorProvider field on a BootstrapConclusionFragment that already exists, taking a
 * value from the stored provider each time injectMembers runs. create takes a javax or dagger
 * provider, and the static injectColorProvider performs the write on its own, without needing an
 * injector object.
 */
package io.valleria.app.features.crypto.recover;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.ColorProvider;

public final class BootstrapConclusionFragment_MembersInjector implements MembersInjector<BootstrapConclusionFragment> {
  private final Provider<ColorProvider> colorProvider;

  public BootstrapConclusionFragment_MembersInjector(Provider<ColorProvider> colorProvider) {
    this.colorProvider = colorProvider;
  }

  @Override
  public void injectMembers(BootstrapConclusionFragment instance) {
    injectColorProvider(instance, colorProvider.get());
  }

  public static MembersInjector<BootstrapConclusionFragment> create(
      javax.inject.Provider<ColorProvider> colorProvider) {
    return new BootstrapConclusionFragment_MembersInjector(Providers.asDaggerProvider(colorProvider));
  }

  public static MembersInjector<BootstrapConclusionFragment> create(
      Provider<ColorProvider> colorProvider) {
    return new BootstrapConclusionFragment_MembersInjector(colorProvider);
  }

  public static void injectColorProvider(BootstrapConclusionFragment instance,
      ColorProvider colorProvider) {
    // This is a plain field write, so colorProvider on the fragment cannot be private and must be
    // visible within this package.
    instance.colorProvider = colorProvider;
  }
}
