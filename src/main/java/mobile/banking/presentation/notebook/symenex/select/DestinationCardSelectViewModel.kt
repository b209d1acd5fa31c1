/*
 * Backs the destination card selection screen. The saved cards, a filtered copy for display, the
 * four card number fields and the bank and save flags are kept as state flows that the screen
 * reads and writes. Requests go out through executeAction, which turns each
 * DestinationCardStateEvent into a flow for handleStateEvent. Results come back through
 * onViewStateChanged, which refills the lists and applies the current filter again. Edits to the
 * card number fields go through onCardNumberFieldsChanged, which looks up the bank, asks for the
 * owner name at 16 digits, checks the number against the saved cards and filters the list, while
 * the init block starts the refresh, search text and scan collectors for the life of
 * viewModelScope.
 */
package mobile.banking.presentation.notebook.symenex.select

import app.callbacks3.BoundFunctionReference
import app.login.changepassword.ViewModelActionReference
import android.app.Application

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import mobile.banking.presentation.card.source.add.ui.model.BankInfo
import app.callbacks3.ErrorFlowHandler
import app.callbacks3.MappingFlow
import cardnumber.toCardNumber
import app.deposit.fetch.DestinationCardCreator
import app.card.sort.CardPositionLambda
import app.cardsync.CollectTargetContinuation
import app.composables2.BaseViewModel2
import app.cheque2.DigitalChequeIssueRepository
import app.destinationcard.CardDetailCoroutine
import app.destinationcard.DestinationCardRepository
import app.destinationcard.events.DestinationCardResult.Changed as BaseCashingDetailsFragment
import app.destinationcard.events.DestinationCardResult.Empty as CardDataStore
import app.destinationcard.events.DestinationCardResult.Loading as CreationExtrasLambda
import app.destinationcard.events.DefaultAppendLoadingUpdater
import app.destinationcard.events.IdleResult
import app.ui.components.ContentState
import app.destinationcard.events.DeleteDestinationCardStateEvent
import app.destinationcard.events.DestinationCardListSuccess
import app.destinationcard.events.DestinationCardResult
import app.destinationcard.events.DestinationCardStateEvent
import app.destinationcard.events.GetCardOwnerNameStateEvent
import app.destinationcard.events.InquiryCardOwnerNameSuccess
import app.destinationcard.events.InsertDestinationCardStateEvent
import app.destinationcard.events.UpdateDestinationCardOrderStateEvent
import mobile.banking.presentation.notebook.uimodel.DestinationCardUiModel
import common.dispatch.GenericHandler
import loan.event.EmptyMessage
import loan.event.ErrorTypes
import loan.event.Response2
import loan.event.ViewState
import app.vellato.FlowCaseAdapter
import io.sentry.clientreport.d_2 as ReportCallback
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.enums.SearchMode
import mobile.banking.util.BankingUtils
import mobile.banking.util.DialogUtil
import mobile.core.model.card.inquiryname.InquiryCardOwnerNameRequestDomainEntity
import app.rx.flow.CollectRequestSuspendAction
import app.flow7.CardScanCoroutine
import app.flow7.DelayedRefreshCoroutine
import app.flow7.RefreshListCollector
import app.flow7.SearchTextCollector
import app.support.suspend.ViewModelAction

@StabilityInferred(parameters = 0)
class DestinationCardSelectViewModel(
    application: Application,
    clientReportRecorder: ReportCallback,
    cardOwnerRepository: GenericHandler,
    cardOwnerNameUseCase: DestinationCardRepository,
    cardSearchUseCase: ViewModelAction,
    cardRepository: DigitalChequeIssueRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel2<ViewState>(application) {
    @get:JvmName("applicationValue")
    val application = application
    val clientReportRecorder = clientReportRecorder
    val cardOwnerRepository = cardOwnerRepository
    val cardOwnerNameUseCase = cardOwnerNameUseCase
    val cardSearchUseCase = cardSearchUseCase
    val cardRepository = cardRepository
    @JvmField
    val savedStateHandle = savedStateHandle

    /**
     * Chooses the text that onViewStateChanged filters by after a reload: SECTION_SEARCH uses the
     * search box, DEFAULT uses the card number fields, and null means no filter (filterCards sets
     * null on an empty query).
     */
    val searchMode = MutableStateFlow<SearchMode?>(null)
    /** Whether the search box is empty; SelectScreenCollector sets it on each edit. */
    val isSearchTextEmpty = MutableStateFlow(true)

    val allCards = MutableStateFlow<List<DestinationCardUiModel>>(emptyList())
    /**
     * This is the same object as allCards, not a copy, so a write through either name is seen by
     * both.
     */
    val allCardsState: MutableStateFlow<List<DestinationCardUiModel>> = allCards
    /**
     * It starts as the same empty list; onViewStateChanged and filterCards replace it.
     */
    val filteredCards = MutableStateFlow(allCardsState.value)
    val filteredCardsState: MutableStateFlow<List<DestinationCardUiModel>> = filteredCards
    val cardNumberInput = MutableStateFlow(TextFieldValue())
    val cardNumberInputState = cardNumberInput.asStateFlow()
    /**
     * getCardNumber joins the texts of these four fields, so four groups of four digits make the
     * 16-digit number.
     */
    val cardNumberFields = MutableStateFlow(List(4) { TextFieldValue("") })
    val bankInfo = MutableStateFlow(BankInfo(null, null))
    /**
     * Holds the owner name from a card owner inquiry; it is cleared whenever the entered number
     * has fewer than 16 characters.
     */
    val bankNameError = MutableStateFlow<String?>(null)
    /**
     * True only while the joined card number is exactly 16 characters long (see
     * validateCardNumber).
     */
    val canSave = MutableStateFlow(false)

    // Holds true when none of the saved cards has the entered card number.
    val isDuplicateCardNumber = MutableStateFlow(false)
    val isFirstLoad = MutableStateFlow(true)
    val isFirstLoadState = isFirstLoad.asStateFlow()
    val isSearching = MutableStateFlow(false)
    val isSearchingState = isSearching.asStateFlow()
    // Set by the card select's confirm (ViewModelActionReference case 13); a flag observers act on.
    val confirmRequested = MutableStateFlow(false)
    /**
     * updateSaveState sets it to false after the already-saved error, and otherwise to whatever
     * value it is passed.
     */
    val isSaving = MutableStateFlow(false)
    val isSavingState = isSaving.asStateFlow()

    /**
     * The view-state flow adapted to ContentState for the list; ErrorFlowHandler(3) catches
     * upstream errors, so they do not reach the collector as exceptions.
     */
    val visibleCards: Flow<ContentState> =
        (FlowCaseAdapter(
            23,
            arrayOf<Flow<*>>(this.getViewStateFlow()),
            this,
        ) as Flow<ContentState>).catch(ErrorFlowHandler(3))

    val cardCountState = MappingFlow(this.getViewStateFlow(), 6)

    init {
        // Each collector runs in its own coroutine in viewModelScope and is cancelled when the
        // view model is cleared.
        viewModelScope.launch { DelayedRefreshCoroutine(this@DestinationCardSelectViewModel).refreshAfterDelay() }

        viewModelScope.launch { RefreshListCollector(this@DestinationCardSelectViewModel).collectRefreshRequests() }

        viewModelScope.launch { SearchTextCollector(this@DestinationCardSelectViewModel).collectSearchText() }

        // Watches the "scanResult" key in the saved state, starting from null, and hands each
        // value to CardScanCoroutine for as long as viewModelScope lives.
        FlowCaseAdapter(
            26,
            savedStateHandle.getStateFlow<String?>("scanResult", null),
            CardScanCoroutine(this, null),
        ).launchIn(viewModelScope)
    }

    override fun onViewStateChanged(data: ViewState) {
        // The cast throws ClassCastException for any view state that is not a
        // DestinationCardResult; the state is stored before the branch below acts on it.
        val response = data as DestinationCardResult
        setViewState(response)
        when (response) {
            is DestinationCardListSuccess -> {
                // A null list is treated as empty, and every card starts unselected.
                val uiModels =
                    response.cardList.orEmpty().map { card ->
                        DestinationCardUiModel(card = card, isSelected = false)
                    }
                allCards.value = uiModels
                // The full list is shown first and then narrowed by the active search, so a reload
                // keeps the user's filter; with no search mode the full list stays.
                filteredCards.value = allCards.value
                if (searchMode.value == SearchMode.SECTION_SEARCH) {
                    val normalizedInput =
                        DialogUtil.replaceForbidenCharacters(
                            cardNumberInputState.value.text,
                        )
                    filterCards(normalizedInput)
                } else if (searchMode.value == SearchMode.DEFAULT) {
                    filterCards(getCardNumber())
                }
            }

            is CardDataStore -> {
                allCards.value = emptyList()
                filteredCards.value = emptyList()
            }

            is InquiryCardOwnerNameSuccess -> {
                // A null owner name leaves the previous value in place.
                response.inquiryName.ownerName?.let { bankNameError.value = it }
            }

            is BaseCashingDetailsFragment -> {
                // A BaseCashingDetailsFragment result starts a reload of the saved cards.
                executeAction(DefaultAppendLoadingUpdater)
            }

            else -> {}
        }
    }

    /** Adds the entered card in add mode, else selects the entered (new or stored) card (ViewModelActionReference case 12, the bound reference routes pass). */
    fun fireInsertCardEvent() {
        ViewModelActionReference(0, this, DestinationCardSelectViewModel::class.java, "fireInsertCardEvent", "fireInsertCardEvent()V", 0, 12).invoke()
    }

    /** Moves the dragged item in the list on screen (BoundFunctionReference mode 17, the bound reference routes pass). */
    fun onMove(from: Int, to: Int) {
        BoundFunctionReference(2, this, DestinationCardSelectViewModel::class.java, "onMove", "onMove(II)V", 0, 17).invoke(from, to)
    }

    /** Stores the new order once a drag ends elsewhere than it began (BoundFunctionReference mode 16, the bound reference routes pass). */
    fun onDrag(from: Int, to: Int) {
        BoundFunctionReference(2, this, DestinationCardSelectViewModel::class.java, "onDrag", "onDrag(II)V", 0, 16).invoke(from, to)
    }

    /** The search box's text; SearchTextCollector filters the list on each change. */
    fun onSearchValueChanged(value: TextFieldValue) {
        cardNumberInput.value = value
    }

    /** Copies the card's number and says so, as the notebook search does for a destination card. */
    fun copyDestinationCardToClipboard(card: mobile.core.model.notebook.DestinationCardDomainEntity) {
        mobile.banking.util.AppUtils.showMessageOnUi(
            card.cardNumber,
            application.getString(R.string.notebook_dest_card_copy_message)
        )
    }

    /** A tap on the search box turns search mode on (the route reads isSearchingState). */
    fun searchModeEnable() {
        isSearching.value = true
    }

    /** Back while searching turns search mode off, as the select-all back handler does. */
    fun searchModeDisable() {
        isSearching.value = false
    }

    /**
     * The view model starts in the CreationExtrasLambda (loading) result.
     */
    override fun createInitialState(): ViewState = CreationExtrasLambda

    /** Where the route goes once a result stands (its getStateHolder): IdleResult until one is set. */
    val navigationResult = MutableStateFlow<DestinationCardResult>(IdleResult)

    fun getStateHolder(): Flow<DestinationCardResult> = navigationResult

    /** The card number fields as the route's card number layout hands them on. */
    fun setCardNumber(value: List<TextFieldValue>) = onCardNumberFieldsChanged(this, value)

    /** The list's try again: loads the saved cards again, as the list does when they changed. */
    fun retry() = executeAction(DefaultAppendLoadingUpdater)

    fun validateCardNumber() {
        // Example: the fields "1234", "5678", "9012" and "3456" join to 16 characters, so canSave
        // becomes true; one missing digit leaves it false.
        canSave.value = getCardNumber().length == 16

        val isDuplicate =
            allCardsState.value.none { it.card.cardNumber == getCardNumber() }

        isDuplicateCardNumber.value = isDuplicate

        // When the number is complete and already among the saved cards, updateSaveState takes its
        // error branch, posts the error and sets isSaving to false.
        if (!isDuplicateCardNumber.value && canSave.value) {
            updateSaveState(false)
        }
    }

    fun filterCards(query: String) {
        val allCardsList = allCards.value
        val queryLength = query.length

        // An empty query shows every card and clears searchMode, so the next reload does not
        // filter the list.
        if (queryLength == 0) {
            filteredCards.value = allCardsList
            searchMode.value = null
            return
        }

        // Matching is a case-insensitive substring test of the normalized query against the card
        // name, number and bankBinModel.bin; a null field never matches. Example: "5678" keeps a
        // card numbered 1234567890123456.
        val cleanQuery = DialogUtil.replaceForbidenCharacters(query)

        val filteredList =
            allCardsList.filter { item ->
                val card = item.card
                val cardName = card.cardName
                val cardNumber = card.cardNumber
                val bankName = card.bankBinModel.bin
                (
                    cardName?.let {
                        it.contains(cleanQuery, ignoreCase = true)
                    } ?: false
                ) ||
                    (
                        cardNumber?.let {
                            it.contains(cleanQuery, ignoreCase = true)
                        } ?: false
                    ) ||
                    (
                        bankName?.let {
                            it.contains(cleanQuery, ignoreCase = true)
                        } ?: false
                    )
            }
        filteredCards.value = filteredList
    }

    fun getCardNumber(): String {
        // Empty fields add nothing, so the result is shorter than 16 characters until all four
        // fields are filled.
        return cardNumberFields.value.joinToString(separator = "") { it.text }
    }

    fun updateSaveState(isDuplicate: Boolean) {
        // This branch runs when the entered number is complete and already saved: the message
        // carries that number and is posted as an ErrorTypes.INSTANCE response.
        if (!isDuplicateCardNumber.value && canSave.value) {
            val errorMessage =
                application.getString(
                    R.string.notebook_save_in_dest_card_error,
                    getCardNumber(),
                )
            postResponse(
                Response2(
                    message = errorMessage,
                    uiComponentType = EmptyMessage,
                    messageType = ErrorTypes.INSTANCE,
                ),
            )
            isSaving.value = false
        } else {
            // Otherwise isSaving takes the value of the argument.
            isSaving.value = isDuplicate
        }
    }

    companion object {
        @JvmStatic
        fun onCardNumberFieldsChanged(
            model: DestinationCardSelectViewModel,
            value: List<TextFieldValue>,
        ) {
            model.apply {
                // Compares the number from the new fields with the stored one; when the number is
                // unchanged, the else branch checks it again and stores the fields, with no bank
                // lookup and no filtering.
                if (value.toCardNumber() != getCardNumber()) {
                    cardNumberFields.value = value
                    // The list must have at least two fields. The bank is looked up once the first
                    // field is full and the second has two or more digits; for example, "1234" and
                    // "56" give the prefix "123456". Anything shorter clears the bank info.
                    if (value.first().text.length == 4 && value[1].text.length >= 2) {
                        val first4Digits = value.first().text
                        val second4Digits = value[1].text
                        val cardPrefixNumber = first4Digits + second4Digits

                        val bankType =
                            BankingUtils.getBankName(cardPrefixNumber)
                        val icon = BankingUtils.getCardIconResource(cardPrefixNumber)
                        // The unknown-bank text is shown as it is; a known bank is prefixed with
                        // the bankName string, and an icon id of 0 becomes null.
                        val bankTitle =
                            if (bankType == application.getString(R.string.bin_unknown)) {
                                bankType
                            } else {
                                "${application.getString(R.string.bankName)} $bankType"
                            }
                        bankInfo.value = BankInfo(bankTitle, if (icon == 0) null else icon)
                    } else {
                        bankInfo.value = BankInfo(null, null)
                    }

                    // The owner name is requested only at 16 characters; the answer arrives in
                    // onViewStateChanged as InquiryCardOwnerNameSuccess.
                    if (value.toCardNumber().length == 16) {
                        executeAction(
                            GetCardOwnerNameStateEvent(
                                InquiryCardOwnerNameRequestDomainEntity(
                                    value.toCardNumber(),
                                    null,
                                ),
                            ),
                        )
                    }
                    validateCardNumber()
                    if (getCardNumber().length < 16) {
                        bankNameError.value = null
                    }

                    // Switching to DEFAULT makes a later reload filter by these fields rather than
                    // by the search box.
                    searchMode.value = SearchMode.DEFAULT
                    filterCards(getCardNumber())
                } else {
                    validateCardNumber()
                    cardNumberFields.value = value
                }
            }
        }
    }

    fun executeAction(v: DestinationCardStateEvent) {
        // The when is an expression, so every DestinationCardStateEvent subtype needs a branch
        // here. Each branch wraps its work in a cold flow, so nothing runs until that flow is
        // collected.
        val action =
            when (v) {
                is InsertDestinationCardStateEvent -> {
                    // Insert goes through cardSearchUseCase, the list load through
                    // clientReportRecorder, the owner inquiry through cardRepository and delete
                    // through cardOwnerRepository.
                    flow(DestinationCardCreator(v, cardSearchUseCase))
                }

                is DefaultAppendLoadingUpdater -> {
                    flow(CollectTargetContinuation(clientReportRecorder, v, null))
                }

                is GetCardOwnerNameStateEvent -> {
                    flow(CollectRequestSuspendAction(cardRepository, v))
                }

                is DeleteDestinationCardStateEvent -> {
                    flow(CardDetailCoroutine(cardOwnerRepository, v))
                }

                is UpdateDestinationCardOrderStateEvent -> {
                    flow { CardPositionLambda(cardOwnerNameUseCase, v) }
                }
            }
        handleStateEvent(v, action)
    }
}
