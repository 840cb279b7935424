package io.valleria.core.analytics;

import io.valleria.core.analytics.plan.UserProperties;

import java.util.Map;

import tracking.AnalyticsEvent;
import tracking.ScreenEvent;

/**
 * capture and screen take tracking events; sendEvent pairs a ValleRiaAnalyticsEvent with a Map.
 */
public interface AnalyticsTracker {
    void capture(AnalyticsEvent analyticsEvent);

    void screen(ScreenEvent screenEvent);

    void sendEvent(ValleRiaAnalyticsEvent valleRiaAnalyticsEvent, Map map);

    void updateUserProperties(UserProperties userProperties);
}
