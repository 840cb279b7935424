package io.valleria.core.analytics;

import io.valleria.core.analytics.plan.UserProperties;

import java.util.Map;


/**
 * capture and screen take tracking events; sendEvent pairs a ValleRiaAnalyticsEvent with a Map.
 */
public interface AnalyticsTracker {
    void capture(AnalyticsEvent analyticsEvent);

    void screen(ScreenEvent screenEvent);

    void sendEvent(ValleRiaAnalyticsEvent valleRiaAnalyticsEvent, Map<String, String> map);

    /** An event with no properties. */
    default void sendEvent(ValleRiaAnalyticsEvent valleRiaAnalyticsEvent) {
        sendEvent(valleRiaAnalyticsEvent, java.util.Collections.emptyMap());
    }

    void updateUserProperties(UserProperties userProperties);
}
