package io.valleria.app.features.bindthird;

import provider.Factory;
import provider.Provider2;
import provider.ProviderAdapter;

import android.content.Context;

import javax.inject.Provider;

import string.StringProvider;

/**
 * Each get fetches a StringProvider and Context anew from the providers and builds a new
 * PieChartHelper.
 */
public final class PieChartHelper_Factory implements Factory<PieChartHelper> {
  private final Provider2<StringProvider> stringProvider;

  private final Provider2<Context> contextProvider;

  public PieChartHelper_Factory(Provider2<StringProvider> stringProvider,
      Provider2<Context> contextProvider) {
    this.stringProvider = stringProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PieChartHelper get() {
    return newInstance(stringProvider.get(), contextProvider.get());
  }

  /**
   * Overload for javax.inject providers; ProviderAdapter.adapt wraps each so the Provider2
   * constructor serves both.
   */
  public static PieChartHelper_Factory create(Provider<StringProvider> stringProvider,
      Provider<Context> contextProvider) {
    return new PieChartHelper_Factory(ProviderAdapter.adapt(stringProvider),
        ProviderAdapter.adapt(contextProvider));
  }

  public static PieChartHelper_Factory create(Provider2<StringProvider> stringProvider,
      Provider2<Context> contextProvider) {
    return new PieChartHelper_Factory(stringProvider, contextProvider);
  }

  /**
   * Builds directly from values, for callers that already hold both.
   */
  public static PieChartHelper newInstance(StringProvider stringProvider, Context context) {
    return new PieChartHelper(stringProvider, context);
  }
}
