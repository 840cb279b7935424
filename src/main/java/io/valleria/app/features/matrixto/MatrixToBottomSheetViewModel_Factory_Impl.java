/*
 * Adapts the stateful view model factory to MatrixToBottomSheetViewModel.Factory, so callers pass
 * only the state and the delegate supplies the injected services.
 */
package io.valleria.app.features.matrixto;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class MatrixToBottomSheetViewModel_Factory_Impl implements MatrixToBottomSheetViewModel.Factory {
  private final MatrixToBottomSheetViewModel_Factory delegateFactory;

  public MatrixToBottomSheetViewModel_Factory_Impl(MatrixToBottomSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MatrixToBottomSheetViewModel create(MatrixToBottomSheetState state) {
    // Each call goes to the delegate, which reads fresh instances from its providers.
    return delegateFactory.get(state);
  }

  /**
   * Both static methods wrap one new adapter in an InstanceFactory, so every get on the returned
   * provider yields that same adapter; they differ only in the declared provider type.
   */
  public static javax.inject.Provider<MatrixToBottomSheetViewModel.Factory> create(
      MatrixToBottomSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MatrixToBottomSheetViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<MatrixToBottomSheetViewModel.Factory> createFactoryProvider(
      MatrixToBottomSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MatrixToBottomSheetViewModel_Factory_Impl(delegateFactory));
  }
}
