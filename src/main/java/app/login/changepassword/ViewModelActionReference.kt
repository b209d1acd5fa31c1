/*
 * Runs one of 25 view-model actions, chosen by actionId, on the receiver that this callable
 * reference was bound to, and always returns Unit. invoke casts the receiver to the view model
 * that the chosen branch expects, so the id and the receiver type must be paired correctly when
 * the reference is constructed, or the cast fails. Most branches read the current input from the
 * view model's value holders, build a request entity, wrap it in a state event, and pass the event
 * to the view model along with a flow or action that produces its results. Other branches flip a
 * toggle, set a flag, or forward a fixed action object. Ids 0 to 24 have their own branches, and
 * any other id falls through to the UpsertAlsaVioViewModel branch.
 */
package app.login.changepassword

import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.lifecycle.viewModelScope

import app.selnorel.InquiryBillErrorState as InquiryBillByIdEvent

import app.bill.inquiry.InquiryBillByIdRequest as BillIdentifier

import cardtransfer2.CardToCardInquiryStateEvent as CardToCardEvent
import cardtransfer2.CardToDepositInquiryStateEvent as CardToDepositEvent
import cardtransfer2.CardToShebaInquiryStateEvent as MellaRelEvent
import cardtransfer.CardTransferMode
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferMainDestinationState as CardTransferType

import mobile.banking.domain.cheque.inquiry.ownerstatus.interactor.state.InquiryChequeOwnerStatusStateEvent

import app.cheque.ChequeOwnerStatusRequestDomainEntity

import depositloginmain.DepositLoginMainAction

import app.destinationcard.events.InsertDestinationCardStateEvent
import app.destinationcard.events.InsertDestinationCardSuccess

import app.bill.electricity.InquiryEvent as ElectricityBillInquiryEvent
import billpayment3.electricitySelnoRelFlow
import mobile.banking.action.ActionHandler

import fingerprintlogin.LoginWithFingerprint as FingerPrintLoginAction

import forcechangepassword.ForceChangePasswordInteractor
import forcechangepassword.ForceChangePasswordStateEvent

import waitingauthentication.CancelAuthentication as CheckAuthenticationAction
import waitingauthentication.ConfirmAuthentication as CreateCustomerAction
import app.state.ExistingCustomerEffect

import kotlin.jvm.internal.FunctionReferenceImpl

import kotlinx.coroutines.flow.flow
import lookup.collectPayment
import kotlinx.coroutines.launch

import mobile.banking.session.AppSession

import mobile.auth.otp.LoginSubmit
import mobile.auth.otp.RequestShahkarOtpStateEvent

import mob.banking.android.R

import mobile.banking.application.MobileApplication
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferViewState
import mobile.banking.enums.AuthenticationType
import mobile.banking.presentation.account.login.ui.changepassword.ForceChangePasswordViewModel
import mobile.banking.presentation.account.login.ui.main.DepositLoginMainViewModel
import mobile.banking.presentation.account.login.ui.otp.LoginOTPViewModel
import mobile.banking.presentation.account.register.ui.address.EvrabexAddressViewModel
import mobile.banking.presentation.account.register.ui.waiting.WaitingAuthenticationViewModel
import mobile.banking.presentation.bill.ui.electricity.BillElectricityInquiryViewModel
import mobile.banking.presentation.bill.ui.inquirybyid.InquiryBillByIdViewModel
import mobile.banking.presentation.card.issue.delivery.ui.IssueCardDeliveryRequestViewModel
import mobile.banking.presentation.card.issue.newcard.ui.request.IssueNewCardRequestViewModel
import mobile.banking.presentation.card.issue.newcard.ui.result.IssueNewCardResultViewModel
import mobile.banking.presentation.card.scan.ui.ScanCardViewModel
import mobile.banking.presentation.card.source.filter.FilterSourceCardViewModel
import mobile.banking.presentation.cheque.inquiry.ownerstatus.ui.inquiry.ChequeOwnerStatusInquiryViewModel
import mobile.banking.presentation.fingerprint.FingerPrintLoginViewModel
import mobile.banking.presentation.zaltarex.ui.list.ZaltaRexListViewModel
import mobile.banking.presentation.notebook.symenex.select.DestinationCardSelectViewModel
import mobile.banking.presentation.notebook.symenex.upsert.UpsertDestinationCardViewModel
import mobile.banking.presentation.notebook.alsavio.upsert.UpsertAlsaVioViewModel
import mobile.banking.presentation.satchel.common.SatchelFilterSharedViewModel
import mobile.banking.presentation.satchel.details.SatchelOperationViewModel
import mobile.banking.presentation.transfer.card.ui.inquiry.CardTransferInquiryViewModel
import mobile.banking.util.AppUtils
import mobile.banking.util.DeviceUtil
import mobile.banking.util.BankingUtils
import mobile.banking.util.BootstrapTester
import mobile.banking.util.DialogUtil
import mobile.banking.viewmodel.FocusUtils
import mobile.banking.viewmodel.createUserWithCustomerRequest
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.getCydeRexNumber
import mobile.core.model.account.login.forcechangepassword.ForceChangePasswordRequestDomainEntity
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardRequestDomainEntity
import mobile.core.model.transfer.card.todeposit.CardToDepositRequestDomainEntity
import mobile.core.model.transfer.card.tosheba.MellaRelRequestDomainEntity

import telronix.CreateUserWithCustomerEvent

import response.ResponseCodes

import satchel.domain.SatchelOperationRequest
import satchel.domain.SatchelOperationType

import app.satchel.events.CancelStateEvent as CancelSatchelAction
import app.satchel.events.CancelSignStateEvent as CancelSignSatchelAction
import app.satchel.events.ExecuteStateEvent as ExecuteSatchelAction
import app.satchel.events.SignStateEvent as SignSatchelAction

import scancard.ScanCardAction

import sourcecardfilter.FilterSourceCardEvent

import mobile.banking.util.StringUtils

import app.card.events.InsertDestinationCardEvent
import app.card.events.UpdateDestinationCardEvent
import cardnumber.toCardNumber

import app.cyderex.CydeRexInsertStateEvent
import app.cyderex.CydeRexUpdateStateEvent

import presentation.simcard.ValidationUtils

import app.receipt2.ReceiptInfoFlowCollector

/**
 * Bound callable reference that runs one of several view-model actions, chosen by [actionId],
 * on the bound receiver.
 */
class ViewModelActionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val actionId: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    /**
     * Each branch ends with an explicit return Unit, so the value of the when expression is never
     * used, and callers typed as Function0<Any?> always get Unit back.
     */
    override fun invoke(): Any {
        // actionId is fixed when the reference is constructed and exposed as a plain field through
        // @JvmField. For example, id 3 flips showPasswordChars, and an id such as 25 or -1 runs
        // the last branch.
        return when (actionId) {
            0 -> {
                val viewModel = receiver as ForceChangePasswordViewModel
                val isPasswordValid = viewModel.isPasswordValid
                // Flips the stored boolean in place, so false becomes true and a second call
                // restores false; the branch does nothing else.
                isPasswordValid.value = !isPasswordValid.value
                return Unit
            }

            1 -> {
                val viewModel = receiver as ForceChangePasswordViewModel
                val app = viewModel.application
                // Username, login type and mobile number come from the AppSession singleton, so
                // the session must already hold them; this branch does not check them for null or
                // blank values.
                val navigation = AppSession.instance
                val username = navigation.username
                val currentPass = viewModel.currentPasswordInput.value.text
                val newPass = viewModel.newPasswordInput.value.text
                val confirmPass = viewModel.confirmPasswordInput.value.text
                // isDRN is checked against the global MobileApplication instance, while the string
                // fallback and location below use the view model's own application.
                val isDRN = BootstrapTester.isDRN(MobileApplication.instance)
                // When getDeviceName returns null, the localized unknown text is sent as the
                // device model instead.
                val deviceModel = AppUtils.getDeviceName() ?: app.getString(R.string.unknown_english)
                val loginType = navigation.loginType
                val location = DeviceUtil.getDeviceLocation(app)
                // The arguments are positional, so their order must match the constructor:
                // username, the three password texts, isDRN, device model and login type, then two
                // nulls in the eighth and ninth places, and location last.
                val param = ForceChangePasswordRequestDomainEntity(
                    username,
                    currentPass,
                    newPass,
                    confirmPass,
                    isDRN,
                    deviceModel,
                    loginType,
                    null,
                    null,
                    location
                )
                val req = ForceChangePasswordStateEvent(param)
                // flow is cold, so the interactor is created and its action runs only when the
                // flow is collected, and again for every later collection.
                val action = flow { ForceChangePasswordInteractor(viewModel.changePasswordRepository, req).action(this) }
                // The event and its flow are passed together to handleStateEvent, the same pairing
                // that branches 8, 19, 20, 21, 22 and 23 use.
                viewModel.handleStateEvent(req, action)
                return Unit
            }

            2 -> {
                val viewModel = receiver as WaitingAuthenticationViewModel
                // With an address, an authenticated user without a customer gets
                // CreateCustomerAction, an authenticated user with a customer gets
                // ExistingCustomerEffect, and every other case gets CheckAuthenticationAction.
                // These are the import aliases of ConfirmAuthentication and CancelAuthentication.
                val state = viewModel.authenticationStatus
                when {
                    state.hasAddress() -> {
                        when {
                            state.isAuthenticated() && !state.isCustomerExist() -> {
                                viewModel.onAction(CreateCustomerAction)
                            }
                            state.isAuthenticated() && state.isCustomerExist() -> {
                                viewModel.sendEffect(ExistingCustomerEffect)
                            }
                            else -> {
                                viewModel.onAction(CheckAuthenticationAction)
                            }
                        }
                    }
                    // Reached only when there is no address; a state with neither an address nor a
                    // wait for video confirmation does nothing.
                    state.isWaitingForVideoConfirmation() -> {
                        viewModel.onAction(CheckAuthenticationAction)
                    }
                }
                return Unit
            }

            3 -> {
                val viewModel = receiver as DepositLoginMainViewModel
                // The local name aside, this holder is showPasswordChars, and each call flips it
                // between true and false.
                val isLoadingReadOnly = viewModel.showPasswordChars
                isLoadingReadOnly.value = !isLoadingReadOnly.value
                return Unit
            }

            4 -> {
                val viewModel = receiver as DepositLoginMainViewModel
                // Sends the fixed DepositLoginMainAction object with no payload built from the
                // view model's state.
                viewModel.onAction(DepositLoginMainAction)
                return Unit
            }

            5 -> {
                val viewModel = receiver as IssueCardDeliveryRequestViewModel
                viewModel.showInfoMessage()
                return Unit
            }

            6 -> {
                val viewModel = receiver as ScanCardViewModel
                // Forwards the fixed ScanCardAction through dispatchAction, not through onAction
                // or handleStateEvent.
                viewModel.dispatchAction(ScanCardAction)
                return Unit
            }

            7 -> {
                val viewModel = receiver as CardTransferInquiryViewModel
                // refreshInquiry runs inside a coroutine launched in viewModelScope, so invoke
                // returns Unit without waiting for it, and the coroutine ends with that scope.
                viewModel.viewModelScope.launch {
                    viewModel.refreshInquiry()
                }
                return Unit
            }

            8 -> {
                val viewModel = receiver as CardTransferInquiryViewModel
                // A response code equal to CONFIRMATION_REQUIRED blocks the request. A missing
                // response state or response gives a null code, which is not equal, so the request
                // goes ahead.
                val responseCode = viewModel.getResponseState().value?.response?.code
                if (responseCode != ResponseCodes.CONFIRMATION_REQUIRED) {
                    // The current destination mode picks which request is built. A null mode
                    // yields a null event, and nothing is executed.
                    val event = when ((viewModel.getViewStateOrDefault() as CardTransferViewState).currentCardDestinationState) {
                        CardTransferType.ToShebaState -> {
                            val state = viewModel.getViewStateOrDefault() as CardTransferViewState
                            val sourceCardId = state.sourceCard?.cardNumber
                            val sheba = state.destinationSheba?.ibanNumber
                            // toLongOrNull turns the amount text into a number or null, so "1500"
                            // gives 1500L, while "" or "1,500" gives null, and that null is put
                            // into the request as is.
                            val amount = state.transferAmount?.toLongOrNull()
                            MellaRelEvent(
                                MellaRelRequestDomainEntity(
                                    amount = amount,
                                    cardNumber = sourceCardId,
                                    iban = sheba
                                )
                            )
                        }
                        CardTransferType.ToDepositState -> {
                            val state = viewModel.getViewStateOrDefault() as CardTransferViewState
                            val sourceCardId = state.sourceCard?.cardNumber
                            // The deposit number comes from the getCydeRexNumber extension on the
                            // view state, not from a field read here.
                            val depositNumber = state.getCydeRexNumber()
                            val amount = state.transferAmount?.toLongOrNull()
                            CardToDepositEvent(
                                CardToDepositRequestDomainEntity(
                                    amount = amount,
                                    cardNumber = sourceCardId,
                                    cydeRexNumber = depositNumber
                                )
                            )
                        }
                        CardTransferType.ToCardState -> {
                            val state = viewModel.getViewStateOrDefault() as CardTransferViewState
                            val sourceCard = state.sourceCard
                            val sourceCardId = sourceCard?.cardNumber
                            // The stored fee only goes with the request in the stored source card mode
                            val fee = if (viewModel.sourceCardSelector.mode.value != CardTransferMode.STORED ||
                                sourceCard == null
                            ) null else sourceCard.fee
                            // Only the destination card's number is sent as destinationPAN, and it
                            // is null when no destination card is set.
                            val destinationCardPanNumber = state.destinationCard?.cardNumber
                            val amount = state.transferAmount?.toLongOrNull()
                            // addToSatchel depends only on whether the source card number is
                            // non-empty, not on the stored mode that controls the fee.
                            val addToSatchel = !StringUtils.isEmpty(sourceCard?.cardNumber)
                            CardToCardEvent(
                                CardToCardRequestDomainEntity(
                                    amount = amount,
                                    destinationPAN = destinationCardPanNumber,
                                    fee = fee,
                                    sourcePAN = sourceCardId,
                                    addToSatchel = addToSatchel
                                )
                            )
                        }
                        null -> null
                    }
                    if (event != null) {
                        // The view model's interactor turns the chosen event into its action, and
                        // both are then handed on, as in the other request branches.
                        val action = viewModel.interactor.execute(event)
                        viewModel.handleStateEvent(event, action)
                    }
                }
                return Unit
            }

            9 -> {
                val viewModel = receiver as LoginOTPViewModel
                val navigation = AppSession.instance
                // The CoreSelfAuthentication purpose sends the shared LoginSubmit instance. Any
                // other purpose requests a Shahkar OTP for the session's mobile number, with an
                // empty string when that number is null.
                if (navigation.authenticationPurpose == AuthenticationType.CoreSelfAuthentication)
                    viewModel.sendRequest(LoginSubmit.instance)
                else
                    viewModel.sendRequest(RequestShahkarOtpStateEvent(navigation.mobileNumber ?: ""))
                return Unit
            }

            10 -> {
                val viewModel = receiver as LoginOTPViewModel
                viewModel.resendOTP()
                return Unit
            }

            11 -> {
                val viewModel = receiver as FingerPrintLoginViewModel
                // Sends the fixed FingerPrintLoginAction through setStateEvent, with no input from
                // the view model's state.
                viewModel.setStateEvent(FingerPrintLoginAction)
                return Unit
            }

            12 -> {
                val viewModel = receiver as DestinationCardSelectViewModel
                val application = viewModel.application
                val bankName = viewModel.bankNameError
                // When isSaving is true, an insert is executed using the stored bank name, or the
                // unknown-destination text when that name is null. Otherwise no insert runs, and a
                // success state is set directly.
                if (viewModel.isSaving.value) {
                    val cardBankName =
                        bankName.value ?: application.getString(R.string.transfer_Dest_Unknown)
                    val destinationCard = viewModel.getCardNumber()
                    viewModel.executeAction(InsertDestinationCardStateEvent(destinationCard, cardBankName))
                } else {
                    // If isDuplicateCardNumber is true, a new entity is built from the typed
                    // number with null mbsId and order. If it is false, the matching card from
                    // allCards is reused.
                    val destinationCard = if (viewModel.isDuplicateCardNumber.value) {
                        val pan = viewModel.getCardNumber()
                        val cardBankName =
                            bankName.value ?: application.getString(R.string.transfer_Dest_Unknown)
                        // getCardNumber is called again here and for pan, so both values assume it
                        // returns the same number on each call.
                        val bankBin = BankingUtils.getBankBinModel(viewModel.getCardNumber())
                        DestinationCardDomainEntity(
                            mbsId = null,
                            order = null,
                            cardNumber = pan,
                            cardName = cardBankName,
                            isSourceCard = false,
                            bankBinModel = bankBin
                        )
                    } else {
                        // first throws NoSuchElementException when no card in allCards has the
                        // current number, so this path expects that card to be listed.
                        viewModel.allCards.value
                            .first { it.card.cardNumber == viewModel.getCardNumber() }
                            .card
                    }
                    // The success state is set straight on the view model, so no event is executed
                    // for this path.
                    viewModel.setViewState(InsertDestinationCardSuccess(destinationCard))
                }
                return Unit
            }

            13 -> {
                val viewModel = receiver as DestinationCardSelectViewModel
                // Only sets confirmRequested to true; repeated calls leave it true, and nothing in
                // this branch resets it.
                viewModel.confirmRequested.value = true
                return Unit
            }

            14 -> {
                val viewModel = receiver as SatchelOperationViewModel
                // The application is needed for its content resolver and to read the chosen
                // document.
                val app = viewModel.getApplication<android.app.Application>()
                val state = viewModel.uiStateFlow
                val operationType = state.value.selectedOperationType
                // Nothing is sent unless both a selected operation type and a satchelItem are
                // present.
                if (operationType != null)
                    state.value.satchelItem?.let { tray ->
                        val trayId = tray.id.toString()
                        val trackingCode = tray.rowVersion
                        val description = state.value.operationDescription.text
                        val fileName = state.value.fileName
                        val attachmentUri = state.value.selectedDocument
                        // The MIME type comes from the content resolver for the selected Uri. It
                        // is null when no document is selected, and also when the resolver does
                        // not know the type.
                        val contentMimeType = attachmentUri?.let { app.contentResolver.getType(it) }
                        // The document content is read through DialogUtil.readFileContent only
                        // when a document is selected; otherwise it is null.
                        val fileContent = state.value.selectedDocument?.let {
                            DialogUtil.readFileContent(it, app)
                        }
                        val data = SatchelOperationRequest(
                            trayId,
                            trackingCode,
                            description,
                            fileName,
                            contentMimeType,
                            fileContent
                        )
                        // This when is used as an expression without an else, so its four cases
                        // must cover every SatchelOperationType. A new type needs its own event
                        // here.
                        val action = when (operationType) {
                            SatchelOperationType.Cancel -> CancelSatchelAction(data)
                            SatchelOperationType.Sign -> SignSatchelAction(data)
                            SatchelOperationType.CancelSign -> CancelSignSatchelAction(data)
                            SatchelOperationType.Execute -> ExecuteSatchelAction(data)
                        }
                        viewModel.handleAction(action)
                    }
                return Unit
            }

            15 -> {
                val viewModel = receiver as UpsertDestinationCardViewModel
                val destinationCardNumber = viewModel.cardNumberFields
                val destinationCardInputName = viewModel.cardName
                val existingCard = viewModel.destinationCard
                // A stored card with an id above 0 is updated, for example id 7. A null card, or
                // an id of 0 or below, leads to an insert instead.
                if (existingCard != null && existingCard.id > 0L) {
                    val requestDestinationCard = viewModel.destinationCard
                    val name = destinationCardInputName.value?.text
                    // copy keeps the stored card's other fields and replaces only the number,
                    // converted by toCardNumber, and the name, which is null when the name holder
                    // is null.
                    val updatedCard = requestDestinationCard!!.copy(
                        cardNumber = destinationCardNumber.value.toCardNumber(),
                        cardName = name
                    )
                    viewModel.executeAction(UpdateDestinationCardEvent(updatedCard))
                } else {
                    val name = destinationCardInputName.value?.text
                    // The insert takes the converted number and a name that may be null.
                    val numbers = destinationCardNumber.value.toCardNumber()
                    viewModel.executeAction(InsertDestinationCardEvent(numbers, name))
                }
                return Unit
            }

            16 -> {
                val viewModel = receiver as IssueNewCardRequestViewModel
                viewModel.showIssueInfoDialog()
                return Unit
            }

            17 -> {
                val viewModel = receiver as IssueNewCardResultViewModel
                val transformation = viewModel.transformationState
                // A None transformation becomes a '*' mask, and any other value, including an
                // existing mask, becomes None, so repeated calls alternate.
                if (transformation.value == VisualTransformation.None)
                    transformation.value = PasswordVisualTransformation('*')
                else transformation.value = VisualTransformation.None
                return Unit
            }

            18 -> {
                val viewModel = receiver as SatchelFilterSharedViewModel
                val filterState = viewModel.filterState
                // An invalid filter is ignored without any message, and appliedFilter keeps its
                // previous value.
                if (filterState.value.isValid()) {
                    val filter = filterState.value
                    // Dates are validated only when dateRangeType equals 1. On a validation error,
                    // the message is shown through a copy of errorResponse and the filter is not
                    // applied.
                    if (filter.dateRangeType == 1) {
                        val validation = viewModel.dateRangeValidator.validate(
                            filter.fromDate,
                            filter.toDate
                        )
                        if (ValidationUtils.hasError(validation)) {
                            viewModel.showResponse(viewModel.errorResponse.copy(validation.message))
                            return Unit
                        }
                    }
                    // Reads filterState.value again rather than using filter, and stores its
                    // toFilter result as the applied filter.
                    viewModel.appliedFilter.value = filterState.value.toFilter()
                }
                return Unit
            }

            19 -> {
                val viewModel = receiver as BillElectricityInquiryViewModel
                val inquiryState = viewModel.state
                val value = inquiryState.value
                // Either a source deposit or a source card is enough to allow the inquiry (the
                // screen's button rule), but the bill id must also be non-empty.
                val canSubmit = value.deposit != null || value.card != null
                // For example, bill id "123" with a card selected submits, while an empty bill id
                // or no deposit and no card does nothing.
                if (StringUtils.isNotEmpty(value.billId.text) && canSubmit) {
                    val billNumberTextField = inquiryState.value.billId.text
                    val intent = ElectricityBillInquiryEvent(billNumberTextField)
                    // The repository's electricity inquiry, each result mapped as ActionHandler kind 1
                    // (the electricity inquiry's success state) maps it.
                    val action = flow {
                        // The use case's repository must be non-null here, or the !! throws when
                        // the flow is collected.
                        viewModel.useCase.repository!!.electricitySelnoRelFlow(billNumberTextField)
                            .collect { emit(ActionHandler(it, intent, 1).map()) }
                    }
                    viewModel.handleStateEvent(intent, action)
                }
                return Unit
            }

            20 -> {
                val viewModel = receiver as EvrabexAddressViewModel
                // The request is built from registerInfo and addressInfo with no checks in this
                // branch.
                val request = FocusUtils.createUserWithCustomerRequest(
                    viewModel.registerInfo,
                    viewModel.addressInfo
                )
                val intent = CreateUserWithCustomerEvent(request)
                // Here the repository, not an interactor, turns the event into its action.
                val action = viewModel.registerRepository.execute(intent)
                viewModel.handleStateEvent(intent, action)
                return Unit
            }

            21 -> {
                val viewModel = receiver as InquiryBillByIdViewModel
                val inquiryState = viewModel.state
                // Invalid input does nothing. BillIdentifier and InquiryBillByIdEvent are import
                // aliases of InquiryBillByIdRequest and InquiryBillErrorState.
                if (inquiryState.value.isInputValid) {
                    val billIdText = inquiryState.value.billId.text
                    val payId = inquiryState.value.paymentId.text
                    // The bill id and payment id texts are sent as read.
                    val billId = BillIdentifier(billIdText, payId)
                    val intent = InquiryBillByIdEvent(billId)
                    // ReceiptInfoFlowCollector is built with the use case and the event, then
                    // called with the flow's collector, so it runs again on each collection.
                    val action = flow { ReceiptInfoFlowCollector(viewModel.useCase, intent)(this) }
                    viewModel.handleStateEvent(intent, action)
                }
                return Unit
            }

            22 -> {
                val viewModel = receiver as FilterSourceCardViewModel
                // The current renveLor value is sent as the selected cards, as is.
                val selectedCards = viewModel.renveLor.value
                val intent = FilterSourceCardEvent(selectedCards)
                val action = viewModel.repository.execute(intent)
                viewModel.handleStateEvent(intent, action)
                return Unit
            }

            23 -> {
                val viewModel = receiver as ChequeOwnerStatusInquiryViewModel
                // The three inputs are sent as read, with no checks in this branch: the ID code
                // (ownerName), the customer type (belnotixIdState) and the Belnotix ID (input).
                val idCode = viewModel.ownerName.value.text
                val customerType = viewModel.belnotixIdState.value
                val belnotixId = viewModel.input.value.text
                val model = ChequeOwnerStatusRequestDomainEntity(
                    idCode,
                    customerType,
                    belnotixId
                )
                val intent = InquiryChequeOwnerStatusStateEvent(model)
                // The flow runs collectPayment with the repository and the event each time it is
                // collected.
                val action = flow { collectPayment(viewModel.repository, intent) }
                viewModel.handleStateEvent(intent, action)
                return Unit
            }

            24 -> {
                val viewModel = receiver as ZaltaRexListViewModel
                viewModel.fetchPackages()
                return Unit
            }

            else -> {
                // Every id outside 0 to 24 reaches this branch, so such an id must be bound to an
                // UpsertAlsaVioViewModel.
                val viewModel = receiver as UpsertAlsaVioViewModel
                val depositNumberParts = viewModel.depositNumberParts
                val aliasInput = viewModel.depositName
                // In edit mode with no stored deposit, nothing is sent.
                if (viewModel.isEditing.value) {
                    val existingDeposit = viewModel.deposit
                    if (existingDeposit != null) {
                        val alias = aliasInput.value.text
                        // copy keeps the deposit's other fields and replaces the number, built by
                        // FocusUtils.join with a "." separator, and the alias text.
                        val deposit = existingDeposit.copy(
                            depositNumber = FocusUtils.join(".", depositNumberParts.value),
                            depositName = alias
                        )
                        viewModel.handleEvent(CydeRexUpdateStateEvent(deposit))
                    }
                } else {
                    val alias = aliasInput.value.text
                    // A new deposit joins the number parts the same way as an update, so both
                    // paths produce the number in one format.
                    val number = FocusUtils.join(".", depositNumberParts.value)
                    viewModel.handleEvent(CydeRexInsertStateEvent(number, alias))
                }
                return Unit
            }
        }
    }
}
