/*
 * Wraps a one-argument function as a LiveData Observer that passes each new value to it unchanged.
 * It also exposes the wrapped function through FunctionAdapter. Equality and hash code are both
 * computed from that function delegate, so two wrappers around equal functions compare equal. The
 * index only decides which callback type getFunctionDelegate casts the target to; onChanged calls
 * the target the same way for every index.
 */
package mobile.banking.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionDelegateObserver2(
    private val target: (Any) -> Unit,
    private val index: Int
) : Observer<Any>, FunctionAdapter {

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, not just
     * instances of this class.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    /**
     * The cast throws ClassCastException if the target is not the type named for its index; any
     * index other than 0 to 4 or 7 falls to ActivityObserverDispatcher.
     */
    override fun getFunctionDelegate(): Function<*> = when (index) {
            0 -> target as BrokerCallback
            1 -> target as CardTransferReportCallback
            2 -> target as DigitalChequeIssueListener
            3 -> target as ToolbarCallback
            4 -> target as DigitalChequeSatchelCallback
            7 -> target as GenerateQrLoansUiCallback
            else -> target as ActivityObserverDispatcher
        }

    override fun onChanged(t: Any) {
        when (index) {
            0 -> {
                target.invoke(t)
            }

            1 -> {
                target.invoke(t)
            }

            2 -> {
                target.invoke(t)

            }

            3 -> {
                target.invoke(t)
            }

            4 -> {
                target.invoke(t)

            }

            7 -> {
                target.invoke(t)
            }

            else -> {
                target.invoke(t)
            }
        }
    }
}
