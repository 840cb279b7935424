/*
 * Builds RoomAliasErrorFormatter instances from a string provider, asking the provider again on
 * every get call.
 */
package io.valleria.app.features.roomdirectory.createroom;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.StringProvider;

public final class RoomAliasErrorFormatter_Factory implements Factory<RoomAliasErrorFormatter> {
  private final Provider<StringProvider> stringProvider;

  public RoomAliasErrorFormatter_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public RoomAliasErrorFormatter get() {
    return newInstance(stringProvider.get());
  }

  /**
   * javax.inject overload. The provider is adapted once and then behaves like the dagger Provider path.
   */
  public static RoomAliasErrorFormatter_Factory create(
      javax.inject.Provider<StringProvider> stringProvider) {
    return new RoomAliasErrorFormatter_Factory(Providers.asDaggerProvider(stringProvider));
  }

  /**
   * Overload for dagger providers: the provider is stored exactly as passed.
   */
  public static RoomAliasErrorFormatter_Factory create(Provider<StringProvider> stringProvider) {
    return new RoomAliasErrorFormatter_Factory(stringProvider);
  }

  /**
   * Builds a formatter directly from a string provider that is already resolved. get routes
   * through here.
   */
  public static RoomAliasErrorFormatter newInstance(StringProvider stringProvider) {
    return new RoomAliasErrorFormatter(stringProvider);
  }
}
