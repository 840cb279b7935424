/*
 * Runs a wallet sign-in from one process-wide object: signInWithWallet sets status to Link, pushes
 * the expiry a day ahead, then opens the dialog via runWithAppKit. Events from ModalSampleDelegate
 * are collected by observeWalletConnectEvent, which logs errors and hands other models to a
 * callback. All callers share the mutable status, expiry and flag.
 */
package io.valleria.walletconnect

import androidx.fragment.app.FragmentManager
import com.valtatix.appkit.client.AppKit
import com.valtatix.appkit.client.Modal
import io.valleria.walletconnect.modal.ModalSampleDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

object WalletConnectManager {
    val errorHandler: (Throwable) -> Unit = { err ->
        Timber.tag("WalletConnectManager").e(err.localizedMessage ?: "Error trying to send request")
    }
    var useAppKit = false
    var status = WalletConnectStatus.Idle

    // One day from now
    var sessionExpiry = System.currentTimeMillis() + 86400000

    val eventFlow: SharedFlow<Modal.Model>
        get() = ModalSampleDelegate.events()

    fun signInWithWallet(scope: CoroutineScope, manager: FragmentManager) {
        status = WalletConnectStatus.Link
        // Each sign-in restarts the window: 86400000 ms is 24 × 60 × 60 × 1000.
        sessionExpiry = System.currentTimeMillis() + 86400000
        runWithAppKit {
            launchSignIn(scope, manager)
        }
    }

    private fun launchSignIn(scope: CoroutineScope, manager: FragmentManager) {
        // A cancelled scope means no dialog is shown, though status and expiry are already set.
        if (!scope.isActive) return
        scope.launch(Dispatchers.Main) {
            WalletConnectDialog().show(manager, "wc")
        }
    }

    /**
     * A SharedFlow collection never completes, so the returned Job must be cancelled or left to
     * the scope.
     */
    fun observeWalletConnectEvent(viewModelScope: CoroutineScope, onSignatureData: (Modal.Model) -> Any?): Job {
        return viewModelScope.launch {
            eventFlow.collect { event ->
                if (event is Modal.Model.Error) {
                    Timber.tag("WalletConnectManager").e(event.throwable.localizedMessage ?: "WalletConnect Something went wrong")
                } else {
                    // The callback's return value is discarded.
                    onSignatureData(event)
                }
            }
        }
    }

    // With AppKit enabled the action goes through AppKit and still runs if AppKit reports an error
    fun runWithAppKit(action: () -> Unit) {
        if (useAppKit) {
            AppKit.b(action) { action.invoke() }
        } else {
            action.invoke()
        }
    }

    /**
     * Always null, whatever sign-in state exists.
     */
    val currentSession: WalletSession?
        get() = null
}
