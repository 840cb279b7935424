/*
 * Declares the app config task as a Task and adds a static helper that runs a task with its params
 * through the shared Task retry default.
 */
package org.gallarel.android.sdk.internal.session.config;

import kotlin.coroutines.Continuation;

import io.valleria.common.task.Task;

public interface AppConfigTask extends Task {

    public static abstract class TaskDefaults {
        public static Object runDefault(AppConfigTask appConfigTask, AppConfigParams appConfigParams, int i, Continuation continuation) {
            return Task.DefaultImpls.executeRetry(appConfigTask, appConfigParams, i, continuation);
        }
    }

    /**
     * Empty params type with no fields or behaviour of its own.
     */
    public static abstract class AppConfigParams {
    }
}
