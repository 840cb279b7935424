/*
 * Fills the three injectable fields of SpaceDirectoryFragment: the directory controller, the
 * permalink handler and the color provider. injectMembers reads each provider once and assigns the
 * values in that order through static setters. Each setter can also be called alone to set a
 * single field. As in the factories, the javax.inject create overload wraps its providers with
 * Providers.asDaggerProvider before storing them.
 */
package io.valleria.app.features.spaces.explore;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.permalink.PermalinkHandler;

import io.valleria.core.resources.ColorProvider;

import dagger.MembersInjector;

public final class SpaceDirectoryFragment_MembersInjector implements MembersInjector<SpaceDirectoryFragment> {
  private final Provider<SpaceDirectoryController> epoxyControllerProvider;

  private final Provider<PermalinkHandler> permalinkHandlerProvider;

  private final Provider<ColorProvider> colorProvider;

  public SpaceDirectoryFragment_MembersInjector(
      Provider<SpaceDirectoryController> epoxyControllerProvider,
      Provider<PermalinkHandler> permalinkHandlerProvider,
      Provider<ColorProvider> colorProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
    this.permalinkHandlerProvider = permalinkHandlerProvider;
    this.colorProvider = colorProvider;
  }

  public static MembersInjector<SpaceDirectoryFragment> create(
      javax.inject.Provider<SpaceDirectoryController> epoxyControllerProvider,
      javax.inject.Provider<PermalinkHandler> permalinkHandlerProvider,
      javax.inject.Provider<ColorProvider> colorProvider) {
    return new SpaceDirectoryFragment_MembersInjector(Providers.asDaggerProvider(epoxyControllerProvider), Providers.asDaggerProvider(permalinkHandlerProvider), Providers.asDaggerProvider(colorProvider));
  }

  public static MembersInjector<SpaceDirectoryFragment> create(
      Provider<SpaceDirectoryController> epoxyControllerProvider,
      Provider<PermalinkHandler> permalinkHandlerProvider,
      Provider<ColorProvider> colorProvider) {
    return new SpaceDirectoryFragment_MembersInjector(epoxyControllerProvider, permalinkHandlerProvider, colorProvider);
  }

  @Override
  public void injectMembers(SpaceDirectoryFragment instance) {
    injectEpoxyController(instance, epoxyControllerProvider.get());
    injectPermalinkHandler(instance, permalinkHandlerProvider.get());
    injectColorProvider(instance, colorProvider.get());
  }

  public static void injectEpoxyController(SpaceDirectoryFragment instance,
      SpaceDirectoryController epoxyController) {
    // Writing the fields directly requires epoxyController, permalinkHandler and colorProvider to
    // be accessible from this package, not private.
    instance.epoxyController = epoxyController;
  }

  public static void injectPermalinkHandler(SpaceDirectoryFragment instance,
      PermalinkHandler permalinkHandler) {
    instance.permalinkHandler = permalinkHandler;
  }

  public static void injectColorProvider(SpaceDirectoryFragment instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }
}
