/*
 * Holds the electricity bill inquiry screen's ui model in a state flow, filled once at
 * construction from the navigation route and the session's stores. The route supplies the bill id,
 * card number, source deposit number, payment type and source-button flag. The deposit and card
 * are looked up from those values, and the saved bill ids become the suggestion list. After that,
 * the screen replaces the whole model through onUiModelChanged. A success view state adds the
 * inquiry response to the model before the view state is passed on.
 */
package mobile.banking.presentation.bill.ui.electricity

import app.login.changepassword.ViewModelActionReference
import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import app.bill.electricity.BillElectricityInquiryState
import app.bill.electricity.BillElectricityInquiryInitialState
import app.bill.electricity.Success as BillElectricityInquirySuccess
import app.bill.inquiry2.BillElectricityUiModel
import app.vellato.InquiryBillDependencies
import app.composables2.BaseViewModel2
import app.recordstore.RecordStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import loan.event.ViewState
import mobile.banking.entity.Deposit
import mobile.banking.presentation.bill.navigation.BillScreens
import mobile.banking.session.SessionState
import mobile.banking.util.CardDataStore
import mobile.banking.util.BillUtil

internal class BillElectricityInquiryViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val useCase: InquiryBillDependencies,
    recordStore: RecordStore,
) : BaseViewModel2<ViewState>(application) {

    /**
     * Written only inside this class; callers see it read-only through state.
     */
    private val store: MutableStateFlow<BillElectricityUiModel>
    val state: StateFlow<BillElectricityUiModel>

    init {
        val screen = savedStateHandle.toRoute<BillScreens.BillElectricityInquiryScreen>()
        val sourceDeposit: Deposit? =
            screen.sourceDepositNumber?.let { SessionState.depositsByKey[it] }
        val destinationCard = CardDataStore.findCardByNumber(screen.cardNumber)
        val billNumber = TextFieldValue(
            text = screen.billId.orEmpty(),
        )
        val paymentType = screen.paymentType
        // A null flag counts as false, so the source stays unselectable unless the route sets it
        // to true.
        val showSourceButton = screen.showSourceButton == true
        // A failed read of the saved bill ids is swallowed and yields an empty list, so the screen still
        // opens.
        val activeDeposits = try {
            BillUtil.loadBillSuggestions()
            // The bill ids saved by earlier bill checks (BillUtil), the latest first.
            BillUtil.getBillIds()
        } catch (e: Exception) {
            e.message
            emptyList()
        }
        store =
            MutableStateFlow(
                BillElectricityUiModel(
                    billId = billNumber,
                    billIdSuggestionList = activeDeposits,
                    isSourceSelectable = showSourceButton,
                    paymentType = paymentType,
                    card = destinationCard,
                    deposit = sourceDeposit,
                    inquiryResponse = null,
                ),
            )
        state = store.asStateFlow()
    }

    /** Runs the electricity bill inquiry (ViewModelActionReference case 19), as InquiryBillByIdViewModel's runs case 21. */
    fun onInquiryClicked() {
        ViewModelActionReference(0, this, BillElectricityInquiryViewModel::class.java, "onInquiryClicked", "onInquiryClicked()V", 0, 19).invoke()
    }

    override fun createInitialState(): ViewState = BillElectricityInquiryInitialState

    /**
     * Replaces the whole ui model with the one the screen built.
     */
    fun onUiModelChanged(uiModel: BillElectricityUiModel) {
        store.value = uiModel
    }

    override fun onViewStateChanged(data: ViewState) {
        // Any ViewState that is not a BillElectricityInquiryState makes this cast throw
        // ClassCastException before setViewState runs.
        when (val effect = data as BillElectricityInquiryState) {
            is BillElectricityInquirySuccess -> {
                // Copying from the current value keeps whatever the screen last set through
                // onUiModelChanged and changes only the response.
                val currentState = state.value
                store.value = currentState.copy(inquiryResponse = effect.response)
            }

            else -> Unit
        }
        // Every view state, success or not, is forwarded after the model update.
        setViewState(data)
    }
}
