/*
 * Wraps a lambda as a LiveData Observer, passing every value to it, with equality and hash code
 * taken from the wrapped lambda.
 */
package io.valleria.app.features.home.room.detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class TimelineChangeObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Compares delegates with any observer that is also a FunctionAdapter; all other objects
        // are unequal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
