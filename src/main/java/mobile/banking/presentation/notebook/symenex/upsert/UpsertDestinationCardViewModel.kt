/*
 * Holds the form for adding or editing a saved destination card: four card-number fields, a name,
 * the bank for the card's prefix and whether submit is allowed. A card from the navigation route,
 * or a number stored under "scanResult", fills the fields through setCardNumberFields, which
 * derives the bank info, may start an owner-name inquiry and revalidates. A found owner name comes
 * back through onViewStateChanged. fireUpsertEvent sends an update or an insert through
 * executeAction, which picks the use case for each event.
 */
package mobile.banking.presentation.notebook.symenex.upsert

import android.app.Application
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import mobile.banking.presentation.card.source.add.ui.model.BankInfo
import app.composables2.BaseViewModel2
import app.card.events.CardStateEvent
import cardevents.CloseableRegistry
import app.card.events.CardResultEvent as DestinationCardResult
import app.card.events.GetCardOwnerNameEvent
import app.card.events.InquiryCardOwnerNameSuccess
import app.card.events.InsertDestinationCardEvent
import app.card.events.UpdateDestinationCardEvent
import mobile.banking.viewmodel.FocusUtils
import cardnumber.toCardNumber
import app.card.events.UpsertDestinationCardUseCase as InquiryRepository
// Insert, update and owner-name inquiry of a saved card (the factory hands the same use case to all three).
import app.card.events.UpsertDestinationCardUseCase as d_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mob.banking.android.R
import mobile.banking.presentation.notebook.symenex.navigation.DestinationCardScreens
import mobile.banking.util.BankingUtils
import mobile.core.model.card.inquiryname.InquiryCardOwnerNameRequestDomainEntity
import mobile.core.model.notebook.DestinationCardDomainEntity
import app.card.events.UpsertDestinationCardUseCase as GetOwnerNameSource
import app.actions.StringHelpers

class UpsertDestinationCardViewModel(
    private val application: Application,
    @JvmField val savedStateHandle: SavedStateHandle,
    private val ownerNameSource: GetOwnerNameSource,
    private val cardRepository: d_2,
    private val inquiryRepository: InquiryRepository
) : BaseViewModel2<DestinationCardResult>(
    application
) {
    /**
     * Read once from the route arguments; null means a new card, and the value decides both the
     * starting fields and whether fireUpsertEvent updates or inserts.
     */
    val destinationCard: DestinationCardDomainEntity? =
        savedStateHandle.toRoute<DestinationCardScreens.UpsertSymeNexScreen>(
            DestinationCardScreens.UpsertSymeNexScreen.typeMap
        ).defaultCard
    val cardNumberFields = MutableStateFlow(List(4) { TextFieldValue(text = "") })
    val bankInfo = MutableStateFlow(BankInfo(null, null))
    val cardName = MutableStateFlow<TextFieldValue?>(TextFieldValue())
    val submitEnabled = MutableStateFlow(false)
    val isEditable = MutableStateFlow(true)

    init {
        // The number is set before the name because setCardNumberFields clears the name whenever a
        // changed number is shorter than 16 characters; setting the name afterwards keeps it. No
        // owner-name inquiry runs for a stored card.
        destinationCard?.let { entity ->
            entity.cardNumber?.let { number ->
                FocusUtils.normalizeCardNumber(number)?.let { normalized ->
                    val mappedFields = SnapshotStateList(4) { TextFieldValue(text = "") }
                    // Splits the normalized number into groups of four: ten characters give
                    // "1234", "5678", "12" and leave the fourth field empty, and take(4) drops
                    // anything past 16.
                    normalized.chunked(4)
                        .take(4)
                        .forEachIndexed { index, chunk ->
                            mappedFields[index] = TextFieldValue(chunk, TextRange(chunk.length))
                        }
                    setCardNumberFields(mappedFields, false)
                }
            }
            val safeName = entity.cardName.orEmpty()
            setCardName(TextFieldValue(safeName, TextRange(safeName.length)))
            isEditable.value = entity.isSourceCard.not()
        }

        // A StateFlow delivers its current value first, so collection starts with whatever is
        // stored under this key; each scanned number is passed with fetchOwnerName true, so a full
        // number starts the owner-name inquiry.
        val safe = savedStateHandle.getStateFlow<String?>("scanResult", null)
        safe.onEach { safeResult ->
            // a scanned card number replaces the fields and looks up the owner name
            FocusUtils.normalizeCardNumber(safeResult)?.let { normalized ->
                val scannedFields = SnapshotStateList(4) { TextFieldValue(text = "") }
                normalized.chunked(4)
                    .take(4)
                    .forEachIndexed { index, chunk ->
                        scannedFields[index] = TextFieldValue(chunk, TextRange(chunk.length))
                    }
                setCardNumberFields(scannedFields, true)
            }
        }.launchIn(viewModelScope)
    }

    override fun onViewStateChanged(state: DestinationCardResult) {
        setViewState(state)

        // Only a successful owner-name inquiry changes the form; a null owner name leaves the
        // typed name, and a found name gets its cursor at the end.
        if (state is InquiryCardOwnerNameSuccess) {
            state.inquiryName.ownerName?.let { name ->
                setCardName(
                    TextFieldValue(
                        name,
                        TextRange(name.length)
                    )
                )
            }
        }
    }

    override fun createInitialState() = CloseableRegistry

    /**
     * Submit is enabled only for exactly 16 joined characters and a name of 1 to 50 characters; a
     * null name fails because a null length is never in the range.
     */
    private fun validateForm() {
        val cardNumber = cardNumberFields.value.joinToString(separator = "") { it.text }
        val isCardNumberValid = cardNumber.length == 16
        val isCardNameValid = cardName.value?.text?.length in 1..50
        val isValid = isCardNumberValid && isCardNameValid
        submitEnabled.value = isValid
    }

    /**
     * Cuts the text to 50 characters while keeping the caller's selection, then revalidates, so
     * submitEnabled follows every name change.
     */
    fun setCardName(cardName: TextFieldValue) {
        val newValue = cardName.copy(
            text = cardName.text.take(50)
        )
        this.cardName.value = newValue
        validateForm()
    }

    fun setCardNumberFields(
        mergedFields: List<TextFieldValue>,
        fetchOwnerName: Boolean
    ) {
        // Comparing the joined text lets cursor-only edits skip the bank lookup, inquiry and name
        // reset; the else branch still stores the fields so the cursor moves.
        val oldCardNumber = cardNumberFields.value.joinToString(separator = "") { it.text }
        val newCardNumber = mergedFields.toCardNumber()
        if (newCardNumber != oldCardNumber) {
            cardNumberFields.value = mergedFields

            // update bin info (bank name)
            if (mergedFields.first().text.length == 4 &&
                mergedFields[1].text.length >= 2
            ) {
                // The prefix is looked up once the first field is full and the second has at least
                // two characters; fewer clears the bank info.
                val bin = StringHelpers.joinTwoStrings(
                    mergedFields.first().text,
                    mergedFields[1].text
                )
                var bankName: String? = BankingUtils.getBankName(bin)
                val cardIconResource: Int = BankingUtils.getCardIconResource(bin)
                // A known bank gets the bankName label and a space in front, the unknown-prefix
                // text is shown as it is, and an icon resource of 0 becomes null.
                if (bankName!! != application.getString(R.string.bin_unknown)) {
                    bankName = application.getString(R.string.bankName) + " " + bankName
                }
                bankInfo.value = BankInfo(
                    bankName,
                    cardIconResource
                        .takeIf { it != 0 }
                )
            } else {
                bankInfo.value = BankInfo(null, null)
            }

            // The inquiry starts only on a complete 16-character number and only when the caller
            // asks for it, which the scan path does and the stored-card path does not.
            if (mergedFields.toCardNumber().length == 16) {
                if (fetchOwnerName) {
                    executeAction(
                        GetCardOwnerNameEvent(
                            InquiryCardOwnerNameRequestDomainEntity(
                                mergedFields.toCardNumber(),
                                null
                            )
                        )
                    )
                }
            }

            validateForm()

            // reset name
            if (cardNumberFields.value.toCardNumber().length < 16) {
                // Any changed number shorter than 16 characters clears the name, and setCardName
                // then revalidates with it empty.
                setCardName(TextFieldValue())
            }

        } else {
            cardNumberFields.value = mergedFields
        }
    }

    /**
     * Saves the form: a card already stored (id above zero) is updated, any other is inserted.
     * The body is the one the merged lambda class holds for this view model.
     */
    fun fireUpsertEvent() {
        val card = destinationCard
        // The update keeps every other field of the routed card and replaces only its number and
        // name.
        if (card != null && card.id > 0L) {
            executeAction(
                UpdateDestinationCardEvent(
                    card.copy(cardNumber = cardNumberFields.value.toCardNumber(), cardName = cardName.value?.text)
                )
            )
        } else {
            executeAction(InsertDestinationCardEvent(cardNumberFields.value.toCardNumber(), cardName.value?.text))
        }
    }

    /**
     * Each event goes to its own constructor use case and handleStateEvent from the base class
     * takes the result; any other CardStateEvent throws NoWhenBranchMatchedException.
     */
    fun executeAction(action: CardStateEvent) {
        handleStateEvent(
            action,
            when (action) {
                is InsertDestinationCardEvent -> cardRepository(action)
                is UpdateDestinationCardEvent -> ownerNameSource(action)
                is GetCardOwnerNameEvent -> inquiryRepository(action)
                // CardStateEvent is a Java interface, so Kotlin cannot see the list above as exhaustive.
                else -> throw NoWhenBranchMatchedException()
            }
        )
    }
}
