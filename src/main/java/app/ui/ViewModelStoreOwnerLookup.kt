/*
 * Finds the nearest ViewModelStoreOwner in a context's wrapper chain, checking the starting
 * context first.
 */
package app.ui

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.ViewModelStoreOwner

/** Walks the base contexts until one is a [ViewModelStoreOwner]. */
fun Context.findViewModelStoreOwner(): ViewModelStoreOwner {
    var currentContext = this
    while (true) {
        if (currentContext is ViewModelStoreOwner) {
            return currentContext
        }
        if (currentContext is ContextWrapper) {
            currentContext = currentContext.baseContext
        } else {
            // Reached only when a context that is neither an owner nor a wrapper ends the chain.
            throw IllegalStateException("There is no base context that is a ViewModelStoreOwner")
        }
    }
}
