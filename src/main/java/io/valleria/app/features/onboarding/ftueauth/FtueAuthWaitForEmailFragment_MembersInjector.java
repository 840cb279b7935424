package io.valleria.app.features.onboarding.ftueauth;

import providers.Provider2;
import providers.ProviderAdapter;

import javax.inject.Provider;

import app.state.Theme;

import injection.MembersInjector;

/**
 * Sets only themeProvider on FtueAuthWaitForEmailFragment, through a direct field write that needs
 * package access.
 */
public final class FtueAuthWaitForEmailFragment_MembersInjector implements MembersInjector<FtueAuthWaitForEmailFragment> {
  private final Provider2<Theme> themeProvider;

  public FtueAuthWaitForEmailFragment_MembersInjector(Provider2<Theme> themeProvider) {
    this.themeProvider = themeProvider;
  }

  public static MembersInjector<FtueAuthWaitForEmailFragment> create(
      Provider2<Theme> themeProvider) {
    return new FtueAuthWaitForEmailFragment_MembersInjector(themeProvider);
  }

  /**
   * This overload adapts a javax.inject.Provider first.
   */
  public static MembersInjector<FtueAuthWaitForEmailFragment> create(
      Provider<Theme> themeProvider) {
    return new FtueAuthWaitForEmailFragment_MembersInjector(ProviderAdapter.adapt(themeProvider));
  }

  /**
   * Calls get() once per injection and stores the Theme unchecked, including null.
   */
  @Override
  public void injectMembers(FtueAuthWaitForEmailFragment instance) {
    injectThemeProvider(instance, themeProvider.get());
  }

  public static void injectThemeProvider(FtueAuthWaitForEmailFragment instance,
      Theme themeProvider) {
    instance.themeProvider = themeProvider;
  }
}
