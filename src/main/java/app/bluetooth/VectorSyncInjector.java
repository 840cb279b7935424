/*
 * Static setters for member injection, each writing one dependency straight into a
 * VectorSyncAndroidService field without any check.
 */
package app.bluetooth;

import io.valleria.app.core.services.VectorSyncAndroidService;
import io.valleria.core.notification.NotificationUtils;
import io.valleria.lib.core.utils.timer.Clock;

import io.valleria.core.settings.AppSettings;

import dagger.MembersInjector;

public abstract class VectorSyncInjector implements MembersInjector {

    /**
     * The Clock parameter named timer goes into the clock field.
     */
    public static void injectTimer(
            VectorSyncAndroidService instance, Clock timer
    ) {
        instance.clock = timer;
    }

    public static void injectSettings(
            VectorSyncAndroidService instance, AppSettings settings
    ) {
        instance.settings = settings;
    }
    /**
     * The notifier is stored in notificationUtils.
     */
    public static void injectNotifier(
            VectorSyncAndroidService instance, NotificationUtils notifier
    ) {
        instance.notificationUtils = notifier;
    }

}
