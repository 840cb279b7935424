/*
 * Fills the injected fields of VectorSettingsDevicesFragment: the view navigator, date formatter,
 * drawable, color and string providers, VectorFeatures, and the sign-out confirmation dialog
 * builder. injectMembers draws one value from each of the seven providers, in that order. It
 * writes each value through a matching static setter that assigns the fragment field directly. The
 * static setters are public, so a field can also be set one at a time without any providers. Both
 * create overloads return the injector typed as MembersInjector; the javax.inject one first adapts
 * each provider with Providers.asDaggerProvider.
 */
package io.valleria.app.features.settings.devices.v2;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.date.DateFormatter;

import io.valleria.app.features.settings.devices.v2.signout.BuildConfirmSignoutDialogUseCase;

import io.valleria.core.resources.ColorProvider;
import io.valleria.core.resources.DrawableProvider;
import io.valleria.core.resources.StringProvider;

import io.valleria.app.features.VectorFeatures;

/**
 * Holds only final provider references, so the same injector can fill any number of fragment
 * instances.
 */
public final class VectorSettingsDevicesFragment_MembersInjector implements MembersInjector<VectorSettingsDevicesFragment> {
  private final Provider<VectorSettingsDevicesViewNavigator> viewNavigatorProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<DrawableProvider> drawableProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<BuildConfirmSignoutDialogUseCase> buildConfirmSignoutDialogUseCaseProvider;

  /**
   * Stores the providers without resolving them, so a null one only fails when injectMembers calls
   * it.
   */
  public VectorSettingsDevicesFragment_MembersInjector(
      Provider<VectorSettingsDevicesViewNavigator> viewNavigatorProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider<DrawableProvider> drawableProvider,
      Provider<ColorProvider> colorProvider, Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<StringProvider> stringProvider,
      Provider<BuildConfirmSignoutDialogUseCase> buildConfirmSignoutDialogUseCaseProvider) {
    this.viewNavigatorProvider = viewNavigatorProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.drawableProvider = drawableProvider;
    this.colorProvider = colorProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.stringProvider = stringProvider;
    this.buildConfirmSignoutDialogUseCaseProvider = buildConfirmSignoutDialogUseCaseProvider;
  }

  @Override
  public void injectMembers(VectorSettingsDevicesFragment instance) {
    injectViewNavigator(instance, viewNavigatorProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectDrawableProvider(instance, drawableProvider.get());
    injectColorProvider(instance, colorProvider.get());
    injectVectorFeatures(instance, vectorFeaturesProvider.get());
    injectStringProvider(instance, stringProvider.get());
    injectBuildConfirmSignoutDialogUseCase(instance, buildConfirmSignoutDialogUseCaseProvider.get());
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector.
   */
  public static MembersInjector<VectorSettingsDevicesFragment> create(
      Provider<VectorSettingsDevicesViewNavigator> viewNavigatorProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider<DrawableProvider> drawableProvider,
      Provider<ColorProvider> colorProvider, Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<StringProvider> stringProvider,
      Provider<BuildConfirmSignoutDialogUseCase> buildConfirmSignoutDialogUseCaseProvider) {
    return new VectorSettingsDevicesFragment_MembersInjector(viewNavigatorProvider, dateFormatterProvider, drawableProvider, colorProvider, vectorFeaturesProvider, stringProvider, buildConfirmSignoutDialogUseCaseProvider);
  }

  public static MembersInjector<VectorSettingsDevicesFragment> create(
      javax.inject.Provider<VectorSettingsDevicesViewNavigator> viewNavigatorProvider,
      javax.inject.Provider<DateFormatter> dateFormatterProvider,
      javax.inject.Provider<DrawableProvider> drawableProvider,
      javax.inject.Provider<ColorProvider> colorProvider,
      javax.inject.Provider<VectorFeatures> vectorFeaturesProvider,
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<BuildConfirmSignoutDialogUseCase> buildConfirmSignoutDialogUseCaseProvider) {
    // Each provider is adapted separately, so the resulting injector behaves the same as one from
    // the other overload.
    return new VectorSettingsDevicesFragment_MembersInjector(Providers.asDaggerProvider(viewNavigatorProvider), Providers.asDaggerProvider(dateFormatterProvider), Providers.asDaggerProvider(drawableProvider), Providers.asDaggerProvider(colorProvider), Providers.asDaggerProvider(vectorFeaturesProvider), Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(buildConfirmSignoutDialogUseCaseProvider));
  }

  /**
   * These setters assign the fragment's fields directly, so those fields must stay accessible from
   * this package; making one private stops this class from compiling.
   */
  public static void injectBuildConfirmSignoutDialogUseCase(VectorSettingsDevicesFragment instance,
      BuildConfirmSignoutDialogUseCase buildConfirmSignoutDialogUseCase) {
    instance.buildConfirmSignoutDialogUseCase = buildConfirmSignoutDialogUseCase;
  }

  public static void injectColorProvider(VectorSettingsDevicesFragment instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  public static void injectDateFormatter(VectorSettingsDevicesFragment instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectDrawableProvider(VectorSettingsDevicesFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  public static void injectStringProvider(VectorSettingsDevicesFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectVectorFeatures(VectorSettingsDevicesFragment instance,
      VectorFeatures vectorFeatures) {
    instance.vectorFeatures = vectorFeatures;
  }

  public static void injectViewNavigator(VectorSettingsDevicesFragment instance,
      VectorSettingsDevicesViewNavigator viewNavigator) {
    instance.viewNavigator = viewNavigator;
  }
}
