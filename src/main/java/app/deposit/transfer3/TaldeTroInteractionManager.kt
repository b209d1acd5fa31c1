/*
 * Keeps the deposit-transfer screen's state in MutableStateFlows and derives further flows from
 * them with combine, so a derived value is recomputed whenever one of its sources changes. The
 * selected deposit and the payment method feed canSwitchFlow, which feeds combinedFlow along with
 * the destination. The deposit, destination and method also feed sheebaFlow, which visibleFlow
 * merges with visibilityState. Within this class only switchToState writes stateFlow: a deposit
 * destination is set at once, while Sheba and Digital either start a fingerprint activity with a
 * newly registered callback or are set directly when the operation check is false.
 */
package app.deposit.transfer3

import android.app.Application
import app.cardtransfer.CardTransferLambda
import app.presentation.loanpay.FlowCollectorAdapter
import app.presentation.statemapping.LoadStateMapper
import app.transfer.events.SegmentStateFinder
import app.transfer.events.TransferDestination
import app.wallet.invoice.InvoiceFilterSuspend
import kotlinx.coroutines.flow.combine
import holder.ValueHolder
import mobile.banking.interfaces.IFingerPrintServiceCallback
import mobile.banking.presentation.transfer.deposit.ui.interaction.DigitalStateCallback
import mobile.banking.presentation.transfer.deposit.ui.interaction.ShebaStateCallback
import mobile.banking.viewmodel.CoroutineUtils
import mobile.banking.viewmodel.EnumEntriesHelper
import banking.auth.BillPaymentType
import androidx.compose.runtime.mutableStateOf
import date.DateParts
import kotlinx.coroutines.flow.MutableStateFlow
import mobile.banking.entity.Deposit
import java.util.Date
import android.net.Uri
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import upload.FileUploader
import kotlin.time.Duration.Companion.days

class TaldeTroInteractionManager(
    val application: Application
) {
    /**
     * Holds the callback from the last Sheba switch and is replaced each time that branch runs.
     */
    var shebaCallback: ShebaStateCallback? = null
    var digitalCallback: DigitalStateCallback? = null

    /**
     * Expiry instant in epoch milliseconds, fixed at construction: Date().time plus 10 days, that
     * is plus 864,000,000 ms.
     */
    val expiryDate = MutableStateFlow(
        10.days.inWholeMilliseconds
            .let { Date().time + it }
    )

    val inputValue = MutableStateFlow<Deposit?>(null)
    /** The selected source deposit, under the name the inquiry view model reads it (inputValue). */
    val sourceDepositState: MutableStateFlow<Deposit?> get() = inputValue

    /** Today's Persian date, taken when the screen's holder is built (the inquiry's today). */
    val dimensions = DateParts()

    /** The inquiry form's state once filled, the chosen account and the attached document (null until given). */
    val formState = MutableStateFlow<TaldeTroViewState?>(null)
    val accountState = MutableStateFlow<Any?>(null)
    val attachmentState = MutableStateFlow<Uri?>(null)

    /** The satchel document's uploader (TaldeTroInquiryViewModel.fileUploader). */
    val fileUploader = FileUploader(application)
    var isSwitching: Boolean? = false
    val isEnabled = MutableStateFlow(true)
    /** Whether the Paya and Satna rules are accepted (the inquiry's check box): a Sheba transfer is sent only then. */
    val rulesAccepted = MutableStateFlow(false)
    @JvmField
    val isLoading = MutableStateFlow(isSwitching)

    @JvmField
    val stateFlow = MutableStateFlow<TransferDestination>(TransferDestination.ToDepositState)
    val payaStateFlow = MutableStateFlow<PaymentMethodType>(PaymentMethodType.PayaState)

    /**
     * Offers Sheba and deposit, but switchToState also handles the digital destination, which is
     * absent from this list.
     */
    val availableStates = MutableStateFlow(
        listOf(TransferDestination.ToShebaState, TransferDestination.ToDepositState)
    )

    val visibilityState = MutableStateFlow(VisibilityState.HideState)

    /**
     * CardTransferLambda recomputes this on every change of the deposit or the payment method.
     * Both sources are StateFlows that already hold values, so it emits as soon as it is
     * collected.
     */
    val canSwitchFlow = combine(
        inputValue,
        payaStateFlow,
        CardTransferLambda(2, this@TaldeTroInteractionManager, null) as suspend (Deposit?, PaymentMethodType) -> Deposit?
    )

    val stateCollector = FlowCollectorAdapter(5, arrayOf(inputValue), this@TaldeTroInteractionManager)

    /**
     * Emits a Boolean from DepositStateGuard, computed from the destination, the payment method
     * and canSwitchFlow's latest deposit.
     */
    val combinedFlow = combine(
        stateFlow, payaStateFlow, canSwitchFlow,
        DepositStateGuard(4, null) as suspend (Any?, Any?, Any?) -> Boolean
    )

    /**
     * A new InvoiceFilterSuspend is created on each emission and asked whether the current
     * deposit, destination and method are allowed.
     */
    val sheebaFlow = combine(
        inputValue, stateFlow, payaStateFlow,
        { deposit, destination, paymentMethod ->
            InvoiceFilterSuspend().isDepositAllowed(
                this@TaldeTroInteractionManager,
                deposit as Deposit?,
                destination as TransferDestination?,
                paymentMethod as PaymentMethodType?
            )
        }
    )

    val visibleFlow = combine(
        visibilityState,
        sheebaFlow,
        LoadStateMapper::visibilityChecked
    )


    val uiState = MutableStateFlow<LabelChoice>(LabelChoice.MORE)

    init {
        mutableStateOf(InitialState.Default)
    }

    fun switchToState(state: TransferDestination) {
        // The branch below is chosen by the state looked up from the segment code. The early
        // return, however, compares the requested state's own toString text with the current one.
        val stateId = SegmentStateFinder.findByCode(state.segmentItemModel.first)

        // If the state is already selected and the user tries to choose it again; return...
        if (stateFlow.value.toString() == state.toString()) {
            return
        }

        // A stateId that matches none of these branches leaves every field unchanged.
        when (stateId) {
            TransferDestination.ToShebaState -> {
                // The callback receives this manager and the target state. It is stored in the
                // static IFingerPrintServiceCallback.instance before any activity starts, and it
                // replaces whatever callback was stored there.
                shebaCallback = ShebaStateCallback(
                    stateManager = this,
                    stateId = stateId
                ).also { callback -> IFingerPrintServiceCallback.instance = callback }

                when {
                    EnumEntriesHelper.isOperationAllowed(BillPaymentType.TransferSheba) -> {
                        // stateFlow is not set on this path; the fingerprint activity is given the
                        // application, the operation type and the callback.
                        CoroutineUtils.startFingerprintLoginActivity(
                            application,
                            BillPaymentType.TransferSheba,
                            shebaCallback as IFingerPrintServiceCallback
                        )
                    }

                    else -> {
                        try {
                            // No authentication is needed: the destination is set directly.
                            stateFlow.value = stateId
                        } catch (exception: Exception) {
                            exception.message
                        }
                    }
                }
            }

            TransferDestination.ToDigitalState -> {
                // Follows the Sheba pattern: the callback is registered globally first, and then
                // comes either authentication or a direct set.
                digitalCallback = DigitalStateCallback(
                    stateManager = this,
                    stateId = stateId
                ).also { callback -> IFingerPrintServiceCallback.instance = callback }

                when {
                    EnumEntriesHelper.isOperationAllowed(BillPaymentType.DepositToDigital) -> {
                        CoroutineUtils.startFingerprintLoginActivity(
                            application,
                            BillPaymentType.DepositToDigital,
                            digitalCallback as IFingerPrintServiceCallback
                        )
                    }

                    else -> {
                        try {
                            stateFlow.value = stateId
                        } catch (exception: Exception) {
                            exception.message
                        }
                    }
                }
            }

            TransferDestination.ToDepositState -> {
                // Deposit needs no authentication; the destination is set directly.
                stateFlow.value = stateId
            }
        }
    }
}
