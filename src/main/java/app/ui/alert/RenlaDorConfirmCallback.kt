/*
 * Turns a confirm-dialog button press into either a dismissal or a cheque deposit submission. On
 * the submit path, invoke reads the view model's data holder once and derives four flags, the
 * deposit number and the accept flag from it. Three of the flags (format, validity and beneficiary
 * presence) pick one of eight request and event pairs. The chosen event is then passed to
 * executeRequest together with the result of the matching view model use case. All state lives in
 * the view model; the callback holds only the view model and the button kind.
 */
package app.ui.alert

import android.app.Application
import app.renlador.RenlaDorInternalDigitalAsAgentRequestDomainEntity
import app.renlador.RenlaDorInternalDigitalRequestDomainEntity
import app.renlador.RenlaDorInternalPaperAsAgentRequestDomainEntity
import app.renlador.RenlaDorInternalPaperRequestDomainEntity
import cheque.deposit.request.RenlaDorExternalDigitalAsAgentRequest
import cheque.deposit.request.RenlaDorExternalDigitalRequest
import cheque.deposit.request.RenlaDorExternalPaperAsAgentRequest
import cheque.deposit.request.RenlaDorExternalPaperRequest
import draronor.ExternalDigitalChequeAsAgentEvent
import draronor.ExternalDigitalChequeEvent
import draronor.ExternalPaperChequeAsAgentEvent
import draronor.ExternalPaperChequeEvent
import draronor.InternalDigitalChequeAsAgentEvent
import draronor.InternalDigitalChequeEvent
import draronor.InternalPaperChequeAsAgentEvent
import draronor.InternalPaperChequeEvent
import mobile.banking.enums.ChequeFormat
import mobile.banking.presentation.cheque.deposit.confirm.RenlaDorConfirmViewModel
import mobile.banking.util.DialogUtil

/**
 * Callback for a confirm dialog button: kind 0 or 1 cancels (drops the shown message, as the
 * route's dialog dismissals do), and any other value builds and submits a deposit request from the
 * view model's data holder.
 */
internal class RenlaDorConfirmCallback(
    private val viewModel: RenlaDorConfirmViewModel,
    private val kind: Int
) : () -> Unit {
    /**
     * Nothing is cached between calls, so every submit reads the data holder as it is at the
     * moment of the press.
     */
    public override fun invoke() {
        when (this.kind) {
            // Kinds 0 and 1 only drop the first pending event; no request is built and the data
            // holder is not touched.
            0, 1 ->
                this.viewModel.removeFirstEvent()
        else -> {
            // Read once; every field used below comes from this same holder reference.
            val dataHolder = this.viewModel.dataHolder

            // isInternal is true only for ChequeFormat.Digital and isExternal only for
            // ChequeFormat.Paper. If type is neither, for example null, both are false, no branch
            // below matches, event is null and the press does nothing, not even removeFirstEvent.
            val isInternal = dataHolder.type == ChequeFormat.Digital
            val isExternal = dataHolder.type == ChequeFormat.Paper
            // A null isValid counts as false, so a holder that was never validated takes the
            // External request classes.
            val isValid = dataHolder.isValid == true
            // Only presence matters here; the branches read beneficiary?.nationalCode separately.
            val hasBeneficiary = dataHolder.beneficiary != null
            // depositNumber is null when validation is null, and it is passed on unchecked.
            val depositNumber = dataHolder.validation?.depositNumber
            // A null isChecked is sent as false for canBouncedCheque.
            val hasAcceptLicenseUrl = dataHolder.isChecked ?: false

            // The eight conditions are mutually exclusive, so their order does not change the
            // result. Example: type Paper, isValid null and beneficiary set give isExternal true,
            // isValid false and hasBeneficiary true, which selects the first branch and an
            // ExternalPaperChequeAsAgentEvent. As the code stands, isValid false yields the
            // External request classes and true yields the Internal ones, while Paper yields the
            // Paper classes and Digital the Digital ones.
            val event = when {
                isExternal && !isValid && hasBeneficiary -> {
                    // Only the paper branches fetch the Application, because only they encode
                    // cheque images, and encodeImage takes the context as its second argument.
                    val context: Application = this.viewModel.getApplication<Application>()
                    // The request fields are filled from differently named holder fields: model
                    // goes to ownerType, state to ownerNationalityCode, id to ownerIdentifierCode,
                    // result to reason, bankName to amount, description to dueDate, iban to
                    // bankCode, reference to chequeSeries and code to chequeSerial. These pairs
                    // repeat in every branch and have to be kept in sync.
                    val requestDomain = RenlaDorExternalPaperAsAgentRequest(
                        belnotixId = dataHolder.title,
                        acquireDepositNumber = depositNumber,
                        canBouncedCheque = hasAcceptLicenseUrl,
                        ownerType = dataHolder.model,
                        ownerNationalityCode = dataHolder.state,
                        ownerIdentifierCode = dataHolder.id,
                        reason = dataHolder.result,
                        beneficiaryNationalCode = dataHolder.beneficiary?.nationalCode,
                        backChequeImage = DialogUtil.encodeImage(
                            dataHolder.thumbUri,
                            context
                        ),
                        frontChequeImage = DialogUtil.encodeImage(
                            dataHolder.imageUri,
                            context
                        ),
                        amount = dataHolder.bankName,
                        dueDate = dataHolder.description,
                        bankCode = dataHolder.iban,
                        chequeSeries = dataHolder.reference,
                        chequeSerial = dataHolder.code
                    )

                    // Wrapping the request in a typed event lets the dispatch below choose the use
                    // case by event type.
                    ExternalPaperChequeAsAgentEvent(
                        request = requestDomain
                    )
                }

                // Same as the branch above minus beneficiaryNationalCode; this request type has no
                // beneficiary field.
                isExternal && !isValid && !hasBeneficiary -> {
                    val context: Application = this.viewModel.getApplication<Application>()
                    // In every paper branch thumbUri feeds backChequeImage and imageUri feeds
                    // frontChequeImage; swapping them would swap the cheque sides.
                    val requestDomain = RenlaDorExternalPaperRequest(
                        belnotixId = dataHolder.title,
                        acquireDepositNumber = depositNumber,
                        canBouncedCheque = hasAcceptLicenseUrl,
                        ownerType = dataHolder.model,
                        ownerNationalityCode = dataHolder.state,
                        ownerIdentifierCode = dataHolder.id,
                        reason = dataHolder.result,
                        backChequeImage = DialogUtil.encodeImage(
                            dataHolder.thumbUri,
                            context
                        ),
                        frontChequeImage = DialogUtil.encodeImage(
                            dataHolder.imageUri,
                            context
                        ),
                        amount = dataHolder.bankName,
                        dueDate = dataHolder.description,
                        bankCode = dataHolder.iban,
                        chequeSeries = dataHolder.reference,
                        chequeSerial = dataHolder.code
                    )

                    ExternalPaperChequeEvent(
                        request = requestDomain
                    )
                }

                // Digital branches send no images and need no context; apart from that, the
                // request carries the same owner and cheque fields as the paper ones.
                isInternal && !isValid && hasBeneficiary -> {
                    val requestDomain = RenlaDorExternalDigitalAsAgentRequest(
                        belnotixId = dataHolder.title,
                        acquireDepositNumber = depositNumber,
                        canBouncedCheque = hasAcceptLicenseUrl,
                        ownerType = dataHolder.model,
                        ownerNationalityCode = dataHolder.state,
                        ownerIdentifierCode = dataHolder.id,
                        reason = dataHolder.result,
                        beneficiaryNationalCode = dataHolder.beneficiary?.nationalCode,
                        amount = dataHolder.bankName,
                        dueDate = dataHolder.description,
                        bankCode = dataHolder.iban,
                        chequeSeries = dataHolder.reference,
                        chequeSerial = dataHolder.code
                    )

                    ExternalDigitalChequeAsAgentEvent(
                        request = requestDomain
                    )
                }

                // Digital, not valid, no beneficiary: the External request with neither images nor
                // beneficiaryNationalCode.
                isInternal && !isValid && !hasBeneficiary -> {
                    val requestDomain = RenlaDorExternalDigitalRequest(
                        belnotixId = dataHolder.title,
                        acquireDepositNumber = depositNumber,
                        canBouncedCheque = hasAcceptLicenseUrl,
                        ownerType = dataHolder.model,
                        ownerNationalityCode = dataHolder.state,
                        ownerIdentifierCode = dataHolder.id,
                        reason = dataHolder.result,
                        amount = dataHolder.bankName,
                        dueDate = dataHolder.description,
                        bankCode = dataHolder.iban,
                        chequeSeries = dataHolder.reference,
                        chequeSerial = dataHolder.code
                    )

                    ExternalDigitalChequeEvent(
                        request = requestDomain
                    )
                }

                // Valid paper cheques use the Internal domain entity classes, which have no
                // ownerType, ownerNationalityCode or ownerIdentifierCode, so model, state and id
                // are not sent on the valid path.
                isExternal && isValid && hasBeneficiary -> {
                    val context: Application =
                        this.viewModel.getApplication<Application>()
                    val requestDomain =
                        RenlaDorInternalPaperAsAgentRequestDomainEntity(
                            belnotixId = dataHolder.title,
                            acquireDepositNumber = depositNumber,
                            canBouncedCheque = hasAcceptLicenseUrl,
                            beneficiaryNationalCode = dataHolder.beneficiary?.nationalCode,
                            reason = dataHolder.result,
                            backChequeImage = DialogUtil.encodeImage(
                                dataHolder.thumbUri,
                                context
                            ),
                            frontChequeImage = DialogUtil.encodeImage(
                                dataHolder.imageUri,
                                context
                            ),
                            amount = dataHolder.bankName,
                            dueDate = dataHolder.description,
                            bankCode = dataHolder.iban,
                            chequeSeries = dataHolder.reference,
                            chequeSerial = dataHolder.code
                        )

                    InternalPaperChequeAsAgentEvent(
                        request = requestDomain
                    )
                }

                // Valid paper with no beneficiary: images, reason, deposit number and cheque
                // fields only.
                isExternal && isValid && !hasBeneficiary -> {
                    val context: Application =
                        this.viewModel.getApplication<Application>()
                    val requestDomain =
                        RenlaDorInternalPaperRequestDomainEntity(
                            belnotixId = dataHolder.title,
                            acquireDepositNumber = depositNumber,
                            canBouncedCheque = hasAcceptLicenseUrl,
                            reason = dataHolder.result,
                            backChequeImage = DialogUtil.encodeImage(
                                dataHolder.thumbUri,
                                context
                            ),
                            frontChequeImage = DialogUtil.encodeImage(
                                dataHolder.imageUri,
                                context
                            ),
                            amount = dataHolder.bankName,
                            dueDate = dataHolder.description,
                            bankCode = dataHolder.iban,
                            chequeSeries = dataHolder.reference,
                            chequeSerial = dataHolder.code
                        )

                    InternalPaperChequeEvent(
                        request = requestDomain
                    )
                }

                // Valid digital with a beneficiary: no images and no owner fields, but
                // beneficiaryNationalCode is sent.
                isInternal && isValid && hasBeneficiary -> {
                    val requestDomain =
                        RenlaDorInternalDigitalAsAgentRequestDomainEntity(
                            belnotixId = dataHolder.title,
                            acquireDepositNumber = depositNumber,
                            canBouncedCheque = hasAcceptLicenseUrl,
                            beneficiaryNationalCode = dataHolder.beneficiary?.nationalCode,
                            reason = dataHolder.result,
                            amount = dataHolder.bankName,
                            dueDate = dataHolder.description,
                            bankCode = dataHolder.iban,
                            chequeSeries = dataHolder.reference,
                            chequeSerial = dataHolder.code
                        )

                    InternalDigitalChequeAsAgentEvent(
                        request = requestDomain
                    )
                }

                // Valid digital with no beneficiary: the request with the fewest fields of all
                // eight.
                isInternal && isValid && !hasBeneficiary -> {
                    val requestDomain =
                        RenlaDorInternalDigitalRequestDomainEntity(
                            belnotixId = dataHolder.title,
                            acquireDepositNumber = depositNumber,
                            canBouncedCheque = hasAcceptLicenseUrl,
                            reason = dataHolder.result,
                            amount = dataHolder.bankName,
                            dueDate = dataHolder.description,
                            bankCode = dataHolder.iban,
                            chequeSeries = dataHolder.reference,
                            chequeSerial = dataHolder.code
                        )

                    InternalDigitalChequeEvent(
                        request = requestDomain
                    )
                }

                else -> null
            }

            // Nothing is submitted when no branch matched. Each event type maps to the use case of
            // the matching name. The use case is called with the event first, and its result is
            // handed to executeRequest along with that same event, so the pairing has to stay
            // consistent. A new event type also needs a branch here, because this when is a
            // statement and would skip an unmatched type without error.
            event?.also {
                when (event) {
                    is ExternalDigitalChequeAsAgentEvent -> {
                        // Arguments are evaluated left to right, so
                        // externalDigitalAsAgentUseCase(event) runs before executeRequest is
                        // entered.
                        viewModel.executeRequest(
                            event,
                            viewModel.externalDigitalAsAgentUseCase(event)
                        )
                    }

                    is ExternalDigitalChequeEvent -> {
                        viewModel.executeRequest(
                            event,
                            viewModel.externalDigitalUseCase(event)
                        )
                    }

                    is ExternalPaperChequeAsAgentEvent -> {
                        viewModel.executeRequest(
                            event,
                            viewModel.externalPaperAsAgentUseCase(event)
                        )
                    }

                    is ExternalPaperChequeEvent -> {
                        // The paper events reaching this point already hold their encoded images,
                        // because encoding happened while the request was being built.
                        viewModel.executeRequest(
                            event,
                            viewModel.externalPaperUseCase(event)
                        )

                    }

                    is InternalDigitalChequeAsAgentEvent -> {
                        viewModel.executeRequest(
                            event,
                            viewModel.internalDigitalAsAgentUseCase(event)
                        )
                    }

                    is InternalDigitalChequeEvent -> {
                        viewModel.executeRequest(
                            event,
                            viewModel.internalDigitalUseCase(event)
                        )
                    }

                    is InternalPaperChequeAsAgentEvent -> {
                        viewModel.executeRequest(
                            event,
                            viewModel.internalPaperAsAgentUseCase(event)
                        )
                    }

                    is InternalPaperChequeEvent -> {
                        // Last of the eight branches; every non-null event built above reaches
                        // exactly one of them.
                        viewModel.executeRequest(
                            event,
                            viewModel.internalPaperUseCase(event)
                        )
                    }

                }
            }
        }
        }
    }
}
