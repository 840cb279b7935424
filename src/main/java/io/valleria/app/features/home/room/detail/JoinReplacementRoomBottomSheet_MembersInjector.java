/*
 * Fills the bottom sheet's errorFormatter field: injectMembers takes a value from the stored
 * provider on each call and passes it to the static injectErrorFormatter, which assigns the field
 * directly, so that field cannot be private.
 */
package io.valleria.app.features.home.room.detail;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.error.ErrorFormatter;

public final class JoinReplacementRoomBottomSheet_MembersInjector implements MembersInjector<JoinReplacementRoomBottomSheet> {
  private final Provider<ErrorFormatter> errorFormatterProvider;

  public JoinReplacementRoomBottomSheet_MembersInjector(
      Provider<ErrorFormatter> errorFormatterProvider) {
    this.errorFormatterProvider = errorFormatterProvider;
  }

  @Override
  public void injectMembers(JoinReplacementRoomBottomSheet instance) {
    // Calling injectMembers twice replaces the field with whatever the provider returns the second
    // time.
    injectErrorFormatter(instance, errorFormatterProvider.get());
  }

  public static MembersInjector<JoinReplacementRoomBottomSheet> create(
      javax.inject.Provider<ErrorFormatter> errorFormatterProvider) {
    // Wraps the javax.inject provider so both create overloads store a dagger Provider.
    return new JoinReplacementRoomBottomSheet_MembersInjector(Providers.asDaggerProvider(errorFormatterProvider));
  }

  public static MembersInjector<JoinReplacementRoomBottomSheet> create(
      Provider<ErrorFormatter> errorFormatterProvider) {
    return new JoinReplacementRoomBottomSheet_MembersInjector(errorFormatterProvider);
  }

  /**
   * Static, so callers that already hold an ErrorFormatter can set the field without a provider;
   * no null check is made.
   */
  public static void injectErrorFormatter(JoinReplacementRoomBottomSheet instance,
      ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }
}
