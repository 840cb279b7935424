package io.valleria.app.features.settings_v2;

import Fi.f_2;
import Fi.g_2;

import android.content.Context;

import io.valleria.app.features.version.VersionProvider;
import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

import resources.BuildMeta;

/**
 * The caller supplies initialState at creation time. The other four dependencies come from
 * providers.
 */
public final class RootSettingsViewModel_Factory {
  private final f_2<Session> sessionProvider;

  private final f_2<Context> contextProvider;

  private final f_2<VersionProvider> versionProviderProvider;

  private final f_2<BuildMeta> buildMetaProvider;

  public RootSettingsViewModel_Factory(f_2<Session> sessionProvider,
      f_2<Context> contextProvider, f_2<VersionProvider> versionProviderProvider,
      f_2<BuildMeta> buildMetaProvider) {
    this.sessionProvider = sessionProvider;
    this.contextProvider = contextProvider;
    this.versionProviderProvider = versionProviderProvider;
    this.buildMetaProvider = buildMetaProvider;
  }

  public RootSettingsViewModel get(RootSettingsViewState initialState) {
    // Every call reads all four providers again. Their order must match RootSettingsViewModel's
    // constructor: session, context, version provider, build meta.
    return newInstance(initialState, sessionProvider.get(), contextProvider.get(), versionProviderProvider.get(), buildMetaProvider.get());
  }

  public static RootSettingsViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<Context> contextProvider, Provider<VersionProvider> versionProviderProvider,
      Provider<BuildMeta> buildMetaProvider) {
    // This overload adapts each javax.inject.Provider with g_2.a before building the factory.
    return new RootSettingsViewModel_Factory(g_2.a(sessionProvider), g_2.a(contextProvider), g_2.a(versionProviderProvider), g_2.a(buildMetaProvider));
  }

  public static RootSettingsViewModel_Factory create(f_2<Session> sessionProvider,
      f_2<Context> contextProvider, f_2<VersionProvider> versionProviderProvider,
      f_2<BuildMeta> buildMetaProvider) {
    return new RootSettingsViewModel_Factory(sessionProvider, contextProvider, versionProviderProvider, buildMetaProvider);
  }

  public static RootSettingsViewModel newInstance(RootSettingsViewState initialState,
      Session session, Context context, VersionProvider versionProvider, BuildMeta buildMeta) {
    return new RootSettingsViewModel(initialState, session, context, versionProvider, buildMeta);
  }
}
