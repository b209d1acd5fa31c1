package mobile.banking.presentation.loan.ui.request.sign

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import app.composables2.BaseViewModel2
import app.error.model.SealedMarker
import app.ixbevik.ConfirmSignLoanAction
import app.loan.DownloadNordaZa
import app.loan.LoanRepositoryImpl
import app.loan.SettleFlow
import app.loanrequest.model.DownloadContractStateEvent
import app.loanrequest.model.DownloadState
import app.loanrequest.model.ScreenContentLambda
import app.loanrequest.model.SignStateEvent
import app.viewmodel.callbacks.ViewModelFunctionReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import mobile.banking.action.ActionHandler
import mobile.banking.presentation.loan.navigation.LoanScreens
import mobile.banking.util.AppUtils
import mobile.core.model.loan.LoanRequestItemResponseDomainEntity

/**
 * Written from ConfirmSignLoanRequestRoute, ConfirmSignLoanAction and ViewModelFunctionReference kind 1: the loan
 * request opened for signing, its contract download and the sign request (ActionHandler kinds 4 and 5).
 */
class ConfirmSignLoanRequestViewModel(
    application: Application,
    private val repository: LoanRepositoryImpl,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel2<DownloadState?>(application) {

    /** The request the list screen passed in the signature route. */
    @JvmField
    val requestItem: LoanRequestItemResponseDomainEntity? = savedStateHandle.toRoute<LoanScreens.LoanRequestSignature>(
        LoanScreens.LoanRequestSignature.typeMap
    ).loan

    /** Named once, as the loan contract download names its file, so the saved contract is read back under it. */
    val fileName = "Loan_Contract_${AppUtils.getFileSafeTimestamp()}.pdf"

    /** The accept check box, which also enables the sign button. */
    val mutableLoading = MutableStateFlow(false)
    val loading = mutableLoading.asStateFlow()

    override fun createInitialState(): DownloadState? = null

    override fun onViewStateChanged(data: DownloadState?) {
        setViewState(data)
    }

    fun dispatchAction(stateEvent: ScreenContentLambda) {
        val useFlow = when (stateEvent) {
            is DownloadContractStateEvent -> DownloadNordaZa(repository, stateEvent.loanNumber)().map {
                ActionHandler(it as SealedMarker, stateEvent, 4).map()
            }

            is SignStateEvent -> SettleFlow(repository, stateEvent.request)().map {
                ActionHandler(it as SealedMarker, stateEvent, 5).map()
            }
        }
        handleStateEvent(stateEvent, useFlow)
    }

    /** The check box (ViewModelFunctionReference kind 1, the bound reference the route passes). */
    fun toggleAccept(accepted: Boolean) {
        ViewModelFunctionReference(1, this, ConfirmSignLoanRequestViewModel::class.java, "toggleAccept", "toggleAccept(Z)V", 0, 1).invoke(accepted)
    }

    /** Confirms the request's terms (ConfirmSignLoanAction variant 0): the accept state is set, which enables signing. */
    fun confirm() {
        mutableLoading.value = true
    }

    /** Downloads the request's contract (ConfirmSignLoanAction variant 1). */
    fun downloadContract() {
        ConfirmSignLoanAction(this, 1).invoke()
    }

    /** Signs the request (ConfirmSignLoanAction's sign variant). */
    fun sign() {
        ConfirmSignLoanAction(this, 2).invoke()
    }
}
