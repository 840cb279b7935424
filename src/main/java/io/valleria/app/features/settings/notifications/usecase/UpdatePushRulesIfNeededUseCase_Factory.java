/*
 * Builds UpdatePushRulesIfNeededUseCase with its single dependency, a
 * GetPushRulesOnInvalidStateUseCase taken from the stored provider each time get() runs.
 */
package io.valleria.app.features.settings.notifications.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UpdatePushRulesIfNeededUseCase_Factory implements Factory<UpdatePushRulesIfNeededUseCase> {
  private final Provider<GetPushRulesOnInvalidStateUseCase> getPushRulesOnInvalidStateUseCaseProvider;

  public UpdatePushRulesIfNeededUseCase_Factory(
      Provider<GetPushRulesOnInvalidStateUseCase> getPushRulesOnInvalidStateUseCaseProvider) {
    this.getPushRulesOnInvalidStateUseCaseProvider = getPushRulesOnInvalidStateUseCaseProvider;
  }

  @Override
  public UpdatePushRulesIfNeededUseCase get() {
    // Makes a new use case on every call. The dependency inside it is new only if the provider
    // returns a new one, as GetPushRulesOnInvalidStateUseCase_Factory does, since its get() always
    // constructs one.
    return newInstance(getPushRulesOnInvalidStateUseCaseProvider.get());
  }

  public static UpdatePushRulesIfNeededUseCase_Factory create(
      javax.inject.Provider<GetPushRulesOnInvalidStateUseCase> getPushRulesOnInvalidStateUseCaseProvider) {
    // Adapts a javax.inject provider to dagger Provider before storing it.
    return new UpdatePushRulesIfNeededUseCase_Factory(Providers.asDaggerProvider(getPushRulesOnInvalidStateUseCaseProvider));
  }

  /**
   * Stores a provider that already has the dagger type, without wrapping it.
   */
  public static UpdatePushRulesIfNeededUseCase_Factory create(
      Provider<GetPushRulesOnInvalidStateUseCase> getPushRulesOnInvalidStateUseCaseProvider) {
    return new UpdatePushRulesIfNeededUseCase_Factory(getPushRulesOnInvalidStateUseCaseProvider);
  }

  /**
   * The direct construction path that get() also uses, for callers that already have the
   * dependency.
   */
  public static UpdatePushRulesIfNeededUseCase newInstance(
      GetPushRulesOnInvalidStateUseCase getPushRulesOnInvalidStateUseCase) {
    return new UpdatePushRulesIfNeededUseCase(getPushRulesOnInvalidStateUseCase);
  }
}
