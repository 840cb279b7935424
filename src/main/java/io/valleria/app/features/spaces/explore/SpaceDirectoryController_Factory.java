/*
 * Builds SpaceDirectoryController objects for Dagger from five providers: avatar renderer,
 * strings, colors, error formatter and Android Resources. get reads each provider once per call,
 * in constructor order, and hands the values to newInstance, which is the only place the
 * constructor is called. Of the two create overloads, the javax.inject one first wraps every
 * provider with Providers.asDaggerProvider so the fields stay typed as dagger.internal.Provider.
 * The other stores the providers unchanged.
 */
package io.valleria.app.features.spaces.explore;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import android.content.res.Resources;

import io.valleria.core.resources.ColorProvider;
import io.valleria.core.resources.StringProvider;

import io.valleria.core.error.ErrorFormatter;

public final class SpaceDirectoryController_Factory implements Factory<SpaceDirectoryController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Arguments go in the order the fields are declared. All five are Providers of distinct element
   * types, so swapping two of them is a compile error rather than a silent mix-up.
   */
  public SpaceDirectoryController_Factory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider,
      Provider<ErrorFormatter> errorFormatterProvider, Provider<Resources> resourcesProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SpaceDirectoryController get() {
    // Each call builds a new controller and calls get on all five providers, so any provider that
    // creates objects creates them again here.
    return newInstance(avatarRendererProvider.get(), stringProvider.get(), colorProvider.get(), errorFormatterProvider.get(), resourcesProvider.get());
  }

  public static SpaceDirectoryController_Factory create(
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<ColorProvider> colorProvider,
      javax.inject.Provider<ErrorFormatter> errorFormatterProvider,
      javax.inject.Provider<Resources> resourcesProvider) {
    return new SpaceDirectoryController_Factory(Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(colorProvider), Providers.asDaggerProvider(errorFormatterProvider), Providers.asDaggerProvider(resourcesProvider));
  }

  public static SpaceDirectoryController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider, Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider, Provider<ErrorFormatter> errorFormatterProvider,
      Provider<Resources> resourcesProvider) {
    return new SpaceDirectoryController_Factory(avatarRendererProvider, stringProvider, colorProvider, errorFormatterProvider, resourcesProvider);
  }

  public static SpaceDirectoryController newInstance(AvatarRenderer avatarRenderer,
      StringProvider stringProvider, ColorProvider colorProvider,
      ErrorFormatter errorFormatter, Resources resources) {
    return new SpaceDirectoryController(avatarRenderer, stringProvider, colorProvider, errorFormatter, resources);
  }
}
