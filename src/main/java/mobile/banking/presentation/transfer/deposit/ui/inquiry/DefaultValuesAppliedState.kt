/*
 * Factory object where each call creates a fresh MutableState holding false, so separate calls
 * never share one flag.
 */
package mobile.banking.presentation.transfer.deposit.ui.inquiry

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object DefaultValuesAppliedState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
