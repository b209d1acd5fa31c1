/*
 * Builds and launches the request for a one-time password that confirms a deposit transfer, taking
 * its inputs from the current TaldeTroViewState. onConfirmStateEvent maps a TransferConfirmEvent
 * to one of four OtpRequestEvent kinds. It then builds a request entity for that kind from state
 * fields read at that moment, wraps it in a flow bound to one of the injected repositories or
 * remote sources, and passes both to handleStateEvent. onViewStateChanged copies each non-null OTP
 * response into the screen state, and clearResponses empties those four response fields again. An
 * inquiry response or source deposit that is missing at confirm time leaves the transfer id or
 * source as null in the request.
 */
package mobile.banking.presentation.transfer.deposit.ui.confirm

import android.app.Application
import app.composables2.BaseViewModel2
import kotlin.NotImplementedError as UnsupportedOperationError
import app.deposit.continuation.polOtpTransferFlow
import app.deposit.continuation.scheduledOtpFlow
import app.deposit6.DepositRemoteSource
import app.deposit8.ScheduledOtpTransferFlow
import app.transfer.events.OtpRequestEvent
import app.transfer.events.TransferConfirmEvent
import app.transfer.events.TransferEvent
import deposit.transfer.flow.TaldeTroFlow
import deposit.transfer.flow.TaldeTroRepository
import teldero.TransferMode
import loan.event.ViewState
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import mobile.banking.viewmodel.CoroutineUtils.Companion.getBelneLix
import mobile.banking.viewmodel.CoroutineUtils.Companion.getCydeRexNumber
import mobile.core.model.transfer.deposit.common.OTPTransferRequestDomainEntity
import mobile.core.model.transfer.deposit.todeposit.ScheduledOTPTransferRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PolOTPTransferRequestDomainEntity

/**
 * Screen model for requesting the OTP that confirms a deposit transfer; it turns a confirm event
 * plus the current TaldeTroViewState into one OTP request flow.
 */
class TransferOTPViewModel(
    application: Application,
    private val taldeTroRepository: TaldeTroRepository,
    private val polTransferRepository: TaldeTroRepository,
    private val depositRemoteSource: DepositRemoteSource,
    private val depositToDigitalSource: DepositRemoteSource
) : BaseViewModel2<TaldeTroViewState>(application) {
    /**
     * Holds the last event passed to onConfirmStateEvent. It is assigned there before the TRANSFER
     * branch reads it, so reading it before any confirm call would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var taldeTroConfirmStateEvent: TransferEvent
    /**
     * Handles each of the four OTP response fields separately. Each non-null one is written onto a
     * copy of the current state and published, so an incoming state carrying several responses
     * leads to several setViewState calls, and null fields cause no update at all.
     */
    override fun onViewStateChanged(data: TaldeTroViewState) {
        val state = data as TaldeTroViewState

        state.otpTransferResponseDomainEntity?.let {
            (getViewStateOrDefault() as TaldeTroViewState).copy().apply {
                // The response is set on the result of copy(), not on the object
                // getViewStateOrDefault returned; the same pattern repeats below for the POL,
                // scheduled PAYA and scheduled deposit responses.
                otpTransferResponseDomainEntity = it
            }.let {
                setViewState(it)
            }
        }

        state.polOTPTransferResponseDomainEntity?.let {
            (getViewStateOrDefault() as TaldeTroViewState).copy().apply {
                polOTPTransferResponseDomainEntity = it
            }.let {
                setViewState(it)
            }
        }

        state.scheduledPayaOTPResponseEntity?.let {
            (getViewStateOrDefault() as TaldeTroViewState).copy().apply {
                scheduledPayaOTPResponseEntity = it
            }.let {
                setViewState(it)
            }
        }

        state.scheduledToDepositOTPResponseEntity?.let {
            (getViewStateOrDefault() as TaldeTroViewState).copy().apply {
                scheduledToDepositOTPResponseEntity = it
            }.let {
                setViewState(it)
            }
        }
    }

    override fun createInitialState(): TaldeTroViewState = TaldeTroViewState()

    /**
     * Nulls only the four response fields that onViewStateChanged fills. Inquiry responses, amount
     * and source deposit stay in the state, so a later onConfirmStateEvent call can build its
     * request from them again.
     */
    fun clearResponses() {
        (getViewStateOrDefault() as TaldeTroViewState).copy().apply {
            otpTransferResponseDomainEntity = null
            polOTPTransferResponseDomainEntity = null
            scheduledPayaOTPResponseEntity = null
            scheduledToDepositOTPResponseEntity = null
        }.let {
            setViewState(it)
        }
    }
    /**
     * The request kind is fixed by the event, but the request content comes from
     * getViewStateOrDefault at call time. For example, SATCHEL_POL maps to POL_TRANSFER, so
     * polTransferRepository is used with polInquiryResponseDomainEntity's transfer id, the amount
     * and the source deposit number.
     */
    fun onConfirmStateEvent(confirmStateEvent: TransferEvent) {

        // Stored first because the TRANSFER branch below switches on this field, not on the
        // parameter, to pick among its six request shapes.
        taldeTroConfirmStateEvent = confirmStateEvent
        // Picks the kind of OTP request the confirmed transfer needs
        val viewEvent = when (confirmStateEvent) {
            // These six immediate transfers share one request kind; they differ only in which
            // inquiry the TRANSFER branch reads, which destination lookup it uses and which
            // TransferMode it sends.
            TransferConfirmEvent.DEPOSIT_TO_DEPOSIT,
            TransferConfirmEvent.SATNA,
            TransferConfirmEvent.SATCHEL_SATNA,
            TransferConfirmEvent.SATCHEL_PAYA,
            TransferConfirmEvent.SATCHEL_DEPOSIT_TO_DEPOSIT,
            TransferConfirmEvent.PAYA -> OtpRequestEvent.TRANSFER

            // Both POL events produce the same request, built from polInquiryResponseDomainEntity;
            // no satchel-specific POL inquiry is read.
            TransferConfirmEvent.POL,
            TransferConfirmEvent.SATCHEL_POL -> OtpRequestEvent.POL_TRANSFER

            TransferConfirmEvent.SCHEDULED_PAYA -> OtpRequestEvent.PAYA_SCHEDULE

            TransferConfirmEvent.DEPOSIT_TO_DEPOSIT_SCHEDULED -> OtpRequestEvent.TO_DEPOSIT_SCHEDULE

            // Throws NotImplementedError under its imported alias, so no request is built or sent
            // for this event.
            TransferConfirmEvent.DEPOSIT_TO_DIGITAL -> throw UnsupportedOperationError()
            // The event classes are single classes of constants here (not sealed), so the exhaustive
            // when gets the branch Kotlin generates for a sealed subject.
            else -> throw NoWhenBranchMatchedException()
        }

        // Each request kind uses its own data source.
        val actionWrapper = when (viewEvent) {
            OtpRequestEvent.TRANSFER -> {
                // This line only binds the repository to input; the TaldeTroFlow expression below
                // is the block's last expression and so becomes actionWrapper.
                val input = taldeTroRepository
                    // Every event mapped to TRANSFER above has its own branch here, so the
                    // all-null request in the final else is not reached while the two mappings
                    // list the same six events.
                    TaldeTroFlow(
                        entity = when (taldeTroConfirmStateEvent) {
                            // SATNA and SATCHEL_SATNA build identical requests, both reading
                            // satnaInquiryResponseDomainEntity; only the PAYA pair differs in which inquiry holds the
                            // transfer id.
                            TransferConfirmEvent.SATNA -> getViewStateOrDefault().let { state ->
                                OTPTransferRequestDomainEntity(
                                    transferId =
                                    (state as TaldeTroViewState).satnaInquiryResponseDomainEntity?.transferId,
                                    source = state.sourceDeposit?.number,
                                    destination = state.getBelneLix(),
                                    amount = state.amount,
                                    trxType = TransferMode.Satna
                                )
                            }

                            TransferConfirmEvent.SATCHEL_SATNA -> getViewStateOrDefault().let { state ->
                                OTPTransferRequestDomainEntity(
                                    transferId =
                                    (state as TaldeTroViewState).satnaInquiryResponseDomainEntity?.transferId,
                                    source = state.sourceDeposit?.number,
                                    destination = state.getBelneLix(),
                                    amount = state.amount,
                                    trxType = TransferMode.Satna
                                )
                            }

                            TransferConfirmEvent.PAYA -> getViewStateOrDefault().let { state ->
                                OTPTransferRequestDomainEntity(
                                    transferId =
                                    (state as TaldeTroViewState).payaInquiryResponseDomainEntity?.transferId,
                                    source = state.sourceDeposit?.number,
                                    destination = state.getBelneLix(),
                                    amount = state.amount,
                                    trxType = TransferMode.Paya
                                )
                            }

                            // Unlike PAYA, the satchel variant takes its transfer id from
                            // satchelDepositToPayaInquiryResponseEntity, while both are sent as TransferMode.Paya.
                            TransferConfirmEvent.SATCHEL_PAYA -> getViewStateOrDefault().let { state ->
                                OTPTransferRequestDomainEntity(
                                    transferId =
                                    (state as TaldeTroViewState).satchelDepositToPayaInquiryResponseEntity?.transferId,
                                    source = state.sourceDeposit?.number,
                                    destination = state.getBelneLix(),
                                    amount = state.amount,
                                    trxType = TransferMode.Paya
                                )
                            }

                            // Deposit-to-deposit reads the id one level deeper, from
                            // inquiryResult, and uses the deposit-specific account number lookup
                            // rather than the IBAN lookup.
                            TransferConfirmEvent.DEPOSIT_TO_DEPOSIT -> {

                                getViewStateOrDefault().let { state ->
                                    OTPTransferRequestDomainEntity(
                                        transferId =
                                        (state as TaldeTroViewState).depositToDepositInquiryResponseEntity?.inquiryResult?.transferId,
                                        source = state.sourceDeposit?.number,
                                        destination = state.getCydeRexNumber(),
                                        amount = state.amount,
                                        trxType = TransferMode.DepositToDeposit
                                    )
                                }

                            }

                            // Same fields and TransferMode as DEPOSIT_TO_DEPOSIT, but the transfer
                            // id comes from satchelDepositToDepositInquiryResponseEntity's
                            // inquiryResult.
                            TransferConfirmEvent.SATCHEL_DEPOSIT_TO_DEPOSIT -> getViewStateOrDefault().let { state ->
                                OTPTransferRequestDomainEntity(
                                    transferId =
                                    (state as TaldeTroViewState).satchelDepositToDepositInquiryResponseEntity?.inquiryResult?.transferId,
                                    source = state.sourceDeposit?.number,
                                    destination = state.getCydeRexNumber(),
                                    amount = state.amount,
                                    trxType = TransferMode.DepositToDeposit
                                )
                            }

                            else -> OTPTransferRequestDomainEntity(null, null, null, null, null)
                        }, repository = input
                    ).asFlow()
            }

            OtpRequestEvent.POL_TRANSFER -> {
                // As in the TRANSFER branch, input just names the repository, and the
                // polOtpTransferFlow call below is the value of the block.
                val input = polTransferRepository
                    // The POL request carries no TransferMode, unlike the TRANSFER requests, and
                    // takes its destination from getBelneLix as the SATNA and PAYA requests do.
                    polOtpTransferFlow(
                        input = (getViewStateOrDefault() as TaldeTroViewState).let { state ->
                            PolOTPTransferRequestDomainEntity(

                                amount = state.amount,

                                transferId = state.polInquiryResponseDomainEntity?.transferId,
                                sourceDeposit = state.sourceDeposit?.number,
                                destIBAN = state.getBelneLix(),
                            )
                        }, dataTransferRepo = input

                    )
            }

            // Scheduled requests send the amount as a Long (toLongOrNull), while the immediate and POL
            // requests pass state.amount as stored.
            OtpRequestEvent.PAYA_SCHEDULE -> {
                // The PAYA schedule reads its transfer id from payaInquiryResponseDomainEntity, the same inquiry used
                // for a plain PAYA transfer.
                val input = depositRemoteSource
                    // With amount "2500000" the request carries 2500000L, while "2,500,000" or ""
                    // gives null, because toLongOrNull does not accept separators or blank text
                    // and returns null instead of throwing.
                    scheduledOtpFlow(
                        entity = (getViewStateOrDefault() as TaldeTroViewState).let { state ->
                            ScheduledOTPTransferRequestDomainEntity(
                                amount = state.amount?.toLongOrNull(),
                                transferId = state.payaInquiryResponseDomainEntity?.transferId,
                                cydeRex = state.getBelneLix(),
                                sourceDeposit = state.sourceDeposit?.number,

                                )
                        }, host = input
                    )
            }

            OtpRequestEvent.TO_DEPOSIT_SCHEDULE -> {
                // The deposit schedule reads from depositToDigitalSource; it also reads
                // depositToDepositInquiryResponseEntity, as plain deposit-to-deposit does.
                val input = depositToDigitalSource
                // Unlike the other branches, the constructed ScheduledOtpTransferFlow is invoked
                // with () and that result becomes actionWrapper. Its destination uses
                // getCydeRexNumber, as the deposit-to-deposit requests do.
                ScheduledOtpTransferFlow(
                        request = (getViewStateOrDefault() as TaldeTroViewState).let { state ->
                            ScheduledOTPTransferRequestDomainEntity(
                                amount = state.amount?.toLongOrNull(),
                                transferId = state.depositToDepositInquiryResponseEntity?.inquiryResult?.transferId,
                                cydeRex = state.getCydeRexNumber(),
                                sourceDeposit = state.sourceDeposit?.number

                            )
                        }, service = input
                    )()
            }
            else -> throw NoWhenBranchMatchedException()
        }

        // Reached only after both when expressions succeed, so an unsupported event throws before
        // handleStateEvent is called and nothing is launched for it.
        handleStateEvent(stateEvent = viewEvent, jobFunction = actionWrapper)

    }


}
