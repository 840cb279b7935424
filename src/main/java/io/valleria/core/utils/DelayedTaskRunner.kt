/*
 * Runs named delayed tasks on a Handler, with at most one pending task per identifier. Scheduling
 * again under the same identifier cancels the earlier task. When the delay ends, a wrapper
 * re-posts the task to the handler and drops its map entry.
 */
package io.valleria.core.utils

import android.os.Handler

class DelayedTaskRunner(private val handler: Handler) {
    private val pendingTasks = HashMap<String, Runnable>()

    fun schedule(identifier: String, delayMillis: Long, r: Runnable): Boolean {
        cancel(identifier)
        postPendingTask(identifier, r, delayMillis)
        return true
    }

    fun cancel(identifier: String) {
        if (pendingTasks.containsKey(identifier)) {
            pendingTasks[identifier]?.let {
                handler.removeCallbacks(it)
                pendingTasks.remove(identifier)
            }
        }
    }

    fun cancelAll() {
        // A null token removes every callback and message queued on this handler, not only the
        // ones posted here.
        handler.removeCallbacksAndMessages(null)
    }

    private fun postPendingTask(identifier: String, task: Runnable, delayMillis: Long) {
        val taskRunnable = Runnable {
            runAndRemove(task, identifier)
        }
        pendingTasks[identifier] = taskRunnable
        handler.postDelayed(taskRunnable, delayMillis)
    }

    private fun runAndRemove(runnable: Runnable, identifier: String) {
        // The task runs in a later handler turn, and its entry is already gone, so cancel can no
        // longer stop it.
        handler.post(runnable)
        pendingTasks.remove(identifier)
    }

}
