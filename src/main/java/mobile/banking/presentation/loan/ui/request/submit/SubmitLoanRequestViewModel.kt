package mobile.banking.presentation.loan.ui.request.submit

import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import app.actions.ViewModelActionLambda
import app.composables2.BaseViewModel2
import app.viewmodel.callbacks.ViewModelFunctionReference
import conversion.AlertCacheStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import loan.event.ViewState
import loan.model.HamyariDepositItemResponseDomainEntity
import mobile.banking.presentation.loan.ui.request.uimodel.LoanRequestUiModel

/**
 * Written from the compiled bodies that read it (ViewModelFunctionReference kinds 5-9, ViewModelActionLambda kind 17,
 * insurance ActionDispatcher kind 11): the loan request form (amount, duration, description, the deposit-to-other
 * choice and the chosen deposit), the request it builds, and the check and insurance calculation it runs through
 * [submitRepository] (the loan repository, the request validators and the IO dispatcher).
 */
class SubmitLoanRequestViewModel(
    application: Application,
    val submitRepository: AlertCacheStore,
) : BaseViewModel2<ViewState?>(application) {

    /** The request as last built from the form; the life-insurance screen takes it on. */
    val mutableUiModel = MutableStateFlow(LoanRequestUiModel())
    val uiModel: StateFlow<LoanRequestUiModel> = mutableUiModel.asStateFlow()

    /** The requested amount in rials. */
    val mutableAmount = MutableStateFlow(TextFieldValue())
    val amount: StateFlow<TextFieldValue> = mutableAmount.asStateFlow()

    /** The duration in months (digits only, at most three). */
    val mutableAmountText = MutableStateFlow(TextFieldValue())
    val amountText: StateFlow<TextFieldValue> = mutableAmountText.asStateFlow()

    /** The request's description (at most 200 characters). */
    val mutableDescription = MutableStateFlow(TextFieldValue())
    val description: StateFlow<TextFieldValue> = mutableDescription.asStateFlow()

    /** Whether the loan is paid into another person's deposit. */
    val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading.asStateFlow()

    /** The chosen (hamyari) deposit the loan is paid into; null until one is picked. */
    val mutableError = MutableStateFlow<HamyariDepositItemResponseDomainEntity?>(null)
    val error: StateFlow<HamyariDepositItemResponseDomainEntity?> = mutableError.asStateFlow()

    /** The form's edits, each through its bound reference (ViewModelFunctionReference kinds 5-9). */
    fun onAmountChanged(value: TextFieldValue) {
        ViewModelFunctionReference(1, this, SubmitLoanRequestViewModel::class.java, "onAmountChanged", "onAmountChanged(Ljava/lang/Object;)V", 0, 5).invoke(value)
    }

    fun onDurationChanged(value: TextFieldValue) {
        ViewModelFunctionReference(1, this, SubmitLoanRequestViewModel::class.java, "onDurationChanged", "onDurationChanged(Ljava/lang/Object;)V", 0, 6).invoke(value)
    }

    fun onDescriptionChanged(value: TextFieldValue) {
        ViewModelFunctionReference(1, this, SubmitLoanRequestViewModel::class.java, "onDescriptionChanged", "onDescriptionChanged(Ljava/lang/Object;)V", 0, 7).invoke(value)
    }

    fun onDepositToOtherChanged(value: Boolean) {
        ViewModelFunctionReference(1, this, SubmitLoanRequestViewModel::class.java, "onDepositToOtherChanged", "onDepositToOtherChanged(Z)V", 0, 8).invoke(value)
    }

    fun onDepositSelected(value: HamyariDepositItemResponseDomainEntity) {
        ViewModelFunctionReference(1, this, SubmitLoanRequestViewModel::class.java, "onDepositSelected", "onDepositSelected(Ljava/lang/Object;)V", 0, 9).invoke(value)
    }

    /** Builds the request from the form, checks it and asks for its life-insurance amount (ViewModelActionLambda kind 17). */
    fun submit() {
        ViewModelActionLambda(0, this, SubmitLoanRequestViewModel::class.java, "submit", "submit()V", 0, 17).invoke()
    }

    override fun createInitialState(): ViewState? = null

    override fun onViewStateChanged(data: ViewState?) {
        setViewState(data)
    }
}
