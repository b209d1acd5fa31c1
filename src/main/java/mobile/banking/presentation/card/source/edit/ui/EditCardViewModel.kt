/*
 * A view model that holds an editable source card form and sends it to one of several
 * repositories. It fills the form from the card found for the route's card number, or from
 * setCardInfo. Four card number fields, month, year and name fields, plus bank info and flags, are
 * kept in step with formState, which every dispatched action reads. Each field setter recomputes
 * isSubmitEnabled. onSubmitClick picks an action, dispatchAction turns it into a repository call
 * passed to handleStateEvent, and resulting states come back through onViewStateChanged. For cards
 * needing activation, an enrollment success stores a transaction id, then setKeyID supplies the
 * key id and triggers AddSourceCard, which reads both.
 */
package mobile.banking.presentation.card.source.edit.ui

import transfer.ceiling.result.StateEvent as UiAction
import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import mobile.banking.presentation.card.source.add.ui.model.BankInfo
import base.BaseViewModel
import conversion.AlertCacheStore as ShaparakCardRepository
import app.cache2.CardDataSource
import mobile.banking.domain.card.source.edit.interactors.state.EditSourceCardViewState.AddCompleted
import mobile.banking.domain.card.source.edit.interactors.state.EditSourceCardViewState.AddFailed
import editflow.AddSourceCard
import editflow.EditCard
import mobile.banking.domain.card.source.edit.interactors.state.EditSourceCardViewState as EditCardState
import mobile.banking.domain.card.source.edit.interactors.state.EditSourceCardViewState.EditCompleted
import mobile.banking.domain.card.source.edit.interactors.state.EditSourceCardViewState.EditFailed
import editflow.EditShaparakCard
import mobile.banking.domain.card.source.edit.interactors.state.EditSourceCardViewState.EditStarted
import mobile.banking.domain.card.source.edit.interactors.state.EditSourceCardViewState.FinalizationReactivationSuccess
import mobile.banking.domain.card.source.edit.interactors.state.EditSourceCardViewState.Idle
import editflow.ReactivateCard
import mobile.banking.domain.card.source.edit.interactors.state.EditSourceCardViewState.ReactivationEnrollmentSuccess
import editflow.RegisterCard
import mobile.banking.domain.card.source.edit.interactors.state.EditSourceCardViewState.RegisterEnrollmentSuccess
import mobile.banking.domain.card.source.edit.interactors.state.EditSourceCardViewState.RegisterFailed
import mobile.banking.domain.card.source.edit.interactors.state.EditSourceCardViewState.ShaparakEditCompleted
import mobile.banking.domain.card.source.edit.interactors.state.EditSourceCardViewState.ShaparakEditFailed
import mobile.banking.domain.card.source.edit.interactors.state.EditSourceCardViewState.SubmitCompleted
import mobile.banking.domain.card.source.edit.interactors.state.EditSourceCardViewState.SubmitFailed
import editflow.SubmitForm
import mobile.banking.presentation.card.source.edit.model.EditSourceCardRequestDomainModel as EditCardForm
import kotlinx.coroutines.flow.MutableStateFlow
import mob.banking.android.R
import mobile.banking.data.card.zaltano.model.ZaltanoEditSourceCardRequestDomainEntity
import mobile.banking.data.card.source.add.model.AddNewSourceCardRequestDomainEntity
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.card.common.CardUtils
import mobile.banking.util.BankingUtils
import mobile.banking.util.StringUtils
import app.zaltano.provisioning.SourceCardFlowContext as AddSourceCardRepository
import app.zaltano.provisioning.SourceHolder as CardUpsertRepository
import app.zaltano.provisioning.reactivateCard
import app.zaltano.provisioning.SourceWrapper as DeepLinkNavigator
import app.zaltano.provisioning.registerCard
import account.status.ActivationMode
import wallet.state.WalletState
import mobile.core.model.card.common.SourceCardResponseDomainModel

class EditCardViewModel(
    private val application: Application,
    private val cardRepository: CardDataSource,
    private val zaltanoRepository: ShaparakCardRepository,
    private val deepLinkNavigator: DeepLinkNavigator,
    private val sourceCardRepository: AddSourceCardRepository,
    private val cardUpsertRepository: CardUpsertRepository,
    private val sourceCardInteractor: ShaparakCardRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<EditCardState>(application) {

    /**
     * Null when WalletState.itemsById is null or has no entry for the route's cardNumber; init
     * then fills nothing and the fields stay empty until setCardInfo is called.
     */
    val initialCard = WalletState.itemsById
        ?.get(savedStateHandle.toRoute<MobileScreens.SourceCardEdit>().cardNumber)

    /**
     * Request model read by every branch of dispatchAction; the setters below write into it, so it
     * must be up to date before an action is dispatched.
     */
    val formState = EditCardForm()

    /**
     * One entry per group of up to four digits; setCardNumber always replaces the whole list
     * rather than editing one entry.
     */
    var cardNumberFields = MutableStateFlow<List<TextFieldValue>>(List(4) { TextFieldValue() })
        private set

    /**
     * Holds at most two characters, because onMonthChange drops longer input.
     */
    var monthField = mutableStateOf(TextFieldValue(""))
        private set

    var yearField = mutableStateOf(TextFieldValue(""))
        private set

    /**
     * BankInfo(null, null) means no bank has been detected from the first digits.
     */
    var bankInfoState = mutableStateOf(BankInfo(null, null))
        private set

    val cardNameField = mutableStateOf(TextFieldValue(""))

    /**
     * isBinLoading is only ever set to false, inside setCardNumber.
     */
    val isBinLoading = MutableStateFlow(false)
    val isBinError = MutableStateFlow(false)
    /**
     * When true, onSubmitClick routes through the card's activation mode instead of going straight
     * to navigateNext.
     */
    val isStatusShown = MutableStateFlow(false)

    var isSubmitEnabled = MutableStateFlow(false)
        private set

    init {
        // Order matters little for the result, since each setter calls updateSubmitEnabled and the
        // last call sees every field filled.
        initialCard?.let { model ->

            formState.apply {
                sourceCardResponseDomainModel = model
                cardNumber = model.cardNumber
                mbsNoteBookId = model.mbsNoteBookUniqueId
                expireDate = model.expireDate
            }

            val cardNameValue = model.holderName
            // The cursor is placed after the last character of the holder name; a null name gives
            // an empty field with the cursor at 0.
            setCardName(
                TextFieldValue(cardNameValue.orEmpty(),
                    selection = TextRange(cardNameValue?.length ?: 0))
            )


            // A masked PAN is split as stored, while an unmasked card prefers displayCardNumber
            // and falls back to cardNumber when that is null.
            if (BankingUtils.isMaskedPan(model.cardNumber)){
                model.cardNumber?.toCardNumberFields()?.let { setCardNumber(it) }
            }
            else{
                val value = model.displayCardNumber ?: model.cardNumber
                value?.toCardNumberFields()?.let { setCardNumber(it) }
            }

            // For "05/27" the month is "05" and the year "27"; with no slash the year is empty.
            // onMonthChange first rewrites formState.expireDate to "05/", then onYearChange makes
            // it "05/27".
            val expirePart = model.expireDate?.split("/").orEmpty()
            val month = expirePart.getOrElse(0) { "" }
            onMonthChange(TextFieldValue(month))

            val year = expirePart.getOrElse(1) { "" }
            onYearChange(TextFieldValue(year))
        }

    }

    // Splits the card number into at most four fields of four digits each
    private fun String.toCardNumberFields(
    ): SnapshotStateList<TextFieldValue> {
        // Always four entries, so short input leaves trailing fields empty: "603799" gives "6037",
        // "99", "", "". Anything past 16 characters is dropped by take(4), and each cursor sits at
        // the end of its chunk.
        val result = mutableStateListOf(
            TextFieldValue(),
            TextFieldValue(),
            TextFieldValue(),
            TextFieldValue(),
        )

        this.chunked(4).take(4).forEachIndexed { index, chunk ->
            result[index] = TextFieldValue(
                text = chunk,
                selection = TextRange(chunk.length),
            )
        }

        return result
    }

    override fun createInitialState(): EditCardState {
        return Idle
    }

    fun updateSubmitEnabled() {
        // The joined text of the four fields must be exactly 16 characters long; characters are
        // counted, not checked as digits.
        val isCardNumberValid = cardNumberFields.value
            .joinToString("") { it.text }.length == 16

        val yearValue = yearField.value.text.toIntOrNull()
        val monthValue = monthField.value.text

        // Both checks are needed: "5" parses into 1..12 but fails the length test, while "05"
        // passes.
        val isMonthValid =
            monthValue.toIntOrNull() in 1..12 && monthValue.length == 2

        // setCardName clips to 50, so only an empty name fails this check in practice.
        val isCardNameValid = cardNameField.value.text.length in 1..50

        // The enabled flag depends only on the number, month and name checks.
        isSubmitEnabled.value =
            isCardNumberValid && isMonthValid && isCardNameValid
    }

    /** The route's hub verification switch (EditCardFormRoute): its checked state. */
    val verificationInZaltanoSwitchChanged = MutableStateFlow(false)

    fun setVerificationSwitchChanged(checked: Boolean) {
        verificationInZaltanoSwitchChanged.value = checked
    }

    /**
     * Seeds the form with the card the launching intent hands the route, as init does with the
     * card found in WalletState.
     */
    fun setCardInfo(card: SourceCardResponseDomainModel) {
        formState.apply {
            sourceCardResponseDomainModel = card
            cardNumber = card.cardNumber
            mbsNoteBookId = card.mbsNoteBookUniqueId
            expireDate = card.expireDate
        }
        val cardNameValue = card.holderName.orEmpty()
        setCardName(TextFieldValue(cardNameValue, selection = TextRange(cardNameValue.length)))
        // For a masked PAN the stored number is used; otherwise displayCardNumber, then
        // cardNumber.
        val numberValue = if (BankingUtils.isMaskedPan(card.cardNumber)) card.cardNumber else card.displayCardNumber ?: card.cardNumber
        numberValue?.toCardNumberFields()?.let { setCardNumber(it) }
        val expirePart = card.expireDate?.split("/").orEmpty()
        onMonthChange(TextFieldValue(expirePart.getOrElse(0) { "" }))
        onYearChange(TextFieldValue(expirePart.getOrElse(1) { "" }))
    }

    /**
     * The hub's deep link handed back the key id: it goes into the form, and the card is added with
     * it and the enrollment's transaction id (AddSourceCard).
     */
    fun setKeyID(keyId: String) {
        // keyId must be stored before dispatching, because the AddSourceCard branch reads it from
        // formState along with the transactionId kept by an earlier enrollment success.
        formState.keyId = keyId
        dispatchAction(AddSourceCard)
    }

    /** The hub handed back no key id: the form keeps none. */
    fun setKeyIdErrorEvent() {
        // A later AddSourceCard would then send a null keyId.
        formState.keyId = null
    }

    /**
     * True while an operation runs for a card the hub serves (the status row is shown), when the
     * route shows its blocking progress dialog.
     */
    fun showProgressDuringHubOperation(): Boolean = eventFlow.value && isStatusShown.value

    fun onSubmitClick() {

        // A masked number skips the activation check and goes straight to the edit request.
        if (BankingUtils.isMaskedPan(formState.cardNumber)) {
            navigateNext()
            return
        }

        if (isStatusShown.value) {
            // statusState is rebuilt on each call, so the mode comes from the card's state or from
            // the feature check at this moment.
            when (statusState().value) {
                ActivationMode.Register -> dispatchAction(RegisterCard)

                ActivationMode.Active,
                ActivationMode.Undefined,
                    -> navigateNext()

                ActivationMode.Reactivation -> {
                    dispatchAction(ReactivateCard)
                }
            }
        } else navigateNext()
    }

    fun navigateNext() {
        // A null mbsNoteBookId counts as -1, so only positive ids choose EditShaparakCard; 0 or
        // null chooses EditCard.
        if ((formState.mbsNoteBookId ?: -1L) > 0L)
            dispatchAction(EditShaparakCard)
        else
            dispatchAction(EditCard)
    }

    /**
     * Returns a new MutableState on every call, so writing to the returned value has no effect on
     * later calls.
     */
    fun statusState(): MutableState<ActivationMode> {
        // The card's own activationMode takes precedence. Without it, the mode falls back to
        // Register, or to Undefined when Zaltano is disabled.
        val state = formState.sourceCardResponseDomainModel?.zaltanoActivationState ?: if (CardUtils.hasZaltanoFeatures()) {
            ActivationMode.Register
        } else ActivationMode.Undefined

        return mutableStateOf(state)
    }

    override fun onViewStateChanged(data: EditCardState) {
        // Both enrollment successes keep the enrollment's transaction id in the form for the later
        // add request (the key id comes from the hub's deep link, setKeyID). A finished
        // reactivation goes straight on to EditShaparakCard. Every branch still forwards the state
        // to setViewState.
        when (data) {
            is RegisterEnrollmentSuccess -> {
                setViewState(data)
                // transactionId is overwritten by whichever enrollment succeeded last.
                formState.transactionId = data.zaltano.transactionId
            }

            is ReactivationEnrollmentSuccess -> {
                setViewState(data)
                formState.transactionId = data.reactivationResponse.transactionId
            }

            is FinalizationReactivationSuccess -> {
                setViewState(data)
                // The finalization success state is published first, and the edit request is
                // dispatched right after.
                dispatchAction(EditShaparakCard)
            }

            else -> {
                setViewState(data)
            }
        }
    }

    /**
     * The form's Zaltano switch: the status shows only for a logged-out user who checks it, as the
     * edit form's callback (CardEditCallback selector 3) sets it.
     */
    fun onZaltanoSwitchChanged(checked: Boolean) {
        // Whenever the user is logged in, the status row is hidden whatever the switch says.
        isStatusShown.value = !mobile.banking.util.AppUtils.isLoggedIn() && checked
    }

    /** The error dialog's retry: the form is submitted again (its one action). */
    fun retry() {
        // Repeats the whole submit decision, so a retry may start a registration or reactivation
        // again rather than resuming a failed step.
        onSubmitClick()
    }

    /** A state handed in from outside the view model (FlowOperator arity 15), as the flows' states are. */
    fun handleEvent(state: EditCardState) {
        // Goes through the same branching as internally produced states, so transaction ids and
        // the reactivation follow-up also apply here.
        onViewStateChanged(state)
    }

    fun setCardName(cardName: TextFieldValue) {
        // A 60-character paste keeps its first 50 characters, so formState.cardName never exceeds
        // 50.
        val clipped = cardName.text.take(50)
        val updatedValue = cardName.copy(text = clipped)
        cardNameField.value = updatedValue
        formState.cardName = updatedValue.text
        updateSubmitEnabled()
    }

    fun setCardNumber(
        cardNumberFields: List<TextFieldValue>
    ) {
        this.cardNumberFields.value = cardNumberFields
        // Any earlier loading flag is cleared on every card number change.
        isBinLoading.value = false

        // Detection needs six digits: all four of the first group and at least two of the second,
        // for example "6037" and "99" giving "603799".
        if (cardNumberFields[0].text.length == 4 && cardNumberFields[1].text.length >= 2) {
            val cardNumber = StringUtils.digitsOnly(cardNumberFields[0].text) + StringUtils.digitsOnly(cardNumberFields[1].text)

            // getBankName must return non-null for such input, as the !! throws otherwise.
            val bankInfoValue =
                BankingUtils.getBankName(cardNumber)!!
            val cardTypeValue =
                BankingUtils.getCardIconResource(cardNumber)

            // A known bank is shown with the bankName prefix string in front; the unknown-bin text
            // is shown as is.
            val finalBankInfo = bankInfoValue.let { bankName ->
                if (bankName != application.getString(R.string.bin_unknown))
                    application.getString(R.string.bankName) + " " + bankName
                else bankName
            }
            // An icon resource of 0 is treated as no icon and stored as null.
            bankInfoState.value = BankInfo(finalBankInfo, cardTypeValue.takeIf { it != 0 })

            // The BIN error flag is raised only when Zaltano is enabled and the joined number is
            // not masked.
            isBinError.value =
                CardUtils.hasZaltanoFeatures() &&
                        BankingUtils.isMaskedPan(
                            this.cardNumberFields.value.joinToString("") { it.text }
                        ).not()
        } else {
            // With fewer than six leading digits both the error flag and the bank info are
            // cleared.
            isBinError.value = false
            bankInfoState.value = BankInfo(null, null)
        }

        updateSubmitEnabled()
    }

    fun onMonthChange(newValue: TextFieldValue) {

        // A third character is ignored and the field keeps its old value, yet the expiry and
        // submit state are still recomputed.
        if (newValue.text.length <= 2)
            monthField.value = newValue


        updateExpiry()
        updateSubmitEnabled()
    }

    fun onYearChange(newValue: TextFieldValue) {

        if (newValue.text.length <= 2)
            yearField.value = newValue
        updateExpiry()
        updateSubmitEnabled()
    }

    /**
     * Builds formState.expireDate from the current fields each time either one changes.
     */
    fun updateExpiry() {
        val month = monthField.value.text
        val year = yearField.value.text.toIntOrNull()

        // Single-digit values of the second part are padded to two digits
        val yearString = if (year != null && year < 10) "0$year" else yearField.value.text

        formState.expireDate = "$month/$yearString"

    }

    /**
     * Each action produces a wrapper that goes to handleStateEvent along with the action. Actions that
     * are not listed throw.
     */
    fun dispatchAction(result: UiAction) {
        // Each branch builds the repository call for one action; the action and its result both go
        // to handleStateEvent below.
        val actionWrapper = when (result) {
            EditCard -> {
                // EditStarted is published before the edit request is built.
                onViewStateChanged(EditStarted)
                cardRepository.editSourceCard(
                    formState.toSourceCardResponseDomainModel()
                )
            }

            // The deep link template is passed with the literal "{}" in its keyId parameter; the
            // same template is used for reactivation.
            RegisterCard -> deepLinkNavigator.registerCard(
                application.getString(R.string.deep_link_prefix)
                    .plus("://android/zaltano/card/upsert/update?keyId={}")
            )

            // transactionId comes from an enrollment success and keyId from setKeyID; either is
            // null if its step has not run.
            AddSourceCard -> sourceCardRepository.emitAddSourceCard(
                AddNewSourceCardRequestDomainEntity(
                    transactionId = formState.transactionId,
                    keyId = formState.keyId,
                    cardNumber = formState.cardNumber,
                    cardName = formState.cardName,
                    noteBookId = formState.mbsNoteBookId,
                )
            )

            // Fields are passed by position: card number, note book id, name, then expire date.
            EditShaparakCard -> zaltanoRepository.editZaltanoCard(
                ZaltanoEditSourceCardRequestDomainEntity(
                    formState.cardNumber,
                    formState.mbsNoteBookId,
                    formState.cardName,
                    formState.expireDate
                )
            )

            ReactivateCard -> cardUpsertRepository.reactivateCard(
                application.getString(R.string.deep_link_prefix)
                    .plus("://android/zaltano/card/upsert/update?keyId={}")
            )

            // The whole form object is passed rather than a request built from selected fields.
            SubmitForm -> sourceCardInteractor.submitForm(formState)

            else -> throw NoWhenBranchMatchedException()
        }
        // The action itself is forwarded so handleStateEvent knows which call produced the
        // wrapper.
        handleStateEvent(result, actionWrapper)
    }

    fun isTerminalState(): Boolean {
        // Only the four completed states count as terminal; failures, Idle and any other state,
        // such as EditStarted, return false.
        return when (viewStateFlow.value) {
            EditCompleted,
            AddCompleted,
            ShaparakEditCompleted,
            SubmitCompleted,
                -> true
            EditFailed,
            Idle,
            AddFailed,
            ShaparakEditFailed,
            SubmitFailed,
            RegisterFailed,
                -> false
            else -> false
        }
    }
}
