package mobile.banking.presentation.cheque.deposit.confirm

import android.app.Application
import app.composables2.BaseViewModel2
import draronor.DepositResult
import draronor.DepositInitialState
import app.cheque.form.ChequeBeneficiaryForm
import loan.event.ViewState
import app.receipt.ReceiptZoneContext

/**
 * Backs the confirm step of a cheque deposit. The zone contexts and the form are taken at
 * construction but are not read by the code here.
 */
class RenlaDorConfirmViewModel(
    application: Application,
    val dataHolder: ChequeBeneficiaryForm,
    private val zoneContext: ReceiptZoneContext,
    private val validationZoneContext: ReceiptZoneContext,
    private val dispatcherZoneContext: ReceiptZoneContext,
    private val serviceZoneContext: ReceiptZoneContext,
    private val validatorZoneContext: ReceiptZoneContext,
    private val dispatcherZone: ReceiptZoneContext,
    private val repositoryZone: ReceiptZoneContext,
    private val cacheZone: ReceiptZoneContext,
) : BaseViewModel2<ViewState>(application) {

    override fun onViewStateChanged(state: ViewState) {
        // Any state that is not a DepositResult throws ClassCastException here, so only deposit
        // results may be routed to this view model.
        val result = state as DepositResult

        setViewState(result)
    }

    override fun createInitialState(): ViewState = DepositInitialState
}
