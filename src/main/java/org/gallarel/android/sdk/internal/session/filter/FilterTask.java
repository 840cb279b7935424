/*
 * Declares the filter task and a static helper that boxes its boolean param and runs the task
 * through the shared Task retry default.
 */
package org.gallarel.android.sdk.internal.session.filter;

import kotlin.coroutines.jvm.internal.Boxing;

import kotlin.coroutines.Continuation;

import io.valleria.common.task.Task;

public interface FilterTask extends Task {
    public abstract class TaskDefaults {
        public static Object runDefault(FilterTask filterTask, boolean z, int i, Continuation continuation) {
            return Task.DefaultImpls.executeRetry(filterTask, Boxing.boxBoolean(z), i, continuation);
        }
    }
}
