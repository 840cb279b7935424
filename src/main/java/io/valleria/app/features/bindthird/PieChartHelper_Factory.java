/*
 * Builds a PieChartHelper from a StringProvider and a Context. get reads both providers afresh on
 * every call and constructs a new helper each time. The static create overloads accept either
 * javax.inject or dagger providers, and newInstance builds a helper directly from values.
 */
package io.valleria.app.features.bindthird;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import io.valleria.core.resources.StringProvider;

public final class PieChartHelper_Factory implements Factory<PieChartHelper> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<Context> contextProvider;

  public PieChartHelper_Factory(Provider<StringProvider> stringProvider,
      Provider<Context> contextProvider) {
    this.stringProvider = stringProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PieChartHelper get() {
    // Both providers are queried on every call; whether they return shared objects depends on
    // their own bindings.
    return newInstance(stringProvider.get(), contextProvider.get());
  }

  /**
   * Overload for javax.inject providers; Providers.asDaggerProvider wraps each so the dagger Provider
   * constructor serves both.
   */
  public static PieChartHelper_Factory create(javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new PieChartHelper_Factory(Providers.asDaggerProvider(stringProvider),
        Providers.asDaggerProvider(contextProvider));
  }

  /**
   * Stores the dagger providers as given, with no adaptation.
   */
  public static PieChartHelper_Factory create(Provider<StringProvider> stringProvider,
      Provider<Context> contextProvider) {
    return new PieChartHelper_Factory(stringProvider, contextProvider);
  }

  /**
   * Bypasses the providers, which is useful when the caller already holds both values.
   */
  public static PieChartHelper newInstance(StringProvider stringProvider, Context context) {
    return new PieChartHelper(stringProvider, context);
  }
}
