package io.valleria.wallet.openweb3

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

class WalletWorker(
    context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {
    override suspend fun doWork(): Result {
        TODO("Not yet implemented")
    }
}
