package mobile.banking.presentation.cheque.deposit.submit

import android.app.Application
import app.cheque.form.ChequeBeneficiaryForm
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import submitevent.ChequeDepositSubmitEvent
import app.dialogs.RenlaDorSubmitUiState
import app.composables2.BaseViewModel2

/**
 * Holds the deposit submit form state; every field starts as null until the screen fills it in.
 */
class RenlaDorSubmitViewModel(
    application: Application,
    val dataHolder: ChequeBeneficiaryForm
) : BaseViewModel2<ChequeDepositSubmitEvent>(application) {
    private val stateFlow = MutableStateFlow(
        RenlaDorSubmitUiState(
            deposit = null,
            bounceRequest = null,
            nationality = null,
            customerType = null,
            identificationCode = null,
            frontImageUri = null,
            backImageUri = null
        )
    )
    val state = stateFlow.asStateFlow()

    /**
     * Every event is forwarded unchanged, so this view model only keeps and replaces the form
     * state.
     */
    override fun onViewStateChanged(data: ChequeDepositSubmitEvent) {
        when (data) {
            else -> setViewState(data)
        }
    }

    override fun createInitialState(): ChequeDepositSubmitEvent = ChequeDepositSubmitEvent


    /**
     * Replaces the whole state, so callers must pass a full copy with all fields set.
     */
    fun updateUiState(uiModel: RenlaDorSubmitUiState) {
        stateFlow.value = uiModel
    }
}
