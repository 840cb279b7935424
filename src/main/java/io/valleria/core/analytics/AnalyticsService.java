/*
 * Combines event and error tracking with user-consent and analytics-id state. That state is read
 * as Flows and set through methods that take a Continuation; init takes the Application, and
 * onSignOut is a suspending hook.
 */
package io.valleria.core.analytics;

import android.app.Application;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;


public interface AnalyticsService extends AnalyticsTracker, ErrorTracker {
    void agreeFacebookLogin();

    Flow didAskUserConsent();

    Flow getAnalyticsId();

    Flow getUserConsent();

    void init(Application application);

    Object onSignOut(Continuation continuation);

    Object setAnalyticsId(String analyticsId, Continuation continuation);

    Object setDidAskUserConsent(Continuation continuation);

    Object setUserConsent(boolean userConsent, Continuation continuation);
}
