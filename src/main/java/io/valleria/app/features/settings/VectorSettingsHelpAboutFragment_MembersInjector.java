/*
 * Fills a VectorSettingsHelpAboutFragment's versionProvider and buildMeta fields through Dagger's
 * MembersInjector contract. The injector holds one provider per field. injectMembers pulls a value
 * from each provider and hands it to a static setter, which other code can also call directly to
 * set one field.
 */
package io.valleria.app.features.settings;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.version.VersionProvider;

import dagger.MembersInjector;

import io.valleria.core.resources.BuildMeta;

public final class VectorSettingsHelpAboutFragment_MembersInjector implements MembersInjector<VectorSettingsHelpAboutFragment> {
  private final Provider<VersionProvider> versionProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  public VectorSettingsHelpAboutFragment_MembersInjector(Provider<VersionProvider> versionProvider,
      Provider<BuildMeta> buildMetaProvider) {
    this.versionProvider = versionProvider;
    this.buildMetaProvider = buildMetaProvider;
  }

  /**
   * Adapts javax.inject providers with Providers.asDaggerProvider, so the instance only ever
   * stores dagger.internal.Provider fields.
   */
  public static MembersInjector<VectorSettingsHelpAboutFragment> create(
      javax.inject.Provider<VersionProvider> versionProvider,
      javax.inject.Provider<BuildMeta> buildMetaProvider) {
    return new VectorSettingsHelpAboutFragment_MembersInjector(Providers.asDaggerProvider(versionProvider), Providers.asDaggerProvider(buildMetaProvider));
  }

  public static MembersInjector<VectorSettingsHelpAboutFragment> create(
      Provider<VersionProvider> versionProvider, Provider<BuildMeta> buildMetaProvider) {
    return new VectorSettingsHelpAboutFragment_MembersInjector(versionProvider, buildMetaProvider);
  }

  @Override
  public void injectMembers(VectorSettingsHelpAboutFragment instance) {
    // If versionProvider.get() throws, no field is set. If buildMetaProvider.get() throws,
    // versionProvider has already been assigned.
    injectVersionProvider(instance, versionProvider.get());
    injectBuildMeta(instance, buildMetaProvider.get());
  }

  public static void injectBuildMeta(VectorSettingsHelpAboutFragment instance,
      BuildMeta buildMeta) {
    instance.buildMeta = buildMeta;
  }

  public static void injectVersionProvider(VectorSettingsHelpAboutFragment instance,
      VersionProvider versionProvider) {
    instance.versionProvider = versionProvider;
  }
}
