package mobile.banking.presentation.bill.ui.inquirybyid

import app.login.changepassword.ViewModelActionReference
import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import app.selnorel.InquiryBillInitialState
import app.selnorel.InquiryBillSuccess
import app.selnorel.InquiryBillIdEffect
import app.bill.inquiry2.SelnoRelUiModel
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

/** Holds the bill inquiry state, prefilled with the bill and payment ids from the route. */
class InquiryBillByIdViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val useCase: InquiryBillDependencies,
    recordStore: RecordStore,
) : BaseViewModel2<ViewState>(application) {

    private val store: MutableStateFlow<SelnoRelUiModel>
    val state: StateFlow<SelnoRelUiModel>

    init {
        val screen = savedStateHandle.toRoute<BillScreens.BillIdInquiryScreen>()
        val sourceDeposit: Deposit? =
            screen.sourceDepositNumber?.let { SessionState.depositsByKey[it] }
        val destinationCard = CardDataStore.findCardByNumber(screen.cardNumber)
        val paymentType = screen.paymentType
        // The route flag may be null; only an explicit true shows the source button.
        val showSourceButton = screen.showSourceButton == true
        // Any exception while loading the saved bill ids gives an empty list rather than failing
        // construction.
        val activeDeposits = try {
            BillUtil.loadBillSuggestions()
            // The bill ids saved by earlier bill checks (BillUtil), the latest first.
            BillUtil.getBillIds()
        } catch (e: Exception) {
            e.message
            emptyList()
        }
        // Missing bill or payment ids start the fields empty.
        val billNumber = TextFieldValue(screen.billId.orEmpty())
        val paymentNumber = TextFieldValue(screen.paymentId.orEmpty())
        store =
            MutableStateFlow(
                SelnoRelUiModel(
                    billId = billNumber,
                    paymentId = paymentNumber,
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

    /** Sends the bill inquiry of the entered bill and payment ids when they are valid (ViewModelActionReference case 21, the bound reference routes pass). */
    fun onInquiryClicked() {
        ViewModelActionReference(0, this, InquiryBillByIdViewModel::class.java, "onInquiryClicked", "onInquiryClicked()V", 0, 21).invoke()
    }

    override fun createInitialState(): ViewState = InquiryBillInitialState

    /**
     * Replaces the whole ui model with the one the screen built.
     */
    fun onUiModelChanged(uiModel: SelnoRelUiModel) {
        store.value = uiModel
    }

    override fun onViewStateChanged(data: ViewState) {
        // The cast throws for any ViewState that is not an InquiryBillIdEffect.
        when (val effect = data as InquiryBillIdEffect) {
            is InquiryBillSuccess -> {
                val currentState = state.value
                // The response replaces only inquiryResponse; user input in the other fields is
                // kept.
                store.value = currentState.copy(inquiryResponse = effect.response)
            }

            else -> Unit
        }
        // The base view state is updated after the local model, for every effect.
        setViewState(data)
    }
}
