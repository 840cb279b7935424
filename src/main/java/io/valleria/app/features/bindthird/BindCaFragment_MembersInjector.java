/*
 * Fills three fields of an existing BindCaFragment: avatarRenderer, dateFormatter and
 * pieChartHelper. injectMembers pulls one value from each stored provider and passes it to the
 * matching static setter, which assigns the field directly. The static setters can also be called
 * on their own to set a single field without touching the others.
 */
package io.valleria.app.features.bindthird;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.date.DateFormatter;

import io.valleria.app.features.home.AvatarRenderer;

public final class BindCaFragment_MembersInjector implements MembersInjector<BindCaFragment> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<PieChartHelper> pieChartHelperProvider;

  /**
   * The three providers are stored without any null check, so a null one fails only later, when
   * injectMembers calls get on it.
   */
  public BindCaFragment_MembersInjector(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<PieChartHelper> pieChartHelperProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.pieChartHelperProvider = pieChartHelperProvider;
  }

  public static MembersInjector<BindCaFragment> create(
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<DateFormatter> dateFormatterProvider,
      javax.inject.Provider<PieChartHelper> pieChartHelperProvider) {
    return new BindCaFragment_MembersInjector(Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(dateFormatterProvider), Providers.asDaggerProvider(pieChartHelperProvider));
  }

  public static MembersInjector<BindCaFragment> create(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<PieChartHelper> pieChartHelperProvider) {
    return new BindCaFragment_MembersInjector(avatarRendererProvider, dateFormatterProvider, pieChartHelperProvider);
  }

  @Override
  public void injectMembers(BindCaFragment instance) {
    // Fields are set in the order avatar renderer, date formatter, pie chart helper. If a provider
    // throws, the fields after it stay unset and the fragment is only partly injected.
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectPieChartHelper(instance, pieChartHelperProvider.get());
  }

  public static void injectAvatarRenderer(BindCaFragment instance, AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectDateFormatter(BindCaFragment instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  /**
   * Plain assignment that overwrites any existing value and stores a null argument as is.
   */
  public static void injectPieChartHelper(BindCaFragment instance, PieChartHelper pieChartHelper) {
    instance.pieChartHelper = pieChartHelper;
  }
}
