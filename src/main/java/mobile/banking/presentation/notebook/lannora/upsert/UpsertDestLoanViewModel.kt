/*
 * Backs a form that adds a new saved loan destination or edits an existing one. The loan id comes
 * from the navigation route and picks the stored entity out of WalletState.thirdList. The form
 * state lives in flows for the loan number parts, the owner name and the submit flag, and every
 * setter recomputes that flag. dispatchEvent pairs each LoanStateEvent with a collector handed to
 * handleStateEvent. The resulting states come back through onViewStateChanged, where a successful
 * inquiry fills in the owner name, and the init block starts InitUpsertDestLoanEffect once the
 * properties are ready.
 */
package mobile.banking.presentation.notebook.lannora.upsert

import app.actions.ViewModelActionLambda
import android.app.Application
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.text.TextRange
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.composables2.BaseViewModel2
import app.cyderex.flow.DepositInsertFlowCollector
import app.loan.event.InquiryLoanInfoEvent
import app.loan.event.InquiryLoanInfoSuccess
import app.loan.event.InsertLannoRaEvent
import app.loan.event.LoanState
import app.loan.event.LoanStateEvent
import app.loan.event.LoanStateIdle
import app.loan.event.UpdateLannoRaEvent
import app.support.suspend.ManageStatementUseCase
import app.support.suspend.LannoRaSaveCollector
import app.ui.widgets.NumberPresets
import app.model.bank.BankType
import bank.type.InitUpsertDestLoanEffect
import deposit.DepositInsertInquiryUseCase
import destination.DestinationDepositInsertUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import mobile.banking.presentation.notebook.lannora.navigation.LannoRaScreens
import mobile.core.model.notebook.LannoRaDomainEntity
import lannora.InsertLannoRaCollector
import wallet.state.WalletState

class UpsertDestLoanViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val loanUseCase: ManageStatementUseCase,
    val destinationUseCase: DestinationDepositInsertUseCase,
    val ibanUseCase: DepositInsertInquiryUseCase,
) : BaseViewModel2<LoanState>(application) {

    val loanId: Long? = savedStateHandle.toRoute<LannoRaScreens.UpsertLannoRaScreen>().loanId

    // The stored loan being edited, if the route carries a valid id
    val loanEntity: LannoRaDomainEntity? = WalletState.thirdList?.firstOrNull {
        // Ids of zero or less never match, so a route id of 0 finds nothing even if a stored loan
        // has id 0; a null loanId also finds nothing.
        it.id > 0L && it.id == loanId
    }

    val isLoading = MutableStateFlow(false)
    val bankType = MutableStateFlow(BankType.REGULAR)
    val bankTypeState = bankType.asStateFlow()
    /**
     * Computed once here from the starting REGULAR type, so it holds secondPreset. It relies on
     * bankType being declared above it, and later changes of bankType do not refresh it.
     */
    val availableBanks = MutableStateFlow(getBankOptions())
    val fieldValues = MutableStateFlow(mutableStateListOf<TextFieldValue>())
    val nameField = MutableStateFlow(TextFieldValue())
    val submitEnabled = MutableStateFlow(false)
    /**
     * True once InitUpsertDestLoanEffect has filled the form from an existing loan: the flag the save
     * (ViewModelActionLambda 23) reads as [isLoading] to update rather than insert.
     */
    val isEditMode: MutableStateFlow<Boolean> get() = isLoading

    override fun onViewStateChanged(data: LoanState) {
        when (data) {
            is InquiryLoanInfoSuccess -> {
                val ln = data.loanInquiry
                val nameStr = ln.loanName ?: ""
                // The cursor goes to the end of the text. A null loan name gives an empty field,
                // which keeps submit disabled.
                val edited = TextFieldValue(nameStr, TextRange(nameStr.length))
                nameField.value = edited
                updateSubmitEnabled()
            }
            else -> {}
        }
        // Every state, handled above or not, is still published after the name update.
        setViewState(data)
    }

    /** Saves the loan: updates the loaded one in edit mode, else inserts a new one (ViewModelActionLambda case 23, the bound reference routes pass). */
    fun fireUpsertEvent() {
        ViewModelActionLambda(0, this, UpsertDestLoanViewModel::class.java, "fireUpsertEvent", "fireUpsertEvent()V", 0, 23).invoke()
    }

    /** Asks the loan info of the entered loan number (ViewModelActionLambda case 24, the bound reference routes pass). */
    fun fireInquiryLoanEvent() {
        ViewModelActionLambda(0, this, UpsertDestLoanViewModel::class.java, "fireInquiryLoanEvent", "fireInquiryLoanEvent()V", 0, 24).invoke()
    }

    override fun createInitialState(): LoanState = LoanStateIdle

    fun updateSubmitEnabled() {
        // An empty parts list passes this check, so with no number fields only the name decides.
        val allFieldsFilled = fieldValues.value.all { it.text.isNotEmpty() }
        // isBlank rejects names made only of spaces, so "  " disables submit.
        val nameValid = !nameField.value.text.isBlank()
        submitEnabled.value = nameValid && allFieldsFilled
    }

    fun getBankSeparator(): String = if (bankTypeState.value == BankType.SEPAH) "" else "."

    fun getBankOptions(): List<Int> = when (bankType.value) {
        BankType.SEPAH -> NumberPresets.defaultCounts
        BankType.RESALAT -> NumberPresets.firstPreset
        BankType.REGULAR -> NumberPresets.secondPreset
    }

    fun setLoanNumber(parts: List<TextFieldValue>) {
        fieldValues.value = parts.toMutableStateList()
        updateSubmitEnabled()
    }

    fun setLoanOwnerName(name: TextFieldValue) {
        nameField.value = name
        updateSubmitEnabled()
    }

    fun dispatchEvent(event: LoanStateEvent) {
        // The when has no else, so every LoanStateEvent subtype needs a branch here, and a new
        // kind fails to compile until one is added.
        handleStateEvent(event, when (event) {
            is InsertLannoRaEvent -> InsertLannoRaCollector(event, destinationUseCase)
            is UpdateLannoRaEvent -> LannoRaSaveCollector(event, loanUseCase)
            is InquiryLoanInfoEvent -> DepositInsertFlowCollector(ibanUseCase, event)
        })
    }

    /**
     * Placed after all property initializers so the effect sees them set. viewModelScope
     * dispatches on Main.immediate, so the effect can begin before the constructor returns.
     */
    init {
        viewModelScope.launch { InitUpsertDestLoanEffect(this@UpsertDestLoanViewModel)() }
    }
}
