/*
 * Runs one action against a bound view model, chosen by actionId, each time it is invoked with no
 * arguments. It extends FunctionReferenceImpl, so the receiver passed to the constructor is the
 * object every branch casts to the view model type that branch expects. More than half of the
 * branches read current values from the receiver's state holders, build a request entity and pass
 * it to a dispatch, intent or action method, or to handleStateEvent along with a flow built from a
 * collector. The other branches flip a boolean, swap a visual transformation, launch a coroutine
 * or call a view model method. Every branch returns Unit.
 */
package app.actions

import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.lifecycle.viewModelScope
import bill.payment.BillGeneratorRequestDomainEntity
import app.bill.events.BillGeneratorEvent
import billpayment.AlvenorEvent
import billpayment.OtpBillPaymentEvent
import billpayment.SpecialOtpBillPaymentEvent
import app.billpayment.domain.OtpBillPaymentDomainEntity
import app.billpayment.domain.OtpBillPaymentRequestDomainEntity
import cardserial.NationalCardSerialRequest
import app.transfer.flow.TransferReportFlow
import app.cheque.inquiry2.Inquiry as LansaNexStateEvent
import deposit.invoice.TelreVanEmitter
import deposit.invoice.DepositListFlow
import app.customer.types.CustomerTypeOptions
import app.ui.form.SearchBelneLixEffect
import app.card.issue.PelviVioStateEvent
import app.priravio.fetch.FetchPriraVioCollector
import app.password.QuateRiaStateEvent as QuateRiaErrorEvent
import app.password.QuateRiaFlowCollector
import ibanevents.CreateIbanEvent
import ibanevents.UpdateIbanEvent
import identifyinfo.IdentifyInformationEffect
import app.login.flow.identityValidationFlow
import app.neo.register.TelroNixCustomerIdentityValidateInput as IdentityValidateInput
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.loanrequest.SubmitLoanErrorState
import app.invoice.flow.SourceCollector
import loan.model.LoanRequestApplyLoanRequest
import mobile.banking.presentation.account.login.ui.changepassword.ForceChangePasswordViewModel
import mobile.banking.presentation.account.register.ui.birthdate.EvraBexBirthdateViewModel
import mobile.banking.presentation.account.register.ui.identifyinfo.EvrabexIdentifyInformationViewModel
import mobile.banking.presentation.account.register.ui.nationalcardserial.EvraBexCalnoVexSerialViewModel
import mobile.banking.presentation.account.register.ui.preview.EvrabexPreviewViewModel
import mobile.banking.presentation.account.register.ui.setpassword.QuateRiaViewModel
import mobile.banking.presentation.account.register.ui.verifyotp.ShakarVerifyOtpViewModel
import mobile.banking.presentation.bill.ui.payment.BillPaymentViewModel
import mobile.banking.presentation.bill.ui.special.SpecialOrganizationViewModel
import mobile.banking.presentation.card.issue.activation.ui.request.IssueCardActivationRequestViewModel
import mobile.banking.presentation.card.issue.activation.ui.result.IssueCardActivationResultViewModel
import mobile.banking.presentation.card.pin.pin1.ui.PelviVioViewModel
import mobile.banking.presentation.card.pin.pin2.ui.IssueCardSecondPinViewModel
import mobile.banking.presentation.cheque.deposit.inquiry.RenlaDorInquiryViewModel
import mobile.banking.presentation.cheque.reminder.list.PelmeLiaListViewModel
import mobile.banking.presentation.loan.ui.request.lifeinsurance.LifeInsuranceConfirmViewModel
import mobile.banking.presentation.loan.ui.request.submit.SubmitLoanRequestViewModel
import mobile.banking.presentation.loan.ui.request.uimodel.LoanRequestUiModel
import mobile.banking.presentation.notebook.destiban.select.BelneLixSelectViewModel
import mobile.banking.presentation.notebook.destiban.upsert.UpsertBelneLixViewModel
import mobile.banking.presentation.notebook.lannora.upsert.UpsertDestLoanViewModel
import mobile.banking.viewmodel.FocusUtils
import mobile.banking.viewmodel.buildCreateUserRequest
import mobile.core.model.account.register.createuserwithcustomer.TelroNixCreateUserWithCustomerRequestDomainEntity
import mobile.core.model.account.register.setpassword.QuateRiaRequestDomainEntity
import mobile.core.model.bill.specialorganization.BillGeneratorKeyValuesDomainEntity
import mobile.core.model.transfer.deposit.common.OTPTransferRequestDomainEntity
import telronix.TelroNixInquiryBirthday
import mobile.banking.action.SourceCardFetchFlow
import app.loan.event.InquiryLoanInfoEvent
import app.loan.event.InsertLannoRaEvent
import app.loan.event.UpdateLannoRaEvent
import app.telronix.RegisterUserErrorState
import app.register2.CreateUserWithCustomerFlowLambda
import telronix.TelroNixReSendOTP as TelroNixResendOtpError
import issuecard.secondpin.IssueCardSecondPinStateEvent
import insurance.CalculateStateEvent
import app.loan3.LoanRequestFlowCoroutine
import kotlinx.coroutines.flow.onStart
import teldero.TransferMode

/**
 * Bound function reference that runs one of several view-model actions, chosen by [actionId].
 */
class ViewModelActionLambda(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val actionId: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    // region Lambda Dispatch
    override fun invoke(): Any {
        // actionId is fixed at construction, so an instance always runs the same branch; ids 0
        // through 28 have their own branches, and any other value, including a negative one, falls
        // to the else branch.
        when (actionId) {
            0 -> {
                // Every branch starts with a cast like this one, which throws ClassCastException
                // when the instance was built with a receiver of another type, so actionId and
                // receiver type must be paired when the instance is created.
                val receiver = this.receiver as EvraBexBirthdateViewModel
                // The calendar is read from birthdateFlow once, at invocation time, so edits made
                // after this call do not reach the request.
                val birthdate = StringHelpers.displayTextOf(
                    receiver.birthdateFlow.value.calendar
                )
                val request = TelroNixInquiryBirthday(birthdate)
                // The block is only wrapped in flow below, and a flow builder is cold, so the
                // repository call inside it runs each time the resulting flow is collected, not
                // here.
                val block = SourceCardFetchFlow(
                    receiver.repository,
                    request,
                )
                // The same request object is passed as the state event and was also used to build
                // the flow's block, so both sides see identical input.
                receiver.handleStateEvent(
                    request,
                    flow(block),
                )
                return Unit
            }
            1 -> {
                val receiver = this.receiver as BillPaymentViewModel
                // The card, billId and amount are taken through three separate state.value reads;
                // when billModel is null, billId and amount are null and are passed to
                // AlvenorEvent as null.
                val state = receiver.uiState
                val card = state.value.card
                val billId = state.value.billModel?.billId
                val amount = state.value.billModel?.amount
                receiver.dispatchEffect(
                    AlvenorEvent(card, billId, amount)
                )
                return Unit
            }
            2 -> {
                val receiver = this.receiver as BillPaymentViewModel
                val state = receiver.uiState
                val model = state.value.billModel
                // Only a billModel with billType equal to 4 takes the deposit-to-deposit OTP
                // transfer path; a null billModel fails this test, because a null compared with 4
                // is false.
                if (model?.billType == 4) {
                    val model2 = state.value.billModel
                    val sourceDeposit = model2?.depositNumber
                    val alsaVio = model2?.selectedOrganizationDepositNumber
                    // Calling toString on a nullable value gives the text null when amount is
                    // null, so the transfer request always receives a non-null string here.
                    val amount = model2?.amount.toString()
                    val transferId = model2?.transferId
                    // Arguments are positional: transferId, source deposit, the selected
                    // organization's deposit number, the amount text, then the fixed
                    // DepositToDeposit transfer mode.
                    val transferRequest = OTPTransferRequestDomainEntity(
                        transferId,
                        sourceDeposit,
                        alsaVio,
                        amount,
                        TransferMode.DepositToDeposit,
                    )
                    receiver.dispatchEffect(
                        SpecialOtpBillPaymentEvent(transferRequest)
                    )
                } else if (state.value.isSourceDeposit) {
                    // Only when the billType test fails and isSourceDeposit is true is a bill
                    // payment sent, carrying a list with a single item; when neither holds, this
                    // branch dispatches nothing.
                    val model2 = state.value.billModel
                    val depositNumber = model2?.depositNumber
                    val paymentId = model2?.paymentId
                    val billId = model2?.billId
                    val item = OtpBillPaymentDomainEntity(paymentId, billId)
                    val paymentRequest = OtpBillPaymentRequestDomainEntity(
                        depositNumber,
                        listOf(item),
                    )
                    receiver.dispatchEffect(
                        OtpBillPaymentEvent(paymentRequest)
                    )
                }
                return Unit
            }
            3 -> {
                val receiver = this.receiver as BelneLixSelectViewModel
                // The effect runs in a coroutine in viewModelScope, so invoke returns before it
                // finishes, and that work is cancelled when the view model's scope is cancelled.
                receiver.viewModelScope.launch {
                    SearchBelneLixEffect(receiver)
                }
                return Unit
            }
            4 -> {
                val receiver = this.receiver as BelneLixSelectViewModel
                // This sets the save flag to true instead of flipping it, and nothing in this
                // branch sets it back to false.
                receiver._isSaveInProgress.value = true
                return Unit
            }
            5 -> {
                val receiver = this.receiver as EvrabexIdentifyInformationViewModel
                // All eleven values are read from the receiver's flows at invocation time and go
                // into positional constructor slots, so the order of the arguments below decides
                // which request field each value fills.
                val birthplace = receiver.birthStateFlow.value
                val issuePlace = receiver.birthCityFlow.value
                val issueDate = receiver.issueStateFlow.value
                val branch = receiver.issueCityFlow.value
                val category = receiver.marriageStatusFlow.value
                val typeItem = receiver.religionFlow.value
                val subtype = receiver.jobFlow.value
                // exchangeCodeFlow is the only one of these holders read through .text, so its
                // current text is sent, while the other flows are passed as their raw values.
                val description = receiver.exchangeCodeFlow.value.text
                val region = receiver.educationFlow.value
                val dateText = receiver.dateTextFlow.value
                val serial = receiver.branchFlow.value
                // The first six slots and the four slots after serial are null, so this request
                // carries only the values gathered above.
                val request = TelroNixCreateUserWithCustomerRequestDomainEntity(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    typeItem,
                    issueDate,
                    branch,
                    birthplace,
                    issuePlace,
                    category,
                    subtype,
                    region,
                    dateText,
                    serial,
                    null,
                    null,
                    null,
                    null,
                    description,
                )
                val input = IdentityValidateInput(request)
                // The same input object is the state event given to handleStateEvent and the
                // argument identityValidationFlow builds its flow from, together with the
                // receiver's logger.
                val collector = identityValidationFlow(receiver.logger, input)
                receiver.handleStateEvent(
                    input,
                    collector,
                )
                return Unit
            }
            6 -> {
                val receiver = this.receiver as EvrabexIdentifyInformationViewModel
                // The effect object built on the receiver is passed directly as the coroutine
                // body, so it runs asynchronously in viewModelScope and invoke does not wait for
                // it.
                receiver.viewModelScope.launch(
                    block = IdentifyInformationEffect(receiver),
                )
                return Unit
            }
            7 -> {
                val receiver = this.receiver as UpsertBelneLixViewModel
                val ibanState = receiver.ibanInput
                val nameState = receiver.titleInput
                // isFavorite chooses between editing and creating: when true, the stored
                // destination is copied with the typed IBAN and title; when false, a new entry is
                // created from the same two texts.
                if (receiver.isFavorite.value) {
                    val dest = receiver.destination
                    // In edit mode, a null destination means no event is dispatched at all, and
                    // the typed values are dropped.
                    if (dest != null) {
                        val updated = dest.copy(
                            ibanNumber = ibanState.value.text,
                            ibanName = nameState.value.text,
                        )
                        receiver.dispatchAction(UpdateIbanEvent(updated))
                    }
                } else {
                    val ibanNumber = ibanState.value.text
                    val ibanName = nameState.value.text
                    receiver.dispatchAction(CreateIbanEvent(ibanNumber, ibanName))
                }
                return Unit
            }
            8 -> {
                val receiver = this.receiver as PelmeLiaListViewModel
                // Storing null under this key clears the saved filter, so a later read of the key
                // from the handle returns null.
                receiver.savedStateHandle.set(
                    "pelmeLiaFilterKey",
                    null,
                )
                return Unit
            }
            9 -> {
                val receiver = this.receiver as EvraBexCalnoVexSerialViewModel
                // The serial text is sent exactly as typed, with no trimming or normalizing in
                // this branch.
                val cardSerial = receiver.serialField.value.text
                val entity = NationalCardSerialRequest(cardSerial)
                val collector = TransferReportFlow(receiver.repository, entity)
                // As in branch 0, the request is both the state event and the input of the flow's
                // collector, and the repository work waits until that flow is collected.
                receiver.handleStateEvent(entity, flow(collector))
                return Unit
            }
            10 -> {
                val receiver = this.receiver as LifeInsuranceConfirmViewModel
                val base = receiver.navigationModel
                // Without a navigation model nothing is submitted; otherwise the model is copied
                // with lifeInsurance replaced by the current agreed value before the request is
                // built.
                if (base != null) {
                    val updatedModel = base.copy(
                        lifeInsurance = receiver.agreed.value
                    )
                    // Positional order is amount, duration, lifeInsurance, depositToOther,
                    // depositNumber, note, the same order branch 17 uses for this request type.
                    val entity = LoanRequestApplyLoanRequest(
                        updatedModel.amount,
                        updatedModel.duration,
                        updatedModel.lifeInsurance,
                        updatedModel.depositToOther,
                        updatedModel.depositNumber,
                        updatedModel.note,
                    )
                    val errorState = SubmitLoanErrorState(entity)
                    val collector = SourceCollector(receiver.repository, errorState)
                    receiver.handleStateEvent(
                        errorState,
                        flow(collector),
                    )
                }
                return Unit
            }
            11 -> {
                val receiver = this.receiver as EvrabexPreviewViewModel
                // The create-user request is assembled by FocusUtils.buildCreateUserRequest from
                // the navigation model and the application instance, then wrapped in an error
                // state that goes both to the collector and to handleStateEvent.
                val requestModel = FocusUtils.buildCreateUserRequest(
                    receiver.navigationModel,
                    receiver.application,
                )
                val errorState = RegisterUserErrorState(requestModel)
                val collector = CreateUserWithCustomerFlowLambda(receiver.repository, errorState)
                receiver.handleStateEvent(
                    errorState,
                    flow(collector),
                )
                return Unit
            }
            12 -> {
                val receiver = this.receiver as SpecialOrganizationViewModel
                // Every generator input is taken from this single uiState snapshot, so all values
                // in the request come from the same state.
                val state = receiver.uiState.value
                val deposit = state.deposit
                val number = deposit?.number
                val currency = deposit?.currency
                // The selected organization's deposit number wins; the separately selected
                // organization deposit is used only when the first is null or empty.
                val orgDepositNumber = state.selectedOrganization?.depositNumber?.takeIf { it.isNotEmpty() }
                    ?: state.selectedOrganizationDeposit?.number
                // Parsing gives null for empty text or anything that is not a whole number, such
                // as 12.5 or 1,000, while the text 1500 gives 1500L.
                val amount = state.amount.text.toLongOrNull()
                // Each extra input becomes a key and value pair holding its current text, kept in
                // list order; an empty extraInput gives an empty ArrayList.
                val dynamicInputs = state.extraInput.map { item ->
                    BillGeneratorKeyValuesDomainEntity(item.key, item.value.text)
                }
                val domainEntity = BillGeneratorRequestDomainEntity(
                    amount = amount,
                    sourceDepositNumber = number,
                    cydeRexNumber = orgDepositNumber,
                    billNumberGeneratorKeyValues = ArrayList(dynamicInputs),
                    currencyIsoCode = currency,
                )
                receiver.handleIntent(BillGeneratorEvent(domainEntity))
                return Unit
            }
            13 -> {
                val receiver = this.receiver as QuateRiaViewModel
                // Flips the password visibility flag on each call: false becomes true and true
                // becomes false.
                receiver.showPassword.value = !receiver.showPassword.value
                return Unit
            }
            14 -> {
                val receiver = this.receiver as QuateRiaViewModel
                // The same flip for the confirmation field, independent of the password flag in
                // branch 13.
                receiver.showConfirm.value = !receiver.showConfirm.value
                return Unit
            }
            15 -> {
                val receiver = this.receiver as QuateRiaViewModel
                val mobile = receiver.mobileNumber
                val password = receiver.passwordField.value.text
                val confirm = receiver.confirmField.value.text
                val token = receiver.sessionToken
                // Positional order is mobile number, session token, password, confirmation; both
                // texts are sent as typed, and this branch does not compare them.
                val requestModel = QuateRiaRequestDomainEntity(
                    mobile,
                    token,
                    password,
                    confirm,
                )
                val errorState = QuateRiaErrorEvent(requestModel)
                val collector = QuateRiaFlowCollector(receiver.repository, errorState)
                receiver.handleStateEvent(
                    errorState,
                    flow(collector),
                )
                return Unit
            }
            16 -> {
                val receiver = this.receiver as RenlaDorInquiryViewModel
                val state = receiver.dataStore
                // orEmpty turns a null result of normalizeText into an empty string, so the
                // inquiry event never gets null for this id.
                val belnotixId = FocusUtils.normalizeText(state.value.belnotixId.text).orEmpty()
                // The agent's national code is only sent while the "others" tab is selected
                val nationalCode = state.value.let { model ->
                    if (model.selectedTab == CustomerTypeOptions.othersOption.first) {
                        // This is null when the others tab is selected but no agent has been
                        // chosen.
                        model.selectedAgent?.nationalCode
                    } else {
                        null
                    }
                }
                val entity = LansaNexStateEvent(belnotixId, nationalCode)
                val collector = DepositListFlow(entity, receiver.handler)
                // The request flow starts with the data state the emitter builds from the same entity before
                // it is handed to handleRequest.
                val wrapped = flow(collector).onStart { TelreVanEmitter(entity).invoke(this) }
                // onStart runs its action on every new collection of the cold flow, so the
                // emitter's value comes first each time, before the DepositListFlow body runs.
                receiver.handleStateEvent(entity, wrapped)
                return Unit
            }
            17 -> {
                val receiver = this.receiver as SubmitLoanRequestViewModel
                val display = receiver.mutableUiModel
                // Parsing gives null for blank or non-numeric text rather than throwing, so amount
                // and duration may reach the request as null.
                val amount = receiver.amount.value.text.toLongOrNull()
                val note = receiver.description.value.text
                // When error.value is null, depositNumber below is null as well.
                val deposit = receiver.error.value
                val depositNumber = deposit?.depositNumber
                val duration = receiver.amountText.value.text.toIntOrNull()
                val loading = receiver.loading.value
                val model = LoanRequestUiModel(
                    amount = amount,
                    duration = duration,
                    depositToOther = loading,
                    depositNumber = depositNumber,
                    note = note,
                )
                // The model is written to mutableUiModel and then read back, so the request is
                // built from what the holder contains after the write, including lifeInsurance,
                // which the constructor call above leaves at its default.
                display.value = model
                val finalModel = display.value
                val requestEntity = LoanRequestApplyLoanRequest(
                    finalModel.amount,
                    finalModel.duration,
                    finalModel.lifeInsurance,
                    finalModel.depositToOther,
                    finalModel.depositNumber,
                    finalModel.note,
                )
                // The request is wrapped once, and the same wrapper goes to the collector built
                // with submitRepository and to handleStateEvent.
                val errorState = CalculateStateEvent(requestEntity)
                val collector = LoanRequestFlowCoroutine(receiver.submitRepository, errorState)
                receiver.handleStateEvent(
                    errorState,
                    flow(collector),
                )
                return Unit
            }
            18 -> {
                val receiver = this.receiver as PelviVioViewModel
                val transformation = receiver.visualTransformationHolder
                // The state is compared with VisualTransformation.None: a field shown in plain
                // text becomes masked with '*', and any other transformation, including a
                // different mask, is replaced with None.
                val isUnmasked = transformation.value == VisualTransformation.None
                if (isUnmasked) {
                    transformation.value = PasswordVisualTransformation('*')
                } else {
                    transformation.value = VisualTransformation.None
                }
                return Unit
            }
            19 -> {
                val receiver = this.receiver as PelviVioViewModel
                val cardNumber = receiver.cardNumber
                val requestModel = PelviVioStateEvent(cardNumber)
                // depositHolder and the request build the collector, and the same request is the
                // state event, as in the other request branches.
                val navigator = FetchPriraVioCollector(receiver.depositHolder, requestModel)
                receiver.handleStateEvent(
                    requestModel,
                    flow(navigator),
                )
                return Unit
            }
            20 -> {
                val receiver = this.receiver as ShakarVerifyOtpViewModel
                val model = receiver.navigationModel
                val mobileNumber = model.mobile
                val nationalCode = model.nationalCode
                // The resend event is built from the navigation model's mobile and national code
                // and goes through onAction rather than handleStateEvent.
                val resendEvent = TelroNixResendOtpError(mobileNumber, nationalCode)
                receiver.onAction(resendEvent)
                return Unit
            }
            21 -> {
                val receiver = this.receiver as ShakarVerifyOtpViewModel
                // All verification work is left to verifyOtp; this branch passes no values of its
                // own.
                receiver.verifyOtp()
                return Unit
            }
            22 -> {
                val receiver = this.receiver as IssueCardActivationRequestViewModel
                receiver.showInfoMessage()
                return Unit
            }
            23 -> {
                val receiver = this.receiver as UpsertDestLoanViewModel
                val fieldsState = receiver.fieldValues
                val nameState = receiver.nameField
                // isLoading chooses update over insert: when true, the stored loan entity is
                // copied with the joined number and the typed name; when it is true but loanEntity
                // is null, nothing is dispatched.
                if (receiver.isLoading.value) {
                    val entity = receiver.loanEntity
                    if (entity != null) {
                        val loanName = nameState.value.text
                        val fields = fieldsState.value
                        // The loan number is rebuilt from the current field values with the
                        // receiver's separator on every call, just as the insert path and branch
                        // 24 build it.
                        val loanNumber = FocusUtils.joinWithSeparator(receiver.getBankSeparator(), fields)
                        val updated = entity.copy(
                            loanNumber = loanNumber,
                            loanName = loanName,
                        )
                        receiver.dispatchEvent(UpdateLannoRaEvent(updated))
                    }
                } else {
                    val loanName = nameState.value.text
                    val fields = fieldsState.value
                    val loanNumber = FocusUtils.joinWithSeparator(receiver.getBankSeparator(), fields)
                    receiver.dispatchEvent(InsertLannoRaEvent(loanNumber, loanName))
                }
                return Unit
            }
            24 -> {
                val receiver = this.receiver as UpsertDestLoanViewModel
                val fieldsState = receiver.fieldValues
                val fields = fieldsState.value
                val loanNumber = FocusUtils.joinWithSeparator(receiver.getBankSeparator(), fields)
                // The inquiry uses the same joined number the upsert branch would build from the
                // same fields, so both actions refer to one loan number.
                receiver.dispatchEvent(InquiryLoanInfoEvent(loanNumber))
                return Unit
            }
            25 -> {
                val receiver = this.receiver as IssueCardActivationResultViewModel
                val transformation = receiver.transformationState
                // The same mask toggle as branch 18, applied to this view model's own
                // transformationState.
                val isUnmasked = transformation.value == VisualTransformation.None
                if (isUnmasked) {
                    transformation.value = PasswordVisualTransformation('*')
                } else {
                    transformation.value = VisualTransformation.None
                }
                return Unit
            }
            26 -> {
                val receiver = this.receiver as IssueCardSecondPinViewModel
                val transformation = receiver.visualTransformationHolder
                // The same mask toggle again, on the second-PIN view model's holder, with no
                // effect on the other view models' holders.
                val isUnmasked = transformation.value == VisualTransformation.None
                if (isUnmasked) {
                    transformation.value = PasswordVisualTransformation('*')
                } else {
                    transformation.value = VisualTransformation.None
                }
                return Unit
            }
            27 -> {
                val receiver = this.receiver as IssueCardSecondPinViewModel
                val cardNumber = receiver.cardNumber
                val requestModel = IssueCardSecondPinStateEvent(cardNumber)
                // Unlike the other request branches, this flow comes from the receiver's
                // cardRefreshModule instead of a flow built here around a collector.
                val collector = receiver.cardRefreshModule(requestModel)
                receiver.handleStateEvent(
                    requestModel,
                    collector,
                )
                return Unit
            }
            28 -> {
                val receiver = this.receiver as ForceChangePasswordViewModel
                // Flips isSubmitEnabled on every call, whatever its current value is.
                receiver.isSubmitEnabled.value = !receiver.isSubmitEnabled.value
                return Unit
            }
            else -> {
                // Every actionId not matched above ends here and flips isLoading, so the receiver
                // must be a ForceChangePasswordViewModel for the cast to succeed.
                val receiver = this.receiver as ForceChangePasswordViewModel
                receiver.isLoading.value = !receiver.isLoading.value
                return Unit
            }
        }
    }
    // endregion
}
