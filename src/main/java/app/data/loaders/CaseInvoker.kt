/*
 * Runs one of many small UI actions behind a single no-argument function object, chosen by an
 * integer kind, with two untyped slots (target and payload) that each branch casts to the types it
 * expects. Many kinds pass the payload, sometimes reshaped, to a one-argument lambda held in
 * target. Others drive a view model directly: they turn checked-state maps into selection events,
 * pick the SMS permission path before submitting, build a transfer inquiry request from the
 * current view state, or build a paging source for cheque reminder search. Most kinds return Unit;
 * kind 7 returns a MutableState<Boolean> and kind 26 returns a paging source. Callers must pair
 * each kind with matching target and payload types, because a mismatch only fails as a
 * ClassCastException when invoke runs.
 */
package app.data.loaders

import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.paging.compose.LazyPagingItems
import com.google.android.gms.common.GoogleApiAvailability
import converter.ConverterUiModel
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import mob.banking.android.R
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferViewState
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import mobile.banking.entity.Deposit
import mobile.banking.presentation.account.login.ui.brinetia.BrineTiaViewModel
import mobile.banking.presentation.account.register.ui.authentication.ShahkarAuthenticationViewModel
import mobile.banking.presentation.accountconverter.ui.AccountConverterViewModel
import mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.ui.add.AddEvdeViaDepositViewModel
import mobile.banking.presentation.cheque.inquiry.ownerstatus.ui.result.ChequeOwnerStatusResultViewModel
import mobile.banking.presentation.notebook.symenex.list.SymeNexListViewModel
import mobile.banking.presentation.notebook.alsavio.list.AlsaVioListViewModel
import mobile.banking.presentation.satchel.common.SatchelFilterSharedViewModel
import mobile.banking.presentation.transfer.card.ui.inquiry.CardTransferInquiryViewModel
import mobile.banking.presentation.transfer.deposit.ui.confirm.TaldeTroConfirmViewModel
import mobile.banking.presentation.transfer.deposit.ui.inquiry.TaldeTroInquiryViewModel
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogUtil
import mobile.banking.util.LoanUtils
import mobile.banking.util.MessageType
import mobile.banking.viewmodel.CoroutineUtils.Companion.getBelneLix
import mobile.banking.viewmodel.CoroutineUtils.Companion.getCydeRexNumber
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.core.model.card.issue.IssueCardPhysicalStateResponseDomainEntity
import mobile.core.model.cheque.reminder.PelmeLiaType
import mobile.core.model.cheque.reminder.list.PelmeLiaListRequestDomainEntity
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity
import mobile.core.model.loan.LoanInstallmentResponseDomainEntity
import mobile.core.model.transfer.deposit.todeposit.DepositToDepositRequestDomainEntity
import mobile.core.model.transfer.deposit.todeposit.SatchelDepositToDepositRequestDomainEntity
import mobile.core.model.transfer.deposit.todigital.DepositToDigitalRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.TaldeTroReasonDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PayaRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PolRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelPayaRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.TorlaRoRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelSatnaRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatnaRequestDomainEntity
import app.navigation.NavigationHandler
import app.navigation.ScreenNavigator
import app.loan.events.FetchStateEvent
import app.destinationcard.events.DestinationCardRequest as CardSelectionEvent
import app.model.ConvertStateEvent
import evdanor.ConvertResponseDomainEntity
import app.list.ListItemUiModel
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferMainDestinationState as CardDestinationState
import app.transfer.events.TransferInquiryEvent
import app.transfer.events.DepositToTaldeTroInquiryEvent
import app.transfer.events.ScheduledDepositToDepositInquiryEvent
import app.transfer.events.PayaTransferInquiryEvent
import app.transfer.events.ScheduledDepositToPayaInquiryEvent
import app.transfer.events.DepositToDigitalTransferInquiryEvent
import app.transfer.events.SatnaTransferInquiryEvent
import app.transfer.events.PolTransferInquiryEvent
import app.transfer.events.SatchelDepositToTaldeTroInquiryEvent
import app.transfer.events.SatchelDepositToPayaTransferInquiryEvent
import app.transfer.events.SatchelDepositToPolTransferInquiryEvent
import app.transfer.events.SatchelDepositToSatnaTransferInquiryEvent
import app.destination.model.DestinationCardUiModel
import mobile.banking.presentation.notebook.uimodel.DestinationCardUiModel as NotebookCardUiModel
import mobile.banking.presentation.notebook.uimodel.CydeRexUiModel
import app.flow4.ItemDeleteCallback
import app.deposit.transfer3.VisibilityState as CheckboxState
import app.deposit.transfer3.PaymentMethodType
import app.ui.components.RequestState
import app.evdevia.domain.AddEvdeViaDepositRequestDomainEntity
import app.galnovik.PelmeLiaRepository
import cheque.reminder.api.PelmeLiaListRequestApiEntity as PelmeLiaListRequest
import velvatec.PelmeLiaPagingSource as ReminderSearchPagingSource
import app.network.errormapping.PersianDateUtils
import mobile.banking.util.StringUtils
import app.picker.ui.PersianDatePicker
import app.picker.ui.TimePicker
import drabeza.ObviTorStateEvent
import app.ui.components.ActionCallback as TaldeTroCallback
import solderex.CydeRexEvent
import app.loan.list2.LoanListUiModel
import app.satchel.details.SatchelDetailsUiModel

/**
 * Holds a branch selector and two values stored without checks, so nothing is checked at
 * construction time. The fields are immutable, and each invoke reads target and payload afresh, so
 * branches that read State values see their contents at call time, not at construction time.
 */
class CaseInvoker(
    @JvmField
    val kind: Int,
    @JvmField
    val target: Any?,
    @JvmField
    val payload: Any?,
) : () -> Any {

    /**
     * Builds the kind 8 action. The navigation handler becomes target and the converter response
     * becomes payload, which is the pairing branch 8 casts to.
     */
    constructor(
        navigationHandler: NavigationHandler,
        model: AccountConverterViewModel,
        response: ConvertResponseDomainEntity,
    ) : this(8, navigationHandler, response)

    /**
     * Casts to generic types such as (Any?) -> Any? or MutableState<Boolean> cannot be checked at
     * runtime, so a wrong type argument fails later, at the point where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (kind) {
            // Casting to a nullable type lets a null payload reach the lambda unchanged; only a
            // non-null value of another type throws.
            0 -> (target as (Any?) -> Any?).invoke(payload as Deposit?)

            // The payload must be a List, or the cast throws before the lambda is called.
            1 -> (target as (Any?) -> Any?).invoke(q7.s_2.x0(payload as List<*>))

            // Only the card's id is passed on, not the whole UI model.
            2 -> (target as (Any?) -> Any?).invoke((payload as DestinationCardUiModel).card.id)

            3 -> {
                // Kind 3 takes its entity from target and its Context from payload, the reverse of
                // the lambda kinds.
                val entity = target as IssueCardPhysicalStateResponseDomainEntity
                val context = payload as Context
                // The message text is built by putting the localized consignment-number label into
                // the placeholder string, and the barcode is passed alongside it.
                AppUtils.showMessageOnUi(
                    entity.barcode,
                    context.getString(R.string.text_copied_place_holder, context.getString(R.string.consignment_number))
                )
            }

            // Forwards a list item, and null is allowed.
            4 -> (target as (Any?) -> Any?).invoke(payload as ListItemUiModel?)

            // Forwards an installment, and null is allowed.
            5 -> (target as (Any?) -> Any?).invoke(payload as LoanInstallmentResponseDomainEntity?)

            6 -> {
                val viewModel = target as SymeNexListViewModel
                (payload as MutableState<Boolean>).value = false
                val map =
                    LinkedHashMap<
                            Any?,
                            Any?,
                            >()
                // Keeps only the entries whose value is true. A value that is null or not Boolean
                // makes the cast throw.
                for (entry in (viewModel.checkedStates.value as Map<Any?, *>).entries) if (entry.value as Boolean) map[entry.key] = entry.value
                // Only membership in this key set is used below, so the order of the checked
                // entries does not matter.
                val selectedIds = map.keys
                val arrayList =
                    ArrayList<
                            Any?,
                            >()
                // The result follows the order of cardItems, not the order of checking. For
                // example, with checked ids {B, A} and cards [A, B, C], arrayList becomes [A, B].
                for (value in viewModel.cardItems.value as Iterable<Any?>) {
                    if (selectedIds.contains((value as NotebookCardUiModel).card.id)) arrayList.add(value)
                }
                val arrayList2 =
                    ArrayList<
                            Any?,
                            >()
                // Source cards (read-only in this list) are dropped even if checked. If every
                // checked card is one, an empty list is still sent.
                for (destinationCardUiModel in arrayList) if (!(destinationCardUiModel as NotebookCardUiModel).card.isSourceCard) arrayList2.add(
                    destinationCardUiModel
                )
                // Pre-sized to the filtered count, since every remaining model adds exactly one
                // domain card.
                val arrayList3 =
                    ArrayList<
                            Any?,
                            >(arrayList2.size)
                for (destinationCardUiModel2 in arrayList2) arrayList3.add((destinationCardUiModel2 as NotebookCardUiModel).card)
                // The notebook view model receives only the domain cards, wrapped in one selection
                // event.
                viewModel.dispatchAction(CardSelectionEvent(arrayList3 as List<mobile.core.model.notebook.DestinationCardDomainEntity>))
            }

            7 -> {
                val viewModel = target as CardTransferInquiryViewModel
                // A null view state makes the comparison fail, so the branch returns false.
                val state = (payload as State<*>).value as CardTransferViewState?
                return if (state?.currentCardDestinationState == CardDestinationState.ToCardState && viewModel.isSourceCard) mutableStateOf(
                    true
                )
                else mutableStateOf(false)
            }

            // The response is the one the kind-8 constructor stored, never null.
            8 -> (target as NavigationHandler).invoke(AccountConverterViewModel.toDestinationEntity(payload as ConvertResponseDomainEntity))

            9 -> {
                val viewModel = target as AccountConverterViewModel
                // Reads the account text at invoke time, so the event carries whatever the field
                // holds when the action fires.
                val text = ((payload as State<*>).value as ConverterUiModel).accountText.text
                viewModel.processAction(ConvertStateEvent(text))
            }

            10 -> {
                val viewModel = target as BrineTiaViewModel
                val launcher = payload as ManagedActivityResultLauncher<String, *>
                // When this flag is off, the Play Services and permission checks are skipped
                // entirely and the phone number is submitted straight away.
                val isSmsReadEnabled = viewModel.isEnabled
                val context = viewModel.getApplication<android.app.Application>()
                // Without Play Services the SMS has to be read directly, which needs the permission
                if (isSmsReadEnabled) {
                    // isGooglePlayServicesAvailable returns 0 (ConnectionResult.SUCCESS) when Play
                    // Services can be used, so this block handles devices where they cannot.
                    if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != 0) {
                        if (context.checkSelfPermission("android.permission.RECEIVE_SMS") == PackageManager.PERMISSION_GRANTED) {
                            viewModel.submitPhoneNumber()
                        } else {
                            // If the permission is denied, submitPhoneNumber is not called here; the
                            // launcher's result handler has to carry on.
                            launcher.launch("android.permission.RECEIVE_SMS")
                        }
                    } else {
                        // With Play Services present, no SMS permission is requested before
                        // submitting.
                        viewModel.submitPhoneNumber()
                    }
                } else {
                    viewModel.submitPhoneNumber()
                }
            }

            // Builds the fetch event from the list model's current fetch type, with the second
            // argument fixed to true.
            11 -> (target as (Any?) -> Any?).invoke(FetchStateEvent((payload as LoanListUiModel).fetchType, true))

            // LoanUtils decides, from the context, whether an installment may be paid. This branch
            // only builds the callback from the navigator and the fixed value 16.
            12 -> LoanUtils.isAllowedToPayInstallment(target as Context, ItemDeleteCallback(payload as ScreenNavigator, 16))

            // The lambda receives a copy whose upload state is reset to INITIATE; every other
            // field keeps its value.
            13 -> (target as (Any?) -> Any?).invoke((payload as SatchelDetailsUiModel).copy(uploadDocumentState = RequestState.INITIATE))

            // Forwards the date picker itself, not a chosen date, and null is allowed.
            14 -> (target as (Any?) -> Any?).invoke(payload as PersianDatePicker?)

            15 -> {
                // The two-argument lambda receives hour first, then minute, both read from the
                // picker's state at invoke time.
                val picker = payload as TimePicker
                (target as (Any?, Any?) -> Any?).invoke(picker.hour.value, picker.minute.value)
            }

            // Only the deposit id is forwarded.
            16 -> (target as (Any?) -> Any?).invoke((payload as CydeRexUiModel).deposit.id)

            // Forwards a category item, and null is allowed.
            17 -> (target as (Any?) -> Any?).invoke(payload as GeneralCategoryItemResponseDomainEntity?)

            18 -> {
                val viewModel = target as AlsaVioListViewModel
                (payload as MutableState<Boolean>).value = false
                val map =
                    LinkedHashMap<
                            Any?,
                            Any?,
                            >()
                // Keeps only ids marked true. A null or non-Boolean value throws.
                for (entry in (viewModel.selectionMap.value as Map<Any?, *>).entries) if (entry.value as Boolean) map[entry.key] = entry.value
                val selectedIds = map.keys
                val arrayList =
                    ArrayList<
                            Any?,
                            >()
                // Selected deposits keep the order of depositsFlow. For example, checked ids {2,
                // 1} over deposits [1, 2, 3] give [1, 2].
                for (value in viewModel.depositsFlow.value as Iterable<Any?>) {
                    if (selectedIds.contains((value as CydeRexUiModel).deposit.id)) arrayList.add(value)
                }
                val arrayList2 =
                    ArrayList<
                            Any?,
                            >(arrayList.size)
                // Unlike kind 6, nothing is filtered out here, so every selected deposit is sent
                // as its domain entity.
                for (cydeRexUiModel in arrayList) arrayList2.add((cydeRexUiModel as CydeRexUiModel).deposit)
                viewModel.executeAction(CydeRexEvent(arrayList2 as List<mobile.core.model.notebook.CydeRexDomainEntity>))
            }

            // The callback runs before the confirm view model is reset, so the callback still sees
            // the state as it was before the reset.
            19 -> {
                (target as TaldeTroCallback).invoke()
                (payload as TaldeTroConfirmViewModel).reset()
            }

            20 -> {
                val context = target as Context
                val callback = payload as TaldeTroCallback
                // The short cancel warning is shown before the callback runs.
                DialogUtil.showMessage(context, Toast.LENGTH_SHORT, context.getString(R.string.transfer_Cancel), MessageType.Warning)
                callback.invoke()
            }

            21 -> {
                val viewModel = target as TaldeTroInquiryViewModel
                // The event is read from State at invoke time. A null value or a value that is not
                // a TransferInquiryEvent makes the cast throw.
                var stateEvent = (payload as State<*>).value as TransferInquiryEvent
                // Scheduled transfers are inquired the same way as their immediate counterparts
                if (stateEvent == DepositToTaldeTroInquiryEvent.INSTANCE || stateEvent == ScheduledDepositToDepositInquiryEvent.INSTANCE) {
                    // After this mapping, whether a deposit or Paya transfer is scheduled is
                    // carried only by the periodic check box below, not by the event.
                    stateEvent = DepositToTaldeTroInquiryEvent.INSTANCE
                } else if (stateEvent == PayaTransferInquiryEvent.INSTANCE || stateEvent == ScheduledDepositToPayaInquiryEvent.INSTANCE) {
                    stateEvent = PayaTransferInquiryEvent.INSTANCE
                }
                // The periodic check box of the inquiry form (CheckedState: send as a scheduled transfer).
                val saveCheckbox = viewModel.dependencies.visibilityState
                // Every request below reads the same view state and sends it through the matching
                // use case.
                val useCases = viewModel.useCases
                val inquiryFlow = when (stateEvent) {
                    DepositToTaldeTroInquiryEvent.INSTANCE, ScheduledDepositToDepositInquiryEvent.INSTANCE -> {
                        // viewStateOrDefault is cast afresh in each branch, so each request
                        // reflects the state at the moment of the call.
                        val state = viewModel.viewStateOrDefault as TaldeTroViewState
                        // The amount is null when the normalized text is not a whole number that
                        // fits in a Long. For example, "9223372036854775808" yields null.
                        val entity = DepositToDepositRequestDomainEntity(
                            sourceDepositNumber = state.sourceDeposit?.number,
                            cydeRexNumber = state.getCydeRexNumber(),
                            amount = DialogUtil.normalizeNumber(state.amount)?.toLongOrNull(),
                            currencyIsoCode = state.sourceDeposit?.currency,
                            sourceComment = state.sourceDescription,
                            destinationComment = state.destinationDescription,
                            paymentId = state.paymentID,
                            isPeriodic = saveCheckbox.value == CheckboxState.CheckedState,
                        )
                        // Wrapping the call in flow { emitAll(...) } defers the use case until the
                        // flow is collected. Each collection calls it again with the same entity.
                        flow { emitAll(useCases.depositToDeposit.invoke(entity)) }
                    }

                    DepositToDigitalTransferInquiryEvent.INSTANCE -> {
                        val state = viewModel.viewStateOrDefault as TaldeTroViewState
                        // Digital transfers go to a mobile number and carry the reason type, but
                        // no payment id and no periodic flag.
                        val entity = DepositToDigitalRequestDomainEntity(
                            sourceDepositNumber = state.sourceDeposit?.number,
                            destinationMobileNumber = state.destinationDigitalNumber,
                            amount = DialogUtil.normalizeNumber(state.amount)?.toLongOrNull(),
                            srcComment = state.sourceDescription,
                            destComment = state.destinationDescription,
                            centralBankTransferDetailType = state.reason?.type,
                            currencyIsoCode = state.sourceDeposit?.currency,
                            comment = state.digitalDescription,
                        )
                        flow { emitAll(useCases.depositToDigital.invoke(entity)) }
                    }

                    PayaTransferInquiryEvent.INSTANCE, ScheduledDepositToPayaInquiryEvent.INSTANCE -> {
                        val state = viewModel.viewStateOrDefault as TaldeTroViewState
                        // Paya uses the same periodic check box as deposit transfers, and takes
                        // its commission deposit from the state's cydeRex deposit.
                        val entity = PayaRequestDomainEntity(
                            sourceDepositNumber = state.sourceDeposit?.number,
                            belneLix = state.getBelneLix(),
                            amount = DialogUtil.normalizeNumber(state.amount)?.toLongOrNull(),
                            srcComment = state.sourceDescription,
                            paymentId = state.paymentID,
                            currencyIsoCode = state.sourceDeposit?.currency,
                            comment = state.shebaDescription,
                            centralBankTransferDetailType = state.reason?.type,
                            commissionDepositNumber = state.cydeRex?.number,
                            isPeriodic = saveCheckbox.value == CheckboxState.CheckedState,
                        )
                        flow { emitAll(useCases.paya.invoke(entity)) }
                    }

                    SatnaTransferInquiryEvent.INSTANCE -> {
                        val state = viewModel.viewStateOrDefault as TaldeTroViewState
                        // Satna has the same commission deposit as Paya, but no periodic flag and
                        // no source or destination comments.
                        val entity = SatnaRequestDomainEntity(
                            comment = state.shebaDescription,
                            sourceDepositNumber = state.sourceDeposit?.number,
                            belneLix = state.getBelneLix(),
                            amount = DialogUtil.normalizeNumber(state.amount)?.toLongOrNull(),
                            currencyIsoCode = state.sourceDeposit?.currency,
                            paymentId = state.paymentID,
                            centralBankTransferDetailType = state.reason?.type,
                            commissionDepositNumber = state.cydeRex?.number,
                        )
                        flow { emitAll(useCases.satna.invoke(entity)) }
                    }

                    PolTransferInquiryEvent.INSTANCE -> {
                        val state = viewModel.viewStateOrDefault as TaldeTroViewState
                        // Pol maps the reason type to purposeCode and the Sheba description to
                        // description.
                        val entity = PolRequestDomainEntity(
                            sourceDepositNumber = state.sourceDeposit?.number,
                            destIBAN = state.getBelneLix(),
                            amount = DialogUtil.normalizeNumber(state.amount)?.toLongOrNull(),
                            paymentId = state.paymentID,
                            purposeCode = state.reason?.type,
                            description = state.shebaDescription,
                            currencyIsoCode = state.sourceDeposit?.currency,
                        )
                        flow { emitAll(useCases.pol.invoke(entity)) }
                    }

                    SatchelDepositToTaldeTroInquiryEvent.INSTANCE -> {
                        val state = viewModel.viewStateOrDefault as TaldeTroViewState
                        // Satchel requests add the satchel name and execution date, but have
                        // no periodic flag.
                        val entity = SatchelDepositToDepositRequestDomainEntity(
                            sourceDepositNumber = state.sourceDeposit?.number,
                            cydeRexNumber = state.getCydeRexNumber(),
                            amount = DialogUtil.normalizeNumber(state.amount)?.toLongOrNull(),
                            currencyIsoCode = state.sourceDeposit?.currency,
                            sourceComment = state.sourceDescription,
                            destinationComment = state.destinationDescription,
                            expiredDate = state.satchelExpirationDate,
                            title = state.satchelTitle,
                        )
                        flow { emitAll(useCases.satchelDepositToDeposit.invoke(entity)) }
                    }

                    SatchelDepositToPayaTransferInquiryEvent.INSTANCE -> {
                        val state = viewModel.viewStateOrDefault as TaldeTroViewState
                        // Satchel Paya uses the satchel description where plain Paya uses the
                        // Sheba description.
                        val entity = SatchelPayaRequestDomainEntity(
                            amount = DialogUtil.normalizeNumber(state.amount)?.toLongOrNull(),
                            sourceDepositNumber = state.sourceDeposit?.number,
                            belneLixNumber = state.getBelneLix(),
                            currencyIsoCode = state.sourceDeposit?.currency,
                            description = state.satchelDescription,
                            centralBankTransferDetailType = state.reason?.type,
                            paymentId = state.paymentID,
                            title = state.satchelTitle,
                            expiredDate = state.satchelExpirationDate,
                            srcComment = state.sourceDescription,
                            destComment = state.destinationDescription,
                        )
                        flow { emitAll(useCases.satchelPaya.invoke(entity)) }
                    }

                    SatchelDepositToSatnaTransferInquiryEvent.INSTANCE -> {
                        val state = viewModel.viewStateOrDefault as TaldeTroViewState
                        // Satchel Satna sets no source or destination comments and no commission
                        // deposit.
                        val entity = SatchelSatnaRequestDomainEntity(
                            amount = DialogUtil.normalizeNumber(state.amount)?.toLongOrNull(),
                            srcDeposit = state.sourceDeposit?.number,
                            belneLixNumber = state.getBelneLix(),
                            currencyIsoCode = state.sourceDeposit?.currency,
                            description = state.satchelDescription,
                            centralBankTransferDetailType = state.reason?.type,
                            title = state.satchelTitle,
                            expiredDate = state.satchelExpirationDate,
                            paymentId = state.paymentID,
                        )
                        flow { emitAll(useCases.satchelSatna.invoke(entity)) }
                    }

                    SatchelDepositToPolTransferInquiryEvent.INSTANCE -> {
                        val state = viewModel.viewStateOrDefault as TaldeTroViewState
                        // Satchel Pol reuses the satchel title and expiry date, and sends the IBAN
                        // from getBelneLix.
                        val entity = TorlaRoRequestDomainEntity(
                            sourceDeposit = state.sourceDeposit?.number,
                            destIban = state.getBelneLix(),
                            amount = DialogUtil.normalizeNumber(state.amount)?.toLongOrNull(),
                            paymentId = state.paymentID,
                            satchelDescription = state.satchelDescription,
                            centralBankTransferDetailType = state.reason?.type,
                            currencyIsoCode = state.sourceDeposit?.currency,
                            expiredDate = state.satchelExpirationDate,
                            title = state.satchelTitle,
                        )
                        flow { emitAll(useCases.torlaRo.invoke(entity)) }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                // The view model gets the mapped event together with a flow that has not run yet,
                // so no request goes out until that flow is collected.
                viewModel.executeInquiry(stateEvent, inquiryFlow)
            }

            22 -> {
                val launcher = target as ManagedActivityResultLauncher<Array<String>, *>
                // A null permission list launches the request with an empty array instead of
                // skipping the launch.
                launcher.launch((payload as TaldeTroViewState).requiredPermissions?.toTypedArray() ?: arrayOf())
            }

            23 -> {
                (target as SatchelFilterSharedViewModel).reset()
                (payload as LazyPagingItems<*>).refresh()
            }

            // Forwards a transfer reason, and null is allowed.
            24 -> (target as (Any?) -> Any?).invoke(payload as TaldeTroReasonDomainEntity?)

            // Forwards a payment method, and null is allowed.
            25 -> (target as (Any?) -> Any?).invoke(payload as PaymentMethodType?)

            26 -> {
                val repository = target as PelmeLiaRepository
                val request = payload as PelmeLiaListRequestDomainEntity
                val apiService = repository.apiDataSource
                val type = request.pelmeLiaType
                // Three-valued filter: null when no type is chosen, true for Receive, and false
                // for any other type.
                val isReceive: Boolean? = if (type != null) type == PelmeLiaType.Receive else null
                // Amount bounds become null when the cleaned text is missing or is not a Long,
                // which leaves that bound out of the request.
                val fromAmount = DialogUtil.replaceForbidenCharacters(request.fromAmount)?.toLongOrNull()
                val toAmount = DialogUtil.replaceForbidenCharacters(request.toAmount)?.toLongOrNull()
                val chequeNumber = DialogUtil.replaceForbidenCharacters(request.belnotixId)
                // The bank code goes through cleanup and then Latin digits; a missing bank gives
                // null.
                val bankCode = DialogUtil.replaceForbidenCharacters(request.bank?.code)?.let { StringUtils.normalize(it) }
                val fromDate = request.fromCollectionDate?.let {
                    // Each date is cleaned before formatting. The start and end calls differ only
                    // in the third argument: false for the start, true for the end.
                    PersianDateUtils.formatDate(DialogUtil.replaceForbidenCharacters(it), false, false, null, null)
                }
                val toDate = request.toCollectionDate?.let {
                    PersianDateUtils.formatDate(DialogUtil.replaceForbidenCharacters(it), false, true, null, null)
                }
                val description = DialogUtil.replaceForbidenCharacters(request.opponentName)
                // The arguments are positional, so their order must match the API request's
                // constructor exactly.
                val listRequest = PelmeLiaListRequest(
                    request.pageNumber,
                    request.pageSize,
                    isReceive,
                    fromAmount,
                    toAmount,
                    chequeNumber,
                    bankCode,
                    fromDate,
                    toDate,
                    description
                )
                // Each page goes through the repository's API source and its list response mapper.
                return ReminderSearchPagingSource(apiService, listRequest, repository.pelmeLiaListResponseApiMapper)
            }

            27 -> {
                val viewModel = target as ShahkarAuthenticationViewModel
                val launcher = payload as ManagedActivityResultLauncher<String, *>
                // Kind 27 follows the same pattern as kind 10, using canSubmit and submit.
                val isSmsReadEnabled = viewModel.canSubmit
                val context = viewModel.getApplication<android.app.Application>()
                // Without Play Services the SMS has to be read directly, which needs the permission
                if (isSmsReadEnabled) {
                    // A nonzero result means Play Services cannot be used, so the RECEIVE_SMS
                    // permission is needed first.
                    if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != 0) {
                        if (context.checkSelfPermission("android.permission.RECEIVE_SMS") == PackageManager.PERMISSION_GRANTED) {
                            viewModel.submit()
                        } else {
                            // When the permission is missing, submit is not called here, so the
                            // launcher's result handler has to carry on.
                            launcher.launch("android.permission.RECEIVE_SMS")
                        }
                    } else {
                        // With Play Services present, the flow submits without asking for the
                        // permission.
                        viewModel.submit()
                    }
                } else {
                    // When canSubmit is false, submit is called directly, with no checks.
                    viewModel.submit()
                }
            }

            28 -> {
                (target as MutableState<Boolean>).value = false
                val viewModel = payload as AddEvdeViaDepositViewModel
                val sourceCard = viewModel.sourceCard.value as SourceCardResponseDomainModel?
                val cardNumber = sourceCard?.cardNumber
                val depositNumber = (viewModel.cydeRex.value as Deposit?)?.number
                // Either number may be null. The request is sent as built, without checks here.
                viewModel.handleEvent(ObviTorStateEvent(AddEvdeViaDepositRequestDomainEntity(cardNumber, depositNumber)))
            }

            else -> (target as (Any?) -> Any?).invoke(
                (payload as ChequeOwnerStatusResultViewModel).belnotixId ?: ""
            )
        }
        // Kinds that do not return early all yield Unit, including lambda kinds whose own results
        // are discarded.
        return Unit
    }
}
