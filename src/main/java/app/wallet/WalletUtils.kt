/*
 * Adds a check on Wallet that is true only when its id equals one fixed string.
 */
package app.wallet

import com.valtatix.android.internal.common.modal.data.model.Wallet

fun Wallet.isSpecialWallet(): Boolean {
    return id == "fd20dc426fb37566d803205b19bbc1d4096b248ac04548e3cfb6b3a38bd033aa"
}
