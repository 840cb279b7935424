package org.gallarel.android.sdk.internal.session.identity;

import core.UnitValue;

import coroutines.Continuation;

import io.valleria.common.task.Task;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public interface IdentityTokenTask extends Task {
    public abstract class TaskDefaults {
        public static Object runDefault(IdentityTokenTask identityTokenTask, UnitValue unitValue, int i, Continuation continuation) {
            Object result = Task.DefaultImpls.executeRetry(identityTokenTask, unitValue, i, continuation);
            // A suspension marker is returned as is so the caller can resume later; any completed
            // result becomes Unit.
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : UnitValue.INSTANCE;
        }
    }
}
