package mobile.banking.presentation.cheque.inquiry.ownerstatus.ui.inquiry

import app.login.changepassword.ViewModelActionReference
import android.app.Application
import app.compose.chequeowner.ViewModelFunctionAdapter
import app.transfer.ceiling2.ViewModelCallbackDispatcher
import androidx.compose.ui.text.input.TextFieldValue
import app.composables2.BaseViewModel2
import inquiry.ChequeOwnerStatusRepository as CardDependencies
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import mobile.banking.domain.cheque.inquiry.ownerstatus.interactor.state.InquiryChequeOwnerStatusViewState
import mobile.core.model.general.CustomerTypeResponseDomainEntity

/**
 * Holds the inquiry form state as read-only flows over private mutable ones, so screens observe
 * without writing.
 */
class ChequeOwnerStatusInquiryViewModel(
    application: Application,
    val repository: CardDependencies,
) : BaseViewModel2<InquiryChequeOwnerStatusViewState>(application) {

    // region States
    val inputMutable = MutableStateFlow(TextFieldValue())
    val input = inputMutable.asStateFlow()

    /**
     * The chosen customer type (its code length bounds the ID code); null until one is picked.
     */
    val belnotixIdMutable = MutableStateFlow<CustomerTypeResponseDomainEntity?>(null)
    val belnotixIdState = belnotixIdMutable.asStateFlow()

    val ownerNameMutable = MutableStateFlow(TextFieldValue())
    val ownerName = ownerNameMutable.asStateFlow()

    /**
     * The inquiry button is enabled once the three values the inquiry sends (ViewModelActionReference
     * case 23, which checks none of them) are given: the Belnotix ID, the customer type and the ID code.
     */
    val isEnabled = combine(input, belnotixIdState, ownerName) { belnotixId, customerType, idCode ->
        belnotixId.text.isNotBlank() && customerType != null && idCode.text.isNotBlank()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    // endregion

    /** Sends the owner-status inquiry of the entered cheque (ViewModelActionReference case 23, the bound reference routes pass). */
    /** The route's cheque-id edit (ViewModelCallbackDispatcher case 28, the bound reference the route passes). */
    fun setBelnotixId(value: TextFieldValue) {
        ViewModelCallbackDispatcher(this, 28).invoke(value)
    }

    /** The route's customer-type pick, which also cuts the ID code to the type's length (ViewModelCallbackDispatcher's last branch). */
    fun setCustomerType(value: CustomerTypeResponseDomainEntity) {
        ViewModelCallbackDispatcher(this, 29).invoke(value)
    }

    /** The route's ID-code edit, cut to the customer type's code length (ViewModelFunctionAdapter case 0). */
    fun setIdCode(value: TextFieldValue) {
        ViewModelFunctionAdapter<TextFieldValue>(0, this).invoke(value)
    }

    fun fireStateEvent() {
        ViewModelActionReference(0, this, ChequeOwnerStatusInquiryViewModel::class.java, "fireStateEvent", "fireStateEvent()V", 0, 23).invoke()
    }

    override fun createInitialState(): InquiryChequeOwnerStatusViewState = InquiryChequeOwnerStatusViewState.None

    override fun onViewStateChanged(data: InquiryChequeOwnerStatusViewState) {
        setViewState(data)
    }
}
