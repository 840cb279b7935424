/*
 * Supplies DefaultWebRtcCallManager instances to Dagger from five providers: a Context,
 * SessionDefaults, an AnalyticsTracker, a UnifiedPushHelper and a VoipConfig. The constructor only
 * stores the providers, and nothing is fetched until get(). get() reads one value from each
 * provider and hands them to newInstance, the single place that calls the manager's constructor.
 * The two create overloads differ only in the Provider type they accept. Because get() asks every
 * provider again on each call, whether callers share one manager or get a fresh one depends on how
 * the supplied providers are scoped, not on this class.
 */
package io.valleria.app.features.call.webrtc;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import io.valleria.auth.api.session.SessionDefaults;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.push.UnifiedPushHelper;

public final class DefaultWebRtcCallManager_Factory implements Factory<DefaultWebRtcCallManager> {
  /**
   * Each provider field is final and is read only inside get(), so one factory can serve many
   * get() calls.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SessionDefaults> activeSessionDataSourceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UnifiedPushHelper> unifiedPushHelperProvider;

  private final Provider<VoipConfig> voipConfigProvider;

  public DefaultWebRtcCallManager_Factory(Provider<Context> contextProvider,
      Provider<SessionDefaults> activeSessionDataSourceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<VoipConfig> voipConfigProvider) {
    this.contextProvider = contextProvider;
    this.activeSessionDataSourceProvider = activeSessionDataSourceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.unifiedPushHelperProvider = unifiedPushHelperProvider;
    this.voipConfigProvider = voipConfigProvider;
  }

  @Override
  public DefaultWebRtcCallManager get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order. If
    // one throws, the later providers are not called and no manager is built.
    return newInstance(contextProvider.get(), activeSessionDataSourceProvider.get(), analyticsTrackerProvider.get(), unifiedPushHelperProvider.get(), voipConfigProvider.get());
  }

  /**
   * This overload accepts javax.inject.Provider arguments and passes each one through Providers.asDaggerProvider before
   * storing it, so both create paths end with the same field types.
   */
  public static DefaultWebRtcCallManager_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SessionDefaults> activeSessionDataSourceProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      javax.inject.Provider<VoipConfig> voipConfigProvider) {
    return new DefaultWebRtcCallManager_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(activeSessionDataSourceProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(unifiedPushHelperProvider), Providers.asDaggerProvider(voipConfigProvider));
  }

  public static DefaultWebRtcCallManager_Factory create(
      Provider<Context> contextProvider,
      Provider<SessionDefaults> activeSessionDataSourceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<VoipConfig> voipConfigProvider) {
    // Stores the dagger providers exactly as passed, without the asDaggerProvider wrapping that
    // the javax.inject overload applies.
    return new DefaultWebRtcCallManager_Factory(contextProvider, activeSessionDataSourceProvider, analyticsTrackerProvider, unifiedPushHelperProvider, voipConfigProvider);
  }

  public static DefaultWebRtcCallManager newInstance(Context context,
      SessionDefaults activeSessionDataSource, AnalyticsTracker analyticsTracker,
      UnifiedPushHelper unifiedPushHelper, VoipConfig voipConfig) {
    return new DefaultWebRtcCallManager(context, activeSessionDataSource, analyticsTracker, unifiedPushHelper, voipConfig);
  }
}
