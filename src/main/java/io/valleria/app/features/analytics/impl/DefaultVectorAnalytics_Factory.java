package io.valleria.app.features.analytics.impl;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import io.valleria.core.analytics.store.AnalyticsStore;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Combines Sentry, Adjust, the analytics store, Firebase and a coroutine scope into one new
 * DefaultVectorAnalytics per get() call.
 */
public final class DefaultVectorAnalytics_Factory implements c_2<DefaultVectorAnalytics> {
  private final f_2<SentryAnalytics> sentryAnalyticsProvider;

  private final f_2<AdjustAnalytics> adjustAnalyticsProvider;

  private final f_2<AnalyticsStore> analyticsStoreProvider;

  private final f_2<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final f_2<CoroutineScope> globalScopeProvider;

  public DefaultVectorAnalytics_Factory(f_2<SentryAnalytics> sentryAnalyticsProvider,
      f_2<AdjustAnalytics> adjustAnalyticsProvider,
      f_2<AnalyticsStore> analyticsStoreProvider,
      f_2<FirebaseAnalytics> firebaseAnalyticsProvider,
      f_2<CoroutineScope> globalScopeProvider) {
    this.sentryAnalyticsProvider = sentryAnalyticsProvider;
    this.adjustAnalyticsProvider = adjustAnalyticsProvider;
    this.analyticsStoreProvider = analyticsStoreProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.globalScopeProvider = globalScopeProvider;
  }

  @Override
  public DefaultVectorAnalytics get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, Sentry
    // first and the scope last. A provider that throws stops the rest from running, and no
    // instance is built.
    return newInstance(sentryAnalyticsProvider.get(), adjustAnalyticsProvider.get(), analyticsStoreProvider.get(), firebaseAnalyticsProvider.get(), globalScopeProvider.get());
  }

  public static DefaultVectorAnalytics_Factory create(
      Provider<SentryAnalytics> sentryAnalyticsProvider,
      Provider<AdjustAnalytics> adjustAnalyticsProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    // Each of the five Provider arguments goes through g_2.a, in the same order the constructor
    // expects.
    return new DefaultVectorAnalytics_Factory(g_2.a(sentryAnalyticsProvider), g_2.a(adjustAnalyticsProvider), g_2.a(analyticsStoreProvider), g_2.a(firebaseAnalyticsProvider), g_2.a(globalScopeProvider));
  }

  public static DefaultVectorAnalytics_Factory create(
      f_2<SentryAnalytics> sentryAnalyticsProvider,
      f_2<AdjustAnalytics> adjustAnalyticsProvider,
      f_2<AnalyticsStore> analyticsStoreProvider,
      f_2<FirebaseAnalytics> firebaseAnalyticsProvider,
      f_2<CoroutineScope> globalScopeProvider) {
    return new DefaultVectorAnalytics_Factory(sentryAnalyticsProvider, adjustAnalyticsProvider, analyticsStoreProvider, firebaseAnalyticsProvider, globalScopeProvider);
  }

  /**
   * Parameter order here must match the constructor's. All five types differ, so a swap fails to
   * compile rather than binding the wrong object.
   */
  public static DefaultVectorAnalytics newInstance(SentryAnalytics sentryAnalytics,
      AdjustAnalytics adjustAnalytics, AnalyticsStore analyticsStore,
      FirebaseAnalytics firebaseAnalytics, CoroutineScope globalScope) {
    return new DefaultVectorAnalytics(sentryAnalytics, adjustAnalytics, analyticsStore, firebaseAnalytics, globalScope);
  }
}
