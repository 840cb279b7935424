package io.valleria.app.features.onboarding.ftueauth;

import Fi.f_2;
import Fi.g_2;

import build.BuildMeta;

import ui.b_2;

/**
 * Sets buildMeta on FtueAuthServerUrlFormFragment each time injectMembers runs. Building this
 * injector never calls the supplier.
 */
public final class FtueAuthServerUrlFormFragment_MembersInjector implements b_2<FtueAuthServerUrlFormFragment> {
  private final f_2<BuildMeta> buildMetaProvider;

  public FtueAuthServerUrlFormFragment_MembersInjector(f_2<BuildMeta> buildMetaProvider) {
    this.buildMetaProvider = buildMetaProvider;
  }

  public static b_2<FtueAuthServerUrlFormFragment> create(
      f_2<BuildMeta> buildMetaProvider) {
    return new FtueAuthServerUrlFormFragment_MembersInjector(buildMetaProvider);
  }

  public static b_2<FtueAuthServerUrlFormFragment> create(
      javax.inject.Provider<BuildMeta> buildMetaProvider) {
    return new FtueAuthServerUrlFormFragment_MembersInjector(g_2.a(buildMetaProvider));
  }

  @Override
  public void injectMembers(FtueAuthServerUrlFormFragment instance) {
    injectBuildMeta(instance, buildMetaProvider.get());
  }

  public static void injectBuildMeta(FtueAuthServerUrlFormFragment instance, BuildMeta buildMeta) {
    instance.buildMeta = buildMeta;
  }
}
