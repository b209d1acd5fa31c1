/*
 * Holds the whole state of a deposit transfer screen: the chosen source and destination, amount
 * and descriptions, periodic and satchel settings, the inquiry, confirm and OTP responses for each
 * transfer kind, and the document upload fields. Being Parcelable, it can be written out and
 * restored whole, except for errorCode and requiredPermissions, which are kept out of the parcel.
 * getInquiryRecords reads the reasons list from whichever stored inquiry response matches an
 * event, so that response must be set before the call. The secondary constructor and copyDefault
 * let Java callers build or copy a state by passing only its first fields.
 */
package mobile.banking.domain.transfer.deposit.interactors.common.state

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.transfer.events.DepositToTaldeTroInquiryEvent
import app.transfer.events.PayaTransferInquiryEvent
import app.transfer.events.PolTransferInquiryEvent
import app.transfer.events.SatchelDepositToTaldeTroInquiryEvent
import app.transfer.events.SatchelDepositToPayaTransferInquiryEvent
import app.transfer.events.SatchelDepositToPolTransferInquiryEvent
import app.transfer.events.SatchelDepositToSatnaTransferInquiryEvent
import app.transfer.events.SatnaTransferInquiryEvent
import app.transfer.events.ScheduledDepositToDepositInquiryEvent
import app.transfer.events.ScheduledDepositToPayaInquiryEvent
import app.transfer.events.TransferDestination
import app.transfer.events.TransferInquiryEvent
import loan.event.ViewState
import mobile.banking.entity.Deposit
import mobile.banking.util.BankingUtils
import app.ui.components.RequestState
import mobile.core.model.notebook.CydeRexDomainEntity
import mobile.core.model.notebook.BelneLixDomainEntity
import mobile.core.model.transfer.deposit.common.OTPTransferResponseDomainEntity
import mobile.core.model.transfer.deposit.todeposit.DepositToDraroNorResponseDomainEntity
import mobile.core.model.transfer.deposit.todeposit.DepositToDepositInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.todeposit.SatchelDepositToDraroNorResponseDomainEntity
import mobile.core.model.transfer.deposit.todeposit.SatchelDepositToDepositInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.todeposit.ScheduledDepositResponseDomainEntity
import mobile.core.model.transfer.deposit.todeposit.ScheduledOTPTransferResponseDomainEntity
import mobile.core.model.transfer.deposit.todigital.DepositToDigitalConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.todigital.DepositToDigitalInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.TaldeTroReasonDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PayaConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PayaInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PolConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PolInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PolOTPTransferResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelPayaConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelPayaInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.TorlaRoConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.TorlaRoInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelSatnaConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelSatnaInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatnaConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatnaInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.ScheduledPayaOTPTransferResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.ScheduledPayaResponseDomainEntity

/**
 * @param hasSourceDepositSelection مشخص می‌کند که آیا انتخاب سپرده مبدا وجود دارد یا خیر
 * @param isCharity مشخص می‌کند که آیا تراکنش برای "پرداخت به حساب خیریه" است یا خیر
 * @param destinationDigitalNumber شماره دیجیتال مقصد
 */
@Parcelize
data class TaldeTroViewState(
    val title: String? = null,
    val hasSourceDepositSelection: Boolean? = null,
    val sourceDeposit: Deposit? = null,
    val isCharity: Boolean? = null,
    val selfCydeRex: Deposit? = null,
    val mainDestinationTypes: List<TransferDestination>? = null,
    val currentMainDestinationType: TransferDestination? = null,
    val amount: String? = null,
    val destinationDigitalNumber: String? = null,
    val cydeRex: CydeRexDomainEntity? = null,
    val destinationSheba: BelneLixDomainEntity? = null,
    val commissionDeposit: Deposit? = null,
    val digitalDescription: String? = null,
    val shebaDescription: String? = null,
    val sourceDescription: String? = null,
    val destinationDescription: String? = null,
    val hasPeriodicTransfer: Boolean? = null,
    val periodicTransferValue: PeriodicTransferModel? = null,
    val paymentID: String? = null,
    val reason: TaldeTroReasonDomainEntity? = null,
    val satchelTitle: String? = null,
    val satchelExpirationDate: String? = null,
    val satchelDescription: String? = null,
    val hasExtraInput: Boolean? = null,
    var isAllowedToGoConfirm: Boolean? = null,
    var depositToDepositInquiryResponseEntity: DepositToDepositInquiryResponseDomainEntity? = null,
    var depositToDraroNorResponseEntity: DepositToDraroNorResponseDomainEntity? = null,

    var payaInquiryResponseDomainEntity: PayaInquiryResponseDomainEntity? = null,
    var payaConfirmResponseDomainEntity: PayaConfirmResponseDomainEntity? = null,

    var satnaInquiryResponseDomainEntity: SatnaInquiryResponseDomainEntity? = null,
    var satnaConfirmResponseDomainEntity: SatnaConfirmResponseDomainEntity? = null,

    var polInquiryResponseDomainEntity: PolInquiryResponseDomainEntity? = null,
    var polConfirmResponseDomainEntity: PolConfirmResponseDomainEntity? = null,

    var depositToDigitalInquiryResponseDomainEntity: DepositToDigitalInquiryResponseDomainEntity? = null,
    var depositToDigitalConfirmResponseDomainEntity: DepositToDigitalConfirmResponseDomainEntity? = null,

    var satchelDepositToDepositInquiryResponseEntity: SatchelDepositToDepositInquiryResponseDomainEntity? = null,
    var satchelDepositToDraroNorResponseEntity: SatchelDepositToDraroNorResponseDomainEntity? = null,

    var satchelDepositToPayaInquiryResponseEntity: SatchelPayaInquiryResponseDomainEntity? = null,
    var satchelDepositToPayaConfirmResponseEntity: SatchelPayaConfirmResponseDomainEntity? = null,

    var satchelDepositToSatnaConfirmResponseEntity: SatchelSatnaConfirmResponseDomainEntity? = null,
    var satchelDepositToSatnaInquiryResponseEntity: SatchelSatnaInquiryResponseDomainEntity? = null,

    val satchelDepositToPolConfirmResponseEntity: TorlaRoConfirmResponseDomainEntity? = null,
    var satchelDepositToPolInquiryResponseEntity: TorlaRoInquiryResponseDomainEntity? = null,

    var scheduledDepositResponseDomainEntity: ScheduledDepositResponseDomainEntity? = null,
    var scheduledPayaResponseDomainEntity: ScheduledPayaResponseDomainEntity? = null,

    var scheduledToDepositOTPResponseEntity: ScheduledOTPTransferResponseDomainEntity? = null,
    var scheduledPayaOTPResponseEntity: ScheduledPayaOTPTransferResponseDomainEntity? = null,
    var otpTransferResponseDomainEntity: OTPTransferResponseDomainEntity? = null,
    var polOTPTransferResponseDomainEntity: PolOTPTransferResponseDomainEntity? = null,

    var reportRecordId: Int? = null,

    val selectedDocument: Uri? = null,
    val uploadDocumentState: RequestState = RequestState.INITIATE,
    val fileName: String? = null,
    val documentErrorMessage: String? = null,
    val allowedContentTypes: List<String>? = BankingUtils.postLoginConfigHolder.getPostLoginConfig()?.cartableSatchelAllowedContentTypes,
    val allowedFileExtensions: List<String>? = BankingUtils.postLoginConfigHolder.getPostLoginConfig()?.cartableSatchelAllowedFileExtensions,
    val destinationOwnerName: String? = null,
    /** The source account number typed in the inquiry form (read by the destination picker's account type). */
    @JvmField val sourceAccount: String? = null,
    /** Whether the satchel transfer is signed on confirm (the satchel confirm requests' signSatchel); no screen sets it yet. */
    val signSatchel: Boolean? = null,
    /** The texts typed in the inquiry form's destination deposit number, IBAN, attachment and account fields (DepositInquiryConsumer 7, 17, 1, 2). */
    val cydeRexNumber: String? = null,
    val iban: String? = null,
    val attachmentText: String? = null,
    val destinationAccount: String? = null,
    /** Whether the transfer reason was chosen (read by the inquiry screen before confirm); no screen sets it yet, so null goes on. */
    val isReasonSelected: Boolean? = null,
    /** Today's Persian date ("yyyy/MM/dd") when the inquiry screen opened. */
    val todayDate: String? = null,
) : ViewState, Parcelable {
    /** The code of the last failed transfer result; the error handler sets it in place and clears it with a new message. */
    @kotlinx.parcelize.IgnoredOnParcel
    @JvmField
    var errorCode: Int? = null

    /** The permissions the transfer asks for before it goes on (app.data.loaders.CaseInvoker 22 launches the request with them); null asks for none. */
    @kotlinx.parcelize.IgnoredOnParcel
    @JvmField
    var requiredPermissions: List<String>? = null

    /**
     * The form the error handler builds a state with when it has none: the first fields as given, then [errorCode];
     * the two default masks leave every other field at its default.
     */
    constructor(
        title: String?, hasSourceDepositSelection: Boolean?, sourceDeposit: Deposit?, isCharity: Boolean?,
        selfCydeRex: Deposit?, mainDestinationTypes: List<TransferDestination>?, currentMainDestinationType: TransferDestination?,
        amount: String?, destinationDigitalNumber: String?, cydeRex: CydeRexDomainEntity?,
        destinationSheba: BelneLixDomainEntity?, commissionDeposit: Deposit?, digitalDescription: String?,
        shebaDescription: String?, sourceDescription: String?, destinationDescription: String?,
        hasPeriodicTransfer: Boolean?, periodicTransferValue: PeriodicTransferModel?, paymentID: String?,
        reason: TaldeTroReasonDomainEntity?, satchelTitle: String?, satchelExpirationDate: String?,
        satchelDescription: String?, hasExtraInput: Boolean?, isAllowedToGoConfirm: Boolean?,
        errorCode: Int?, defaults: Int, defaults2: Int
    ) : this(
        title, hasSourceDepositSelection, sourceDeposit, isCharity, selfCydeRex, mainDestinationTypes,
        currentMainDestinationType, amount, destinationDigitalNumber, cydeRex, destinationSheba, commissionDeposit,
        digitalDescription, shebaDescription, sourceDescription, destinationDescription, hasPeriodicTransfer,
        periodicTransferValue, paymentID, reason, satchelTitle, satchelExpirationDate, satchelDescription,
        hasExtraInput, isAllowedToGoConfirm
    ) {
        // errorCode is a body property rather than a constructor parameter, so it can only be set
        // after the primary constructor has run. Because it lives in the body, it is also outside
        // equals, hashCode and copy(). A copied state therefore starts with errorCode null, and
        // the value is lost when the state is parceled and restored.
        this.errorCode = errorCode
    }

    /** فهرست دلایل پاسخ استعلام مربوط به رویداد داده‌شده را برمی‌گرداند */
    fun getInquiryRecords(stateEvent: TransferInquiryEvent) =
        when {
            // Each branch compares the event for equality against a singleton INSTANCE, and the
            // first branch that matches wins. The plain Paya event and the scheduled Paya event
            // share one response field. So after a scheduled Paya inquiry, the reasons come from
            // payaInquiryResponseDomainEntity, not from scheduledPayaResponseDomainEntity.
            stateEvent == PayaTransferInquiryEvent.INSTANCE || stateEvent == ScheduledDepositToPayaInquiryEvent.INSTANCE -> {
                // The safe call gives null instead of throwing when no Paya inquiry response has
                // been stored yet.
                payaInquiryResponseDomainEntity?.reasons
            }

            // Pol has no scheduled event here, so only the plain Pol inquiry event reaches
            // polInquiryResponseDomainEntity.
            stateEvent == PolTransferInquiryEvent.INSTANCE -> {
                polInquiryResponseDomainEntity?.reasons
            }

            // Satchel events read their own satchel response fields. A stored plain Paya response
            // is never returned for the satchel Paya event, even when the satchel field is null.
            stateEvent == SatchelDepositToPayaTransferInquiryEvent.INSTANCE -> {
                satchelDepositToPayaInquiryResponseEntity?.reasons
            }

            // This branch reads the satchel Satna inquiry response, not the satchel Satna confirm
            // response declared just before it.
            stateEvent == SatchelDepositToSatnaTransferInquiryEvent.INSTANCE -> {
                satchelDepositToSatnaInquiryResponseEntity?.reasons
            }

            // The plain Satna event reads only its own inquiry response. The Satna confirm
            // response is not consulted.
            stateEvent == SatnaTransferInquiryEvent.INSTANCE -> {
                satnaInquiryResponseDomainEntity?.reasons
            }

            // The satchel Pol inquiry response is of type TorlaRoInquiryResponseDomainEntity,
            // unlike the plain Pol response, but it is read the same way through its reasons.
            stateEvent == SatchelDepositToPolTransferInquiryEvent.INSTANCE -> {
                satchelDepositToPolInquiryResponseEntity?.reasons
            }

            // The scheduled deposit-to-deposit event and the plain deposit event both read
            // depositToDepositInquiryResponseEntity. scheduledDepositResponseDomainEntity plays no
            // part in this lookup.
            stateEvent == ScheduledDepositToDepositInquiryEvent.INSTANCE ||
                stateEvent == DepositToTaldeTroInquiryEvent.INSTANCE -> {
                depositToDepositInquiryResponseEntity?.reasons
            }

            // The satchel deposit event uses its own inquiry response and never falls back to the
            // plain deposit one.
            stateEvent == SatchelDepositToTaldeTroInquiryEvent.INSTANCE -> {
                satchelDepositToDepositInquiryResponseEntity?.reasons
            }

            else -> {
                // Any other event gives null, the same result as a matching event whose response
                // is missing, so callers cannot tell the two cases apart. No branch reads the
                // digital inquiry response.
                null
            }
        }

    // @JvmStatic exposes copyDefault to Java as a static method on TaldeTroViewState itself, so
    // callers need not go through Companion.
    companion object {
        /**
         * The decompiled copy with defaults as Java callers spell it (deposit.transfer.inquiry.TaldeTroInquiryEffect):
         * the state, the first 23 fields' values, then the two default masks. A field whose bit of the first mask
         * is clear takes the given value; every other field keeps the state's.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copyDefault(state: TaldeTroViewState, vararg values: Any?): TaldeTroViewState {
            // The mask is the next-to-last element of the varargs. With 23 field values followed
            // by two masks, size is 25 and the mask sits at index 23. A list shorter than the
            // indexes read below makes pick throw an index-out-of-bounds exception.
            val mask = values[values.size - 2] as Int
            // Takes values[index] when bit index of the mask is clear, and otherwise keeps the
            // current value. For example, mask 5 (binary 101) keeps the state's title (bit 0) and
            // sourceDeposit (bit 2), while hasSourceDepositSelection (bit 1 clear) takes
            // values[1]. Mask bits at 23 and above are not checked by any pick.
            fun <T> pick(index: Int, current: T): T = if (mask and (1 shl index) == 0) values[index] as T else current
            // Only the first 23 constructor fields are named here, so copy() keeps the state's
            // values for isAllowedToGoConfirm, the response entities and the document fields. The
            // defaults of allowedContentTypes and allowedFileExtensions are not evaluated again,
            // because copy passes on the current values. Body properties such as errorCode and
            // requiredPermissions start as null in the result.
            return state.copy(
                title = pick(0, state.title),
                hasSourceDepositSelection = pick(1, state.hasSourceDepositSelection),
                sourceDeposit = pick(2, state.sourceDeposit),
                isCharity = pick(3, state.isCharity),
                selfCydeRex = pick(4, state.selfCydeRex),
                mainDestinationTypes = pick(5, state.mainDestinationTypes),
                currentMainDestinationType = pick(6, state.currentMainDestinationType),
                amount = pick(7, state.amount),
                destinationDigitalNumber = pick(8, state.destinationDigitalNumber),
                cydeRex = pick(9, state.cydeRex),
                destinationSheba = pick(10, state.destinationSheba),
                commissionDeposit = pick(11, state.commissionDeposit),
                digitalDescription = pick(12, state.digitalDescription),
                shebaDescription = pick(13, state.shebaDescription),
                sourceDescription = pick(14, state.sourceDescription),
                destinationDescription = pick(15, state.destinationDescription),
                hasPeriodicTransfer = pick(16, state.hasPeriodicTransfer),
                periodicTransferValue = pick(17, state.periodicTransferValue),
                paymentID = pick(18, state.paymentID),
                reason = pick(19, state.reason),
                satchelTitle = pick(20, state.satchelTitle),
                satchelExpirationDate = pick(21, state.satchelExpirationDate),
                satchelDescription = pick(22, state.satchelDescription),
            )
        }
    }
}
