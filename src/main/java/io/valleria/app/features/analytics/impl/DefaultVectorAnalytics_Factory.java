/*
 * Builds DefaultVectorAnalytics from five dependencies: SentryAnalytics, AdjustAnalytics, an
 * AnalyticsStore, FirebaseAnalytics and a CoroutineScope. The constructor only stores the five
 * providers and resolves none of them. get takes one value from each provider in field order and
 * passes them to newInstance. The two create overloads differ only in whether the providers are
 * first converted by Providers.asDaggerProvider.
 */
package io.valleria.app.features.analytics.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.analytics.store.AnalyticsStore;

import kotlinx.coroutines.CoroutineScope;

public final class DefaultVectorAnalytics_Factory implements Factory<DefaultVectorAnalytics> {
  private final Provider<SentryAnalytics> sentryAnalyticsProvider;

  private final Provider<AdjustAnalytics> adjustAnalyticsProvider;

  private final Provider<AnalyticsStore> analyticsStoreProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * Resolved on each get call along with the others; the factory never keeps a resolved scope of
   * its own.
   */
  private final Provider<CoroutineScope> globalScopeProvider;

  public DefaultVectorAnalytics_Factory(Provider<SentryAnalytics> sentryAnalyticsProvider,
      Provider<AdjustAnalytics> adjustAnalyticsProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    this.sentryAnalyticsProvider = sentryAnalyticsProvider;
    this.adjustAnalyticsProvider = adjustAnalyticsProvider;
    this.analyticsStoreProvider = analyticsStoreProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.globalScopeProvider = globalScopeProvider;
  }

  @Override
  public DefaultVectorAnalytics get() {
    // Every get resolves all five providers in the order sentry, adjust, store, firebase, scope.
    // If any provider throws, no DefaultVectorAnalytics is built and the providers after it are
    // not called.
    return newInstance(sentryAnalyticsProvider.get(), adjustAnalyticsProvider.get(), analyticsStoreProvider.get(), firebaseAnalyticsProvider.get(), globalScopeProvider.get());
  }

  public static DefaultVectorAnalytics_Factory create(
      javax.inject.Provider<SentryAnalytics> sentryAnalyticsProvider,
      javax.inject.Provider<AdjustAnalytics> adjustAnalyticsProvider,
      javax.inject.Provider<AnalyticsStore> analyticsStoreProvider,
      javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      javax.inject.Provider<CoroutineScope> globalScopeProvider) {
    // Each of the five Provider arguments goes through Providers.asDaggerProvider, in the same order the constructor
    // expects.
    return new DefaultVectorAnalytics_Factory(Providers.asDaggerProvider(sentryAnalyticsProvider), Providers.asDaggerProvider(adjustAnalyticsProvider), Providers.asDaggerProvider(analyticsStoreProvider), Providers.asDaggerProvider(firebaseAnalyticsProvider), Providers.asDaggerProvider(globalScopeProvider));
  }

  /**
   * Stores the five dagger providers unchanged, in constructor order. Each parameter has a
   * distinct type, so swapping two arguments fails to compile.
   */
  public static DefaultVectorAnalytics_Factory create(
      Provider<SentryAnalytics> sentryAnalyticsProvider,
      Provider<AdjustAnalytics> adjustAnalyticsProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    return new DefaultVectorAnalytics_Factory(sentryAnalyticsProvider, adjustAnalyticsProvider, analyticsStoreProvider, firebaseAnalyticsProvider, globalScopeProvider);
  }

  /**
   * Calls the constructor directly with values that are already resolved, so a caller holding
   * concrete instances can skip providers entirely. The argument order matches get and the
   * constructor.
   */
  public static DefaultVectorAnalytics newInstance(SentryAnalytics sentryAnalytics,
      AdjustAnalytics adjustAnalytics, AnalyticsStore analyticsStore,
      FirebaseAnalytics firebaseAnalytics, CoroutineScope globalScope) {
    return new DefaultVectorAnalytics(sentryAnalytics, adjustAnalytics, analyticsStore, firebaseAnalytics, globalScope);
  }
}
