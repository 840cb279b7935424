package org.gallarel.android.sdk.internal.raw;

import hp.u_2;

import io.valleria.common.task.Task;

import mp.c_2;

public interface RawTask extends Task {

  abstract class DefaultImpls {
    /**
     * Runs the task but discards its result. Callers get either the marker or Unit, never
     * execute's value.
     */
    public static Object completeTask(RawTask rawTask, u_2 input, int callType, c_2 continuation) {
      Object result = Task.DefaultImpls.execute(rawTask, input, callType, continuation);
      // Pass the suspension marker through; otherwise the task completes with Unit
      if (result == kotlin.coroutines.intrinsics.a_2.g()) {
        return result;
      } else {
        return u_2.a;
      }
    }
  }
}
