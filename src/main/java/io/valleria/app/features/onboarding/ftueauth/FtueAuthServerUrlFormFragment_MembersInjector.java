/*
 * Fills the buildMeta field of a FtueAuthServerUrlFormFragment. injectMembers gets one BuildMeta
 * from the stored provider and passes it to injectBuildMeta, which assigns the field directly.
 */
package io.valleria.app.features.onboarding.ftueauth;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.BuildMeta;

public final class FtueAuthServerUrlFormFragment_MembersInjector implements MembersInjector<FtueAuthServerUrlFormFragment> {
  private final Provider<BuildMeta> buildMetaProvider;

  public FtueAuthServerUrlFormFragment_MembersInjector(Provider<BuildMeta> buildMetaProvider) {
    // Stores the provider only. BuildMeta is fetched on each injectMembers call, so repeated
    // injection asks the provider again.
    this.buildMetaProvider = buildMetaProvider;
  }

  public static MembersInjector<FtueAuthServerUrlFormFragment> create(
      Provider<BuildMeta> buildMetaProvider) {
    return new FtueAuthServerUrlFormFragment_MembersInjector(buildMetaProvider);
  }

  public static MembersInjector<FtueAuthServerUrlFormFragment> create(
      javax.inject.Provider<BuildMeta> buildMetaProvider) {
    return new FtueAuthServerUrlFormFragment_MembersInjector(Providers.asDaggerProvider(buildMetaProvider));
  }

  @Override
  public void injectMembers(FtueAuthServerUrlFormFragment instance) {
    injectBuildMeta(instance, buildMetaProvider.get());
  }

  /**
   * There is no null check; the value passed becomes the field as it is.
   */
  public static void injectBuildMeta(FtueAuthServerUrlFormFragment instance, BuildMeta buildMeta) {
    instance.buildMeta = buildMeta;
  }
}
