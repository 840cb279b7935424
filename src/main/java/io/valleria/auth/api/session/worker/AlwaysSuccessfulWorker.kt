/*
 * Background work that finishes immediately and reports success every time without doing anything.
 */
package io.valleria.auth.api.session.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

class AlwaysSuccessfulWorker(context: Context, params: WorkerParameters) :
    Worker(context, params) {
    override fun doWork(): Result {
        return Result.success()
    }
}
