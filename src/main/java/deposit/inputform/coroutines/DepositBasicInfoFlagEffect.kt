/*
 * Copies the basic-information flag into a mutable state, writing false when the state value or
 * its flag is null.
 */
package deposit.inputform.coroutines

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import mobile.banking.domain.invoice.deposit.interactors.state.DepositInvoiceBasicInformationViewState

suspend fun DepositBasicInfoFlagEffect(basicInfoState: State<DepositInvoiceBasicInformationViewState?>, flagState: MutableState<Boolean?>) {
    flagState.value = basicInfoState.value?.flag == true
}
