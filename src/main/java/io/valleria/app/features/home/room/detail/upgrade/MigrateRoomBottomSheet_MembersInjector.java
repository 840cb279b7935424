/*
 * Fills the errorFormatter field of a MigrateRoomBottomSheet. injectMembers asks the stored
 * provider for an ErrorFormatter and assigns it through the static injectErrorFormatter, which
 * writes the field directly. The create overloads accept javax.inject or Dagger providers.
 */
package io.valleria.app.features.home.room.detail.upgrade;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.error.ErrorFormatter;

import dagger.MembersInjector;

public final class MigrateRoomBottomSheet_MembersInjector implements MembersInjector<MigrateRoomBottomSheet> {
  private final Provider<ErrorFormatter> errorFormatterProvider;

  public MigrateRoomBottomSheet_MembersInjector(Provider<ErrorFormatter> errorFormatterProvider) {
    this.errorFormatterProvider = errorFormatterProvider;
  }

  @Override
  public void injectMembers(MigrateRoomBottomSheet instance) {
    // The provider is queried on each injection, so an unscoped binding gives every sheet its own
    // formatter.
    injectErrorFormatter(instance, errorFormatterProvider.get());
  }

  public static MembersInjector<MigrateRoomBottomSheet> create(
      javax.inject.Provider<ErrorFormatter> errorFormatterProvider) {
    return new MigrateRoomBottomSheet_MembersInjector(Providers.asDaggerProvider(errorFormatterProvider));
  }

  public static MembersInjector<MigrateRoomBottomSheet> create(
      Provider<ErrorFormatter> errorFormatterProvider) {
    return new MigrateRoomBottomSheet_MembersInjector(errorFormatterProvider);
  }

  /**
   * Assigns the field directly, so the field must stay non-private, and a null argument is stored
   * as is.
   */
  public static void injectErrorFormatter(MigrateRoomBottomSheet instance,
      ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }
}
