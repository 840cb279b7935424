package io.valleria.app.features.widgets;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

/**
 * Builds a WidgetArgsBuilder from the session holder and the widget resources. Both providers are queried on each
 * get(), so sharing depends on their scoping.
 */
public final class WidgetArgsBuilder_Factory implements Factory<WidgetArgsBuilder> {
  private final Provider<ActiveSessionHolder> sessionHolderProvider;

  private final Provider<WidgetResources> themeProvider;

  public WidgetArgsBuilder_Factory(Provider<ActiveSessionHolder> sessionHolderProvider,
      Provider<WidgetResources> themeProvider) {
    this.sessionHolderProvider = sessionHolderProvider;
    this.themeProvider = themeProvider;
  }

  @Override
  public WidgetArgsBuilder get() {
    // Arguments must follow newInstance's order: session holder first, then the widget resources.
    return newInstance(sessionHolderProvider.get(), themeProvider.get());
  }

  public static WidgetArgsBuilder_Factory create(javax.inject.Provider<ActiveSessionHolder> sessionHolderProvider,
      javax.inject.Provider<WidgetResources> themeProvider) {
    // Wraps the javax.inject providers so both create overloads store dagger Provider.
    return new WidgetArgsBuilder_Factory(Providers.asDaggerProvider(sessionHolderProvider),
        Providers.asDaggerProvider(themeProvider));
  }

  public static WidgetArgsBuilder_Factory create(Provider<ActiveSessionHolder> sessionHolderProvider,
      Provider<WidgetResources> themeProvider) {
    return new WidgetArgsBuilder_Factory(sessionHolderProvider, themeProvider);
  }

  public static WidgetArgsBuilder newInstance(ActiveSessionHolder sessionHolder, WidgetResources theme) {
    return new WidgetArgsBuilder(sessionHolder, theme);
  }
}
