package io.valleria.app.features.onboarding.ftueauth;

import Fi.f_2;
import Fi.g_2;

import app.state.Theme;

import ui.b_2;

/**
 * The fragment field written here is named themeProvider but receives a Theme value, taken from
 * this supplier on each injectMembers call.
 */
public final class FtueAuthResetPasswordBreakerFragment_MembersInjector implements b_2<FtueAuthResetPasswordBreakerFragment> {
  private final f_2<Theme> themeProvider;

  public FtueAuthResetPasswordBreakerFragment_MembersInjector(f_2<Theme> themeProvider) {
    this.themeProvider = themeProvider;
  }

  public static b_2<FtueAuthResetPasswordBreakerFragment> create(
      f_2<Theme> themeProvider) {
    return new FtueAuthResetPasswordBreakerFragment_MembersInjector(themeProvider);
  }

  public static b_2<FtueAuthResetPasswordBreakerFragment> create(
      javax.inject.Provider<Theme> themeProvider) {
    return new FtueAuthResetPasswordBreakerFragment_MembersInjector(g_2.a(themeProvider));
  }

  @Override
  public void injectMembers(FtueAuthResetPasswordBreakerFragment instance) {
    injectThemeProvider(instance, themeProvider.get());
  }

  public static void injectThemeProvider(FtueAuthResetPasswordBreakerFragment instance,
      Theme themeProvider) {
    instance.themeProvider = themeProvider;
  }
}
