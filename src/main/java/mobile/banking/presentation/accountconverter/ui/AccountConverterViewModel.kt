/*
 * Holds the account converter screen's state in one MutableStateFlow of ConverterUiModel, which is
 * updated from two paths. Typed input is filtered, then classified by
 * RecordStore.resolveCardIssuer to choose the bank and account-type icons. View states reach
 * onViewStateChanged, where ConvertSuccess and InquiryCardOwnerResult update the model before
 * every state is passed to setViewState. processAction turns owner-name and convert events into
 * flows from the two injected repositories and hands them to handleStateEvent. The companion maps
 * a single convert result to a destination entity, using WalletState's stored lists.
 */
package mobile.banking.presentation.accountconverter.ui

import android.app.Application
import android.util.Log
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.composables2.BaseViewModel2
import evdanor.Card
import evdanor.ConvertResponseDomainEntity
import evdanor.DepositDetectedResult
import evdanor.Incomplete as TaldeTroComposables
import evdanor.DestinationType
import evdanor.Iban
import converter.ConverterUiModel
import app.model.AccountConverterInitialState
import app.model.ConvertStateEvent
import app.model.ConvertSuccess
import app.model.InquiryCardNameStateEvent
import app.model.InquiryCardOwnerResult
import app.model.ModelMarker
import loan.event.ViewState
import app.flow4.FlowHandlerHolder
import app.flow4.inquireCardOwnerNameFlow
import conversion.AlertCacheStore
import conversion.convertFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.util.DepositUtil
import mobile.banking.util.BankingUtils
import mobile.banking.util.CardNumberUtil
import mobile.banking.util.CardDataStore
import mobile.banking.viewmodel.FocusUtils
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.core.model.notebook.CydeRexDomainEntity
import mobile.core.model.notebook.BelneLixDomainEntity
import app.notebook.model.NumberProvider
import app.recordstore.RecordStore
import wallet.state.WalletState

class AccountConverterViewModel (
    private val app: Application,
    private val transferInteractor: AlertCacheStore,
    private val ownerNameRepository: FlowHandlerHolder,
    private val bankDetector: RecordStore,
    val savedStateHandle: SavedStateHandle
) : BaseViewModel2<ViewState>(app) {

    /**
     * Nearly every write copies the current value, so fields not named in a copy keep their
     * earlier values. The Incomplete branch of onValueChanged is the one place that builds a fresh
     * model.
     */
    val _uiState = MutableStateFlow(ConverterUiModel())
    val uiStateFlow = _uiState.asStateFlow()
    /**
     * Input longer than this is ignored as a whole, so the previous text stays on screen.
     */
    val maxLength = 30

    init {
        viewModelScope.launch {

        }
    }

    override fun onViewStateChanged(data: ViewState) {
        when (data) {
            is ConvertSuccess -> {
                _uiState.value = uiStateFlow.value.copy(
                    convertSourceType = data.convertSourceType,
                    sentNumber = data.sentNumber,
                    convertResults= data.convertResponseDomainEntity.values?.toList()
                )
            }

            is InquiryCardOwnerResult -> {
                val uiValue = _uiState.value
                // Matches on the item's value string and takes only the first match. Gives -1 when
                // there is no match or when the result list is null.
                val index = uiValue.convertResults?.toMutableList()?.indexOfFirst {
                    it.value == data.convertItemResponseDomainEntity.value
                } ?: -1
                if (index != -1) {
                    // Works on a new mutable copy, so the list held by the previous state is never
                    // changed in place before the new model is emitted.
                    uiValue.convertResults?.toMutableList()?.let { currentItems ->
                        currentItems[index] = data.convertItemResponseDomainEntity

                        _uiState.value = uiValue.copy(
                            convertResults = currentItems
                        )
                    }
                }
            }

            else -> {}
        }
        // Runs for every state, including the two handled above, and only after the model has been
        // updated.
        setViewState(data)
    }

    override fun createInitialState(): ViewState {
        return AccountConverterInitialState
    }

    fun onValueChanged(value: TextFieldValue) {
        // The length is checked on the raw text before filtering. Characters removed by the filter
        // still count toward the 30.
        if(value.text.length <= maxLength) {
            // Only digits and '.' survive. For example, "6037 99" becomes "603799".
            val newText = value.copy(
                text = value.text.filter { it.isDigit() || it == '.' },
                selection = value.selection
            )
            val processedText = newText.text
            // Classification uses the filtered text, so spaces or dashes never affect which branch
            // is taken.
            val resolvedCard =  RecordStore.resolveCardIssuer(processedText)
            when(resolvedCard) {
                is Card -> {
                    _uiState.value = uiStateFlow.value.copy(
                        bankIcon = resolvedCard.bankIcon,
                        bankName = resolvedCard.bankName,
                        accountTypeIcon = R.drawable.ic_card,
                    )
                }

                // Only the account-type icon changes here. Any bank icon and name left from an
                // earlier card or IBAN match stay in the model.
                DepositDetectedResult -> {
                    _uiState.value = uiStateFlow.value.copy(
                        accountTypeIcon = R.drawable.deposit,
                    )
                }
                is Iban -> {
                    _uiState.value = uiStateFlow.value.copy(
                        bankIcon = resolvedCard.bankIcon,
                        bankName = resolvedCard.bankName,
                        accountTypeIcon = R.drawable.ic_iban
                    )
                }
                // Resets every field, convert results included, to the ConverterUiModel defaults.
                // The old accountText is kept and is then replaced just below.
                TaldeTroComposables -> {
                    _uiState.value = ConverterUiModel(
                        accountText = uiStateFlow.value.accountText
                    )
                }
            }

            // Runs after the branch, so the new text wins in every case, the reset case included.
            _uiState.value = uiStateFlow.value.copy(
                accountText = newText
            )

        }
    }

    /**
     * Action types other than these two fall through the when and are ignored.
     */
    fun processAction(action: ModelMarker) {
        when (action) {
            is InquiryCardNameStateEvent -> {
                val inquireCardOwnerNameFlow = ownerNameRepository.inquireCardOwnerNameFlow(action)
                handleStateEvent(action, inquireCardOwnerNameFlow)
            }
            is ConvertStateEvent -> {
                handleStateEvent(
                    action,
                    transferInteractor.convertFlow(action))
            }
        }
    }
    companion object {

        @JvmStatic
        fun toDestinationEntity(convertResponseDomainEntity: ConvertResponseDomainEntity): NumberProvider? {
            return when(convertResponseDomainEntity.convertItemType) {
                DestinationType.Deposit -> {
                    try {
                        // The stored deposit is matched on the raw value, while the entity
                        // receives the normalized number.
                        val storedDepositObject = WalletState.secondList
                            ?.firstOrNull { it.depositNumber == convertResponseDomainEntity.value }
                        CydeRexDomainEntity(
                            storedDepositObject?.id ?: 0L,
                            storedDepositObject?.mbsId,
                            storedDepositObject?.order,
                            CardNumberUtil.normalize(convertResponseDomainEntity.value),
                            convertResponseDomainEntity.titleState.getTitle(),
                            storedDepositObject?.isSource
                        )
                    } catch (e: Exception) {
                        Log.e("AccountConverterViewModel", "Failed to build deposit destination", e)
                        null
                    }
                }
                DestinationType.Card -> {
                    try {
                        val storedCardObject = WalletState.firstList
                            ?.firstOrNull { it.cardNumber == convertResponseDomainEntity.value }
                        // The number is normalized first and then trimmed. That trimmed value is
                        // used both for the CardDataStore ownership check and for the bank BIN
                        // lookup.
                        val cardNumber = FocusUtils.trimNumber(CardNumberUtil.normalize(convertResponseDomainEntity.value))
                        DestinationCardDomainEntity(
                            storedCardObject?.id ?: 0L,
                            storedCardObject?.mbsId,
                            storedCardObject?.order,
                            cardNumber,
                            convertResponseDomainEntity.titleState.getTitle(),
                            CardDataStore.findCardByNumber(cardNumber) != null,
                            BankingUtils.getBankBinModel(cardNumber)
                        )
                    } catch (e: Exception) {
                        Log.e("AccountConverterViewModel", "Failed to build card destination", e)
                        null
                    }
                }

                DestinationType.Iban -> {
                    try {
                        // Matched against the raw value as well. The bank model below comes from
                        // the normalized, trimmed IBAN.
                        val storedIbanObject = WalletState.fourthList
                            ?.firstOrNull { it.ibanNumber == convertResponseDomainEntity.value }
                        val ibanNumber = FocusUtils.trimNumber(CardNumberUtil.normalize(convertResponseDomainEntity.value))
                        BelneLixDomainEntity(
                            storedIbanObject?.id ?: 0L,
                            storedIbanObject?.mbsId,
                            storedIbanObject?.order,
                            ibanNumber,
                            convertResponseDomainEntity.titleState.getTitle(),
                            DepositUtil.getBankModelByAccount(ibanNumber)
                        )
                    } catch (e: Exception) {
                        Log.e("AccountConverterViewModel", "Failed to build iban destination", e)
                        null
                    }
                }
            }

        }

    }

}
