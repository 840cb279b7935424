package io.valleria.wallet.openweb3

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.hilt.EntryPoints
import di.AppComponent

/**
 * Reads the signed-in user's wallet (balance, balance history, currencies) in the background, so
 * the session's wallet service caches them where the screens observe them. Scheduled when the
 * wallet session opens ([enqueue]); a read that fails is tried again.
 */
class WalletWorker(
    context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {
    override suspend fun doWork(): Result {
        val session = EntryPoints.get(applicationContext, AppComponent::class.java).getStore().getSafeActiveSession()
        val wallet = session?.sessionRepository
        // With nobody signed in, or no wallet session open, there is no wallet to read.
        if (wallet == null || !wallet.isSessionActive()) return Result.failure()
        val reads = listOf(wallet.getBalance(), wallet.getListBalanceHistory(), wallet.getCurrencies())
        return if (reads.all { (it as kotlin.Result<*>).isSuccess }) Result.success() else Result.retry()
    }

    companion object {
        const val WORK_NAME = "wallet_refresh"

        /** One refresh at a time: a new one replaces the refresh still waiting. */
        fun enqueue(workManager: WorkManager) {
            workManager.enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, OneTimeWorkRequestBuilder<WalletWorker>().build())
        }
    }
}
