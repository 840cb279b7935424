package app.progress

/** Reports how far a long job (a key backup, a decryption...) went: [progress] of [total]. */
interface ProgressCallback {
    fun onProgress(progress: Int, total: Int)
}
