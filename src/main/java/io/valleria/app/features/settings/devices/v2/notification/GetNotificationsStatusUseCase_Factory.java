/*
 * Dagger factory for GetNotificationsStatusUseCase, which combines the pusher and account-data
 * "can toggle" use cases. Both providers are stored at construction and queried only in get. Each
 * get therefore builds a new status use case around the instances they return at that time.
 * newInstance accepts already resolved dependencies for callers that have them.
 */
package io.valleria.app.features.settings.devices.v2.notification;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetNotificationsStatusUseCase_Factory implements Factory<GetNotificationsStatusUseCase> {
  /**
   * Resolved first in get; its type differs from the account-data provider's, so the two cannot be
   * swapped silently.
   */
  private final Provider<CanToggleNotificationsViaPusherUseCase> canToggleNotificationsViaPusherUseCaseProvider;

  /**
   * Resolved second in get; if the pusher provider throws, this one is never queried.
   */
  private final Provider<CanToggleNotificationsViaAccountDataUseCase> canToggleNotificationsViaAccountDataUseCaseProvider;

  public GetNotificationsStatusUseCase_Factory(
      Provider<CanToggleNotificationsViaPusherUseCase> canToggleNotificationsViaPusherUseCaseProvider,
      Provider<CanToggleNotificationsViaAccountDataUseCase> canToggleNotificationsViaAccountDataUseCaseProvider) {
    this.canToggleNotificationsViaPusherUseCaseProvider = canToggleNotificationsViaPusherUseCaseProvider;
    this.canToggleNotificationsViaAccountDataUseCaseProvider = canToggleNotificationsViaAccountDataUseCaseProvider;
  }

  /**
   * Both providers are asked again on each call. For example, when they are the unscoped factories
   * shown here, two calls to get produce two status use cases with four distinct dependencies in
   * total.
   */
  @Override
  public GetNotificationsStatusUseCase get() {
    return newInstance(canToggleNotificationsViaPusherUseCaseProvider.get(), canToggleNotificationsViaAccountDataUseCaseProvider.get());
  }

  /**
   * Both javax providers are wrapped into dagger Provider one by one, in the same
   * pusher-then-account-data order the constructor expects.
   */
  public static GetNotificationsStatusUseCase_Factory create(
      javax.inject.Provider<CanToggleNotificationsViaPusherUseCase> canToggleNotificationsViaPusherUseCaseProvider,
      javax.inject.Provider<CanToggleNotificationsViaAccountDataUseCase> canToggleNotificationsViaAccountDataUseCaseProvider) {
    return new GetNotificationsStatusUseCase_Factory(Providers.asDaggerProvider(canToggleNotificationsViaPusherUseCaseProvider), Providers.asDaggerProvider(canToggleNotificationsViaAccountDataUseCaseProvider));
  }

  /**
   * Keeps the dagger providers unchanged, in the same pusher-then-account-data order as the javax
   * overload.
   */
  public static GetNotificationsStatusUseCase_Factory create(
      Provider<CanToggleNotificationsViaPusherUseCase> canToggleNotificationsViaPusherUseCaseProvider,
      Provider<CanToggleNotificationsViaAccountDataUseCase> canToggleNotificationsViaAccountDataUseCaseProvider) {
    return new GetNotificationsStatusUseCase_Factory(canToggleNotificationsViaPusherUseCaseProvider, canToggleNotificationsViaAccountDataUseCaseProvider);
  }

  /**
   * Builds the use case directly from resolved dependencies, with no provider lookups.
   */
  public static GetNotificationsStatusUseCase newInstance(
      CanToggleNotificationsViaPusherUseCase canToggleNotificationsViaPusherUseCase,
      CanToggleNotificationsViaAccountDataUseCase canToggleNotificationsViaAccountDataUseCase) {
    return new GetNotificationsStatusUseCase(canToggleNotificationsViaPusherUseCase, canToggleNotificationsViaAccountDataUseCase);
  }
}
