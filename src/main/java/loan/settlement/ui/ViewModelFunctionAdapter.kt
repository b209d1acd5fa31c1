/*
 * Routes one-argument UI callbacks to view models. One function-reference class is bound to a view
 * model as its receiver, and the integer selector picks which branch of invoke runs. Each branch
 * casts the bound receiver and the argument to the types it expects. It then updates state flows,
 * filters text input by length or digit rules, or launches work in the view model's coroutine
 * scope. Callers must pair each selector with a matching receiver and argument type, because a
 * mismatch throws ClassCastException at the cast. invoke returns Unit whichever branch ran.
 */
package loan.settlement.ui

import android.app.Application
import android.graphics.Bitmap
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.card.repository.CardRepositoryHost
import app.cardtransfer.CardTransferIbanInputEmitter
import app.cardtransfer.CardTransferIbanInputTextEmitter
import app.cardtransfer.CardTransferOwnerNameEmitter
import app.cardtransfer.OtpStateEffect
import app.cardtransfer.SecondPinLengthEffect
import app.card.repository.FetchStateEvent as LoanInstallmentFetchStateEvent
import app.card.repository.LoanInstallmentLoadState
import app.cardscan.state.ScanCardFailure
import app.cardscan.state.Loading as ScanCardLoading
import app.cheque.deposit.LorviNixDomainEntity as LorviNixEntity
import app.renlador.report.LorviNixListUiModel
import app.customer2.LoginMethod
import app.data.loaders.DepositSelectViewModel
import app.login.event.LoginStateEvent
import app.notebook.model.NumberProvider
import app.ui.components.RemainedTimeState
import carddelivery.IssueCardDeliveryRequestUiModel as CardDeliveryRequest
import pridavik.PridaVikInquiryInput
import kotlin.jvm.internal.FunctionReference
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import loan.model.LoanFilter
import mob.banking.android.R
import mobile.banking.entity.Deposit
import mobile.banking.presentation.account.login.ui.changepassword.ForceChangePasswordViewModel
import mobile.banking.presentation.account.login.ui.main.DepositLoginMainViewModel
import mobile.banking.presentation.card.issue.delivery.ui.IssueCardDeliveryRequestViewModel
import mobile.banking.presentation.card.scan.ui.ScanCardViewModel
import mobile.banking.presentation.cheque.deposit.report.list.LorviNixListViewModel
import mobile.banking.presentation.common.branches.FetchBranchesViewModel
import mobile.banking.presentation.common.category.city.FetchCityCategoryViewModel
import mobile.banking.presentation.loan.ui.installments.list.LoanInstallmentListViewModel
import mobile.banking.presentation.loan.ui.settlement.inquiry.PridaVikInquiryViewModel
import mobile.banking.presentation.notebook.search.NotebookSearchViewModel
import mobile.banking.presentation.transfer.card.ui.confirm.CardTransferConfirmViewModel
import mobile.banking.util.AppUtils
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.core.model.notebook.CydeRexDomainEntity
import mobile.core.model.notebook.BelneLixDomainEntity
import mobile.core.model.notebook.LannoRaDomainEntity
import mobile.notebook.search.NotebookCommonSearchUiModel
import scanform.ScanCardInput
import android.text.TextUtils as Preconditions

// Bound member reference shared by several view models; selector decides which member is invoked.
class ViewModelFunctionAdapter(
    paramCount: Int,
    start: Any?,
    entryClass: Class<*>,
    methodName: String,
    signature: String,
    access: Int,
    val selector: Int,
) : FunctionReference(
    paramCount,
    start,
    entryClass,
    methodName,
    signature,
    access
),
    (Any?) -> Any? {
    /**
     * The receiver is the object passed as start and kept by FunctionReference. Any selector not
     * matched below falls to the else branch.
     */
    @Override
    override fun  invoke (input:Any?):Any?{
        when(selector){
            0->{
                val event = input as PridaVikInquiryInput
                (this.receiver as PridaVikInquiryViewModel).handleStateEvent(event)

            }
            1->{
                (this.receiver as NotebookSearchViewModel).updateUiModel(input as NotebookCommonSearchUiModel)
            }
            2->{
                // The number shown comes from the NumberProvider itself; only the message text
                // depends on the concrete subtype.
                val model = input as NumberProvider
                val viewModel = this.receiver as NotebookSearchViewModel
                val number = model.getNumber()

                // Subtype checks run in order and the first match wins. For example, a
                // BelneLixDomainEntity gets notebook_dest_iban_copy_message, and any provider not
                // listed gets notebook_common_copy_message.
                val message = when(model) {
                    is DestinationCardDomainEntity -> viewModel.getApplication<Application>().getString(R.string.notebook_dest_card_copy_message)
                    is CydeRexDomainEntity -> viewModel.getApplication<Application>().getString(R.string.notebook_dest_deposit_copy_message)
                    is BelneLixDomainEntity -> viewModel.getApplication<Application>().getString(R.string.notebook_dest_iban_copy_message)
                    is LannoRaDomainEntity -> viewModel.getApplication<Application>().getString(R.string.notebook_other_loan_copy_message)
                    else -> viewModel.getApplication<Application>().getString(R.string.notebook_common_copy_message)
                }
                // The number and the chosen message both go to AppUtils.showMessageOnUi; this
                // branch changes nothing in the view model's state.
                AppUtils.showMessageOnUi(
                    number,
                    message
                )

            }
            3->{
                val field = input as TextFieldValue
                val viewModel = this.receiver as ForceChangePasswordViewModel
                // The new password field uses the same config limit as the confirm and current
                // fields.
                if (field.text.length <= AppUtils.configHolder.getPreLoginConfig()?.maximumLengthCharactersAllowedToChangePassword ?: 22) {
                    // Elvis binds tighter than <=, so the limit is the config value, or 22 when
                    // the config or its field is null. For example, with no config a 22-character
                    // entry is stored, while a 23-character one never reaches the setter and the
                    // previous value stays.
                    viewModel.viewModelScope.launch {
                        viewModel.setNewPassword(field)
                    }
                }
            }
            4->{
                val field = input as TextFieldValue
                val viewModel = this.receiver as ForceChangePasswordViewModel
                // An over-long entry never reaches setConfirmPassword, so the stored confirm value
                // keeps its last accepted text.
                if (field.text.length <= AppUtils.configHolder.getPreLoginConfig()?.maximumLengthCharactersAllowedToChangePassword ?: 22) {
                    viewModel.viewModelScope.launch {
                        viewModel.setConfirmPassword(field)
                    }
                }
            }
            5->{
                val field = input as TextFieldValue
                val viewModel = this.receiver as ForceChangePasswordViewModel
                // setCurrentPassword runs in a coroutine tied to viewModelScope, so it is
                // cancelled if the view model is cleared before it finishes.
                if (field.text.length <= AppUtils.configHolder.getPreLoginConfig()?.maximumLengthCharactersAllowedToChangePassword ?: 22) {
                    viewModel.viewModelScope.launch {
                        viewModel.setCurrentPassword(field)
                    }
                }
            }
            6->{
                val booleanVal = input as Boolean
                val viewModel = this.receiver as LorviNixListViewModel
                // The Boolean is passed unchanged as the only argument to fetchReports.
                viewModel.fetchReports(booleanVal)
            }
            7->{
                val report = input as LorviNixEntity
                val viewModel = this.receiver as LorviNixListViewModel
                val currentState = viewModel.stateFlow.value
                // toMutableList builds a new list, so the list held by the current state is not
                // changed in place; a null list stays null.
                val currentList = currentState.list?.toMutableList()

                // indexOf matches by equals. When nothing matches or the list is null, idx is -1
                // and the list is sent back unchanged.
                val idx = currentList?.indexOf(report) ?: -1
                if (currentList != null && idx > -1) {
                    // The new flag is the negation of the tapped report's own flag. For example, a
                    // report passed with isSelected = false is stored as selected.
                    currentList[idx] = currentList[idx].copy(isSelected = !report.isSelected)
                }

                // The state is read again here and only its list is replaced, so every other field
                // comes from the latest state value.
                viewModel.updateUiModel(
                    viewModel.stateFlow.value.copy(list = currentList)
                )

            }
            8->{
                val uiModel = input as LorviNixListUiModel
                val viewModel = this.receiver as LorviNixListViewModel
                // Replaces the whole UI model at once, unlike the toggle branch above, which
                // changes a single element.
                viewModel.updateUiModel(uiModel)

            }
            9->{
                val keyword = input as TextFieldValue
                val viewModel = this.receiver as FetchBranchesViewModel
                // No length or character check is applied here before the search text is
                // forwarded.
                viewModel.onSearchTextChanged(keyword)

            }
            10->{
                val model = input as RemainedTimeState
                // The effect runs in viewModelScope, so it stops if the view model is cleared.
                val viewModel = this.receiver as CardTransferConfirmViewModel
                // changeSecondPinState: NoSelection (the OTP field's request) sends the second-pin request first
                viewModel.viewModelScope.launch { OtpStateEffect(model, viewModel) }

            }
            11->{
                val textFieldValue  = input as TextFieldValue
                val viewModel = this.receiver as CardTransferConfirmViewModel
                // setCVV2: text over 4 characters is ignored and the previous value kept.
                viewModel.viewModelScope.launch {
                    // Unlike the second-pin branch, no length check runs before launching; the
                    // text reaches the effect as typed.
                    SecondPinLengthEffect(textFieldValue, viewModel)
                }

            }
            12->{
                val textFieldValue  = input as TextFieldValue
                val viewModel = this.receiver as CardTransferConfirmViewModel
                // setExpireYear
                viewModel.viewModelScope.launch {
                    // The emitter is constructed and then called through its invoke operator
                    // inside the coroutine.
                    CardTransferIbanInputEmitter(textFieldValue, viewModel)()
                }
            }
            13->{
                val textFieldValue  = input as TextFieldValue
                val viewModel = this.receiver as CardTransferConfirmViewModel
                // setExpireMonth
                viewModel.viewModelScope.launch {
                    // Same pattern as the branch above: the emitter is built and then called, with
                    // no length check here.
                    CardTransferIbanInputTextEmitter(textFieldValue, viewModel)()
                }
            }
            14->{
                val textFieldValue  = input as TextFieldValue
                val viewModel = this.receiver as CardTransferConfirmViewModel
                // setSecondPin: input longer than 12 characters is ignored before any coroutine is launched.
                if (12 >= textFieldValue.text.length) {
                    viewModel.viewModelScope.launch {
                        // For example, a 12-character value reaches the emitter, while a
                        // 13-character one launches nothing.
                        CardTransferOwnerNameEmitter(textFieldValue, viewModel)()
                    }
                }
            }
            15->{
                val textFieldValue = input as TextFieldValue
                val viewModel = this.receiver as DepositLoginMainViewModel
                // Username and password validation are called directly, without launching a
                // coroutine, unlike the save-username branch below.
                viewModel.validateUsername(textFieldValue)
            }
            16->{
                val textFieldValue = input as TextFieldValue
                val viewModel = this.receiver as DepositLoginMainViewModel
                viewModel.validatePassword(textFieldValue)
            }
            17->{
                val edible = input as Boolean
                val viewModel = this.receiver as DepositLoginMainViewModel
                viewModel.viewModelScope.launch {
                    // setSaveUsernameState is called inside a coroutine in viewModelScope.
                    viewModel.setSaveUsernameState(edible)
                }
            }
            18->{
                val loginMethod = input as LoginMethod
                val viewModel = this.receiver as DepositLoginMainViewModel
                // Credentials are read from the view model's current input values at the time of
                // the call; only the login method comes from the argument.
                val user = viewModel.usernameInputAlias.value.text
                val pass = viewModel.passwordInputAlias.value.text
                // The built request is wrapped in a LoginStateEvent and dispatched through
                // handleAction.
                viewModel.handleAction(LoginStateEvent(viewModel.buildLoginRequest(user,pass,loginMethod)))
            }
            19->{
                val text = input as String?
                val viewModel = this.receiver as IssueCardDeliveryRequestViewModel
                // Each branch for this view model writes a fresh copy of addressState, so
                // observers see a new value and only one field changes. A null card number is
                // stored as it is.
                viewModel.addressState.value =
                    viewModel.addressState.value.copy(cardNumber = text)
            }
            20->{
                val textField = input as TextFieldValue
                val viewModel = this.receiver as IssueCardDeliveryRequestViewModel
                viewModel.addressState.value =
                    viewModel.addressState.value.copy(address = textField)
            }
            21->{
                val textField = input as TextFieldValue
                val viewModel = this.receiver as IssueCardDeliveryRequestViewModel
                // Preconditions here is android.text.TextUtils. A postal code is accepted only
                // when it is empty or all digits, and at most 10 characters long. For example,
                // 12345 is stored, while 12a4 and an 11-digit entry are rejected, leaving the
                // field unchanged. Because empty text is accepted, the field can be cleared.
                if ((textField.text.isEmpty() || Preconditions.isDigitsOnly(textField.text))) {
                    if (textField.text.length <= 10) {
                        viewModel.addressState.value =
                            viewModel.addressState.value.copy(postalCode = textField)
                    }
                }
            }
            22->{
                val deposit = input as Deposit
                val viewModel = this.receiver as IssueCardDeliveryRequestViewModel
                // Only commissionDeposit is replaced; the other address fields keep their values.
                viewModel.addressState.value =
                    viewModel.addressState.value.copy(commissionDeposit = deposit)
            }
            23->{
                val inputData = input as ScanCardInput
                val viewModel = this.receiver as ScanCardViewModel
                // The whole form input replaces the form state; no fields are merged.
                viewModel.formState.value = inputData
            }
            24->{
                val bitmapImage = input as Bitmap
                val viewModel = this.receiver as ScanCardViewModel
                // The same ScanCardFailure value serves as the state event and as the argument to
                // uploadImage.
                val resetState = ScanCardFailure(bitmapImage)
                val repository = viewModel.cardRepository
                // flow { } is cold, so uploadImage runs only when handleStateEvent collects
                // jobFunction, and runs again on each collection.
                viewModel.handleStateEvent(
                    stateEvent = resetState,
                    jobFunction = flow {
                        emit(repository.uploadImage(resetState))
                    }
                )
            }
            25->{
                val bitmapImage = input as Bitmap
                val viewModel = this.receiver as ScanCardViewModel
                // Sets a loading view state that carries the bitmap, without starting any upload.
                viewModel.setViewState(ScanCardLoading(bitmapImage))
            }
            26->{
                val keyword = input as TextFieldValue
                val viewModel = this.receiver as FetchCityCategoryViewModel
                // The search text is forwarded unchecked, as in the branches search above.
                viewModel.onSearchTextChanged(keyword)

            }
            27->{
                val query = input as TextFieldValue
                val viewModel = this.receiver as DepositSelectViewModel
                // Writes the backing query flow directly, so any collector of it sees the new
                // query.
                viewModel._searchQuery.value = query

            }
            28->{
                // The filter id may arrive as any Number; toInt truncates it, so 1.9 becomes 1.
                val filter = (input as Number).toInt()
                val viewModel = this.receiver as LoanInstallmentListViewModel

                // Nothing happens while the view state equals LoanInstallmentLoadState, so a
                // filter tap during that state neither changes fetchType nor fires a fetch.
                if (viewModel.viewStateOrDefault != LoanInstallmentLoadState) {
                    val mutable = viewModel.mutableState
                    val current = mutable.value

                    mutable.value = current.copy(
                        fetchType = when(filter) {
                            // The id is matched against the LoanFilter ids; any other value, such
                            // as an unknown id, falls back to LoanFilter.All.
                            LoanFilter.Paid.id -> LoanFilter.Paid
                            LoanFilter.Unpaid.id -> LoanFilter.Unpaid
                            else -> LoanFilter.All
                        }
                    )

                    // fetchType is taken from viewModel.state, which is read after mutableState
                    // was written above. refresh is always false here.
                    viewModel.handleEvent(
                        LoanInstallmentFetchStateEvent(
                            loan = viewModel.loanItem,
                            fetchType = viewModel.state.value.fetchType,
                            refresh = false
                        )
                    )
                }
            }
            else ->{
                // Reached for every selector outside 0 to 28. The input must be a
                // CardRepositoryHost, or the cast throws.
                val event = input as CardRepositoryHost
                (this.receiver as LoanInstallmentListViewModel).handleEvent(event)
            }
        }
        // The function type is (Any?) -> Any?, so Unit is returned for every selector.
        return Unit
    }
}
