/*
 * Static setters that store dependencies directly into the fields of a
 * NotificationMessageTapTrampolineActivity, without checks.
 */
package io.valleria.core.notification;

import app.ids.IntentHelper;
import dagger.MembersInjector;

public abstract class NotificationTapMembersInjector implements MembersInjector {

    /**
     * Sets the actionIds field, whatever the method name says.
     */
    public static void injectSession(NotificationMessageTapTrampolineActivity notificationMessageTapTrampolineActivity, NotificationActionIds notificationActionIds) {
        notificationMessageTapTrampolineActivity.actionIds = notificationActionIds;
    }

    /**
     * Sets the intentHelper field; a null argument is stored as is.
     */
    public static void injectIntentHelper(NotificationMessageTapTrampolineActivity notificationMessageTapTrampolineActivity, IntentHelper intentHelper) {
        notificationMessageTapTrampolineActivity.intentHelper = intentHelper;
    }
}
