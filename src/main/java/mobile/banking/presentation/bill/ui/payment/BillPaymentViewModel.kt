/*
 * Drives the bill payment screen by building a PaymentUiModel in init from the navigation model,
 * the session's deposits and the stored card, then replacing that model in a MutableStateFlow that
 * the UI reads through uiState. submit turns the current model into one of three payment events (a
 * special-organization transfer, a deposit payment or a card payment), and dispatchEffect maps
 * every event kind to a use-case flow that goes to handleStateEvent. Results come back through
 * onViewStateChanged, which folds OTP, cache id and message results into the model and passes
 * anything else to setViewState. onContinue decides whether the OTP dialog opens before submit
 * runs.
 */
package mobile.banking.presentation.bill.ui.payment

import app.actions.ViewModelActionLambda
import android.app.Application
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import app.composables2.BaseViewModel2
import app.billpayment.domain.PayBillWithCardRequestDomainEntity
import app.billpayment.domain.PayBillWithDepositRequestDomainEntity
import app.bill.inquiry2.DepositOtpUiState
import app.bill.inquiry2.PaymentUiModel
import billpayment.BillPaymentEvent
import billpayment.BillPaymentResult
import billpayment.ClearDetails
import billpayment.AlvenorEvent
import billpayment.AlvenorSuccess
import billpayment.InitialBillPaymentState
import billpayment.OtpBillPaymentEvent
import billpayment.OtpError
import billpayment.OtpReset
import billpayment.OtpSuccess
import billpayment.PayBillWithCardEvent
import billpayment.PayBillWithDepositEvent
import billpayment.PaySpecialOrganizationBillEvent
import billpayment.PaySpecialOrganizationError
import billpayment.PaySpecialOrganizationSuccess
import billpayment.PayWithCardError
import billpayment.PayWithCardSuccess
import billpayment.PayWithDepositError
import billpayment.PayWithDepositSuccess
import billpayment.ReturnToSelection
import billpayment.SpecialOtpBillPaymentEvent
import app.transfer.deposit.BillPaymentComponents
import app.transfer.deposit.DalnoDexFlow
import card.domain.CardTransactionSourceCardRequestDomainEntity as CardTransactionSourceCardRequestEntity
import io.sentry.k2_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import mob.banking.android.R
import mobile.banking.presentation.bill.navigation.BillScreens
import mobile.banking.session.SessionState
import mobile.banking.util.AppHelper
import mobile.banking.util.CardDataStore
import mobile.banking.util.DialogUtil
import mobile.banking.viewmodel.FocusUtils
import app.ui.components.IssueCardActivationEmpty
import app.ui.components.NoSelection
import app.ui.components.RemainedTimeState
import app.ui.components.RemainedTimeSuccess
import bill.payment.PaySpecialOrganizationRequestDomainEntity
import app.theme.ColorPalette
import loan.event.ViewState

/**
 * Each BillPaymentComponents parameter serves one event kind in dispatchEffect, and the names do
 * not follow the calls: depositUseCase pays special-organization bills and billPayUseCase pays
 * with a card.
 */
class BillPaymentViewModel(
    @get:JvmName("applicationValue")
    val application: Application,
    savedStateHandle: SavedStateHandle,
    val depositUseCase: BillPaymentComponents,
    val billPaymentUseCase: BillPaymentComponents,
    val billPayUseCase: BillPaymentComponents,
    val transactionUseCase: k2_2,
    val selnoRelUseCase: BillPaymentComponents,
    val otpUseCase: BillPaymentComponents
) : BaseViewModel2<ViewState>(application) {

    /**
     * After init, only updateUiModel writes this holder, and each write replaces the whole model.
     */
    val uiStateHolder: MutableStateFlow<PaymentUiModel>
    val uiState: StateFlow<PaymentUiModel>
    val context: android.content.Context get() = application

    init {
        val nav = savedStateHandle.toRoute<BillScreens.BillPaymentScreen>(BillScreens.BillPaymentScreen.typeMap)
        val navModel = nav.navigationModel
        // The deposit is looked up by number in the session's deposit map, so a missing navigation
        // model or deposit number leaves it null.
        val selectedDeposit = navModel?.depositNumber?.let { depositNo ->
            SessionState.depositsByKey.get(depositNo)
        }
        val selectedCard = CardDataStore.findCardByNumber(navModel?.cardNumber)
        // The card's branch text is split on '/', and its first part fills the expiry year and its
        // second the month. For example, "03/11" gives year "03" and month "11", and any part that
        // is missing leaves its field empty.
        val tokens = selectedCard?.branch?.split('/')

        // Payment type 0 selects the deposit as the source, while a null model or any other type
        // selects the card.
        val isSourceDepositSelected = navModel?.paymentType == 0
        val otpRemainingTime = AppHelper.getRemainingOtpTime(navModel?.cardNumber)
        // A nonzero remaining OTP time resumes that countdown, and zero shows the empty timer
        // state.
        val initialOtpTimer: RemainedTimeState = if (otpRemainingTime != 0L) {
            RemainedTimeSuccess(otpRemainingTime)
        } else {
            IssueCardActivationEmpty
        }

        // A bill id of "-1" gets the special-organization icon, and every other id, null included,
        // goes to DialogUtil.
        val billIconRes = if (navModel?.billId == "-1") R.drawable.ic_bill_special else DialogUtil.getBillIcon(
            navModel?.billId
        )

        val initialUiModel = PaymentUiModel(
            isSourceDeposit = isSourceDepositSelected,
            card = selectedCard,
            deposit = selectedDeposit,
            serviceProviderIcon = billIconRes,
            billModel = navModel,
            cardSecondPin = TextFieldValue(),
            secondFactor = TextFieldValue(),
            otpState = initialOtpTimer,
            cvv2 = TextFieldValue(),
            expireMonth = TextFieldValue(tokens?.getOrNull(1) ?: ""),
            expireYear = TextFieldValue(tokens?.getOrNull(0) ?: ""),
            depositOtpState = DepositOtpUiState.DEFAULT,
            cacheId = null
        )

        uiStateHolder = MutableStateFlow(initialUiModel)
        uiState = uiStateHolder.asStateFlow()
    }

    /** Asks the card OTP for the bill (card, bill id, amount) (ViewModelActionLambda case 1, the bound reference routes pass). */
    fun fireAlvenor() {
        ViewModelActionLambda(0, this, BillPaymentViewModel::class.java, "fireAlvenor", "fireAlvenor()V", 0, 1).invoke()
    }

    /** Asks the deposit OTP for the bill: a deposit-to-deposit transfer for bill type 4, else a deposit bill payment (ViewModelActionLambda case 2, the bound reference routes pass). */
    fun fireDepositOtp() {
        ViewModelActionLambda(0, this, BillPaymentViewModel::class.java, "fireDepositOtp", "fireDepositOtp()V", 0, 2).invoke()
    }

    override fun createInitialState(): InitialBillPaymentState = InitialBillPaymentState

    override fun onViewStateChanged(viewState: ViewState) {
        // Every result must be a BillPaymentResult, or this cast throws a ClassCastException.
        when (val data = viewState as BillPaymentResult) {
            OtpReset -> {
                updateUiModel(uiState.value.copy(otpState = IssueCardActivationEmpty))
            }

            ReturnToSelection -> {
                updateUiModel(uiState.value.copy(otpState = NoSelection))
            }

            is AlvenorSuccess -> {
                // The timer start is stored under the card's account number. The model then shows
                // a fresh 120000 ms (two-minute) countdown with the received OTP prefilled in the
                // second-PIN field, which is left empty when the OTP is null.
                AppHelper.startOtpTimer(uiStateHolder.value.card?.accountNumber)
                updateUiModel(
                    uiState.value.copy(
                        otpState = RemainedTimeSuccess(120000L),
                        cardSecondPin = TextFieldValue(data.cardOtpResponseDomainEntity.otp ?: "")
                    )
                )
            }

            is PayWithDepositSuccess -> {
                // The success and error results of all three payment kinds store their cacheId in
                // the model, and a success with a null response clears it.
                updateUiModel(uiState.value.copy(cacheId = data.response?.cacheId))
            }

            is PayWithDepositError -> {
                updateUiModel(uiState.value.copy(cacheId = data.cacheId))
            }

            is PayWithCardSuccess -> {
                updateUiModel(uiState.value.copy(cacheId = data.response?.cacheId))
            }

            is PaySpecialOrganizationSuccess -> {
                updateUiModel(uiState.value.copy(cacheId = data.response?.cacheId))
            }

            is PayWithCardError -> {
                updateUiModel(uiState.value.copy(cacheId = data.cacheId))
            }

            is PaySpecialOrganizationError -> {
                updateUiModel(uiState.value.copy(cacheId = data.cacheId))
            }

            is ClearDetails -> {
                // ClearDetails replaces the deposit OTP state with a freshly constructed one. It
                // does not reuse DepositOtpUiState.DEFAULT.
                updateUiModel(uiState.value.copy(depositOtpState = DepositOtpUiState()))
            }

            is OtpError -> {
                // A failed OTP request shows its message, or an empty one when it is null, and
                // keeps the timer stopped.
                updateUiModel(
                    uiState.value.copy(
                        depositOtpState = DepositOtpUiState(
                            errorMessage = data.message.orEmpty(),
                            shouldStartTimer = false
                        )
                    )
                )
            }

            is OtpSuccess -> {
                val mobileNumber = data.mobileNumber
                // The mobile number is inserted into the string resource before any span positions
                // are found, so the indices below refer to the final text.
                val messageTemplate = application.getString(
                    R.string.deposit_Two_Factor_Alert2,
                    mobileNumber
                )
                // Bold colored span around the quoted mobile number, transparent span over the first 'a'
                val startMarker = messageTemplate.indexOf('\u201D')
                // The bold span ends one character past a number that starts just after the U+201C
                // quote. For example, with that quote at index 5 and an 11-digit number, the end
                // is 5 + 11 + 1 = 17.
                val mobileEndIndex = messageTemplate.indexOf('\u201C') + (mobileNumber?.length ?: 0) + 1
                // Only the first 'a' in the message is covered by the one-character transparent
                // span.
                val endMarker = messageTemplate.indexOf('a')

                val styledMessage = buildAnnotatedString {
                    append(messageTemplate)
                    addStyle(
                        style = SpanStyle(
                            color = Color(ColorPalette.colorGreen.toULong()),
                            fontWeight = FontWeight.Bold
                        ),
                        start = startMarker,
                        end = mobileEndIndex
                    )
                    addStyle(
                        style = SpanStyle(
                            color = Color.Transparent,
                            fontWeight = FontWeight.Medium
                        ),
                        start = endMarker,
                        end = endMarker + 1
                    )
                }

                // A successful OTP request starts the deposit OTP timer and shows the styled
                // message in place of any earlier error.
                updateUiModel(
                    uiState.value.copy(
                        depositOtpState = DepositOtpUiState(
                            shouldStartTimer = true,
                            successMessage = styledMessage
                        )
                    )
                )
            }

            else -> setViewState(data)
        }
    }

    fun submit() {
        val state = uiState.value
        val request: BillPaymentEvent
        val bill = state.billModel

        // The bill-type-4 check comes first because a deposit source would otherwise always match
        // the plain deposit branch below.
        when {
            state.isSourceDeposit && bill?.billType == 4 -> {
                // currencyIsoCode is filled from the selected deposit's currency, not from its
                // number.
                val cydeRex = state.deposit?.currency
                // A bill without extra inputs sends an empty list, not null.
                val reasonList = bill?.extraInput ?: emptyList()
                request = PaySpecialOrganizationBillEvent(
                    PaySpecialOrganizationRequestDomainEntity(
                        transferId = bill?.transferId,
                        sourceDepositNumber = bill?.depositNumber,
                        cydeRexNumber = bill?.selectedOrganizationDepositNumber,
                        amount = bill?.amount,
                        currencyIsoCode = cydeRex,
                        sourceComment = bill?.sourceDescription,
                        destinationComment = bill?.destinationDescription,
                        otp = state.secondFactor.text,
                        paymentId = bill?.paymentId,
                        reason = bill?.selectedReason,
                        needSecondFactor = bill?.needSecondFactor,
                        destinationOwnerName = bill?.selectedOrganizationName,
                        extraInput = reasonList
                    )
                )
            }

            state.isSourceDeposit -> {
                // The deposit payment takes the OTP that the user typed into the second-factor
                // field, and it sends the amount as text via toString.
                request = PayBillWithDepositEvent(
                    PayBillWithDepositRequestDomainEntity(
                        depositNumber = state.deposit?.number,
                        billNumber = bill?.billId,
                        paymentId = bill?.paymentId,
                        otp = state.secondFactor.text,
                        needSecondFactor = bill?.needSecondFactor,
                        amount = bill?.amount.toString()
                    )
                )
            }

            else -> {
                request = PayBillWithCardEvent(
                    PayBillWithCardRequestDomainEntity(
                        card = CardTransactionSourceCardRequestEntity(
                            cardNumber = FocusUtils.normalizeDigits(state.card?.accountNumber).orEmpty(),
                            secondPin = state.cardSecondPin.text,
                            cvv2 = state.cvv2.text,
                            expireMonth = state.expireMonth.text,
                            expireYear = state.expireYear.text
                        ),
                        billId = bill?.billId.orEmpty(),
                        paymentId = bill?.paymentId.orEmpty(),
                        amount = bill?.amount,
                        mobileNumber = null
                    )
                )
            }
        }

        // Building the event only fixes the request from the current snapshot, and later edits to
        // the form do not change a request that was already dispatched.
        dispatchEffect(event = request)
    }

    fun updateUiModel(uiModel: PaymentUiModel) {
        // Callers copy uiState.value and change single fields, so assigning here keeps every other
        // field as it was.
        uiStateHolder.value = uiModel
    }

    /** A field edit of the payment form: the edited model replaces the one shown ([current]). */
    fun onPaymentUiModelChanged(changed: PaymentUiModel, @Suppress("UNUSED_PARAMETER") current: PaymentUiModel) {
        // The current model is not compared, so every edit replaces the state even when nothing
        // changed.
        updateUiModel(changed)
    }

    /**
     * The pay button: a deposit payment whose bill needs a second factor opens the OTP dialog
     * (its pay button submits); any other payment is submitted at once. Returns whether the OTP
     * dialog is shown.
     */
    fun onContinue(uiModel: PaymentUiModel, otpDialogVisible: Boolean): Boolean {
        // For example, a deposit bill that needs a second factor returns true without submitting.
        // A card payment with the dialog hidden submits and returns false.
        if (uiModel.isSourceDeposit && uiModel.billModel?.needSecondFactor == true) return true
        submit()
        return otpDialogVisible
    }

    /**
     * Clears the second factor field.
     */
    fun resetForm() {
        val current = uiState.value
        // Only the typed second factor is cleared, and the card fields and OTP states stay as they
        // are.
        updateUiModel(current.copy(secondFactor = TextFieldValue("")))
    }

    fun dispatchEffect(event: BillPaymentEvent) {
        // This when is an expression with no else branch, so every BillPaymentEvent kind must have
        // a branch here for it to compile.
        val flow = when (event) {
            is PayBillWithCardEvent -> billPayUseCase.payBillWithCard(event)

            is PayBillWithDepositEvent -> billPaymentUseCase.payBillWithDeposit(event)

            is PaySpecialOrganizationBillEvent -> depositUseCase.paySpecialOrganizationBill(event)

            is AlvenorEvent -> kotlinx.coroutines.flow.flow { DalnoDexFlow(event, transactionUseCase).collect(this) }
            is OtpBillPaymentEvent -> selnoRelUseCase.requestOtp(event)

            is SpecialOtpBillPaymentEvent -> otpUseCase.requestSpecialOtp(event)
        }

        // The event travels with its flow so that handleStateEvent can tell which request produced
        // the results.
        handleStateEvent(event, flow)
    }

    /**
     * The message dialog's two buttons (app.callbacks.BillPaymentAction, both kinds): the shown message leaves the queue,
     * as the neighbouring routes' dialogs do with removeFirstEvent.
     */
    fun onAction() = removeFirstEvent()
}
