/*
 * Shows the life insurance confirmation step of a loan request. The route reads the view model's
 * message queue, event flag, agreement flag, contract text and loan request, then passes plain
 * values and callbacks to a stateless screen. The message at the head of the queue is shown as a
 * dialog when its type is ErrorTypes or DepositInquirySubmitAction, and dismissing the dialog
 * removes that message. Confirmation goes through the view model's fireStateEvent.
 */
@file:JvmName("LifeInsuranceConfirmKt")
package app.loan.insurance

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.layout.appLayoutWithHeader
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.presentation.loan.ui.request.lifeinsurance.LifeInsuranceConfirmViewModel
import mobile.banking.viewmodel.MessageDialog

@Composable
fun LifeInsuranceConfirmRoute(
    model: LifeInsuranceConfirmViewModel = hiltViewModel(),
    onCorrectionClicked: () -> Unit,
    navigateToContractFile: (Context) -> Unit,
    onClose: () -> Unit
) {
    val current = LocalContext.current
    val contractText = model.grantText
    val collectAsStateWithLifecycle = model.queueFlow.collectAsStateWithLifecycle()
    val collectAsStateWithLifecycle2 = model.eventFlow.collectAsStateWithLifecycle()
    val collectAsStateWithLifecycle3 = model.agreed.collectAsStateWithLifecycle()
    val loanRequest = model.loanRequest
    val booleanValue = collectAsStateWithLifecycle2.value
    // Runs again each time the event flag changes. When the flag becomes true, it hides the soft
    // keyboard, but only if the context is an Activity that has a focused view.
    LaunchedEffect(booleanValue) {
        if (collectAsStateWithLifecycle2.value) {
            val focused = (current as? Activity)?.currentFocus
            if (focused != null) {
                val inputMethodManager = current.getSystemService(InputMethodManager::class.java)
                inputMethodManager?.hideSoftInputFromWindow(focused.windowToken, 0)
            }
        }
    }
    // Only the head of the queue is handled. Removing it on dismiss lets the next queued message
    // appear on the following recomposition.
    if (collectAsStateWithLifecycle.value?.response != null) {
        val messageType = collectAsStateWithLifecycle.value?.response?.messageType
        if (messageType == ErrorTypes.INSTANCE) {
            MessageDialog(
                collectAsStateWithLifecycle.value,
                onDismiss = { model.removeFirstEvent() }
            )
        } else if (messageType == DepositInquirySubmitAction.INSTANCE) {
            // Dismissing this type first drops the message from the queue and then calls onClose,
            // so the caller can leave the screen after the submit result.
            MessageDialog(
                collectAsStateWithLifecycle.value,
                onDismiss = {
                    model.removeFirstEvent()
                    onClose()
                }
            )
        } else {
            // Messages of other types are not shown on this screen
            model.removeFirstEvent()
        }
    }
    val depositNumber = loanRequest?.depositNumber
    val lifeInsuranceAmount = loanRequest?.lifeInsuranceAmount
    // The arguments are positional and must follow the screen's parameter order. The contract
    // lambda captures this route's context, so navigateToContractFile receives it without the
    // screen knowing about contexts.
    LifeInsuranceConfirmScreen(
        depositNumber,
        lifeInsuranceAmount,
        contractText,
        collectAsStateWithLifecycle3.value,
        model::onUserAgreementSelected,
        { navigateToContractFile(current) },
        onCorrectionClicked,
        model::fireStateEvent
    )
}

/**
 * Holds no state of its own. Every value arrives as a parameter and every change leaves through a
 * callback, so the agreement flag shown here is always the view model's.
 */
@Composable
fun LifeInsuranceConfirmScreen(
    depositNumber: String?,
    lifeInsuranceAmount: String?,
    contractText: AnnotatedString,
    agreed: Boolean,
    onAgreementChanged: (Boolean) -> Unit,
    onContractClicked: () -> Unit,
    onCorrectionClicked: () -> Unit,
    onOkButtonClick: () -> Unit
) {
    appLayoutWithHeader(stringResource(R.string.loan_request_insurance_confirm)) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            // Each label and its value appear only when that field is non-null. A null loan
            // request therefore hides both the deposit rows and the amount rows.
            depositNumber?.let { Text(text = stringResource(R.string.deposit), color = Color.Gray) }
            depositNumber?.let { Text(text = it) }
            lifeInsuranceAmount?.let { Text(text = stringResource(R.string.loan_request_insurance_amount), color = Color.Gray) }
            lifeInsuranceAmount?.let { Text(text = it) }
            // Tapping anywhere on the contract text runs onContractClicked, which the route wires
            // to navigateToContractFile.
            Text(text = contractText, modifier = Modifier.clickable(onClick = onContractClicked))
            Checkbox(checked = agreed, onCheckedChange = onAgreementChanged)
            Row {
                OutlinedButton(onClick = onCorrectionClicked) {
                    Icon(Icons.Default.Edit, contentDescription = null)
                }
                // The button is enabled only while agreed is true, so the confirm event cannot be
                // sent before the checkbox is ticked.
                Button(onClick = onOkButtonClick, enabled = agreed) {
                    Icon(Icons.Default.Check, contentDescription = null)
                }
            }
        }
    }
}
