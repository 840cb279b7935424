package io.valleria.common.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import scheduling.TaskScheduler

/** Runs the SDK's tasks that outlive their caller, in one scope whose failures stay separate. */
class TaskExecutor(private val taskScheduler: TaskScheduler) {
    val executorScope: CoroutineScope = CoroutineScope(SupervisorJob() + taskScheduler.io)
}
