/*
 * Builds RootSettingsViewModel objects with assisted injection. The caller supplies the initial
 * RootSettingsViewState to get(), and the session, context, version provider and build metadata
 * come from the four stored providers. The class implements no Dagger factory interface, because
 * its get method needs an argument. RootSettingsViewModel_Factory_Impl wraps it to satisfy
 * RootSettingsViewModel.Factory.
 */
package io.valleria.app.features.settings_v2;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import io.valleria.app.features.version.VersionProvider;
import io.valleria.auth.api.session.Session;

import io.valleria.core.resources.BuildMeta;

public final class RootSettingsViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<Context> contextProvider;

  private final Provider<VersionProvider> versionProviderProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  public RootSettingsViewModel_Factory(Provider<Session> sessionProvider,
      Provider<Context> contextProvider, Provider<VersionProvider> versionProviderProvider,
      Provider<BuildMeta> buildMetaProvider) {
    this.sessionProvider = sessionProvider;
    this.contextProvider = contextProvider;
    this.versionProviderProvider = versionProviderProvider;
    this.buildMetaProvider = buildMetaProvider;
  }

  /**
   * Each call asks each provider again and builds a new view model around the given initial state.
   */
  public RootSettingsViewModel get(RootSettingsViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), contextProvider.get(), versionProviderProvider.get(), buildMetaProvider.get());
  }

  public static RootSettingsViewModel_Factory create(javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<VersionProvider> versionProviderProvider,
      javax.inject.Provider<BuildMeta> buildMetaProvider) {
    // This overload adapts each javax.inject.Provider with Providers.asDaggerProvider before building the factory.
    return new RootSettingsViewModel_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(versionProviderProvider), Providers.asDaggerProvider(buildMetaProvider));
  }

  /**
   * Stores the Dagger providers as given, without adapting them.
   */
  public static RootSettingsViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<Context> contextProvider, Provider<VersionProvider> versionProviderProvider,
      Provider<BuildMeta> buildMetaProvider) {
    return new RootSettingsViewModel_Factory(sessionProvider, contextProvider, versionProviderProvider, buildMetaProvider);
  }

  /**
   * The argument order must match the RootSettingsViewModel constructor: initial state first, then
   * session, context, version provider and build metadata.
   */
  public static RootSettingsViewModel newInstance(RootSettingsViewState initialState,
      Session session, Context context, VersionProvider versionProvider, BuildMeta buildMeta) {
    return new RootSettingsViewModel(initialState, session, context, versionProvider, buildMeta);
  }
}
