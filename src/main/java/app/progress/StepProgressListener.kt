/*
 * Callback for step progress: idle, or a decrypting or importing step that reports progress out of
 * total.
 */
package app.progress

interface StepProgressListener {
    fun onStepProgress(key: ProgressKey)

    sealed class ProgressKey {
        object IdleProgressKey : ProgressKey()

        data class DecryptingKey(val progress: Int, val total: Int) : ProgressKey()
        data class ImportingKey(val progress: Int, val total: Int) : ProgressKey()
    }
}
