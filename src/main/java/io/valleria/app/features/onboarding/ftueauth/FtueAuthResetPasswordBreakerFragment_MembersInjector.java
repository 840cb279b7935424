/*
 * Sets the themeProvider field of a FtueAuthResetPasswordBreakerFragment. injectMembers fetches
 * one Theme from the stored provider and passes it to injectThemeProvider, which assigns the field
 * directly.
 */
package io.valleria.app.features.onboarding.ftueauth;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.state.Theme;

public final class FtueAuthResetPasswordBreakerFragment_MembersInjector implements MembersInjector<FtueAuthResetPasswordBreakerFragment> {
  private final Provider<Theme> themeProvider;

  public FtueAuthResetPasswordBreakerFragment_MembersInjector(Provider<Theme> themeProvider) {
    // Only stores the provider; no Theme is requested here.
    this.themeProvider = themeProvider;
  }

  public static MembersInjector<FtueAuthResetPasswordBreakerFragment> create(
      Provider<Theme> themeProvider) {
    return new FtueAuthResetPasswordBreakerFragment_MembersInjector(themeProvider);
  }

  public static MembersInjector<FtueAuthResetPasswordBreakerFragment> create(
      javax.inject.Provider<Theme> themeProvider) {
    return new FtueAuthResetPasswordBreakerFragment_MembersInjector(Providers.asDaggerProvider(themeProvider));
  }

  @Override
  public void injectMembers(FtueAuthResetPasswordBreakerFragment instance) {
    // The fragment's themeProvider field is typed Theme. It receives the value that get returns,
    // not the Provider object, so the Provider stays inside this injector.
    injectThemeProvider(instance, themeProvider.get());
  }

  public static void injectThemeProvider(FtueAuthResetPasswordBreakerFragment instance,
      Theme themeProvider) {
    instance.themeProvider = themeProvider;
  }
}
