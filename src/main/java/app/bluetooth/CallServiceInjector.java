/*
 * Static setters that the member injection calls, each writing one dependency into a
 * CallAndroidService field. Each one assigns the argument directly with no check, so a null
 * argument leaves that field null.
 */
package app.bluetooth;

import io.valleria.app.core.services.CallAndroidService;
import io.valleria.app.features.popup.PopupAlertManager;
import io.valleria.core.notification.NotificationUtils;

import io.valleria.app.features.home.AvatarRenderer;
import io.valleria.app.features.call.CallManager;

import dagger.MembersInjector;

public abstract class CallServiceInjector implements MembersInjector {

    public static void injectPopupAlertManager(
            CallAndroidService instance, PopupAlertManager popupAlertManager
    ) {
        instance.popupAlertManager = popupAlertManager;
    }

    public static void injectAvatarRenderer(
            CallAndroidService instance, AvatarRenderer avatarRenderer
    ) {
        instance.avatarRenderer = avatarRenderer;
    }
    public static void injectCallManager(
            CallAndroidService instance, CallManager callManager
    ) {
        instance.callManager = callManager;
    }
    /**
     * The notifier argument lands in the notificationUtils field.
     */
    public static void injectNotifier(
            CallAndroidService instance, NotificationUtils notifier
    ) {
        instance.notificationUtils = notifier;
    }
}
