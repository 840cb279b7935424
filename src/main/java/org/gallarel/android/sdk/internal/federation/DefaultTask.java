/*
 * Gives DefaultTask a static helper that runs a task through Task's shared executeRetry default,
 * passing the task itself as the receiver.
 */
package org.gallarel.android.sdk.internal.federation;

import kotlin.Unit;

import io.valleria.common.task.Task;

import kotlin.coroutines.Continuation;

public interface DefaultTask extends Task {
  abstract class DefaultImpls {
    public static Object runDefault(DefaultTask defaultTask, Unit unitValue, int i, Continuation continuation) {
      return Task.DefaultImpls.executeRetry(defaultTask, unitValue, i, continuation);
    }
  }
}
