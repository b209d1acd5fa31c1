/*
 * Wraps a one-argument function as an Observer and uses an integer code to choose which function
 * type it is cast to. The same code drives both the dispatch in onChanged and the delegate that
 * equality uses. As a result, two wrappers around the same function compare equal and hash alike.
 */
package mobile.banking.fragment

import androidx.lifecycle.Observer
import mobile.banking.fragment.BrokerApplyPermissionCallback as BrokerSheetHandler
import app.flow4.ItemDeleteCallback
import kotlin.jvm.internal.FunctionAdapter

class FunctionDelegateObserver(
    function: Function1<*, *>,
    i: Int,
) : Observer<Any?>,
    FunctionAdapter {
    private val type = i
    private val function = function

    override fun onChanged(obj: Any?) {
        // Order matters here. Codes 4 and 13 are matched before the 0..22 range and reach their
        // own types. Codes 23 and 24 go to ItemDeleteCallback, and any other value, negative or
        // above 24, goes to BrokerSheetHandler.
        when (type) {
            4 -> (function as BelnotixIdListCallback).invoke(obj)
            13 -> (function as PichakChequeAgentsHandler).invoke(obj)
            23, 24 -> (function as ItemDeleteCallback).invoke(obj)
            in 0..22 -> (function as StateObserver).invoke(obj)
            else -> (function as BrokerSheetHandler).invoke(obj)
        }
    }

    override fun getFunctionDelegate(): Function<*> =
        when (type) {
            4 -> function as BelnotixIdListCallback
            13 -> function as PichakChequeAgentsHandler
            23, 24 -> function as ItemDeleteCallback
            in 0..22 -> function as StateObserver
            else -> function as BrokerSheetHandler
        }

    override fun equals(obj: Any?): Boolean = obj is Observer<*> && obj is FunctionAdapter && getFunctionDelegate() == (obj as FunctionAdapter)
            .functionDelegate

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
