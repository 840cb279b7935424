package io.valleria.app.features.roomdirectory.createroom;

import inject.Factory;
import inject.Provider2;
import inject.ProviderAdapter;

import resources.StringProvider;

/**
 * Each get() builds a new RoomAliasErrorFormatter from the current StringProvider.
 */
public final class RoomAliasErrorFormatter_Factory implements Factory<RoomAliasErrorFormatter> {
  private final Provider2<StringProvider> stringProvider;

  public RoomAliasErrorFormatter_Factory(Provider2<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public RoomAliasErrorFormatter get() {
    return newInstance(stringProvider.get());
  }

  /**
   * javax.inject overload. The provider is adapted once and then behaves like the Provider2 path.
   */
  public static RoomAliasErrorFormatter_Factory create(
      javax.inject.Provider<StringProvider> stringProvider) {
    return new RoomAliasErrorFormatter_Factory(ProviderAdapter.adapt(stringProvider));
  }

  public static RoomAliasErrorFormatter_Factory create(Provider2<StringProvider> stringProvider) {
    return new RoomAliasErrorFormatter_Factory(stringProvider);
  }

  public static RoomAliasErrorFormatter newInstance(StringProvider stringProvider) {
    return new RoomAliasErrorFormatter(stringProvider);
  }
}
