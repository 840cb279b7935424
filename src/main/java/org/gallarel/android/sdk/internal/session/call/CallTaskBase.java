/*
 * Base class for call tasks that narrows the generic executeRetry input to Unit and forwards it to
 * Task's shared default implementation.
 */
package org.gallarel.android.sdk.internal.session.call;

import kotlin.Unit;

import io.valleria.common.task.Task;

import kotlin.coroutines.Continuation;

public abstract class CallTaskBase implements Task {
	@Override
	public Object executeRetry(Object input, int callType, Continuation continuation) {
		// An input that is neither null nor Unit fails here with ClassCastException.
		return invokeTask((Unit) input, callType, continuation);
	}

	public Object invokeTask(Unit input, int callType, Continuation continuation) {
		return Task.DefaultImpls.executeRetry(this, input, callType, continuation);
	}
}
