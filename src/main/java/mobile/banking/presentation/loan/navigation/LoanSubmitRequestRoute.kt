package mobile.banking.presentation.loan.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.navigation.actions.NavigationActionHandler
import app.ui.layout.appLayoutWithHeader
import bottomsheet.JCSelectHamyariDepositsBottomSheet
import insurance.CalculateSuccess
import kotlinx.coroutines.launch
import loan.event.ErrorTypes
import loan.model.HamyariDepositItemResponseDomainEntity
import mob.banking.android.R
import mobile.banking.presentation.loan.ui.request.submit.SubmitLoanRequestViewModel
import mobile.banking.viewmodel.MessageDialog

/**
 * The loan request form as the loan graph registers it (ActionLambda kind 9): amount, duration, description, the
 * deposit (from the hamyari deposit sheet) and the deposit-to-other choice. Submitting checks the request and asks
 * for its life-insurance amount; with the amount the request goes on to the life-insurance screen.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LoanSubmitRequestRoute(
    navController: NavController,
    model: SubmitLoanRequestViewModel = hiltViewModel(),
) {
    val amount by model.amount.collectAsStateWithLifecycle()
    val duration by model.amountText.collectAsStateWithLifecycle()
    val description by model.description.collectAsStateWithLifecycle()
    val depositToOther by model.loading.collectAsStateWithLifecycle()
    val deposit by model.error.collectAsStateWithLifecycle()
    val state by model.viewStateFlow.collectAsStateWithLifecycle()
    val message by model.queueFlow.collectAsStateWithLifecycle()
    val busy by model.eventFlow.collectAsStateWithLifecycle()
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val scope = rememberCoroutineScope()

    // The calculated amount travels with the request; the state is cleared so coming back does not open it again.
    LaunchedEffect(state) {
        (state as? CalculateSuccess)?.let {
            model.setViewState(null)
            NavigationActionHandler.openLoanLifeInsurance(navController)(
                model.uiModel.value.copy(lifeInsuranceAmount = it.amount?.toString())
            )
        }
    }
    // A failed check or request shows its message; other messages are only taken off the queue.
    if (message?.response != null) {
        if (message?.response?.messageType == ErrorTypes.INSTANCE) {
            MessageDialog(message, onDismiss = { model.removeFirstEvent() })
        } else {
            model.removeFirstEvent()
        }
    }
    // The hamyari deposit sheet is a modal sheet layout of its own (JCBaseBottomSheet), drawn over the form.
    Box {
        appLayoutWithHeader(stringResource(R.string.loan_loanRequest)) {
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                OutlinedTextField(
                    value = amount,
                    onValueChange = model::onAmountChanged,
                    label = { Text(stringResource(R.string.loan_request_amount_detail)) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    modifier = Modifier.fillMaxWidth(),
                )
                OutlinedTextField(
                    value = duration,
                    onValueChange = model::onDurationChanged,
                    label = { Text(stringResource(R.string.loan_request_duration)) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    modifier = Modifier.fillMaxWidth(),
                )
                OutlinedTextField(
                    value = description,
                    onValueChange = model::onDescriptionChanged,
                    label = { Text(stringResource(R.string.loan_request_description)) },
                    modifier = Modifier.fillMaxWidth(),
                )
                Text(stringResource(R.string.deposit), modifier = Modifier.padding(top = 8.dp))
                OutlinedButton(onClick = { scope.launch { sheetState.show() } }, modifier = Modifier.fillMaxWidth()) {
                    Text(deposit?.depositNumber ?: stringResource(R.string.loan_request_select_deposit))
                }
                Row {
                    Checkbox(checked = depositToOther, onCheckedChange = model::onDepositToOtherChanged)
                    Text(stringResource(R.string.loan_request_deposit_to_other))
                }
                Button(onClick = model::submit, enabled = !busy, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.loan_request_confirm_button))
                }
            }
        }
        JCSelectHamyariDepositsBottomSheet(
            sheetState = sheetState,
            onItemClicked = { model.onDepositSelected(it as HamyariDepositItemResponseDomainEntity) },
        )
    }
}
