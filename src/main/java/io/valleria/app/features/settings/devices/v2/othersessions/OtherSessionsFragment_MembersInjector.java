package io.valleria.app.features.settings.devices.v2.othersessions;

import factories.Provider2;
import factories.ProviderAdapter;

import io.valleria.app.features.settings.devices.v2.signout.BuildConfirmSignoutDialogUseCase;

import javax.inject.Provider;

import providers.ColorProvider;
import providers.StringProvider;

import injection.MembersInjector;

/**
 * Writes the four fields of OtherSessionsFragment directly. Those fields must stay non-private and
 * the fragment must stay in this package, or these assignments stop compiling.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OtherSessionsFragment_MembersInjector implements MembersInjector<OtherSessionsFragment> {
  private final Provider2<ColorProvider> colorProvider;

  private final Provider2<StringProvider> stringProvider;

  private final Provider2<OtherSessionsViewNavigator> viewNavigatorProvider;

  private final Provider2<BuildConfirmSignoutDialogUseCase> buildConfirmSignoutDialogUseCaseProvider;

  public OtherSessionsFragment_MembersInjector(
      Provider2<ColorProvider> colorProvider, Provider2<StringProvider> stringProvider,
      Provider2<OtherSessionsViewNavigator> viewNavigatorProvider,
      Provider2<BuildConfirmSignoutDialogUseCase> buildConfirmSignoutDialogUseCaseProvider) {
    this.colorProvider = colorProvider;
    this.stringProvider = stringProvider;
    this.viewNavigatorProvider = viewNavigatorProvider;
    this.buildConfirmSignoutDialogUseCaseProvider = buildConfirmSignoutDialogUseCaseProvider;
  }

  public static MembersInjector<OtherSessionsFragment> create(
      Provider<ColorProvider> colorProvider, Provider<StringProvider> stringProvider,
      Provider<OtherSessionsViewNavigator> viewNavigatorProvider,
      Provider<BuildConfirmSignoutDialogUseCase> buildConfirmSignoutDialogUseCaseProvider) {
    // Adapts plain javax.inject providers to Provider2, so both overloads build the same injector.
    return new OtherSessionsFragment_MembersInjector(ProviderAdapter.adapt(colorProvider), ProviderAdapter.adapt(stringProvider), ProviderAdapter.adapt(viewNavigatorProvider), ProviderAdapter.adapt(buildConfirmSignoutDialogUseCaseProvider));
  }

  public static MembersInjector<OtherSessionsFragment> create(
      Provider2<ColorProvider> colorProvider, Provider2<StringProvider> stringProvider,
      Provider2<OtherSessionsViewNavigator> viewNavigatorProvider,
      Provider2<BuildConfirmSignoutDialogUseCase> buildConfirmSignoutDialogUseCaseProvider) {
    return new OtherSessionsFragment_MembersInjector(colorProvider, stringProvider, viewNavigatorProvider, buildConfirmSignoutDialogUseCaseProvider);
  }

  @Override
  public void injectMembers(OtherSessionsFragment instance) {
    // A provider is asked for a value on every injection, so the provider decides whether
    // instances are shared. Fields are set in this order: colors, strings, navigator, sign-out
    // dialog use case.
    injectColorProvider(instance, colorProvider.get());
    injectStringProvider(instance, stringProvider.get());
    injectViewNavigator(instance, viewNavigatorProvider.get());
    injectBuildConfirmSignoutDialogUseCase(instance, buildConfirmSignoutDialogUseCaseProvider.get());
  }

  // The static setters let a caller fill a single field without building a whole injector.
  public static void injectColorProvider(OtherSessionsFragment instance,
      ColorProvider colorProvider) {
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
