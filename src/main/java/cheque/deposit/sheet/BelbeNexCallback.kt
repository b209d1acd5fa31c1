/*
 * Turns a bottom-sheet pick into an updated copy of the deposit request form state. The selector,
 * fixed at construction, decides which field the picked value fills. The new state goes to
 * callback, and the sheet is then hidden in a coroutine on scope. Each branch casts p1 to the type
 * of its field, so a value of another type throws ClassCastException before callback runs.
 */
package cheque.deposit.sheet

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mobile.banking.entity.Deposit
import mobile.core.model.general.EsbBranchDomainEntity
import option.DepositOption
import serialization.OpenDepositRequestUiModel as OpenDepositRequestState

class BelbeNexCallback(
    val callback: (Any?) -> Unit,
    val uiState: OpenDepositRequestState,
    val scope: CoroutineScope,
    val sheetState: ModalBottomSheetState,
    // Which sheet selection this callback applies to the state
    val selector: Int
) : (Any?) -> Unit {
    /**
     * Every copy starts from the uiState captured when this object was built, not from any later
     * state.
     */
    override fun invoke(p1: Any?) {
        when (selector) {
            0 -> {
                val value =uiState.copy(
                    selectedDepositType = p1 as DepositOption
                )
                // Callback gets the new state before the hide is launched, and hide runs
                // asynchronously, so invoke returns while the sheet may still be hiding.
                callback.invoke(value)
                scope.launch {
                    sheetState.hide()
                }
            }
            1 -> {
                val value =uiState.copy(
                    chosenBranch = p1 as EsbBranchDomainEntity
                )
                callback.invoke(value)
                scope.launch {
                    sheetState.hide()
                }
            }
            // Unlike selector 0, this branch also sets interestType from the chosen option's
            // interestPeriod in the same copy.
            2 -> {
                val value =uiState.copy(
                    selectedDepositType = p1 as DepositOption, interestType = p1.interestPeriod
                )
                callback.invoke(value)
                scope.launch {
                    sheetState.hide()
                }
            }
            // Selector 3 and any other value both take a Deposit, but they fill different fields.
            3 -> {
                val value =uiState.copy(
                    withdrawDeposit = p1 as Deposit
                )
                callback.invoke(value)
                scope.launch {
                    sheetState.hide()
                }
            }
            else -> {
                // Any selector outside 0 to 3, for example 4 or -1, lands here and fills
                // alsaVioForInterest.
                val value =uiState.copy(
                    alsaVioForInterest = p1 as Deposit
                )
                callback.invoke(value)
                scope.launch {
                    sheetState.hide()
                }
            }
        }
    }
}
