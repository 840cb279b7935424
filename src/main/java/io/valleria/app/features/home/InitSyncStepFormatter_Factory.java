package io.valleria.app.features.home;

import injection.Factory;
import injection.Provider2;
import injection.ProviderAdapter;

import javax.inject.Provider;

import resources.StringProvider;

/**
 * Each get builds a new InitSyncStepFormatter. Only the StringProvider may be shared, depending on
 * how its provider is scoped.
 */
public final class InitSyncStepFormatter_Factory implements Factory<InitSyncStepFormatter> {
  private final Provider2<StringProvider> stringProvider;

  public InitSyncStepFormatter_Factory(Provider2<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public InitSyncStepFormatter get() {
    return newInstance(stringProvider.get());
  }

  /**
   * javax.inject overload. The provider is adapted to Provider2 before it is stored.
   */
  public static InitSyncStepFormatter_Factory create(Provider<StringProvider> stringProvider) {
    return new InitSyncStepFormatter_Factory(ProviderAdapter.adapt(stringProvider));
  }

  public static InitSyncStepFormatter_Factory create(Provider2<StringProvider> stringProvider) {
    return new InitSyncStepFormatter_Factory(stringProvider);
  }

  public static InitSyncStepFormatter newInstance(StringProvider stringProvider) {
    return new InitSyncStepFormatter(stringProvider);
  }
}
