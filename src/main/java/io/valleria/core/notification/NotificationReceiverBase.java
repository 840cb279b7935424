/*
 * Base broadcast receiver that injects its dependencies on the first onReceive, using the
 * component generated for the given context.
 */
package io.valleria.core.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class NotificationReceiverBase extends BroadcastReceiver {
    public final Object injectLock;
    public volatile boolean injected;

    public NotificationReceiverBase() {
        this.injected = false;
        this.injectLock = new Object();
    }

    public void inject(Context context) {
        // Double-checked locking on the volatile flag; the flag is set only after injectReceiver
        // returns, so an injection that throws is retried on the next broadcast.
        if (!this.injected) {
            synchronized (this.injectLock) {
                if (!this.injected) {
                    ((NotificationReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectReceiver((NotificationBroadcastReceiver) UnsafeCasts.unsafeCast(this));
                    this.injected = true;
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }
}
