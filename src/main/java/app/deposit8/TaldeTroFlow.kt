/*
 * Turns the result of one deposit transfer call into a DataState for the screen, picking the
 * handling by an integer step code. A caller builds TaldeTroFlow with that code, the matching
 * service, the request and the event that started the call. mapData handles response data and
 * mapError handles an error response, and both switch on the same stepKind. Confirm steps hand the
 * work to a service method and, for an error of the uncertain kind, put in a fixed message.
 * Inquiry steps build their state here, store the inquired destination owner name through the
 * service's updateDestinationDataSource, and return the response inside TaldeTroViewState. Every
 * branch casts service, request, data and context to the types its step expects, so all four must
 * agree with the step code.
 */
package app.deposit8

import android.os.Parcelable
import loan.event.ResultKind
import app.error.model.SealedMarker
import mobile.banking.util.Utils
import app.transfer.events.DepositToTaldeTroInquiryEvent
import app.transfer.events.PayaTransferInquiryEvent
import app.transfer.events.PolTransferInquiryEvent
import app.transfer.events.SatchelDepositToTaldeTroInquiryEvent
import app.transfer.events.SatchelDepositToPayaTransferInquiryEvent
import app.transfer.events.SatchelDepositToSatnaTransferInquiryEvent
import app.transfer.events.SatnaTransferInquiryEvent
import app.transfer.events.TransferConfirmEvent
import app.network.result.SuspendResultMapper
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.transfer.deposit.todeposit.DepositToDraroNorResponseDomainEntity
import mobile.core.model.transfer.deposit.todeposit.DepositToDepositInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.todeposit.DepositToDepositRequestDomainEntity
import mobile.core.model.transfer.deposit.todeposit.SatchelDepositToDraroNorResponseDomainEntity
import mobile.core.model.transfer.deposit.todeposit.SatchelDepositToDepositInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.todeposit.SatchelDepositToDepositRequestDomainEntity
import mobile.core.model.transfer.deposit.todeposit.ScheduledDepositRequestDomainEntity
import mobile.core.model.transfer.deposit.todeposit.ScheduledDepositResponseDomainEntity
import mobile.core.model.transfer.deposit.todigital.DepositToDigitalConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.todigital.DepositToDigitalInquiryResponseDomainEntity
import app.transfer.events.DepositToDigitalTransferInquiryEvent
import mobile.core.model.transfer.deposit.todigital.DepositToDigitalRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PayaConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PayaInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PayaRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PolConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PolInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PolRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelPayaConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelPayaInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelPayaRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelSatnaConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelSatnaInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelSatnaRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatnaConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatnaInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatnaRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.ScheduledPayaRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.ScheduledPayaResponseDomainEntity
import mobile.banking.rest.BaseRetrofitRequest as NavHostContent
import app.deposit.continuation.PayaRepository as PayaGateway
import app.deposit.continuation.SatchelPayaRepository as SatchelPayaGateway
import app.deposit.continuation.SatchelSatnaRepository as SatchelSatnaGateway
import app.deposit.continuation.SatnaRepository as SatnaGateway
import app.deposit.continuation.PolRepository as PolGateway
import app.deposit.continuation.DepositToDigitalRepository as DepositToDigitalGateway
import taldetro.TaldeTroRepository as DepositGateway
import loan.event.CardListCategory
import loan.event.DataState
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import loan.event.Response2 as Response
import loan.event.ResponseStateMessage
import loan.event.StateEvent

/**
 * Holds the inputs that fix one mapping. result and context go to the base mapper, and every
 * override here reads service, request and stepKind. The same instance serves both the data path
 * and the error path, so stepKind must name the same step in both. For example, stepKind 10 sends
 * data to PayaGateway.confirmPaya and errors to PayaGateway.errorPaya, and both expect a
 * PayaRequestDomainEntity request.
 */
class TaldeTroFlow(
    result: SealedMarker,
    val context: StateEvent,
    val service: NavHostContent,
    val request: Parcelable,
    val stepKind: Int,
) : SuspendResultMapper<Any?>(result, context) {

    /**
     * Even stepKind values from 0 to 14 are confirm steps, and the odd values from 1 to 15 are
     * inquiry steps (17 too: the digital inquiry). Any other value, 16 included, falls to the else branch and is treated as a
     * scheduled Paya confirm, so an unknown step is never rejected here.
     */
    override suspend fun mapData(data: Any?): DataState? {
        // Each branch casts data to the response entity of its step. A value of another type
        // throws ClassCastException, and a null data throws because every target type here is
        // non-null. Confirm branches return whatever their service method returns, and inquiry
        // branches return a local to...State helper's result.
        return when (stepKind) {
            // Steps 0 and 2 pass the event before the request, while step 4 and every later
            // confirm branch pass the request before the event. Keep this argument order when
            // moving a branch to another service.
            0 -> (service as SatchelDepositRepository).submitDepositToDraroNor(
                data as SatchelDepositToDraroNorResponseDomainEntity,
                context as TransferConfirmEvent,
                request as SatchelDepositToDepositRequestDomainEntity,
            )
            // Inquiry branches pass only data, because the helper reads service, request and
            // context from the fields itself.
            1 -> toSatchelDepositInquiryState(data as SatchelDepositToDepositInquiryResponseDomainEntity)
            2 -> (service as DepositGateway).depositToDraroNor(
                data as DepositToDraroNorResponseDomainEntity,
                context as TransferConfirmEvent,
                request as DepositToDepositRequestDomainEntity,
            )
            3 -> toDepositInquiryState(data as DepositToDepositInquiryResponseDomainEntity)
            // The scheduled deposit confirm uses the same DepositGateway as step 2, but with the
            // scheduled request and response entities and a different argument order.
            4 -> (service as DepositGateway).scheduledDraroNor(
                data as ScheduledDepositResponseDomainEntity,
                request as ScheduledDepositRequestDomainEntity,
                context as TransferConfirmEvent,
            )
            // Step 5 is a confirm step even though it is odd. It goes to submitDigitalConfirm
            // here, has its own uncertain-error branch in mapError and keeps the base
            // errorMessageType. The digital inquiry is step 17.
            5 -> (service as DepositToDigitalGateway).submitDigitalConfirm(
                data as DepositToDigitalConfirmResponseDomainEntity,
                request as DepositToDigitalRequestDomainEntity,
                context as TransferConfirmEvent,
            )
            6 -> (service as SatchelPayaGateway).submitSatchelPayaConfirm(
                data as SatchelPayaConfirmResponseDomainEntity,
                request as SatchelPayaRequestDomainEntity,
                context as TransferConfirmEvent,
            )
            7 -> toSatchelPayaInquiryState(data as SatchelPayaInquiryResponseDomainEntity)
            8 -> (service as SatchelSatnaGateway).submitSatchelSatnaConfirm(
                data as SatchelSatnaConfirmResponseDomainEntity,
                request as SatchelSatnaRequestDomainEntity,
                context as TransferConfirmEvent,
            )
            9 -> toSatchelSatnaInquiryState(data as SatchelSatnaInquiryResponseDomainEntity)
            // The plain Paya confirm goes to confirmPaya on PayaGateway. The else branch uses the
            // same gateway with confirmScheduledPaya and the scheduled types.
            10 -> (service as PayaGateway).confirmPaya(
                data as PayaConfirmResponseDomainEntity,
                request as PayaRequestDomainEntity,
                context as TransferConfirmEvent,
            )
            11 -> toPayaInquiryState(data as PayaInquiryResponseDomainEntity)
            12 -> (service as PolGateway).submitPolConfirm(
                data as PolConfirmResponseDomainEntity,
                request as PolRequestDomainEntity,
                context as TransferConfirmEvent,
            )
            13 -> toPolInquiryState(data as PolInquiryResponseDomainEntity)
            14 -> (service as SatnaGateway).submitSatnaConfirm(
                data as SatnaConfirmResponseDomainEntity,
                request as SatnaRequestDomainEntity,
                context as TransferConfirmEvent,
            )
            15 -> toSatnaInquiryState(data as SatnaInquiryResponseDomainEntity)
            // 17 is the only listed step above 15. Step 16 has no case here, so it reaches else.
            // mapError also handles 16 as scheduled Paya through errorScheduledPaya, but it sends
            // any other unlisted value, such as 18, to super.mapError.
            17 -> toDigitalInquiryState(data as DepositToDigitalInquiryResponseDomainEntity)
            else -> (service as PayaGateway).confirmScheduledPaya(
                data as ScheduledPayaResponseDomainEntity,
                request as ScheduledPayaRequestDomainEntity,
                context as TransferConfirmEvent,
            )
        }
    }

    // For confirm steps, an uncertain error replaces the message with a hint to check the account statement
    override suspend fun mapError(errorResponse: ErrorResponseDomainEntity?): DataState? {
        // Branches exist only for the confirm steps 0, 2, 4, 5, 6, 8, 10, 12, 14 and 16. Every
        // inquiry step, 17 included, and any unlisted value go to super.mapError. errorResponse is
        // handed to each service handler as it is, even when null.
        return when (stepKind) {
            0 -> {
                // The service builds the error state first, and the check below only adjusts the
                // message of what this call returned.
                var result = (service as SatchelDepositRepository).submitDepositToDepositError(
                    errorResponse,
                    context as TransferConfirmEvent,
                    request as SatchelDepositToDepositRequestDomainEntity
                )
                // isUncertainErrorType runs only after the null check, so a null errorResponse
                // leaves the handler's message unchanged.
                if (errorResponse != null && errorResponse.isUncertainErrorType()) {
                    // The safe call keeps a null result as null, so there is no message to replace
                    // when the handler produced no state. The copy keeps the view state and event
                    // and changes only the message, which has no UI component and uses the error message type.
                    result = result?.copy(responseStateMessage = ResponseStateMessage(
                        Response(
                            message = "وضعیت تراکنش قبلی شما نامشخص می باشد، لطفا از طریق گردش حساب، وضعیت تراکنش را پیگیری نمایید.",
                            uiComponentType = CardListCategory.INSTANCE,
                            messageType = ErrorTypes.INSTANCE,
                        )
                    ))
                }
                // A block's last expression is its value, so result, replaced or not, is what
                // mapError returns for step 0.
                result
            }
            // This branch calls depositToDepositError on DepositGateway (taldetro.TaldeTroRepository), while step 0 calls
            // submitDepositToDepositError on SatchelDepositRepository, so the two deposit confirm
            // variants go through different services.
            2 -> {
                // Step 2 passes the event before the request, the same order as step 0 and unlike
                // every later branch.
                var result: DataState? = (service as DepositGateway).depositToDepositError(
                    errorResponse,
                    context as TransferConfirmEvent,
                    request as DepositToDepositRequestDomainEntity
                )
                // Same rule as step 0. Only an uncertain-type error swaps the message, and the
                // handler's view state and event stay as they were.
                if (errorResponse != null && errorResponse.isUncertainErrorType()) {
                    result = result?.copy(responseStateMessage = ResponseStateMessage(
                        Response(
                            message = "وضعیت تراکنش قبلی شما نامشخص می باشد، لطفا از طریق گردش حساب، وضعیت تراکنش را پیگیری نمایید.",
                            uiComponentType = CardListCategory.INSTANCE,
                            messageType = ErrorTypes.INSTANCE,
                        )
                    ))
                }
                result
            }
            // The request is cast to ScheduledDepositRequestDomainEntity, so a caller using step 4
            // must pass the scheduled request and not the plain deposit one.
            4 -> {
                var result: DataState? = (service as DepositGateway).scheduledDepositError(
                    errorResponse,
                    request as ScheduledDepositRequestDomainEntity,
                    context as TransferConfirmEvent
                )
                // The uncertain check and its literal message appear in all ten confirm branches,
                // so a change to the text has to be made in each copy.
                if (errorResponse != null && errorResponse.isUncertainErrorType()) {
                    result = result?.copy(responseStateMessage = ResponseStateMessage(
                        Response(
                            message = "وضعیت تراکنش قبلی شما نامشخص می باشد، لطفا از طریق گردش حساب، وضعیت تراکنش را پیگیری نمایید.",
                            uiComponentType = CardListCategory.INSTANCE,
                            messageType = ErrorTypes.INSTANCE,
                        )
                    ))
                }
                result
            }
            // Digital confirm errors go to submitDigitalError on DepositToDigitalGateway, with the
            // request before the event.
            5 -> {
                var result = (service as DepositToDigitalGateway).submitDigitalError(
                    errorResponse,
                    request as DepositToDigitalRequestDomainEntity,
                    context as TransferConfirmEvent
                )
                // The uncertain check and its message match those of the other confirm branches.
                if (errorResponse != null && errorResponse.isUncertainErrorType()) {
                    result = result?.copy(responseStateMessage = ResponseStateMessage(
                        Response(
                            message = "وضعیت تراکنش قبلی شما نامشخص می باشد، لطفا از طریق گردش حساب، وضعیت تراکنش را پیگیری نمایید.",
                            uiComponentType = CardListCategory.INSTANCE,
                            messageType = ErrorTypes.INSTANCE,
                        )
                    ))
                }
                result
            }
            // Satchel Paya errors are handled by submitPaya on SatchelPayaGateway, which has a
            // different name from submitSatchelPayaConfirm on the data path.
            6 -> {
                var result = (service as SatchelPayaGateway).submitPaya(
                    errorResponse,
                    request as SatchelPayaRequestDomainEntity,
                    context as TransferConfirmEvent
                )
                // The uncertain check and its message match those of the other confirm branches.
                if (errorResponse != null && errorResponse.isUncertainErrorType()) {
                    result = result?.copy(responseStateMessage = ResponseStateMessage(
                        Response(
                            message = "وضعیت تراکنش قبلی شما نامشخص می باشد، لطفا از طریق گردش حساب، وضعیت تراکنش را پیگیری نمایید.",
                            uiComponentType = CardListCategory.INSTANCE,
                            messageType = ErrorTypes.INSTANCE,
                        )
                    ))
                }
                result
            }
            // Satchel Satna errors use submitSatchelSatna, the partner of
            // submitSatchelSatnaConfirm in mapData, with a SatchelSatnaRequestDomainEntity
            // request.
            8 -> {
                var result = (service as SatchelSatnaGateway).submitSatchelSatna(
                    errorResponse,
                    request as SatchelSatnaRequestDomainEntity,
                    context as TransferConfirmEvent
                )
                // The uncertain check and its message match those of the other confirm branches.
                if (errorResponse != null && errorResponse.isUncertainErrorType()) {
                    result = result?.copy(responseStateMessage = ResponseStateMessage(
                        Response(
                            message = "وضعیت تراکنش قبلی شما نامشخص می باشد، لطفا از طریق گردش حساب، وضعیت تراکنش را پیگیری نمایید.",
                            uiComponentType = CardListCategory.INSTANCE,
                            messageType = ErrorTypes.INSTANCE,
                        )
                    ))
                }
                result
            }
            // Paya errors go through PayaGateway (PayaRepository), while the Satchel Paya errors at step 6 go
            // through SatchelPayaRepository.
            10 -> {
                // The request is cast to PayaRequestDomainEntity, the same type that confirmPaya
                // receives for step 10 in mapData.
                var result: DataState? = (service as PayaGateway).errorPaya(
                    errorResponse,
                    request as PayaRequestDomainEntity,
                    context as TransferConfirmEvent
                )
                // The uncertain check and its message match those of the other confirm branches.
                if (errorResponse != null && errorResponse.isUncertainErrorType()) {
                    result = result?.copy(responseStateMessage = ResponseStateMessage(
                        Response(
                            message = "وضعیت تراکنش قبلی شما نامشخص می باشد، لطفا از طریق گردش حساب، وضعیت تراکنش را پیگیری نمایید.",
                            uiComponentType = CardListCategory.INSTANCE,
                            messageType = ErrorTypes.INSTANCE,
                        )
                    ))
                }
                result
            }
            // Pol errors use submitPolError with a PolRequestDomainEntity request, the partner of
            // submitPolConfirm.
            12 -> {
                var result = (service as PolGateway).submitPolError(
                    errorResponse,
                    request as PolRequestDomainEntity,
                    context as TransferConfirmEvent
                )
                // The uncertain check and its message match those of the other confirm branches.
                if (errorResponse != null && errorResponse.isUncertainErrorType()) {
                    result = result?.copy(responseStateMessage = ResponseStateMessage(
                        Response(
                            message = "وضعیت تراکنش قبلی شما نامشخص می باشد، لطفا از طریق گردش حساب، وضعیت تراکنش را پیگیری نمایید.",
                            uiComponentType = CardListCategory.INSTANCE,
                            messageType = ErrorTypes.INSTANCE,
                        )
                    ))
                }
                result
            }
            // Satna errors use submitSatnaError on SatnaGateway, the partner of submitSatnaConfirm
            // for step 14.
            14 -> {
                var result = (service as SatnaGateway).submitSatnaError(
                    errorResponse,
                    request as SatnaRequestDomainEntity,
                    context as TransferConfirmEvent
                )
                // The uncertain check and its message match those of the other confirm branches.
                if (errorResponse != null && errorResponse.isUncertainErrorType()) {
                    result = result?.copy(responseStateMessage = ResponseStateMessage(
                        Response(
                            message = "وضعیت تراکنش قبلی شما نامشخص می باشد، لطفا از طریق گردش حساب، وضعیت تراکنش را پیگیری نمایید.",
                            uiComponentType = CardListCategory.INSTANCE,
                            messageType = ErrorTypes.INSTANCE,
                        )
                    ))
                }
                result
            }
            // 16 is listed only here. In mapData it reaches else, which also uses the scheduled
            // Paya types, so both paths cast request to ScheduledPayaRequestDomainEntity for this
            // step.
            16 -> {
                var result: DataState? = (service as PayaGateway).errorScheduledPaya(
                    errorResponse,
                    request as ScheduledPayaRequestDomainEntity,
                    context as TransferConfirmEvent
                )
                // The uncertain check and its message match those of the other confirm branches.
                if (errorResponse != null && errorResponse.isUncertainErrorType()) {
                    result = result?.copy(responseStateMessage = ResponseStateMessage(
                        Response(
                            message = "وضعیت تراکنش قبلی شما نامشخص می باشد، لطفا از طریق گردش حساب، وضعیت تراکنش را پیگیری نمایید.",
                            uiComponentType = CardListCategory.INSTANCE,
                            messageType = ErrorTypes.INSTANCE,
                        )
                    ))
                }
                // A null returned by errorScheduledPaya stays null, because the copy is applied
                // with a safe call.
                result
            }
            else -> super.mapError(errorResponse)
        }
    }

    /**
     * For every inquiry step, the empty value is the None component (CardListCategory). Confirm steps and any other value use the
     * default from ResultMapper.
     */
    override fun errorMessageType(): ResultKind {
        // Eight values map to CardListCategory: 1, 3, 7, 9, 11, 13, 15 and 17. These are the steps
        // whose mapData branch calls a to...State helper. Step 5 is not among them, so the digital
        // confirm keeps the base type like the other confirm steps. For example, stepKind 11
        // returns CardListCategory.INSTANCE, while stepKind 10 returns super.errorMessageType().
        return when (stepKind) {
            1 -> CardListCategory.INSTANCE
            3 -> CardListCategory.INSTANCE
            7 -> CardListCategory.INSTANCE
            9 -> CardListCategory.INSTANCE
            11 -> CardListCategory.INSTANCE
            13 -> CardListCategory.INSTANCE
            15 -> CardListCategory.INSTANCE
            // 17 is listed with the inquiries because mapData sends it to toDigitalInquiryState.
            17 -> CardListCategory.INSTANCE
            else -> super.errorMessageType()
        }
    }


    /**
     * Deposit inquiry for step 3. It puts the response in the view state, passes the inquired
     * depositName as the owner of the request's cydeRexNumber, then returns a message with no
     * text. The name is written before the DataState is built, so the write has already run if the
     * later context cast throws. A response whose inquiryResult is null passes null as the name.
     */
    suspend fun toDepositInquiryState(data: DepositToDepositInquiryResponseDomainEntity): DataState {
        // Only the deposit inquiry field is set, and the other TaldeTroViewState parameters keep
        // their defaults.
        val viewState = TaldeTroViewState(
            depositToDepositInquiryResponseEntity = data,
        )


        (service as DepositGateway).updateDestinationDataSource.updateCydeRexOwnerName(
            (request as DepositToDepositRequestDomainEntity).cydeRexNumber,
            data.inquiryResult?.depositName)

        // The message has no text. Its DepositInquirySubmitAction type sets it apart from the
        // error messages in mapError, which use ErrorTypes.
        val response: Response = Response(message = "", uiComponentType = CardListCategory.INSTANCE, messageType = DepositInquirySubmitAction.INSTANCE)
        // stateEvent is the constructor's context cast to the deposit inquiry event. A context of
        // another event type throws here.
        return DataState(
            responseStateMessage = ResponseStateMessage(response),
            viewState = viewState,
            stateEvent = context as DepositToTaldeTroInquiryEvent
        )
    }


    /**
     * This is the Satchel version of the deposit inquiry. It reads the destination from the
     * Satchel request and stores the inquired name as the notebook deposit's owner.
     */
    suspend fun toSatchelDepositInquiryState(data: SatchelDepositToDepositInquiryResponseDomainEntity): DataState {
        // Step 1 casts service to SatchelDepositRepository rather than DepositGateway, and reads
        // cydeRexNumber from the Satchel request, so it needs that service and request pair.
        val viewState = TaldeTroViewState(
            satchelDepositToDepositInquiryResponseEntity = data,
        )


        (service as SatchelDepositRepository).updateDestinationDataSource.updateCydeRexOwnerName(
            (request as SatchelDepositToDepositRequestDomainEntity).cydeRexNumber,
            data.inquiryResult?.depositName)

        val response: Response = Response(message = "", uiComponentType = CardListCategory.INSTANCE, messageType = DepositInquirySubmitAction.INSTANCE)
        // The result has the same shape as the plain deposit inquiry, and only the view state
        // field and the event type differ.
        return DataState(
            responseStateMessage = ResponseStateMessage(response),
            viewState = viewState,
            stateEvent = context as SatchelDepositToTaldeTroInquiryEvent
        )
    }


    /**
     * Paya inquiry for step 11. The owner name comes only from the first entry of
     * destinationNames. getOrNull(0) gives null for a null or empty list, the let is then skipped
     * and null is passed as the name. For a list of two names, only the first one's firstName and
     * lastName go to Utils.getFullName. The name is keyed by the request's belneLix.
     */
    suspend fun toPayaInquiryState(data: PayaInquiryResponseDomainEntity): DataState {
        // Only the Paya inquiry field of the view state is filled.
        val viewState = TaldeTroViewState(
            payaInquiryResponseDomainEntity = data,
        )



        (service as PayaGateway).updateDestinationDataSource.updateDestinationShebaOwnerName(
            (request as PayaRequestDomainEntity).belneLix,
            data.destinationNames?.getOrNull(0)?.let { Utils.getFullName(it.firstName, it.lastName) })


        val response: Response = Response(message = "", uiComponentType = CardListCategory.INSTANCE, messageType = DepositInquirySubmitAction.INSTANCE)
        // The context must be a PayaTransferInquiryEvent, or the cast throws after the name has
        // already been written.
        return DataState(
            responseStateMessage = ResponseStateMessage(response),
            viewState = viewState,
            stateEvent = context as PayaTransferInquiryEvent
        )
    }


    /**
     * The Pol inquiry passes the request's destination Sheba (destIBAN), together with the
     * first destination name.
     */
    suspend fun toPolInquiryState(data: PolInquiryResponseDomainEntity): DataState {
        // The name rule matches the Paya inquiry: only the first destination name is used, and an
        // empty list yields null.
        val viewState = TaldeTroViewState(
            polInquiryResponseDomainEntity = data,
        )


        (service as PolGateway).updateDestinationDataSource.updateDestinationShebaOwnerName(
            (request as PolRequestDomainEntity).destIBAN,
            data.destinationNames?.getOrNull(0)?.let { Utils.getFullName(it.firstName, it.lastName) })

        // All eight inquiry helpers build this same empty-text Response, so a change to one should
        // be carried to the others.
        val response: Response = Response(message = "", uiComponentType = CardListCategory.INSTANCE, messageType = DepositInquirySubmitAction.INSTANCE)
        // The context must be a PolTransferInquiryEvent for step 13.
        return DataState(
            responseStateMessage = ResponseStateMessage(response),
            viewState = viewState,
            stateEvent = context as PolTransferInquiryEvent
        )
    }


    /**
     * The Satchel Paya inquiry reads belneLixNumber. The plain Paya and Satna inquiries
     * read belneLix instead.
     */
    suspend fun toSatchelPayaInquiryState(data: SatchelPayaInquiryResponseDomainEntity): DataState {
        // Step 7 casts service to SatchelPayaGateway and request to SatchelPayaRequestDomainEntity
        // before the name is written, so a mismatch throws before anything is stored.
        val viewState = TaldeTroViewState(
            satchelDepositToPayaInquiryResponseEntity = data,
        )


        (service as SatchelPayaGateway).updateDestinationDataSource.updateDestinationShebaOwnerName(
            (request as SatchelPayaRequestDomainEntity).belneLixNumber,
            data.destinationNames?.getOrNull(0)?.let { Utils.getFullName(it.firstName, it.lastName) })

        val response: Response = Response(message = "", uiComponentType = CardListCategory.INSTANCE, messageType = DepositInquirySubmitAction.INSTANCE)
        // The context cast to SatchelDepositToPayaTransferInquiryEvent comes last, after the
        // write.
        return DataState(
            responseStateMessage = ResponseStateMessage(response),
            viewState = viewState,
            stateEvent = context as SatchelDepositToPayaTransferInquiryEvent
        )
    }


    /**
     * The Satna inquiry builds its name from the first destination name, the same way as the Paya
     * inquiry, and stores it as the notebook Sheba's owner.
     */
    suspend fun toSatnaInquiryState(data: SatnaInquiryResponseDomainEntity): DataState {
        // Satna inquiry for step 15. The service must be a SatnaGateway and the request a
        // SatnaRequestDomainEntity.
        val viewState = TaldeTroViewState(
            satnaInquiryResponseDomainEntity = data,
        )


        (service as SatnaGateway).updateDestinationDataSource.updateDestinationShebaOwnerName(
            (request as SatnaRequestDomainEntity).belneLix,
            data.destinationNames?.getOrNull(0)?.let { Utils.getFullName(it.firstName, it.lastName) })

        // It uses the same empty-text Response as the other inquiry helpers.
        val response: Response = Response(message = "", uiComponentType = CardListCategory.INSTANCE, messageType = DepositInquirySubmitAction.INSTANCE)
        // The context must be a SatnaTransferInquiryEvent.
        return DataState(
            responseStateMessage = ResponseStateMessage(response),
            viewState = viewState,
            stateEvent = context as SatnaTransferInquiryEvent
        )
    }


    /**
     * The Satchel Satna inquiry stores the name as the Paya one does and expects a
     * SatchelDepositToSatnaTransferInquiryEvent as its context.
     */
    suspend fun toSatchelSatnaInquiryState(data: SatchelSatnaInquiryResponseDomainEntity): DataState {
        // Satchel Satna inquiry for step 9. It keys the name by belneLixNumber, like the Satchel
        // Paya inquiry.
        val viewState = TaldeTroViewState(
            satchelDepositToSatnaInquiryResponseEntity = data,
        )


        (service as SatchelSatnaGateway).updateDestinationDataSource.updateDestinationShebaOwnerName(
            (request as SatchelSatnaRequestDomainEntity).belneLixNumber,
            data.destinationNames?.getOrNull(0)?.let { Utils.getFullName(it.firstName, it.lastName) })

        // It uses the same empty-text Response as the other inquiry helpers.
        val response: Response = Response(message = "", uiComponentType = CardListCategory.INSTANCE, messageType = DepositInquirySubmitAction.INSTANCE)
        return DataState(
            responseStateMessage = ResponseStateMessage(response),
            viewState = viewState,
            stateEvent = context as SatchelDepositToSatnaTransferInquiryEvent
        )
    }

    /**
     * The deposit-to-digital inquiry (step 17, DepositToDigitalRepository.depositToDigital): the
     * response goes to its view-state field; no destination name is stored from it.
     */
    suspend fun toDigitalInquiryState(data: DepositToDigitalInquiryResponseDomainEntity): DataState {
        // Unlike the other seven helpers, this one never reads service or request, so step 17
        // works with whatever service and request were passed. Only data and context are cast.
        val viewState = TaldeTroViewState(
            depositToDigitalInquiryResponseDomainEntity = data,
        )
        // It uses the same empty-text Response as the other inquiry helpers, so its
        // errorMessageType entry for 17 matches theirs.
        val response: Response = Response(message = "", uiComponentType = CardListCategory.INSTANCE, messageType = DepositInquirySubmitAction.INSTANCE)
        // The context must be a DepositToDigitalTransferInquiryEvent, or this cast throws.
        return DataState(
            responseStateMessage = ResponseStateMessage(response),
            viewState = viewState,
            stateEvent = context as DepositToDigitalTransferInquiryEvent
        )
    }
}
