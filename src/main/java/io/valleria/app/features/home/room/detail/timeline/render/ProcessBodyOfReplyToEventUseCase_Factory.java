/*
 * Supplies ProcessBodyOfReplyToEventUseCase instances to Dagger from two providers, one for an
 * ActiveSessionHolder and one for a StringProvider. Both providers are stored at construction.
 * Each get() call reads them, session holder first, and hands the values to newInstance and so to
 * the use case constructor. Two create overloads accept either javax.inject or Dagger providers.
 */
package io.valleria.app.features.home.room.detail.timeline.render;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

import io.valleria.core.resources.StringProvider;

public final class ProcessBodyOfReplyToEventUseCase_Factory implements Factory<ProcessBodyOfReplyToEventUseCase> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  /**
   * Despite its name, this field holds a Provider of StringProvider, and get() unwraps it.
   */
  private final Provider<StringProvider> stringProvider;

  public ProcessBodyOfReplyToEventUseCase_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<StringProvider> stringProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.stringProvider = stringProvider;
  }

  /**
   * Builds a new use case on every call, because this factory caches nothing.
   */
  @Override
  public ProcessBodyOfReplyToEventUseCase get() {
    return newInstance(activeSessionHolderProvider.get(), stringProvider.get());
  }

  /**
   * Adapts javax.inject providers with Providers.asDaggerProvider, while the overload below keeps
   * Dagger providers as given.
   */
  public static ProcessBodyOfReplyToEventUseCase_Factory create(
      javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider,
      javax.inject.Provider<StringProvider> stringProvider) {
    return new ProcessBodyOfReplyToEventUseCase_Factory(Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(stringProvider));
  }

  public static ProcessBodyOfReplyToEventUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<StringProvider> stringProvider) {
    return new ProcessBodyOfReplyToEventUseCase_Factory(activeSessionHolderProvider, stringProvider);
  }

  public static ProcessBodyOfReplyToEventUseCase newInstance(
      ActiveSessionHolder activeSessionHolder, StringProvider stringProvider) {
    return new ProcessBodyOfReplyToEventUseCase(activeSessionHolder, stringProvider);
  }
}
