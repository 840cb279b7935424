/*
 * Sets the one injected field of a FtueAuthWaitForEmailFragment, its Theme, from a stored provider
 * each time injectMembers runs. The two create overloads differ only in whether the provider is
 * first adapted with Providers.asDaggerProvider.
 */
package io.valleria.app.features.onboarding.ftueauth;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.state.Theme;

public final class FtueAuthWaitForEmailFragment_MembersInjector implements MembersInjector<FtueAuthWaitForEmailFragment> {
  private final Provider<Theme> themeProvider;

  public FtueAuthWaitForEmailFragment_MembersInjector(Provider<Theme> themeProvider) {
    this.themeProvider = themeProvider;
  }

  public static MembersInjector<FtueAuthWaitForEmailFragment> create(
      Provider<Theme> themeProvider) {
    return new FtueAuthWaitForEmailFragment_MembersInjector(themeProvider);
  }

  public static MembersInjector<FtueAuthWaitForEmailFragment> create(
      javax.inject.Provider<Theme> themeProvider) {
    return new FtueAuthWaitForEmailFragment_MembersInjector(Providers.asDaggerProvider(themeProvider));
  }

  @Override
  public void injectMembers(FtueAuthWaitForEmailFragment instance) {
    // A fresh get on every call, so injecting the same fragment twice may store a different Theme
    // if the provider does not return a shared one.
    injectThemeProvider(instance, themeProvider.get());
  }

  public static void injectThemeProvider(FtueAuthWaitForEmailFragment instance,
      Theme themeProvider) {
    instance.themeProvider = themeProvider;
  }
}
