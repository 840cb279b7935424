/*
 * Fills an existing HostProviderBottomSheet from two providers. Each injectMembers call takes one
 * value from each provider and passes them to the static setters, which can also be used on their
 * own.
 */
package io.valleria.app.features.onboarding.ftueauth.hosts;

import auth.HomeServerHistoryService;
import dagger.MembersInjector;
import dagger.internal.Provider;
import io.valleria.core.error.ErrorFormatter;

/**
 * Sets HostProviderBottomSheet's two fields: errorFormatter and homeServerHistoryService.
 */
public final class HostProviderBottomSheet_MembersInjector implements MembersInjector<HostProviderBottomSheet> {
  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<HomeServerHistoryService> homeServerHistoryServiceProvider;

  public HostProviderBottomSheet_MembersInjector(Provider<ErrorFormatter> errorFormatterProvider,
      Provider<HomeServerHistoryService> homeServerHistoryServiceProvider) {
    this.errorFormatterProvider = errorFormatterProvider;
    this.homeServerHistoryServiceProvider = homeServerHistoryServiceProvider;
  }

  /**
   * The error formatter is set before the history service. Each call fetches again from the
   * providers, so any sharing between calls comes from the bindings.
   */
  @Override
  public void injectMembers(HostProviderBottomSheet instance) {
    injectErrorFormatter(instance, errorFormatterProvider.get());
    injectHomeServerHistoryService(instance, homeServerHistoryServiceProvider.get());
  }

  /**
   * Assigns the field directly, so that field must not be private on HostProviderBottomSheet.
   */
  public static void injectErrorFormatter(HostProviderBottomSheet instance, ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }

  public static void injectHomeServerHistoryService(HostProviderBottomSheet instance,
      HomeServerHistoryService homeServerHistoryService) {
    instance.homeServerHistoryService = homeServerHistoryService;
  }
}
