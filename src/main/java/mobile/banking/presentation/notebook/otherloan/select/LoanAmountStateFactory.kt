/*
 * Each call returns a new Compose MutableState<String?> starting at null, so no instance is
 * shared.
 */
package mobile.banking.presentation.notebook.otherloan.select

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object LoanAmountStateFactory : () -> MutableState<String?> {
    override fun invoke(): MutableState<String?> = mutableStateOf<String?>(value = null)
}
