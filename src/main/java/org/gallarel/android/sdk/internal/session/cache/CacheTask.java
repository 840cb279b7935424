/*
 * Runs a CacheTask through Task's shared executeRetry and collapses any finished result to Unit,
 * while a suspended call is returned as the suspension marker.
 */
package org.gallarel.android.sdk.internal.session.cache;

import kotlin.Unit;

import io.valleria.common.task.Task;

import kotlin.coroutines.Continuation;

public interface CacheTask extends Task {

  abstract class DefaultImpls {
    public static Object completeTask(CacheTask cacheTask, Unit input, int callType, Continuation continuation) {
      // The retry result is only compared, never returned, so any value it carries is dropped.
      Object result = Task.DefaultImpls.executeRetry(cacheTask, input, callType, continuation);
      // Pass the suspension marker through; otherwise the task completes with Unit
      if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
        return result;
      } else {
        return Unit.INSTANCE;
      }
    }
  }
}
