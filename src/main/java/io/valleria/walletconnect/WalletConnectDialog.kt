package io.valleria.walletconnect

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** The sheet in which the user picks a wallet to sign in with. */
class WalletConnectDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle("WalletConnect")
            .setNegativeButton(android.R.string.cancel, null)
            .create()
}
