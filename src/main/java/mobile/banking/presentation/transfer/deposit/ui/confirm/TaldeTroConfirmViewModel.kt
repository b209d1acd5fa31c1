package mobile.banking.presentation.transfer.deposit.ui.confirm

import android.app.Application
import androidx.compose.runtime.MutableState
import app.composables2.BaseViewModel2
import android.content.Context
import loan.event.ResponseStateMessage
import mobile.banking.util.BankListHelper
import mobile.banking.view.TransferOtpDialog
import app.transfer.events.TransferConfirmEvent
import app.transfer.events.TransferEvent
import mobile.banking.application.MobileApplication
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroConfirmStateEvent
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import kotlinx.coroutines.flow.StateFlow
import mobile.banking.session.SessionState
import mobile.banking.util.DialogUtil
import mobile.banking.domain.transfer.deposit.interactors.common.state.getCydeRexNumber as getDestinationNumber
import mobile.banking.viewmodel.CoroutineUtils.Companion.getBelneLix as getDestinationSheba
import mobile.core.model.transfer.deposit.todeposit.DepositToDepositRequestDomainEntity
import mobile.core.model.transfer.deposit.todeposit.SatchelDepositToDepositRequestDomainEntity
import mobile.core.model.transfer.deposit.todeposit.ScheduledDepositRequestDomainEntity
import mobile.core.model.transfer.deposit.todigital.DepositToDigitalRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PayaRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PolRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelPayaRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.TorlaRoRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelSatnaRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatnaRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.ScheduledPayaRequestDomainEntity
import app.core.network.MultiRoleAdapter
import mobile.banking.domain.transfer.deposit.interactors.common.TaldeTroConfirmUseCases

/**
 * Each confirm request is assembled from the current view state at call time. The fields must
 * therefore be filled by the inquiry step and the form before confirmTransfer is called, and
 * anything still missing is sent as null.
 */
class TaldeTroConfirmViewModel(application: Application, val repository: TaldeTroConfirmUseCases) : BaseViewModel2<TaldeTroViewState>(application) {

    /**
     * The adapter's delegate value holds the selected transfer event. confirmTransfer,
     * isInquiryConfirmed and requiresReceipt all switch on it, and treat a null value as no
     * selection.
     */
    val adapter: MultiRoleAdapter = MultiRoleAdapter()

    private val interactionManager = TaldeTroConfirmInteractionManager()

    /**
     * Confirm event of the inquiry the screen was opened for (null until initStateEvent).
     */
    val confirmStateEvent: StateFlow<TaldeTroConfirmStateEvent?> = interactionManager.confirmStateEvent

    /**
     * Selects the transfer type from the inquiry event's name; the adapter then holds its
     * TransferConfirmEvent, or null for an unknown name.
     */
    /**
     * Written from its caller (app.data.loaders.CaseInvoker kind 19, after the confirm callback has run): puts the
     * screen's view state back to its initial one.
     */
    fun reset() {
        setViewState(createInitialState())
    }

    /**
     * Written from its callers (selvenex.ConfirmDelayLambda / ConfirmRetryDelayLambda, after the report record's id
     * is handed on): this view model runs no inquiry of its own, so the refresh republishes its current view state.
     */
    fun refreshInquiry() {
        setViewState(viewStateOrDefault)
    }

    /*
     * Written from the second confirm route (selvenex/TaldeTroConfirmScreenKt), whose names for this view model's
     * work are these; each does what the live route (TaldeTroConfirmScreen.kt) does with the member it names.
     */

    /** The inquiry's view state the screen was opened with (the live route's setViewState); null keeps the current one. */
    fun setState(state: TaldeTroViewState?) {
        state?.let { setViewState(it) }
    }

    /** The inquiry event's name the screen was opened for (initStateEvent). */
    fun setArgument(argument: String?) {
        initStateEvent(argument)
    }

    /** The head of the message queue. */
    val messageState: StateFlow<ResponseStateMessage?> get() = queueFlow

    /** The one-time-code step's state: the confirm event, which tells whether a second factor is asked. */
    class OtpHandler(val state: StateFlow<TaldeTroConfirmStateEvent?>)

    val otpHandler: OtpHandler get() = OtpHandler(confirmStateEvent)

    /** Whether a request is running (the busy flag the live route shows the progress dialog for). */
    val loading: StateFlow<Boolean> get() = eventFlow

    /** The SMS consent listener is needed only while the inquiry asks for a second factor. */
    fun isSmsConsentEnabled(): Boolean = isInquiryConfirmed()

    /** The error dialog's support link: the Paya help, for the transfers that give a receipt. */
    fun onSupportClicked() {
        if (requiresReceipt()) {
            BankListHelper.openPayaSupportHelp()
        }
    }

    /** Drops the handled message. */
    fun clearMessage() {
        removeFirstEvent()
    }

    /**
     * The OK button: asks for the one-time code first when the inquiry needs a second factor (the code read from the
     * SMS, if any, fills its field), else confirms at once.
     */
    fun confirm(context: Context, state: TaldeTroViewState?, otpState: TaldeTroConfirmStateEvent?, smsCode: String?) {
        if (isInquiryConfirmed()) {
            val dialog = TransferOtpDialog(
                context,
                viewState = state,
                confirmStateEvent = otpState,
                onOkClickedCallBack = { confirmTransfer() },
                onNegativeButtonClicked = {}
            )
            if (!smsCode.isNullOrEmpty()) {
                dialog.field1.setText(smsCode)
            }
        } else {
            confirmTransfer()
        }
    }

    fun initStateEvent(inquiryStateEventName: String?) {
        interactionManager.initConfirmStateEvent(inquiryStateEventName)
        @Suppress("UNCHECKED_CAST")
        (adapter.delegate as MutableState<Any?>).value = confirmStateEvent.value?.toTransferConfirmEvent()
    }

    /**
     * Transfer id sent with the confirm request.
     */
    var transferId: String? = null

    /**
     * One-time code sent with the confirm request (set from the OTP dialog before confirmTransfer).
     */
    var otp: String? = null

    fun setOTP(otp: String) {
        this.otp = otp
    }

    /**
     * The getter builds a new default state on every access, so no instance is shared between
     * reads.
     */
    override fun createInitialState(): TaldeTroViewState =
        TaldeTroViewState()

    /** A view state handed in from outside (selvenex.DraroNorStateCollector): taken in as onViewStateChanged takes one. */
    fun updateViewState(viewState: TaldeTroViewState) = onViewStateChanged(viewState)

    /**
     * Copies the confirm responses found in [data] into the current view state.
     *
     * @param data View state holding the received responses.
     */
    override fun onViewStateChanged(data: TaldeTroViewState) {
        // The labels matter: inside the inner apply, `this` is the current view state, so the
        // response can only be reached as this@confirm. Names used unqualified after the inner
        // block, like cydeRexNumber, resolve against the response itself and not
        // against the view state.
        data.depositToDraroNorResponseEntity?.apply confirm@{
            // The response is written into the current view state rather than replacing it with
            // [data]. This keeps the inquiry results and form values already held there. Each
            // branch republishes the state on its own, so one call can publish several times.
            viewStateOrDefault.apply {
                depositToDraroNorResponseEntity = this@confirm
                setViewState(this)
            }
            addRecentNumbers(
                depositNumber = cydeRexNumber,
                cydeRexNumber = viewStateOrDefault.cydeRex?.number
            )
        }

        data.payaConfirmResponseDomainEntity?.apply confirm@{
            viewStateOrDefault.apply {
                payaConfirmResponseDomainEntity = this@confirm
                setViewState(this)
            }
            addRecentNumbers(
                cydeRexNumber = viewStateOrDefault.cydeRex?.number
            )
        }

        data.satnaConfirmResponseDomainEntity?.apply confirm@{
            viewStateOrDefault.apply {
                satnaConfirmResponseDomainEntity = this@confirm
                setViewState(this)
            }
            addRecentNumbers(
                cydeRexNumber = viewStateOrDefault.cydeRex?.number
            )
        }

        data.polConfirmResponseDomainEntity?.apply confirm@{
            viewStateOrDefault.apply {
                polConfirmResponseDomainEntity = this@confirm
                setViewState(this)
            }
            addRecentNumbers(
                cydeRexNumber = viewStateOrDefault.cydeRex?.number
            )
        }

        data.depositToDigitalConfirmResponseDomainEntity?.apply confirm@{
            viewStateOrDefault.apply {
                depositToDigitalConfirmResponseDomainEntity = this@confirm
                setViewState(this)
            }
            addRecentNumbers(
                cydeRexNumber = viewStateOrDefault.cydeRex?.number
            )
            // Only a destination IBAN that is one of the session's own deposits is refreshed. A
            // transfer to an outside account leaves the session's deposit data untouched.
            belneLix?.let { iban ->
                if (SessionState.depositsByKey.containsKey(iban)) {
                    MobileApplication.AppViewModel.updateDeposit(iban)
                }
            }
        }

        // Unlike the other branches, this one passes getDestinationNumber() from the view state as
        // the extra recent number, not a field of the response.
        data.satchelDepositToDraroNorResponseEntity?.apply confirm@{
            viewStateOrDefault.apply {
                satchelDepositToDraroNorResponseEntity = this@confirm
                setViewState(this)
            }
            addRecentNumbers(
                depositNumber = viewStateOrDefault.getDestinationNumber(),
                cydeRexNumber = viewStateOrDefault.cydeRex?.number
            )
        }

        data.satchelDepositToPayaConfirmResponseEntity?.apply confirm@{
            viewStateOrDefault.apply {
                satchelDepositToPayaConfirmResponseEntity = this@confirm
                setViewState(this)
            }
            addRecentNumbers(
                cydeRexNumber = viewStateOrDefault.cydeRex?.number
            )
        }

        data.satchelDepositToSatnaConfirmResponseEntity?.apply confirm@{
            viewStateOrDefault.apply {
                satchelDepositToSatnaConfirmResponseEntity = this@confirm
                setViewState(this)
            }
            addRecentNumbers(
                cydeRexNumber = viewStateOrDefault.cydeRex?.number
            )
        }

        // Scheduled responses only update the view state. No recent numbers are saved here, unlike
        // the immediate confirm branches above.
        data.scheduledDepositResponseDomainEntity?.apply response@{
            viewStateOrDefault.apply {
                scheduledDepositResponseDomainEntity = this@response
                setViewState(this)
            }
        }

        data.scheduledPayaResponseDomainEntity?.apply response@{
            viewStateOrDefault.apply {
                scheduledPayaResponseDomainEntity = this@response
                setViewState(this)
            }
        }

        // The stored report record's id (what the route's report action opens). The block runs
        // only when an id is present, so a missing id keeps the previous value.
        data.reportRecordId?.toInt()?.apply count@{
            viewStateOrDefault.apply {
                reportRecordId = this@count
                setViewState(this)
            }
        }
    }

    /**
     * Sends the confirm request of the selected transfer type.
     * Does nothing while no transfer type is selected.
     */
    fun confirmTransfer() {
        ((adapter.delegate as MutableState<*>).value as TransferEvent?)?.let { transferEvent ->
            val actionWrapper = when (transferEvent) {
                // Confirm a deposit to deposit transfer.
                TransferConfirmEvent.DEPOSIT_TO_DEPOSIT -> repository.depositToDepositUseCase(DepositToDepositRequestDomainEntity(
                    otp = otp,
                    transferId = viewStateOrDefault.depositToDepositInquiryResponseEntity?.inquiryResult?.transferId,
                    sourceDepositNumber = viewStateOrDefault.sourceDeposit?.number,
                    cydeRexNumber = viewStateOrDefault.getDestinationNumber(),
                    amount = DialogUtil.normalizeNumber(viewStateOrDefault.amount)?.toLongOrNull(),
                    currencyIsoCode = viewStateOrDefault.sourceDeposit?.currency,
                    sourceComment = viewStateOrDefault.sourceDescription,
                    destinationComment = viewStateOrDefault.destinationDescription,
                    paymentId = viewStateOrDefault.paymentID,
                    transactionId = transferId,
                    needSecondFactor = viewStateOrDefault.depositToDepositInquiryResponseEntity?.inquiryResult?.needSecondFactor,
                    cydeRexOwnerName = viewStateOrDefault.depositToDepositInquiryResponseEntity?.inquiryResult?.depositName,
                    isPeriodic = (adapter.delegate as MutableState<*>).value == TransferConfirmEvent.DEPOSIT_TO_DEPOSIT_SCHEDULED,
                    centralBankTransferDetailType = viewStateOrDefault.reason?.type
                ))
                // Confirm a deposit to digital transfer.
                TransferConfirmEvent.DEPOSIT_TO_DIGITAL -> repository.depositToDigitalUseCase(DepositToDigitalRequestDomainEntity(
                    otp = otp,
                    sourceDepositNumber = viewStateOrDefault.sourceDeposit?.number,
                    belneLix = viewStateOrDefault.depositToDigitalInquiryResponseDomainEntity?.accountInfo?.sheba,
                    destinationMobileNumber = viewStateOrDefault.depositToDigitalInquiryResponseDomainEntity?.accountInfo?.cellphoneNumber,
                    amount = viewStateOrDefault.amount?.toLongOrNull(),
                    destFirstName = viewStateOrDefault.depositToDigitalInquiryResponseDomainEntity?.accountInfo?.firstName,
                    destLastName = viewStateOrDefault.depositToDigitalInquiryResponseDomainEntity?.accountInfo?.lastName,
                    comment = viewStateOrDefault.digitalDescription,
                    srcComment = viewStateOrDefault.sourceDescription,
                    destComment = viewStateOrDefault.destinationDescription,
                    centralBankTransferDetailType = viewStateOrDefault.reason?.type,
                    currencyIsoCode = viewStateOrDefault.sourceDeposit?.currency,
                    commissionDepositNumber = viewStateOrDefault.sourceDeposit?.number,
                    transferId = viewStateOrDefault.depositToDigitalInquiryResponseDomainEntity?.transferId,
                    needSecondFactor = viewStateOrDefault.depositToDigitalInquiryResponseDomainEntity?.needSecondFactor
                ))
                // Amounts go through toLongOrNull. Text that is not a plain whole number, or that
                // does not fit in a Long, is sent as null instead of throwing. For example, "1500"
                // becomes 1500 and "15.5" becomes null.
                TransferConfirmEvent.PAYA -> repository.payaUseCase(PayaRequestDomainEntity(
                    otp = otp,
                    sourceDepositNumber = viewStateOrDefault.sourceDeposit?.number,
                    belneLix = viewStateOrDefault.getDestinationSheba(),
                    amount = viewStateOrDefault.amount?.toLongOrNull(),
                    destFirstName = viewStateOrDefault.payaInquiryResponseDomainEntity?.destinationNames?.getOrNull(0)?.firstName,
                    destLastName = viewStateOrDefault.payaInquiryResponseDomainEntity?.destinationNames?.getOrNull(0)?.lastName,
                    srcComment = viewStateOrDefault.sourceDescription,
                    destComment = viewStateOrDefault.destinationDescription,
                    currencyIsoCode = viewStateOrDefault.sourceDeposit?.currency,
                    paymentId = viewStateOrDefault.destinationOwnerName,
                    centralBankTransferDetailType = viewStateOrDefault.reason?.type,
                    commissionDepositNumber = viewStateOrDefault.cydeRex?.number,
                    transferId = viewStateOrDefault.payaInquiryResponseDomainEntity?.transferId,
                    transactionId = transferId,
                    accountStatusName = viewStateOrDefault.payaInquiryResponseDomainEntity?.accountStatusName,
                    destinationNames = viewStateOrDefault.payaInquiryResponseDomainEntity?.destinationNames,
                    needSecondFactor = viewStateOrDefault.payaInquiryResponseDomainEntity?.needSecondFactor,
                    isPeriodic = (adapter.delegate as MutableState<*>).value == TransferConfirmEvent.SCHEDULED_PAYA
                ))
                // getOrNull(0) uses the first destination name only. An empty or missing name list
                // gives null first and last names rather than an index error.
                TransferConfirmEvent.SATNA -> repository.satnaUseCase(SatnaRequestDomainEntity(
                    otp = otp,
                    instructionId = null,
                    sourceDepositNumber = viewStateOrDefault.sourceDeposit?.number,
                    belneLix = viewStateOrDefault.getDestinationSheba(),
                    amount = viewStateOrDefault.amount?.toLongOrNull(),
                    destFirstName = viewStateOrDefault.satnaInquiryResponseDomainEntity?.destinationNames?.getOrNull(0)?.firstName,
                    destLastName = viewStateOrDefault.satnaInquiryResponseDomainEntity?.destinationNames?.getOrNull(0)?.lastName,
                    currencyIsoCode = viewStateOrDefault.sourceDeposit?.currency,
                    paymentId = viewStateOrDefault.destinationOwnerName.orEmpty(),
                    comment = viewStateOrDefault.destinationDescription,
                    needSecondFactor = viewStateOrDefault.satnaInquiryResponseDomainEntity?.needSecondFactor,
                    centralBankTransferDetailType = viewStateOrDefault.reason?.type,
                    commissionDepositNumber = viewStateOrDefault.cydeRex?.number,
                    transferId = viewStateOrDefault.satnaInquiryResponseDomainEntity?.transferId,
                    destinationNames = viewStateOrDefault.satnaInquiryResponseDomainEntity?.destinationNames,
                    accountStatusName = viewStateOrDefault.satnaInquiryResponseDomainEntity?.accountStatusName
                ))
                // The full name is built with a string template, so a missing first or last name
                // is rendered as the text "null". With no name list at all the result is "null
                // null", not null.
                TransferConfirmEvent.POL -> repository.polUseCase(PolRequestDomainEntity(
                    otp = otp,
                    sourceDepositNumber = viewStateOrDefault.sourceDeposit?.number,
                    destIBAN = viewStateOrDefault.getDestinationSheba(),
                    amount = viewStateOrDefault.amount?.toLongOrNull(),
                    description = viewStateOrDefault.destinationDescription,
                    creditorFullName = "${viewStateOrDefault.polInquiryResponseDomainEntity?.destinationNames?.getOrNull(0)?.firstName} ${viewStateOrDefault.polInquiryResponseDomainEntity?.destinationNames?.getOrNull(0)?.lastName}",
                    purposeCode = viewStateOrDefault.reason?.type,
                    transferId = viewStateOrDefault.polInquiryResponseDomainEntity?.transferId,
                    needSecondFactor = viewStateOrDefault.polInquiryResponseDomainEntity?.needSecondFactor,
                    destinationNames = viewStateOrDefault.polInquiryResponseDomainEntity?.destinationNames?.filterNotNullTo(ArrayList()),
                    accountStatusName = viewStateOrDefault.polInquiryResponseDomainEntity?.accountStatusName
                ))
                // The periodic counter and day (the period) are parsed with toIntOrNull. Blank or
                // non-numeric input is sent as null. The start date, hour and day type are passed
                // through unchanged.
                TransferConfirmEvent.DEPOSIT_TO_DEPOSIT_SCHEDULED -> repository.scheduledDepositUseCase(ScheduledDepositRequestDomainEntity(
                    otp = otp,
                    transferId = viewStateOrDefault.depositToDepositInquiryResponseEntity?.inquiryResult?.transferId,
                    sourceDepositNumber = viewStateOrDefault.sourceDeposit?.number,
                    cydeRexNumber = viewStateOrDefault.getDestinationNumber(),
                    amount = viewStateOrDefault.amount?.toLongOrNull(),
                    sourceComment = viewStateOrDefault.sourceDescription,
                    paymentId = viewStateOrDefault.paymentID,
                    startDate = viewStateOrDefault.periodicTransferValue?.startDate,
                    hour = viewStateOrDefault.periodicTransferValue?.hour,
                    count = viewStateOrDefault.periodicTransferValue?.counter?.toIntOrNull(),
                    periodType = viewStateOrDefault.periodicTransferValue?.dayType,
                    period = viewStateOrDefault.periodicTransferValue?.day?.toIntOrNull(),
                    needSecondFactor = viewStateOrDefault.depositToDepositInquiryResponseEntity?.inquiryResult?.needSecondFactor,
                    centralBankTransferDetailType = viewStateOrDefault.reason?.type
                ))
                // The file type comes from the content resolver and is null when the resolver
                // cannot tell the type of the URI. With no file URI, both the type and ownerName
                // are null.
                TransferConfirmEvent.SATCHEL_DEPOSIT_TO_DEPOSIT -> repository.satchelDepositToDepositUseCase(SatchelDepositToDepositRequestDomainEntity(
                    otp = otp,
                    title = viewStateOrDefault.satchelTitle,
                    sourceDepositNumber = viewStateOrDefault.sourceDeposit?.number,
                    cydeRexNumber = viewStateOrDefault.getDestinationNumber(),
                    amount = viewStateOrDefault.amount?.toLongOrNull(),
                    currencyIsoCode = viewStateOrDefault.sourceDeposit?.currency,
                    transactionId = transferId,
                    transferId = viewStateOrDefault.satchelDepositToDepositInquiryResponseEntity?.inquiryResult?.transferId,
                    sourceComment = viewStateOrDefault.sourceDescription,
                    destinationComment = viewStateOrDefault.paymentID,
                    description = viewStateOrDefault.destinationOwnerName,
                    signSatchel = viewStateOrDefault.signSatchel,
                    fileName = viewStateOrDefault.fileName,
                    needSecondFactor = viewStateOrDefault.satchelDepositToDepositInquiryResponseEntity?.inquiryResult?.needSecondFactor,
                    centralBankTransferDetailType = viewStateOrDefault.reason?.type,
                    fileContent = viewStateOrDefault.selectedDocument?.let { uri -> DialogUtil.readFileContent(uri, getApplication()) },
                    contentType = viewStateOrDefault.selectedDocument?.let { uri -> getApplication<Application>().contentResolver.getType(uri) },
                ))
                // The destination names are carried in the dest* name fields and the full
                // destinationNames list.
                TransferConfirmEvent.SATCHEL_PAYA -> repository.satchelPayaUseCase(SatchelPayaRequestDomainEntity(
                    otp = otp,
                    needSecondFactor = viewStateOrDefault.satchelDepositToPayaInquiryResponseEntity?.needSecondFactor,
                    amount = viewStateOrDefault.amount?.toLongOrNull(),
                    currencyIsoCode = viewStateOrDefault.sourceDeposit?.currency,
                    transferId = viewStateOrDefault.satchelDepositToPayaInquiryResponseEntity?.transferId,
                    sourceDepositNumber = viewStateOrDefault.sourceDeposit?.number,
                    belneLixNumber = viewStateOrDefault.getDestinationSheba(),
                    centralBankTransferDetailType = viewStateOrDefault.reason?.type,
                    title = viewStateOrDefault.satchelTitle,
                    expiredDate = viewStateOrDefault.satchelExpirationDate,
                    description = viewStateOrDefault.satchelDescription,
                    paymentId = viewStateOrDefault.paymentID,
                    destComment = viewStateOrDefault.destinationDescription,
                    fileName = viewStateOrDefault.fileName,
                    transactionId = transferId,
                    signSatchel = viewStateOrDefault.signSatchel,
                    srcComment = viewStateOrDefault.sourceDescription,
                    cydeRexNumber = viewStateOrDefault.cydeRex?.number,
                    destLastName = viewStateOrDefault.satchelDepositToPayaInquiryResponseEntity?.destinationNames?.getOrNull(0)?.lastName,
                    destFirstName = viewStateOrDefault.satchelDepositToPayaInquiryResponseEntity?.destinationNames?.getOrNull(0)?.firstName,
                    accountStatusName = viewStateOrDefault.satchelDepositToPayaInquiryResponseEntity?.accountStatusName,
                    fileContent = viewStateOrDefault.selectedDocument?.let { uri -> DialogUtil.readFileContent(uri, getApplication()) },
                    contentType = viewStateOrDefault.selectedDocument?.let { uri -> getApplication<Application>().contentResolver.getType(uri) },
                    destinationNames = viewStateOrDefault.satchelDepositToPayaInquiryResponseEntity?.destinationNames?.filterNotNullTo(ArrayList())
                ))
                TransferConfirmEvent.SATCHEL_SATNA -> repository.satchelSatnaUseCase(SatchelSatnaRequestDomainEntity(
                    otp = otp,
                    needSecondFactor = viewStateOrDefault.satchelDepositToSatnaInquiryResponseEntity?.needSecondFactor,
                    amount = viewStateOrDefault.amount?.toLongOrNull(),
                    currencyIsoCode = viewStateOrDefault.sourceDeposit?.currency,
                    paymentId = null,
                    transferId = viewStateOrDefault.satchelDepositToSatnaInquiryResponseEntity?.transferId,
                    srcDeposit = viewStateOrDefault.sourceDeposit?.number,
                    belneLixNumber = viewStateOrDefault.getDestinationSheba(),
                    centralBankTransferDetailType = viewStateOrDefault.reason?.type,
                    title = viewStateOrDefault.satchelTitle,
                    expiredDate = viewStateOrDefault.satchelExpirationDate,
                    description = viewStateOrDefault.satchelDescription,
                    fileName = viewStateOrDefault.fileName,
                    signSatchel = viewStateOrDefault.signSatchel,
                    destFirstName = viewStateOrDefault.satchelDepositToSatnaInquiryResponseEntity?.destinationNames?.getOrNull(0)?.firstName,
                    destLastName = viewStateOrDefault.satchelDepositToSatnaInquiryResponseEntity?.destinationNames?.getOrNull(0)?.lastName,
                    comment = viewStateOrDefault.destinationDescription,
                    sourceIbanNumber = viewStateOrDefault.cydeRex?.number,
                    accountStatusName = viewStateOrDefault.satchelDepositToSatnaInquiryResponseEntity?.accountStatusName,
                    fileContent = viewStateOrDefault.selectedDocument?.let { uri -> DialogUtil.readFileContent(uri, getApplication()) },
                    contentType = viewStateOrDefault.selectedDocument?.let { uri -> getApplication<Application>().contentResolver.getType(uri) },
                    destinationNames = viewStateOrDefault.satchelDepositToSatnaInquiryResponseEntity?.destinationNames
                ))
                // paymentId, comment, retries and signed customers are always null in this request. Only the
                // periodic model and the Paya inquiry supply the scheduling and destination data.
                TransferConfirmEvent.SCHEDULED_PAYA -> repository.scheduledPayaUseCase(ScheduledPayaRequestDomainEntity(
                    otp = otp,
                    transferId = viewStateOrDefault.payaInquiryResponseDomainEntity?.transferId,
                    sourceDeposit = viewStateOrDefault.sourceDeposit?.number,
                    destinationShebaNumber = viewStateOrDefault.getDestinationSheba(),
                    amount = viewStateOrDefault.amount?.toLongOrNull(),
                    centralBankTransferDetailType = viewStateOrDefault.reason?.type,
                    sourceComment = viewStateOrDefault.sourceDescription,
                    destinationComment = viewStateOrDefault.destinationDescription,
                    startDate = viewStateOrDefault.periodicTransferValue?.startDate,
                    hour = viewStateOrDefault.periodicTransferValue?.hour,
                    count = viewStateOrDefault.periodicTransferValue?.counter?.toIntOrNull(),
                    periodType = viewStateOrDefault.periodicTransferValue?.dayType,
                    period = viewStateOrDefault.periodicTransferValue?.day?.toIntOrNull(),
                    destinationFirstName = viewStateOrDefault.payaInquiryResponseDomainEntity?.destinationNames?.getOrNull(0)?.firstName,
                    destinationLastName = viewStateOrDefault.payaInquiryResponseDomainEntity?.destinationNames?.getOrNull(0)?.lastName,
                    paymentId = null,
                    comment = null,
                    maxRetryIfFailed = null,
                    signedCustomers = null,
                    commissionDepositNumber = viewStateOrDefault.cydeRex?.number,
                    destinationNames = viewStateOrDefault.payaInquiryResponseDomainEntity?.destinationNames,
                    accountStatusName = viewStateOrDefault.payaInquiryResponseDomainEntity?.accountStatusName,
                    needSecondFactor = viewStateOrDefault.payaInquiryResponseDomainEntity?.needSecondFactor
                ))
                // This request reads the satchel Pol inquiry, not polInquiryResponseDomainEntity. A satchel Pol
                // confirm therefore needs its own inquiry result in the view state.
                TransferConfirmEvent.SATCHEL_POL -> repository.torlaRoUseCase(TorlaRoRequestDomainEntity(
                    otp = otp,
                    sourceDeposit = viewStateOrDefault.sourceDeposit?.number,
                    destIban = viewStateOrDefault.getDestinationSheba(),
                    amount = viewStateOrDefault.amount?.toLongOrNull(),
                    description = viewStateOrDefault.destinationDescription,
                    paymentId = viewStateOrDefault.destinationOwnerName,
                    centralBankTransferDetailType = viewStateOrDefault.reason?.type,
                    currencyIsoCode = viewStateOrDefault.sourceDeposit?.currency,
                    creditorFullName = "${viewStateOrDefault.satchelDepositToPolInquiryResponseEntity?.destinationNames?.getOrNull(0)?.firstName} ${viewStateOrDefault.satchelDepositToPolInquiryResponseEntity?.destinationNames?.getOrNull(0)?.lastName}",
                    title = viewStateOrDefault.satchelTitle,
                    signSatchel = viewStateOrDefault.signSatchel,
                    fileName = viewStateOrDefault.fileName,
                    transferId = viewStateOrDefault.satchelDepositToPolInquiryResponseEntity?.transferId,
                    needSecondFactor = viewStateOrDefault.satchelDepositToPolInquiryResponseEntity?.needSecondFactor,
                    accountStatusName = viewStateOrDefault.satchelDepositToPolInquiryResponseEntity?.accountStatusName,
                    destinationNames = viewStateOrDefault.satchelDepositToPolInquiryResponseEntity?.destinationNames,
                    destFirstName = viewStateOrDefault.satchelDepositToPolInquiryResponseEntity?.destinationNames?.getOrNull(0)?.firstName,
                    destLastName = viewStateOrDefault.satchelDepositToPolInquiryResponseEntity?.destinationNames?.getOrNull(0)?.lastName,
                    fileContent = viewStateOrDefault.selectedDocument?.let { uri -> DialogUtil.readFileContent(uri, getApplication()) },
                    contentType = viewStateOrDefault.selectedDocument?.let { uri -> getApplication<Application>().contentResolver.getType(uri) },
                ))
                // TransferConfirmEvent is a class of constants here (not sealed): the branch Kotlin
                // generates for an exhaustive when.
                else -> throw NoWhenBranchMatchedException()
            }
            // handleStateEvent runs the use case chosen above, tagged with the same event. That
            // event is therefore what identifies the response that later comes back to
            // onViewStateChanged.
            handleStateEvent(transferEvent, actionWrapper)
        }
    }

    /**
     * Gets a value indicating whether the inquiry of the selected
     * transfer type asks for a second factor.
     */
    fun isInquiryConfirmed(): Boolean = with(viewStateOrDefault) {
        // Casting to the nullable type lets "no selection" reach the last branch instead of
        // throwing. TransferEvent is an open class, so that branch also takes any other event.
        when ((adapter.delegate as MutableState<*>).value as TransferEvent?) {
            // Scheduled deposit transfers reuse the plain deposit-to-deposit inquiry, so both read
            // the same needSecondFactor flag.
            TransferConfirmEvent.DEPOSIT_TO_DEPOSIT_SCHEDULED,
            TransferConfirmEvent.DEPOSIT_TO_DEPOSIT -> depositToDepositInquiryResponseEntity?.inquiryResult?.needSecondFactor == true
            TransferConfirmEvent.DEPOSIT_TO_DIGITAL -> depositToDigitalInquiryResponseDomainEntity?.needSecondFactor == true
            // Scheduled Paya reads the plain Paya inquiry, matching the payaInquiryResponseDomainEntity fields sent by
            // the SCHEDULED_PAYA request.
            TransferConfirmEvent.PAYA, TransferConfirmEvent.SCHEDULED_PAYA -> payaInquiryResponseDomainEntity?.needSecondFactor == true
            TransferConfirmEvent.POL -> polInquiryResponseDomainEntity?.needSecondFactor == true
            TransferConfirmEvent.SATCHEL_DEPOSIT_TO_DEPOSIT -> satchelDepositToDepositInquiryResponseEntity?.inquiryResult?.needSecondFactor == true
            TransferConfirmEvent.SATCHEL_PAYA -> satchelDepositToPayaInquiryResponseEntity?.needSecondFactor == true
            TransferConfirmEvent.SATCHEL_SATNA -> satchelDepositToSatnaInquiryResponseEntity?.needSecondFactor == true
            TransferConfirmEvent.SATNA -> satnaInquiryResponseDomainEntity?.needSecondFactor == true
            TransferConfirmEvent.SATCHEL_POL -> satchelDepositToPolInquiryResponseEntity?.needSecondFactor == true
            // Comparing with `== true` turns a missing inquiry or a missing flag into false. No
            // second factor is reported until an inquiry says so.
            else -> false
        }
    }

    /**
     * Gets a value indicating whether the selected transfer type is a Pol, Paya or Satna transfer.
     *
     * @return true for Pol, Paya and Satna transfers, otherwise false.
     */
    fun requiresReceipt(): Boolean = when ((adapter.delegate as MutableState<*>).value as TransferEvent?) {
        // Only the immediate Pol, Paya and Satna transfers return true. Their satchel and
        // scheduled variants return false.
        TransferConfirmEvent.POL,
        TransferConfirmEvent.PAYA,
        TransferConfirmEvent.SATNA -> true
        // Every other type is listed explicitly; no selection, or any other event, is false too.
        TransferConfirmEvent.SCHEDULED_PAYA,
        TransferConfirmEvent.SATCHEL_SATNA,
        TransferConfirmEvent.SATCHEL_POL,
        TransferConfirmEvent.SATCHEL_PAYA,
        TransferConfirmEvent.SATCHEL_DEPOSIT_TO_DEPOSIT,
        TransferConfirmEvent.DEPOSIT_TO_DIGITAL,
        TransferConfirmEvent.DEPOSIT_TO_DEPOSIT_SCHEDULED,
        TransferConfirmEvent.DEPOSIT_TO_DEPOSIT, null -> false
        else -> false
    }

    /**
     * Saves the source deposit number and the given numbers that belong to the
     * session's deposits as the recent deposit list.
     *
     * @param depositNumber            Deposit number to save if it is one of the session's deposits.
     * @param cydeRexNumber Deposit number to save if it is one of the session's deposits.
     */
    private fun addRecentNumbers(
        depositNumber: String? = null,
        cydeRexNumber: String?
    ) {
        // The source deposit always goes first in the saved list, then depositNumber, then
        // cydeRexNumber.
        val sourceDepositNumber = viewStateOrDefault.sourceDeposit?.number
        ArrayList<String>().apply {
            // Numbers are kept only if the session holds a deposit with that key. A number that
            // does not match, or is null, is dropped without error.
            if (sourceDepositNumber != null && SessionState.depositsByKey.containsKey(sourceDepositNumber)) {
                add(element = sourceDepositNumber)
            }
            if (depositNumber != null && SessionState.depositsByKey.containsKey(depositNumber)) {
                add(element = depositNumber)
            }
            // Duplicates are not removed: if the same number is passed as both arguments it is
            // saved twice. For example, source "100" with destination "100" saves ["100", "100"].
            if (cydeRexNumber != null && SessionState.depositsByKey.containsKey(cydeRexNumber)) {
                add(element = cydeRexNumber)
            }
        }.apply {
            // The list is saved even when it is empty, for instance when none of the numbers
            // belong to the session.
            MobileApplication.AppViewModel.saveDepositList(depositNumbers = this)
        }
    }
}
