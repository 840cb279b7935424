/*
 * Sets the six injected fields of a SessionOverviewFragment from stored providers. create or the
 * constructor stores the providers. injectMembers then pulls one value from each and passes it to
 * the matching static setter, which writes straight into the fragment's field. A caller can also
 * use the static setters to fill one field with a value it already holds. Because the fields are
 * assigned directly, they must stay visible to this package and must not be final.
 */
package io.valleria.app.features.settings.devices.v2.overview;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.date.DateFormatter;
import io.valleria.core.resources.ColorProvider;
import io.valleria.core.resources.DrawableProvider;
import io.valleria.core.resources.StringProvider;

import io.valleria.app.features.settings.devices.v2.signout.BuildConfirmSignoutDialogUseCase;

public final class SessionOverviewFragment_MembersInjector implements MembersInjector<SessionOverviewFragment> {
  /**
   * Feeds the viewNavigator field. Each of the other five providers likewise feeds the fragment
   * field that its setter names.
   */
  private final Provider<SessionOverviewViewNavigator> viewNavigatorProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<DrawableProvider> drawableProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<BuildConfirmSignoutDialogUseCase> buildConfirmSignoutDialogUseCaseProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public SessionOverviewFragment_MembersInjector(
      Provider<SessionOverviewViewNavigator> viewNavigatorProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<DrawableProvider> drawableProvider,
      Provider<ColorProvider> colorProvider,
      Provider<StringProvider> stringProvider,
      Provider<BuildConfirmSignoutDialogUseCase> buildConfirmSignoutDialogUseCaseProvider) {
    this.viewNavigatorProvider = viewNavigatorProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.drawableProvider = drawableProvider;
    this.colorProvider = colorProvider;
    this.stringProvider = stringProvider;
    this.buildConfirmSignoutDialogUseCaseProvider = buildConfirmSignoutDialogUseCaseProvider;
  }

  /**
   * Returns the injector under its MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<SessionOverviewFragment> create(
      Provider<SessionOverviewViewNavigator> viewNavigatorProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<DrawableProvider> drawableProvider,
      Provider<ColorProvider> colorProvider,
      Provider<StringProvider> stringProvider,
      Provider<BuildConfirmSignoutDialogUseCase> buildConfirmSignoutDialogUseCaseProvider) {
    return new SessionOverviewFragment_MembersInjector(viewNavigatorProvider, dateFormatterProvider, drawableProvider, colorProvider, stringProvider, buildConfirmSignoutDialogUseCaseProvider);
  }

  // Adapts plain javax providers to Dagger providers.
  public static MembersInjector<SessionOverviewFragment> create(
      javax.inject.Provider<SessionOverviewViewNavigator> viewNavigatorProvider,
      javax.inject.Provider<DateFormatter> dateFormatterProvider,
      javax.inject.Provider<DrawableProvider> drawableProvider,
      javax.inject.Provider<ColorProvider> colorProvider,
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<BuildConfirmSignoutDialogUseCase> buildConfirmSignoutDialogUseCaseProvider) {
    // After wrapping, this overload behaves the same as the one above.
    return new SessionOverviewFragment_MembersInjector(Providers.asDaggerProvider(viewNavigatorProvider), Providers.asDaggerProvider(dateFormatterProvider), Providers.asDaggerProvider(drawableProvider), Providers.asDaggerProvider(colorProvider), Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(buildConfirmSignoutDialogUseCaseProvider));
  }

  @Override
  public void injectMembers(SessionOverviewFragment instance) {
    injectViewNavigator(instance, viewNavigatorProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectDrawableProvider(instance, drawableProvider.get());
    injectColorProvider(instance, colorProvider.get());
    injectStringProvider(instance, stringProvider.get());
    injectBuildConfirmSignoutDialogUseCase(instance, buildConfirmSignoutDialogUseCaseProvider.get());
  }

  public static void injectViewNavigator(SessionOverviewFragment instance,
      SessionOverviewViewNavigator viewNavigator) {
    // Overwrites any earlier value, and a null argument is stored as it is.
    instance.viewNavigator = viewNavigator;
  }

  public static void injectDateFormatter(SessionOverviewFragment instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectDrawableProvider(SessionOverviewFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  public static void injectColorProvider(SessionOverviewFragment instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  public static void injectStringProvider(SessionOverviewFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectBuildConfirmSignoutDialogUseCase(SessionOverviewFragment instance,
      BuildConfirmSignoutDialogUseCase buildConfirmSignoutDialogUseCase) {
    instance.buildConfirmSignoutDialogUseCase = buildConfirmSignoutDialogUseCase;
  }
}
