package mobile.banking.presentation.card.source.add.ui

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import addcard.AddSourceCardRepository
import mobile.banking.presentation.card.source.add.ui.model.BankInfo
import app.composables2.BaseViewModel2
import mobile.module.compose.util.getStringValue
import crypto.aes.DecimalValueFormatter as CardRepository
import cardstate.AddSourceCardState
import app.cardstate.BinCheckResult
import app.cardstate.InsertNewCardFormViewState as CardResult
import cardstate.DuplicateCardState
import app.cardstate.InitialCardState
import cardstate.InquiryOwnerNameState
import app.cardstate.InquirySourceCardNameSuccess
import app.cardstate.ProcessingState
import app.cardstate.ZaltanoEnrollment
import cardstate.ShaparakInsertState
import cardstate.SubmitCardState
import app.cardstate.SubmitSuccessResult
import app.cardstate.ZaltanoIdle
import loan.event.StateEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import loan.event.DefaultMessage
import loan.event.ErrorTypes
import loan.event.Response2
import loan.event.ResponseStateMessage
import mob.banking.android.R
import mobile.banking.data.card.scan.model.CardScanResponseDomainEntity
import mobile.banking.data.card.source.add.model.AddNewSourceCardRequestDomainEntity
import mobile.banking.util.AppUtils
import mobile.banking.util.BankingUtils
import mobile.banking.viewmodel.FocusUtils
import mobile.core.model.card.inquiryname.InquiryCardOwnerNameRequestDomainEntity
import app.newfeatures.ComponentHolder
import app.zaltano.provisioning.SourceCardFlowContext
import app.zaltano.provisioning.SourceHolder
import app.zaltano.provisioning.submit
import app.zaltano.provisioning.upsert
import app.actions.StringHelpers as TextUtils
import wallet.state.WalletState

/**
 * ViewModel for managing the insert new source card form.
 *
 * This ViewModel handles:
 * - Card numbers
 * - Card name
 * - Expiry date
 *
 */
class InsertNewCardFormRouteViewModel constructor(
    private val application: Application,
    private val ownerNameRepository: ComponentHolder,
    private val addCardRepository: AddSourceCardRepository,
    private val cardRepository: CardRepository,
    private val upsertUseCase: SourceHolder,
    private  val inquiryUseCase: SourceCardFlowContext,
    val savedStateHandle: SavedStateHandle
) : BaseViewModel2<CardResult>(application) {

    /**
     * Watches the "scanResult" key in the saved state, so a scan result handed back to this screen
     * fills the card number form. A null value is ignored.
     */
    init {
        savedStateHandle
            .getStateFlow<CardScanResponseDomainEntity?>("scanResult", null)
            .onEach { scan ->
                if (scan != null) {
                    with(scan) {
                        // The combined scanned digits go into the first field only. The other
                        // three fields keep their current text.
                        val scannedFields =
                            cardNumberFields.value.toMutableList().apply {
                                set(
                                    0, TextFieldValue(
                                        TextUtils.joinStrings(firstFourDigits, lastFour)
                                    )
                                )
                            }
                        // Sends the new fields through the normal change path, so the BIN lookup,
                        // the owner name inquiry and validation run just as they do for typed
                        // input.
                        onCardNumberFieldsChanged(scannedFields)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Request built from the form inputs.
     */

    val requestEntity = AddNewSourceCardRequestDomainEntity()

    /**
     * State holder: card number fields.
     */
    val cardNumberFields = MutableStateFlow<List<TextFieldValue>>(
        SnapshotStateList<TextFieldValue>(4, init = { TextFieldValue() }),
    )

    /**
     * State holder: expiryMonth.
     */
    @JvmField
    val expiryMonthState = mutableStateOf(TextFieldValue())

    /**
     * State holder: expiryYear.
     */
    @JvmField
    val expiryYearState = mutableStateOf(TextFieldValue())

    /**
     * State: card bin information.
     */
    val binInfoState = mutableStateOf(
        BankInfo(
            bankName = null,
            bankIcon = null
        )
    )

    /**
     * State holder: cardName.
     */
    val cardNameState = mutableStateOf(TextFieldValue())

    /**
     * flow: Indicates whether the form is currently loading.
     */
    val isLoadingFlow = MutableStateFlow(false)

    /** The route hands each change of the loading flag back (InsertNewCardFormRoute's effect). */
    fun onLoadingChanged(loading: Boolean) {
        isLoadingFlow.value = loading
    }

    /**
     * flow: Indicates whether bin is valid or not.
     */
    val isBinLoadingFlow = MutableStateFlow(false)

    /**
     * flow: When true, submitting goes through the Zaltano insert flow.
     */
    val isOwnerNameLoadingFlow = MutableStateFlow(false)

    /**
     * Enabling the button based on card length and fields
     */
    val isSubmitEnabledFlow = MutableStateFlow(false)

    /**
     * The form starts in InitialCardState until an inquiry or submit result arrives.
     */
    override fun createInitialState(): CardResult {
        return InitialCardState
    }

    override fun onViewStateChanged(viewState: CardResult) {
        when(viewState){
            else -> handleResponse(viewState)
        }

    }

    /**
     * Handles and updates UI based on different card inquiry states.
     *
     * @param data The result of a source card inquiry including status and associated information.
     *
     * This method:
     * - Assigns the owner name to the card name field on a successful name inquiry.
     * - Updates [isLoadingFlow] from the BIN check result.
     * - Stores the transaction id of a Zaltano enrollment in the request.
     */
    fun handleResponse(data: CardResult) {
        // Every branch calls setViewState first, so the view state always reflects the latest
        // result before any side effects run.
        when (data) {
            is InquirySourceCardNameSuccess -> {
                setViewState(data)
                // A missing response or owner name leaves the card name field unchanged.
                data.sourceCardName?.let { response ->
                    val cardName = response.ownerName
                    // The cursor is placed after the last character of the filled-in name.
                    cardName?.let { name ->
                        onCardNameChanged(
                            TextFieldValue(
                                text = name,
                                selection = TextRange(name.length)
                            )
                        )
                    }
                }
            }
            is BinCheckResult -> {
                setViewState(data)
                isLoadingFlow.value = data.isValid
            }
            is ZaltanoEnrollment ->{
                setViewState(data)
                val transactionId = data.enrollment.transactionId
                // The request keeps the enrollment transaction id so that later requests built
                // from it carry that id.
                requestEntity.transactionId = transactionId
            }
            else -> {
                setViewState(data)
            }
        }
    }

    /**
     * Called when the card name input is changed.
     */
    fun onCardNameChanged(cardName: TextFieldValue) {
        // Names longer than 50 characters are cut to 50. This matches the 1..50 length range that
        // validateForm accepts.
        cardNameState.value =
            cardName.copy(
                text = cardName.text.take(50)
            )
        requestEntity.cardName = cardNameState.value.text
        validateForm()
    }

    /**
     * Called when the entire list of card number fields is updated.
     */
    fun onCardNumberFieldsChanged(cardNumberFields: List<TextFieldValue>) {
        // If the digits match the current card number, only the field values are stored. Cursor or
        // selection changes then do not repeat the bank lookup, the inquiries or the name reset.
        val equal = cardNumberFields.getStringValue("") == cardNumber
        if (!equal) {
            this.cardNumberFields.value = cardNumberFields
            // The request is updated from the stored fields, since cardNumber reads
            // cardNumberFields.value.
            requestEntity.cardNumber = cardNumber
            isLoadingFlow.value = false

            when {
                // The bank lookup needs the first six digits: all four of the first field and at
                // least two of the second.
                cardNumberFields[0].text.length == 4 && cardNumberFields[1].text.length >= 2 -> {
                    binInfoState.value = BankInfo(
                        bankName = with(
                            TextUtils.joinStrings(
                                cardNumberFields[0].text,
                                cardNumberFields[1].text
                            )
                        ) {
                            BankingUtils.getBankName(this)!!.let { bin ->
                                when {
                                    // The bank name label is prefixed only when the lookup does
                                    // not return the "unknown" string.
                                    bin!=application.getString(R.string.bin_unknown)  ->
                                        "${application.getString(R.string.bankName)} $bin"

                                    else -> bin
                                }
                            }
                        },
                        bankIcon = BankingUtils.getCardIconResource(
                            TextUtils.joinStrings(
                                cardNumberFields[0].text,
                                cardNumberFields[1].text
                            )
                        ).let {
                            // An icon resource of 0 means there is no icon, so it is stored as
                            // null.
                            when {
                                it != 0 -> it
                                else -> null
                            }
                        }
                    )
                    // The flag is true only for a user who is not logged in and a number without a
                    // special prefix.
                    isBinLoadingFlow.value = !AppUtils.isLoggedIn() && !BankingUtils.isSpecialCardPrefix(cardNumber)
                }

                else -> {
                    // With fewer than six leading digits, the bank info and the flag are cleared.
                    isBinLoadingFlow.value = false
                        binInfoState.value =
                            BankInfo(
                                bankName = null,
                                bankIcon = null
                            )
                    }
                }
            val concatenateFields = cardNumberFields.getStringValue("")
            // A full 16 digit number starts the owner name inquiry.
            if (concatenateFields.length == 16) {
                navigate(InquiryOwnerNameState)
            }
            val items = WalletState.itemsById
            // A number already present in the wallet items starts the duplicate card check.
            if (items?.containsKey(cardNumber) == true) {
                navigate(DuplicateCardState)
            }
            validateForm()

            if (cardNumber.length < 16) {
                onCardNameChanged(TextFieldValue())
            }
        }
        else{
            // Keeps the field values, for example a moved cursor, without changing the request.
            this.cardNumberFields.value = cardNumberFields
        }
    }



    /**
     * Validates the entire form.
     *
     * It checks:
     * - Card number field.
     * - Expiry date fields.
     * - Card name length.
     *
     * Sets [isSubmitEnabledFlow] to true if all fields are valid, false otherwise.
     */
    fun validateForm() {
        val isCardNumberValid = cardNumber.length == 16
        val currentYearStr = expiryYearState.value.text
        val currentMonthStr = expiryMonthState.value.text
        val isMonthValid: Boolean = (1..12).contains(currentMonthStr.toIntOrNull())
        val isYearValid = currentYearStr.length == 2
        val isExpiryDate = isMonthValid && isYearValid
        val isCardNameValid = (1..50).contains(cardNameState.value.text.length)
        isSubmitEnabledFlow.value =
            isCardNumberValid && isExpiryDate && isCardNameValid
    }

    /**
     * Handle form submission.
     */
    fun submit() {
        when {
            // While isLoadingFlow is true, submitting only shows an alert and starts no flow.
            isLoadingFlow.value -> postResponse(

                    Response2(
                        message = application.getString(R.string.account_Alert7),
                        uiComponentType = DefaultMessage,
                        messageType = ErrorTypes.INSTANCE

                    )

            )
            // When the flag is set, submitting goes through the Zaltano insert flow instead of
            // the plain add.
            isOwnerNameLoadingFlow.value -> navigate(ShaparakInsertState)
            else -> navigate(SubmitCardState)

        }
    }

    /**
     * The hub's deep link handed back the key id (KeyIdCollector): it goes into the request, and
     * the card is added with it (AddSourceCardState).
     */
    fun setKeyID(keyId: String) {
        requestEntity.keyId = keyId
        navigate(AddSourceCardState)
    }

    /**
     * The hub handed back no key id (KeyIdCollector): the request keeps none, and the enrollment
     * wait ends (its busy dialog closes) while the collector shows the activation error dialog.
     */
    fun setKeyIdErrorEvent() {
        requestEntity.keyId = null
        setViewState(ZaltanoIdle)
    }

    /** The hub error dialog's retry (KeyIdCollector): submits the form again. */
    fun addNewCard() {
        submit()
    }

    /**
     * Concatenates all card number fields into a single string.
     */
    val cardNumber: String
        get() = cardNumberFields.value.joinToString("") { it.text }

    /**
     * Empties the form (ClearFormEffect, when the sheet is closed): the card number, expiry and name
     * fields and the bank line go back to their first values, and the button is disabled again.
     */
    fun clearForm() {
        cardNumberFields.value = SnapshotStateList<TextFieldValue>(4, init = { TextFieldValue() })
        expiryMonthState.value = TextFieldValue()
        expiryYearState.value = TextFieldValue()
        cardNameState.value = TextFieldValue()
        binInfoState.value = BankInfo(bankName = null, bankIcon = null)
        isSubmitEnabledFlow.value = false
    }

    /**
     * Updates the expiry string based on month and year.
     */
    fun updateExpiry() {
        val month = expiryMonthState.value.text
        val year = expiryYearState.value.text
        val expiry = "$month/${FocusUtils.padTwoDigits(year)}"
        requestEntity.expireDate =   expiry
    }

    /**
     * Starts the flow for the given event and hands it to [handleStateEvent].
     */
    fun navigate(stateEvent: StateEvent) {
        // Each event picks the flow to run. Any event not listed throws before handleStateEvent is
        // reached.
        val next: Flow<*> = when (stateEvent) {
            SubmitCardState -> {
                // The submit success result is applied before the add request is built from the
                // request entity.
                handleResponse(SubmitSuccessResult)
                addCardRepository.addSourceCard(
                    requestEntity.toSourceCardResponseModel()
                )
            }

            // The owner name inquiry uses the card number stored in the request, not the live
            // field values.
            InquiryOwnerNameState -> ownerNameRepository.inquiryCardOwnerName(
                InquiryCardOwnerNameRequestDomainEntity(
                    mainCardNumber = requestEntity.cardNumber,
                    helperCardNumber = requestEntity.helperCardNumber
                )
            )

            DuplicateCardState -> cardRepository.checkDuplicateCard(
                requestEntity.cardNumber
            )

            ShaparakInsertState -> {
                // The callback link is built from the app's deep link prefix. The "{}" in keyId is
                // part of the string as sent.
                val callback = application.getString(R.string.deep_link_prefix).run {
                    "$this://android/zaltano/card/upsert/insert?keyId={}"
                }
                upsertUseCase.upsert(
                    callback,
                    stateEvent,
                )
            }

            AddSourceCardState -> {
                // ProcessingState is shown before the submit flow starts.
                setViewState(ProcessingState)
                inquiryUseCase.submit(
                    requestEntity,
                    stateEvent
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
        // The chosen flow and its event are always handed on together.
        handleStateEvent(stateEvent, next)
    }
}
