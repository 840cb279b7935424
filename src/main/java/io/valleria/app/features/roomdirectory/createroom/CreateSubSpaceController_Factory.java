/*
 * Builds CreateSubSpaceController instances from a string provider and a RoomAliasErrorFormatter
 * provider. Each get call resolves both providers again and passes them to the constructor, so any
 * sharing depends on how those providers are scoped.
 */
package io.valleria.app.features.roomdirectory.createroom;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.StringProvider;

public final class CreateSubSpaceController_Factory implements Factory<CreateSubSpaceController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<RoomAliasErrorFormatter> roomAliasErrorFormatterProvider;

  public CreateSubSpaceController_Factory(Provider<StringProvider> stringProvider,
      Provider<RoomAliasErrorFormatter> roomAliasErrorFormatterProvider) {
    this.stringProvider = stringProvider;
    this.roomAliasErrorFormatterProvider = roomAliasErrorFormatterProvider;
  }

  @Override
  public CreateSubSpaceController get() {
    // The order matches the constructor: strings first, then the alias error formatter.
    return newInstance(stringProvider.get(), roomAliasErrorFormatterProvider.get());
  }

  /**
   * Overload for javax.inject providers: both are adapted once and then behave as they would on
   * the dagger path.
   */
  public static CreateSubSpaceController_Factory create(javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<RoomAliasErrorFormatter> roomAliasErrorFormatterProvider) {
    return new CreateSubSpaceController_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(roomAliasErrorFormatterProvider));
  }

  public static CreateSubSpaceController_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<RoomAliasErrorFormatter> roomAliasErrorFormatterProvider) {
    return new CreateSubSpaceController_Factory(stringProvider, roomAliasErrorFormatterProvider);
  }

  /**
   * Builds a controller directly from values that are already resolved. get routes through here.
   */
  public static CreateSubSpaceController newInstance(StringProvider stringProvider,
      RoomAliasErrorFormatter roomAliasErrorFormatter) {
    return new CreateSubSpaceController(stringProvider, roomAliasErrorFormatter);
  }
}
