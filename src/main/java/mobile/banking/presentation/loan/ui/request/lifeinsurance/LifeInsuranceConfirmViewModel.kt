package mobile.banking.presentation.loan.ui.request.lifeinsurance

import app.base.Resettable
import android.app.Application
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import app.actions.ViewModelActionLambda
import app.composables2.BaseViewModel2
import app.loan.LoanRepositoryImpl
import app.loanrequest.SubmitLoanEffect
import kotlinx.coroutines.flow.MutableStateFlow
import mob.banking.android.R
import mobile.banking.presentation.loan.navigation.LoanScreens
import mobile.banking.presentation.loan.ui.request.uimodel.LoanRequestUiModel

/**
 * Written from LifeInsuranceConfirmRoute and the compiled bodies that read it (ViewModelActionLambda kind 10,
 * insurance ActionDispatcher kind 0): the loan request the submit screen passed in the route, the user's
 * agreement, and the apply-loan submission with the agreement copied in.
 */
class LifeInsuranceConfirmViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val repository: LoanRepositoryImpl,
) : BaseViewModel2<SubmitLoanEffect?>(application), Resettable {
    /** The request built on the submit screen; null when the route carries none. */
    val loanRequest: LoanRequestUiModel? = savedStateHandle.toRoute<LoanScreens.LifeInsurance>(
        LoanScreens.LifeInsurance.typeMap
    ).loanRequest

    /** The same request, under the name the submit action reads. */
    val navigationModel: LoanRequestUiModel? get() = loanRequest

    /** The link to the contract the route shows above the agreement box (a tap opens the contract file). */
    val grantText: AnnotatedString = AnnotatedString(application.getString(R.string.loan_request_viewContract))

    /** Whether the user accepted the insurance terms; the confirm button waits for it. */
    val agreed = MutableStateFlow(false)

    fun onUserAgreementSelected(value: Boolean) {
        agreed.value = value
    }

    /** Submits the loan request with the agreement as its life-insurance flag (ViewModelActionLambda kind 10). */
    fun fireStateEvent() {
        ViewModelActionLambda(0, this, LifeInsuranceConfirmViewModel::class.java, "fireStateEvent", "fireStateEvent()V", 0, 10).invoke()
    }

    override fun createInitialState(): SubmitLoanEffect? = null

    /** Back to the first view state (SwitchLambda's reset once the flow is done). */
    override fun reset() = setViewState(createInitialState())

    override fun onViewStateChanged(data: SubmitLoanEffect?) {
        setViewState(data)
    }
}
