/*
 * Dagger factory for DeleteNotificationSettingsAccountDataUseCase, which needs both the get and
 * the set account-data use cases. The two providers are stored at construction and queried only
 * when get runs. Each get builds a new use case from the instances they return then. newInstance
 * takes resolved dependencies directly.
 */
package io.valleria.app.features.settings.devices.v2.notification;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DeleteNotificationSettingsAccountDataUseCase_Factory implements Factory<DeleteNotificationSettingsAccountDataUseCase> {
  /**
   * Queried first in get, ahead of the set provider.
   */
  private final Provider<GetNotificationSettingsAccountDataUseCase> getNotificationSettingsAccountDataUseCaseProvider;

  /**
   * Queried second in get; it is never reached if the get provider throws.
   */
  private final Provider<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider;

  public DeleteNotificationSettingsAccountDataUseCase_Factory(
      Provider<GetNotificationSettingsAccountDataUseCase> getNotificationSettingsAccountDataUseCaseProvider,
      Provider<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider) {
    this.getNotificationSettingsAccountDataUseCaseProvider = getNotificationSettingsAccountDataUseCaseProvider;
    this.setNotificationSettingsAccountDataUseCaseProvider = setNotificationSettingsAccountDataUseCaseProvider;
  }

  /**
   * Java evaluates arguments left to right, so the get dependency is resolved before the set
   * dependency. If the set provider throws, the get dependency already built is discarded and
   * nothing is returned.
   */
  @Override
  public DeleteNotificationSettingsAccountDataUseCase get() {
    return newInstance(getNotificationSettingsAccountDataUseCaseProvider.get(), setNotificationSettingsAccountDataUseCaseProvider.get());
  }

  /**
   * Each javax provider is wrapped separately into dagger Provider; argument order must match the
   * constructor's get-then-set order.
   */
  public static DeleteNotificationSettingsAccountDataUseCase_Factory create(
      javax.inject.Provider<GetNotificationSettingsAccountDataUseCase> getNotificationSettingsAccountDataUseCaseProvider,
      javax.inject.Provider<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider) {
    return new DeleteNotificationSettingsAccountDataUseCase_Factory(Providers.asDaggerProvider(getNotificationSettingsAccountDataUseCaseProvider), Providers.asDaggerProvider(setNotificationSettingsAccountDataUseCaseProvider));
  }

  /**
   * Stores both dagger providers unchanged, in the same get-then-set order the javax overload
   * uses.
   */
  public static DeleteNotificationSettingsAccountDataUseCase_Factory create(
      Provider<GetNotificationSettingsAccountDataUseCase> getNotificationSettingsAccountDataUseCaseProvider,
      Provider<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider) {
    return new DeleteNotificationSettingsAccountDataUseCase_Factory(getNotificationSettingsAccountDataUseCaseProvider, setNotificationSettingsAccountDataUseCaseProvider);
  }

  /**
   * Builds the use case straight from resolved dependencies; passing them in swapped order would
   * not compile, because their types differ.
   */
  public static DeleteNotificationSettingsAccountDataUseCase newInstance(
      GetNotificationSettingsAccountDataUseCase getNotificationSettingsAccountDataUseCase,
      SetNotificationSettingsAccountDataUseCase setNotificationSettingsAccountDataUseCase) {
    return new DeleteNotificationSettingsAccountDataUseCase(getNotificationSettingsAccountDataUseCase, setNotificationSettingsAccountDataUseCase);
  }
}
