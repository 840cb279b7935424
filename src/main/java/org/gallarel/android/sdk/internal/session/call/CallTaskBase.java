package org.gallarel.android.sdk.internal.session.call;

import hp.u_2;

import io.valleria.common.task.Task;

import mp.c_2;

public abstract class CallTaskBase implements Task {
	@Override
	public Object execute(Object input, int callType, c_2 continuation) {
		return invokeTask((u_2) input, callType, continuation);
	}

	/**
	 * Runs the Task default execution with this task as the receiver.
	 */
	public Object invokeTask(u_2 input, int callType, c_2 continuation) {
		return Task.DefaultImpls.execute(this, input, callType, continuation);
	}
}
