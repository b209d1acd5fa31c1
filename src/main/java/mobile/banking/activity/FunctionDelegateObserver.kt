/*
 * Wraps a Kotlin function as a LiveData Observer and forwards each value to it. equals and
 * hashCode come from the wrapped function, so two wrappers around the same function count as the
 * same observer.
 */
package mobile.banking.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionDelegateObserver(
    private val function: (Any?) -> Any?,
    private val index: Int
) : Observer<Any?>, FunctionAdapter {
    @Override
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    @Override
    override fun getFunctionDelegate(): Function<*> = function

    @Override
    override fun equals(other: Any?): Boolean {
        // Equality requires the other object to be both an Observer and a FunctionAdapter.
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    @Override
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
