/*
 * Builds InitSyncStepFormatter objects through the dagger Factory contract, resolving the
 * StringProvider dependency only when get is called. Nothing is cached, so each get returns a new
 * formatter, and the StringProvider it receives is whatever the stored provider hands back.
 */
package io.valleria.app.features.home;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.StringProvider;

public final class InitSyncStepFormatter_Factory implements Factory<InitSyncStepFormatter> {
  private final Provider<StringProvider> stringProvider;

  public InitSyncStepFormatter_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public InitSyncStepFormatter get() {
    return newInstance(stringProvider.get());
  }

  /**
   * javax.inject overload. The provider is adapted to dagger Provider before it is stored.
   */
  public static InitSyncStepFormatter_Factory create(javax.inject.Provider<StringProvider> stringProvider) {
    return new InitSyncStepFormatter_Factory(Providers.asDaggerProvider(stringProvider));
  }

  /**
   * Stores the dagger provider directly, unlike the javax.inject overload above, which wraps it
   * first.
   */
  public static InitSyncStepFormatter_Factory create(Provider<StringProvider> stringProvider) {
    return new InitSyncStepFormatter_Factory(stringProvider);
  }

  public static InitSyncStepFormatter newInstance(StringProvider stringProvider) {
    return new InitSyncStepFormatter(stringProvider);
  }
}
