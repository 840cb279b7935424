package org.gallarel.android.sdk.internal.session.cache;

import hp.u_2;

import io.valleria.common.task.Task;

import mp.c_2;

public interface CacheTask extends Task {

  abstract class DefaultImpls {
    /**
     * Runs the task and drops its result. Callers only ever see the marker or Unit, so no value
     * from execute gets through.
     */
    public static Object completeTask(CacheTask cacheTask, u_2 input, int callType, c_2 continuation) {
      Object result = Task.DefaultImpls.execute(cacheTask, input, callType, continuation);
      // Pass the suspension marker through; otherwise the task completes with Unit
      if (result == kotlin.coroutines.intrinsics.a_2.g()) {
        return result;
      } else {
        return u_2.a;
      }
    }
  }
}
