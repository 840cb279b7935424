package app.wallet.bridge

/**
 * Receives the outcome of a bridge request: the result JSON, or an error message.
 */
fun interface RequestCallback {
    fun onResult(resultJson: String?, errorMessage: String?)
}
