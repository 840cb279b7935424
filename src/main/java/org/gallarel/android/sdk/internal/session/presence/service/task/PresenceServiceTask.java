/*
 * Abstract presence task that adapts the generic executeRetry entry point to a typed runTask.
 * executeRetry casts the incoming object to PresenceTaskParams and calls runTask, which by default
 * passes control to the shared Task retry default; subclasses may override runTask.
 */
package org.gallarel.android.sdk.internal.session.presence.service.task;

import kotlin.coroutines.Continuation;

import io.valleria.common.task.Task;

public abstract class PresenceServiceTask implements Task {

    public static abstract class PresenceTaskParams {

    }

    @Override // io.valleria.common.task.Task
    public Object executeRetry(Object obj, int i, Continuation continuation) {
        android.support.v4.media.a_2.a(obj);
        // The incoming object is forwarded to runTask as its params.
        return runTask((PresenceTaskParams) obj, i, continuation);
    }

    public Object runTask(PresenceTaskParams presenceTaskParams, int i, Continuation continuation) {
        return Task.DefaultImpls.executeRetry(this, presenceTaskParams, i, continuation);
    }
}
