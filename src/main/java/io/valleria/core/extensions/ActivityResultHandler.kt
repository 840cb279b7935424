package io.valleria.core.extensions

import androidx.activity.result.ActivityResultCallback
import kotlin.jvm.internal.FunctionAdapter

/**
 * A wrapper class that adapts a function to handle the result of an activity.
 *
 * It implements [ActivityResultCallback], allowing a lambda function to receive the activity's result.
 *
 * @property function A lambda function that receives the result.
 *                    This function is invoked when the activity result is delivered.
 */
class ActivityResultHandler<T>(
    private val function: (T?) -> Unit
) : ActivityResultCallback<T>, FunctionAdapter {
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    /**
     * The result is passed on unchanged, and the function's parameter is nullable, so a null
     * result is also delivered.
     */
    override fun onActivityResult(result: T) {
        function(result)
    }

    /**
     * Any ActivityResultCallback that is also a FunctionAdapter counts as equal when it wraps the
     * same function, even if its class differs.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ActivityResultCallback<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            return false
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
