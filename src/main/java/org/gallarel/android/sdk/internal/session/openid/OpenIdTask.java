/*
 * Declares the OpenID task with a Unit param; its static helper returns the shared Task retry
 * default's result unchanged.
 */
package org.gallarel.android.sdk.internal.session.openid;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import io.valleria.common.task.Task;

public interface OpenIdTask extends Task {
    public abstract class TaskDefaults {
        public static Object runDefault(OpenIdTask openIdTask, Unit unitValue, int i, Continuation continuation) {
            return Task.DefaultImpls.executeRetry(openIdTask, unitValue, i, continuation);
        }
    }
}
