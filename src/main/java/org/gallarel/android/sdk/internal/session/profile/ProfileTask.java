package org.gallarel.android.sdk.internal.session.profile;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import io.valleria.common.task.Task;

public abstract class ProfileTask implements Task {

    @Override // io.valleria.common.task.Task
    public Object executeRetry(Object obj, int i, Continuation continuation) {
        // Null passes the cast; any non-null object that is not a Unit throws
        // ClassCastException.
        return runTask((Unit) obj, i, continuation);
    }

    public Object runTask(Unit unitValue, int i, Continuation continuation) {
        return Task.DefaultImpls.executeRetry(this, unitValue, i, continuation);
    }
}
