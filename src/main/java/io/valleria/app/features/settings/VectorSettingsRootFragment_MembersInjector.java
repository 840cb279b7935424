/*
 * Injects a VectorSettingsRootFragment's one dependency, a BuildMeta, by reading it from a stored
 * provider and assigning it to the fragment's buildMeta field.
 */
package io.valleria.app.features.settings;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dagger.MembersInjector;

import io.valleria.core.resources.BuildMeta;

public final class VectorSettingsRootFragment_MembersInjector implements MembersInjector<VectorSettingsRootFragment> {
  private final Provider<BuildMeta> buildMetaProvider;

  public VectorSettingsRootFragment_MembersInjector(Provider<BuildMeta> buildMetaProvider) {
    this.buildMetaProvider = buildMetaProvider;
  }

  /**
   * The javax.inject variant wraps its argument with Providers.asDaggerProvider; the other
   * overload stores the given provider directly.
   */
  public static MembersInjector<VectorSettingsRootFragment> create(
      javax.inject.Provider<BuildMeta> buildMetaProvider) {
    return new VectorSettingsRootFragment_MembersInjector(Providers.asDaggerProvider(buildMetaProvider));
  }

  public static MembersInjector<VectorSettingsRootFragment> create(
      Provider<BuildMeta> buildMetaProvider) {
    return new VectorSettingsRootFragment_MembersInjector(buildMetaProvider);
  }

  @Override
  public void injectMembers(VectorSettingsRootFragment instance) {
    // Queries the provider on every call, so re-injecting the same fragment reassigns buildMeta.
    injectBuildMeta(instance, buildMetaProvider.get());
  }

  public static void injectBuildMeta(VectorSettingsRootFragment instance, BuildMeta buildMeta) {
    instance.buildMeta = buildMeta;
  }
}
