/*
 * Fills the four injected fields of an OtherSessionsFragment from Dagger providers. The
 * constructor stores one provider per field. On every call, injectMembers asks each provider for a
 * value and passes it to a static setter that writes the fragment field directly, so those fields
 * must be visible from this package. The static setters can also be called on their own to set a
 * single field.
 */
package io.valleria.app.features.settings.devices.v2.othersessions;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.settings.devices.v2.signout.BuildConfirmSignoutDialogUseCase;

import io.valleria.core.resources.ColorProvider;
import io.valleria.core.resources.StringProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OtherSessionsFragment_MembersInjector implements MembersInjector<OtherSessionsFragment> {
  // Providers are held instead of resolved at construction, so each injectMembers call gets
  // whatever the provider returns at that moment.
  private final Provider<ColorProvider> colorProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<OtherSessionsViewNavigator> viewNavigatorProvider;

  private final Provider<BuildConfirmSignoutDialogUseCase> buildConfirmSignoutDialogUseCaseProvider;

  public OtherSessionsFragment_MembersInjector(
      Provider<ColorProvider> colorProvider, Provider<StringProvider> stringProvider,
      Provider<OtherSessionsViewNavigator> viewNavigatorProvider,
      Provider<BuildConfirmSignoutDialogUseCase> buildConfirmSignoutDialogUseCaseProvider) {
    this.colorProvider = colorProvider;
    this.stringProvider = stringProvider;
    this.viewNavigatorProvider = viewNavigatorProvider;
    this.buildConfirmSignoutDialogUseCaseProvider = buildConfirmSignoutDialogUseCaseProvider;
  }

  public static MembersInjector<OtherSessionsFragment> create(
      javax.inject.Provider<ColorProvider> colorProvider, javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<OtherSessionsViewNavigator> viewNavigatorProvider,
      javax.inject.Provider<BuildConfirmSignoutDialogUseCase> buildConfirmSignoutDialogUseCaseProvider) {
    // Adapts plain javax.inject providers to dagger Provider, so both overloads build the same injector.
    return new OtherSessionsFragment_MembersInjector(Providers.asDaggerProvider(colorProvider), Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(viewNavigatorProvider), Providers.asDaggerProvider(buildConfirmSignoutDialogUseCaseProvider));
  }

  // Overload for providers already of Dagger's own type; they are stored without adaptation.
  public static MembersInjector<OtherSessionsFragment> create(
      Provider<ColorProvider> colorProvider, Provider<StringProvider> stringProvider,
      Provider<OtherSessionsViewNavigator> viewNavigatorProvider,
      Provider<BuildConfirmSignoutDialogUseCase> buildConfirmSignoutDialogUseCaseProvider) {
    return new OtherSessionsFragment_MembersInjector(colorProvider, stringProvider, viewNavigatorProvider, buildConfirmSignoutDialogUseCaseProvider);
  }

  @Override
  public void injectMembers(OtherSessionsFragment instance) {
    // Fields are filled in a fixed order: colors, strings, navigator, then the sign-out dialog use
    // case. A provider that throws leaves the later fields unset.
    injectColorProvider(instance, colorProvider.get());
    injectStringProvider(instance, stringProvider.get());
    injectViewNavigator(instance, viewNavigatorProvider.get());
    injectBuildConfirmSignoutDialogUseCase(instance, buildConfirmSignoutDialogUseCaseProvider.get());
  }

  public static void injectColorProvider(OtherSessionsFragment instance,
      ColorProvider colorProvider) {
    // A plain field write with no null check, so a null value is stored as is.
    instance.colorProvider = colorProvider;
  }

  public static void injectStringProvider(OtherSessionsFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectViewNavigator(OtherSessionsFragment instance,
      OtherSessionsViewNavigator viewNavigator) {
    instance.viewNavigator = viewNavigator;
  }

  public static void injectBuildConfirmSignoutDialogUseCase(OtherSessionsFragment instance,
      BuildConfirmSignoutDialogUseCase buildConfirmSignoutDialogUseCase) {
    instance.buildConfirmSignoutDialogUseCase = buildConfirmSignoutDialogUseCase;
  }
}
