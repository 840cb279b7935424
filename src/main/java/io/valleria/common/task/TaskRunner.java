/*
 * Runs a one-argument function, taking a Kotlin Continuation and returning Object.
 */
package io.valleria.common.task;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

public interface TaskRunner {
    Object runTask(Function1 function1, Continuation continuation);
}
