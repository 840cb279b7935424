/*
 * Runs a RawTask through Task's shared executeRetry and reduces any finished outcome to Unit, so
 * callers learn only that the task completed and never see the retry's value.
 */
package org.gallarel.android.sdk.internal.raw;

import kotlin.Unit;

import io.valleria.common.task.Task;

import kotlin.coroutines.Continuation;

public interface RawTask extends Task {

  abstract class DefaultImpls {
    public static Object completeTask(RawTask rawTask, Unit input, int callType, Continuation continuation) {
      // COROUTINE_SUSPENDED has to be handed back unchanged, because the real outcome arrives
      // later through the continuation.
      Object result = Task.DefaultImpls.executeRetry(rawTask, input, callType, continuation);
      // Pass the suspension marker through; otherwise the task completes with Unit
      if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
        return result;
      } else {
        return Unit.INSTANCE;
      }
    }
  }
}
