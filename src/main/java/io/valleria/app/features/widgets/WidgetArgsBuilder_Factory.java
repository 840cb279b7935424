package io.valleria.app.features.widgets;

import inject.Factory;
import inject.Provider2;
import inject.ProviderAdapter;

import app.state.Theme;

import di.ActiveSessionHolder;

import javax.inject.Provider;

/**
 * Builds a WidgetArgsBuilder from the session holder and theme. Both providers are queried on each
 * get(), so sharing depends on their scoping.
 */
public final class WidgetArgsBuilder_Factory implements Factory<WidgetArgsBuilder> {
  private final Provider2<ActiveSessionHolder> sessionHolderProvider;

  private final Provider2<Theme> themeProvider;

  public WidgetArgsBuilder_Factory(Provider2<ActiveSessionHolder> sessionHolderProvider,
      Provider2<Theme> themeProvider) {
    this.sessionHolderProvider = sessionHolderProvider;
    this.themeProvider = themeProvider;
  }

  @Override
  public WidgetArgsBuilder get() {
    // Arguments must follow newInstance's order: session holder first, then theme.
    return newInstance(sessionHolderProvider.get(), themeProvider.get());
  }

  public static WidgetArgsBuilder_Factory create(Provider<ActiveSessionHolder> sessionHolderProvider,
      Provider<Theme> themeProvider) {
    // Wraps the javax.inject providers so both create overloads store Provider2.
    return new WidgetArgsBuilder_Factory(ProviderAdapter.adapt(sessionHolderProvider),
        ProviderAdapter.adapt(themeProvider));
  }

  public static WidgetArgsBuilder_Factory create(Provider2<ActiveSessionHolder> sessionHolderProvider,
      Provider2<Theme> themeProvider) {
    return new WidgetArgsBuilder_Factory(sessionHolderProvider, themeProvider);
  }

  public static WidgetArgsBuilder newInstance(ActiveSessionHolder sessionHolder, Theme theme) {
    return new WidgetArgsBuilder(sessionHolder, theme);
  }
}
