package io.valleria.app.features.onboarding.ftueauth;

import Fi.f_2;
import Fi.g_2;

import Uj.a_2;

import api.ApiHose;

import ui.b_2;

/**
 * Supplies apiHose and matrix to FtueAuthCombinedRegisterFragment. apiHose is set first, so a
 * throwing apiHose supplier leaves matrix untouched.
 */
public final class FtueAuthCombinedRegisterFragment_MembersInjector implements b_2<FtueAuthCombinedRegisterFragment> {
  private final f_2<ApiHose> apiHoseProvider;

  private final f_2<a_2> matrixProvider;

  public FtueAuthCombinedRegisterFragment_MembersInjector(
      f_2<ApiHose> apiHoseProvider, f_2<a_2> matrixProvider) {
    this.apiHoseProvider = apiHoseProvider;
    this.matrixProvider = matrixProvider;
  }

  public static b_2<FtueAuthCombinedRegisterFragment> create(
      f_2<ApiHose> apiHoseProvider, f_2<a_2> matrixProvider) {
    return new FtueAuthCombinedRegisterFragment_MembersInjector(apiHoseProvider, matrixProvider);
  }

  /**
   * javax.inject.Provider overload. Both arguments pass through g_2.a before construction.
   */
  public static b_2<FtueAuthCombinedRegisterFragment> create(
      javax.inject.Provider<ApiHose> apiHoseProvider,
      javax.inject.Provider<a_2> matrixProvider) {
    return new FtueAuthCombinedRegisterFragment_MembersInjector(g_2.a(apiHoseProvider), g_2.a(matrixProvider));
  }

  @Override
  public void injectMembers(FtueAuthCombinedRegisterFragment instance) {
    injectApiHose(instance, apiHoseProvider.get());
    injectMatrix(instance, matrixProvider.get());
  }

  public static void injectApiHose(FtueAuthCombinedRegisterFragment instance,
      ApiHose apiHose) {
    instance.apiHose = apiHose;
  }

  public static void injectMatrix(FtueAuthCombinedRegisterFragment instance, a_2 matrix) {
    instance.matrix = matrix;
  }
}
