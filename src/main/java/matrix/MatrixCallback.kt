package matrix

import okhttp3.Interceptor

/** Told when the chat SDK changes; it may add an interceptor to the SDK's calls. di.CallbackFactory makes the no-op one. */
interface MatrixCallback {
    fun response(): Interceptor?

    fun onMatrixChanged(matrix: MatrixEvent)
}

/** What a MatrixCallback is told; nothing in the tree reads one. */
interface MatrixEvent
