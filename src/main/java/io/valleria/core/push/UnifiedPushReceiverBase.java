/*
 * UnifiedPush broadcast receiver base that injects its dependencies from the Hilt component before
 * the parent MessagingReceiver handles any intent.
 */
package io.valleria.core.push;

import android.content.Context;
import android.content.Intent;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class UnifiedPushReceiverBase extends org.unifiedpush.android.connector.MessagingReceiver {
    /**
     * Volatile so that a true written under the lock is seen by another thread's unlocked first
     * check.
     */
    public volatile boolean injected = false;
    public final Object injectLock = new Object();

    // Injects the receiver's fields once, guarded by double-checked locking.
    public void inject(Context context) {
        if (!injected) {
            synchronized(injectLock) {
                if (!injected) {
                    ReceiverInjector receiverInjector =
                            (ReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context);
                    receiverInjector.inject((VectorUnifiedPushMessagingReceiver) UnsafeCasts.unsafeCast(this));
                    // Set only after injection returns, so an injection that throws is tried again
                    // on the next broadcast.
                    injected = true;
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs before super.onReceive so the fields are filled before the parent handles the
        // intent.
        inject(context);
        super.onReceive(context, intent);
    }
}
