package mobile.banking.presentation.cheque.deposit.submit

import android.app.Application
import app.cheque.form.ChequeBeneficiaryForm
import app.cheque.deposit.ChequeBankInfo
import mobile.banking.domain.common.enums.IdCodeType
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
            backImageUri = null,
            chequeType = dataHolder.type,
        )
    )
    val state = stateFlow.asStateFlow()

    private val inquiryStateFlow = MutableStateFlow<app.dialogs.DepositInquiryState?>(null)

    /** The inquiry answer whose dialog the screen shows. */
    fun inquiryState(): kotlinx.coroutines.flow.StateFlow<app.dialogs.DepositInquiryState?> = inquiryStateFlow.asStateFlow()

    /** Clears the shown inquiry dialog so it is not shown again. */
    fun onInquiryHandled() {
        inquiryStateFlow.value = inquiryStateFlow.value?.copy(dialog = null)
    }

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

    /**
     * The submit screen's continue: copies the form into the shared ChequeBeneficiaryForm the
     * confirm step reads (deposit -> validation, bounce request -> isChecked, nationality -> state,
     * customer type -> model (C for the legal types, I otherwise), identification code -> id, front
     * and back images -> imageUri and thumbUri), as the form state's note lays them out.
     */
    fun prepareConfirmData() {
        val uiModel = stateFlow.value
        dataHolder.validation = uiModel.deposit
        dataHolder.isChecked = uiModel.bounceRequest
        dataHolder.state = uiModel.nationality
        dataHolder.model = uiModel.customerType?.typeCode?.let { code ->
            if (code == IdCodeType.Legal.typeCode || code == IdCodeType.ForeignLegal.typeCode) ChequeBankInfo.C else ChequeBankInfo.I
        }
        dataHolder.id = uiModel.identificationCode?.text
        dataHolder.imageUri = uiModel.frontImageUri
        dataHolder.thumbUri = uiModel.backImageUri
    }
}
