/*
 * Stand-in for the wallet kit's wallet model (Reown AppKit, not served): only the member that the
 * tree reads, the wallet's id.
 */
package com.valtatix.android.internal.common.modal.data.model

data class Wallet(
    val id: String,
)
