/*
 * Fills the apiHose and matrix fields of a FtueAuthCombinedRegisterFragment. injectMembers calls
 * each stored provider once, ApiHose first and Matrix second. Each result goes to its static
 * setter, which assigns the field directly.
 */
package io.valleria.app.features.onboarding.ftueauth;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.chat.api.Matrix;

import api.ApiHose;

public final class FtueAuthCombinedRegisterFragment_MembersInjector implements MembersInjector<FtueAuthCombinedRegisterFragment> {
  private final Provider<ApiHose> apiHoseProvider;

  private final Provider<Matrix> matrixProvider;

  /**
   * Only stores the providers; no ApiHose or Matrix is obtained until injectMembers runs.
   */
  public FtueAuthCombinedRegisterFragment_MembersInjector(
      Provider<ApiHose> apiHoseProvider, Provider<Matrix> matrixProvider) {
    this.apiHoseProvider = apiHoseProvider;
    this.matrixProvider = matrixProvider;
  }

  public static MembersInjector<FtueAuthCombinedRegisterFragment> create(
      Provider<ApiHose> apiHoseProvider, Provider<Matrix> matrixProvider) {
    return new FtueAuthCombinedRegisterFragment_MembersInjector(apiHoseProvider, matrixProvider);
  }

  /**
   * javax.inject.Provider overload. Both arguments pass through Providers.asDaggerProvider before construction.
   */
  public static MembersInjector<FtueAuthCombinedRegisterFragment> create(
      javax.inject.Provider<ApiHose> apiHoseProvider,
      javax.inject.Provider<Matrix> matrixProvider) {
    return new FtueAuthCombinedRegisterFragment_MembersInjector(Providers.asDaggerProvider(apiHoseProvider), Providers.asDaggerProvider(matrixProvider));
  }

  @Override
  public void injectMembers(FtueAuthCombinedRegisterFragment instance) {
    // The order matters only on failure: if the ApiHose provider throws, matrix is never fetched
    // or set.
    injectApiHose(instance, apiHoseProvider.get());
    injectMatrix(instance, matrixProvider.get());
  }

  /**
   * A direct field write with no null check. It can be called on its own to set apiHose without a
   * provider, as can injectMatrix.
   */
  public static void injectApiHose(FtueAuthCombinedRegisterFragment instance,
      ApiHose apiHose) {
    instance.apiHose = apiHose;
  }

  public static void injectMatrix(FtueAuthCombinedRegisterFragment instance, Matrix matrix) {
    instance.matrix = matrix;
  }
}
