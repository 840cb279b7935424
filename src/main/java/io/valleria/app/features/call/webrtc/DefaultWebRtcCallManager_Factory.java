package io.valleria.app.features.call.webrtc;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import android.content.Context;

import io.valleria.auth.api.session.SessionDefaults;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.push.UnifiedPushHelper;

import javax.inject.Provider;

/**
 * Builds a DefaultWebRtcCallManager from five providers. The factory keeps no instance, so every
 * get() returns a new manager.
 */
public final class DefaultWebRtcCallManager_Factory implements c_2<DefaultWebRtcCallManager> {
  private final f_2<Context> contextProvider;

  private final f_2<SessionDefaults> activeSessionDataSourceProvider;

  private final f_2<AnalyticsTracker> analyticsTrackerProvider;

  private final f_2<UnifiedPushHelper> unifiedPushHelperProvider;

  private final f_2<VoipConfig> voipConfigProvider;

  public DefaultWebRtcCallManager_Factory(f_2<Context> contextProvider,
      f_2<SessionDefaults> activeSessionDataSourceProvider,
      f_2<AnalyticsTracker> analyticsTrackerProvider,
      f_2<UnifiedPushHelper> unifiedPushHelperProvider,
      f_2<VoipConfig> voipConfigProvider) {
    this.contextProvider = contextProvider;
    this.activeSessionDataSourceProvider = activeSessionDataSourceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.unifiedPushHelperProvider = unifiedPushHelperProvider;
    this.voipConfigProvider = voipConfigProvider;
  }

  @Override
  public DefaultWebRtcCallManager get() {
    // Each call reads every provider once. The argument order must match the
    // DefaultWebRtcCallManager constructor: context, session defaults, analytics, push helper,
    // VoIP config.
    return newInstance(contextProvider.get(), activeSessionDataSourceProvider.get(), analyticsTrackerProvider.get(), unifiedPushHelperProvider.get(), voipConfigProvider.get());
  }

  /**
   * This overload accepts javax.inject.Provider arguments and passes each one through g_2.a before
   * storing it, so both create paths end with the same field types.
   */
  public static DefaultWebRtcCallManager_Factory create(
      Provider<Context> contextProvider,
      Provider<SessionDefaults> activeSessionDataSourceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<VoipConfig> voipConfigProvider) {
    return new DefaultWebRtcCallManager_Factory(g_2.a(contextProvider), g_2.a(activeSessionDataSourceProvider), g_2.a(analyticsTrackerProvider), g_2.a(unifiedPushHelperProvider), g_2.a(voipConfigProvider));
  }

  public static DefaultWebRtcCallManager_Factory create(
      f_2<Context> contextProvider,
      f_2<SessionDefaults> activeSessionDataSourceProvider,
      f_2<AnalyticsTracker> analyticsTrackerProvider,
      f_2<UnifiedPushHelper> unifiedPushHelperProvider,
      f_2<VoipConfig> voipConfigProvider) {
    return new DefaultWebRtcCallManager_Factory(contextProvider, activeSessionDataSourceProvider, analyticsTrackerProvider, unifiedPushHelperProvider, voipConfigProvider);
  }

  /**
   * Builds the manager directly from values already in hand, with no providers involved.
   */
  public static DefaultWebRtcCallManager newInstance(Context context,
      SessionDefaults activeSessionDataSource, AnalyticsTracker analyticsTracker,
      UnifiedPushHelper unifiedPushHelper, VoipConfig voipConfig) {
    return new DefaultWebRtcCallManager(context, activeSessionDataSource, analyticsTracker, unifiedPushHelper, voipConfig);
  }
}
