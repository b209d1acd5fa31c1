/*
 * Adapts many view-model and app-state operations to one single-argument function type, so one
 * class can back every such UI callback. Each instance holds the bound receiver kept by Kotlin's
 * FunctionReferenceImpl plus an integer kind. invoke switches on kind, casts the argument and the
 * receiver to the types that branch expects, then updates state or calls a method on the receiver.
 * A mismatched kind, receiver or argument fails with a ClassCastException only when called, not at
 * construction. Several branches filter input before storing it, and one launches a coroutine
 * instead of finishing inside invoke.
 */
package app.viewmodel.callbacks

import android.net.Uri
import android.text.TextUtils

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope

import app.composables2.MobileBankAppState

import cheque.deposit.model.RenlaDorUiModel
import cheque.reminder.upsert.PelmeLiaUpsertUiModel

import app.deposit.open.OpenDepositRequestEvent

import kotlin.jvm.internal.FunctionReferenceImpl

import kotlinx.coroutines.launch

import loan.model.HamyariDepositItemResponseDomainEntity
import loan.model.PridaVikInquiryRequestDomainEntity

import mob.banking.android.R

import mobile.banking.enums.SearchMode
import mobile.banking.presentation.account.register.ui.sign.EvrabexSignViewModel
import mobile.banking.presentation.account.register.ui.verifyotp.ShakarVerifyOtpViewModel
import mobile.banking.presentation.account.register.ui.videoauthentication.VideoRouteViewModel
import mobile.banking.presentation.card.issue.activation.ui.request.IssueCardActivationRequestViewModel
import mobile.banking.presentation.cheque.deposit.inquiry.RenlaDorInquiryViewModel
import mobile.banking.presentation.cheque.reminder.upsert.input.PelmeLiaUpsertInputViewModel
import mobile.banking.presentation.deposit.open.ui.request.OpenDepositRequestViewModel
import mobile.banking.presentation.loan.ui.request.sign.ConfirmSignLoanRequestViewModel
import mobile.banking.presentation.loan.ui.request.submit.SubmitLoanRequestViewModel
import mobile.banking.presentation.loan.ui.settlement.inquiry.PridaVikInquiryViewModel
import mobile.banking.presentation.loan.ui.settlement.model.PridaVikUiModel
import mobile.banking.presentation.notebook.lannora.select.SelectLannoRaViewModel
import mobile.banking.presentation.notebook.lannora.upsert.UpsertDestLoanViewModel
import mobile.banking.presentation.torvito.ui.report.list.TorviToReportListViewModel
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTab
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.core.model.common.SimCardOperator
import mobile.core.model.notebook.LannoRaDomainEntity

import evrabex.sign.ui.loadSignFile

import opendeposit.OpenDepositRequestState

import app.ui.components.IssueCardActivationEmpty
import app.ui.components.RemainedTimeState
import app.ui.components.RemainedTimeSuccess

import pridavik.ValidateStateEvent

import app.simcard.charge.TorviToResponseDomainEntity as TorviToResponseEntity
import app.simcard.report.UpdateDefaultOperator
import simcard.report2.TorviToReportListUiModel

/**
 * Function reference bound to a view model (or app state); [kind] selects which of its functions is invoked.
 */
@Suppress("UNCHECKED_CAST")
class ViewModelFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * Always returns Unit, which is there only to satisfy the (Any?) -> Any? contract. Kinds 0 to
     * 28 each have their own branch, and any other value, negatives included, falls to the final
     * branch.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // Each branch fixes the receiver and argument types it needs; these casts are the only
            // check that a caller paired kind, receiver and value correctly.
            0 -> {
                val uiModel = value as RenlaDorUiModel
                val viewModel = receiver as RenlaDorInquiryViewModel
                viewModel.updateUiModel(uiModel)
            }
            1 -> {
                val loading = value as Boolean
                val viewModel = receiver as ConfirmSignLoanRequestViewModel
                viewModel.mutableLoading.value = loading
            }
            2 -> {
                // Casting through Number accepts any boxed numeric type, so both an Int and a Long
                // step work.
                val step = (value as Number).toInt()
                val viewModel = receiver as EvrabexSignViewModel
                viewModel.stepField.value = step
            }
            3 -> {
                val uri = value as Uri?
                val viewModel = receiver as EvrabexSignViewModel
                // The load runs in viewModelScope, so invoke returns before the file is loaded,
                // and the work is cancelled if the view model is cleared; a null uri is passed on
                // as is.
                viewModel.viewModelScope.launch {
                    viewModel.loadSignFile(uri)
                }
            }
            4 -> {
                val uiModel = value as PelmeLiaUpsertUiModel
                val viewModel = receiver as PelmeLiaUpsertInputViewModel
                viewModel.onUiModelChanged(uiModel)
            }
            5 -> {
                val amount = value as TextFieldValue
                val viewModel = receiver as SubmitLoanRequestViewModel
                viewModel.mutableAmount.value = amount
            }
            6 -> {
                val amountText = value as TextFieldValue
                val viewModel = receiver as SubmitLoanRequestViewModel
                // Keeps at most three digits: "12" and "123" are stored, while "1234" or "1a"
                // leave the previous value in place. Empty text also passes, because isDigitsOnly
                // reports true for it, so the field can be cleared.
                if (TextUtils.isDigitsOnly(amountText.text) && amountText.text.length <= 3)
                    viewModel.mutableAmountText.value = amountText
            }
            7 -> {
                val description = value as TextFieldValue
                val viewModel = receiver as SubmitLoanRequestViewModel
                // Text of up to 200 characters is stored as given, keeping its selection and
                // composition.
                if (description.text.length <= 200)
                    viewModel.mutableDescription.value = description
                // A key typed into a full field is ignored; longer text put into a field that is
                // not full is cut to 200 characters.
                else if (viewModel.mutableDescription.value.text.length < 200 || description.text.length > 202) {
                    // For example, a stored 200-character text followed by a 201- or 202-character
                    // value is ignored, while a 203-character paste, or a 250-character paste into
                    // a 150-character field, is cut to its first 200 characters. The new value is
                    // built from text alone, so its selection takes the default at the start.
                    val descriptionText = TextFieldValue(text = description.text.take(200))
                    viewModel.mutableDescription.value = descriptionText
                }
            }
            8 -> {
                val loading = value as Boolean
                val viewModel = receiver as SubmitLoanRequestViewModel
                viewModel.mutableLoading.value = loading
            }
            9 -> {
                val error = value as HamyariDepositItemResponseDomainEntity
                val viewModel = receiver as SubmitLoanRequestViewModel
                viewModel.mutableError.value = error
            }
            10 -> {
                val searchValue = value as TextFieldValue
                val viewModel = receiver as SelectLannoRaViewModel
                viewModel.run {
                    searchFieldState.value = searchValue
                    // Any edit to the search text also resets the search mode to DEFAULT.
                    searchModeState.value = SearchMode.DEFAULT
                }
            }
            11 -> {
                val entity = value as LannoRaDomainEntity
                val viewModel = receiver as SelectLannoRaViewModel
                // Only a message is shown, built from the entity's loanNumber and a string
                // resource; no view-model state changes.
                AppUtils.showMessageOnUi(
                    entity.loanNumber,
                    viewModel.application.getString(R.string.notebook_other_loan_copy_message)
                )
            }
            12 -> {
                // The unchecked cast cannot verify the element type, so a list of another type
                // fails only when its elements are read.
                val selection = value as SnapshotStateList<TextFieldValue>
                val viewModel = receiver as SelectLannoRaViewModel
                viewModel.updateLoanNumbers(selection)
            }
            13 -> {
                val searchMode = value as Boolean
                val viewModel = receiver as SelectLannoRaViewModel
                viewModel.onSearchModeChanged(searchMode)
            }
            14 -> {
                val ordinal = (value as Number).toInt()
                val viewModel = receiver as TorviToReportListViewModel
                // The number is matched against SimCardOperator ordinals; a value equal to or
                // above the entry count makes first throw NoSuchElementException.
                SimCardOperator.entries.first { it.ordinal == ordinal }.apply {
                    viewModel.handleIntent(UpdateDefaultOperator(this))
                }
            }
            15 -> {
                val refresh = value as Boolean
                val viewModel = receiver as TorviToReportListViewModel
                viewModel.requestReports(refresh)
            }
            16 -> {
                val entity = value as TorviToResponseEntity
                val viewModel = receiver as TorviToReportListViewModel
                viewModel.run {
                    // Toggle the selection of the clicked report in a copy of the current list
                    val list = uiState.value.list?.toMutableList()?.apply {
                        // indexOf relies on equals, so the clicked entity must equal a list item,
                        // otherwise nothing is toggled. The new flag negates the clicked entity's
                        // isSelected, not the stored item's.
                        indexOf(entity).takeIf { it > -1 }?.let {
                            this[it] = this[it].copy(isSelected = entity.isSelected.not())
                        }
                    }
                    // A null list stays null, and the state is still replaced with a copy even
                    // when nothing was toggled.
                    updateUiModel(uiState.value.copy(list = list))
                }
            }
            17 -> {
                val uiModel = value as TorviToReportListUiModel
                val viewModel = receiver as TorviToReportListViewModel
                viewModel.updateUiModel(uiModel)
            }
            18 -> {
                val otp = value as TextFieldValue
                val viewModel = receiver as ShakarVerifyOtpViewModel
                viewModel.onOtpChange(otp)
            }
            19 -> {
                val cardNumber = value as String?
                val viewModel = receiver as IssueCardActivationRequestViewModel
                viewModel.run {
                    cardNumberState.value = cardNumber
                    // A remaining time of zero means no pending OTP and gives
                    // IssueCardActivationEmpty; any other value, such as 45, gives
                    // RemainedTimeSuccess(45). The card number is stored first, and the OTP state
                    // is then recomputed for it.
                    otpStateFlow.value = AppHelper.getRemainingOtpTime(cardNumber).takeIf { it != 0L }
                        ?.let { RemainedTimeSuccess(it) } ?: IssueCardActivationEmpty
                }
            }
            20 -> {
                val field = value as TextFieldValue
                val viewModel = receiver as IssueCardActivationRequestViewModel
                // Input over ten characters is dropped and the old value kept, so an eleventh
                // keystroke has no effect.
                if (field.text.length <= 10)
                    viewModel.fieldState.value = field
            }
            21 -> {
                val remainedTime = value as RemainedTimeState
                val viewModel = receiver as IssueCardActivationRequestViewModel
                viewModel.sendOtp(remainedTime)
            }
            22 -> {
                val requestState = value as OpenDepositRequestState
                val viewModel = receiver as OpenDepositRequestViewModel
                viewModel.run {
                    // Moving to another step clears the entered amount
                    if (state.value.step != requestState.step)
                        // For example, a change from step 1 to step 2 is stored with an empty
                        // amountText, while another change within step 1 is stored unchanged.
                        mutableState.value = requestState.copy(amountText = TextFieldValue())
                    else
                        mutableState.value = requestState
                }
            }
            23 -> {
                val event = value as OpenDepositRequestEvent
                val viewModel = receiver as OpenDepositRequestViewModel
                viewModel.setStateEvent(event)
            }
            24 -> {
                val fieldValues = value as SnapshotStateList<TextFieldValue>
                val viewModel = receiver as UpsertDestLoanViewModel
                viewModel.fieldValues.value = fieldValues
                // updateSubmitEnabled runs after the new values are stored so it judges them;
                // calling it first would judge the old ones.
                viewModel.updateSubmitEnabled()
            }
            25 -> {
                val name = value as TextFieldValue
                val viewModel = receiver as UpsertDestLoanViewModel
                viewModel.nameField.value = name
                // Same order as above: store the name, then recompute whether submit is enabled.
                viewModel.updateSubmitEnabled()
            }
            26 -> {
                val uploading = value as Boolean
                val viewModel = receiver as VideoRouteViewModel
                viewModel._isUploadingState.value = uploading
            }
            27 -> {
                val tab = value as TopLevelTab
                val appState = receiver as MobileBankAppState
                // The only branch whose receiver is the app state rather than a view model.
                appState.navigateToTopLevelDestination(tab)
            }
            28 -> {
                val model = value as PridaVikUiModel
                (receiver as PridaVikInquiryViewModel).apply {
                    uiState.value = model
                }
            }
            else -> {
                // Any kind not matched above lands here. Builds a validation request from the
                // model: loanNumber and respiteSerial come from the loan, sourceDeposit from the
                // selected deposit's number, and each becomes null when its loan or deposit is
                // null, so the event is still sent with nothing chosen.
                val model = value as PridaVikUiModel
                (receiver as PridaVikInquiryViewModel).apply {
                    val loan = model.loan
                    handleStateEvent(
                        ValidateStateEvent(
                            PridaVikInquiryRequestDomainEntity(
                                loanNumber = loan?.loanNumber,
                                respiteSerial = loan?.respiteSerial,
                                sourceDeposit = model.selectedDeposit?.number,
                            )
                        )
                    )
                }
            }
        }
        return Unit
    }
}
