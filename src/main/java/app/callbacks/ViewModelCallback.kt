/*
 * Routes one UI callback to one of many view models, choosing the branch by the integer
 * switchIndex fixed at construction. Each branch casts the argument to the type that branch
 * expects and casts the inherited receiver to a particular view model before forwarding the value.
 * The index, receiver and argument type must therefore agree, or a ClassCastException is thrown.
 * Most branches hand the value on unchanged, while a few derive state first: flipping one list
 * item's selection, trimming text to a length limit, clearing a dependent city when its state
 * changes, or routing an IBAN click through fingerprint login.
 */
package app.callbacks

import androidx.compose.ui.text.input.TextFieldValue
import app.bill.inquiry2.PaymentUiModel
import galnovik.PelmeLiaFilterUiModel
import app.bridge.FetchPelmeLiaDetailsEvent
import app.destination.model.BelneLixUiModel
import internet.purchase.ZaltaRexPurchaseResponseDomainEntity as ZaltaRexPurchaseResponseEntity
import app.zaltarex.report2.ZaltaRexReportListUiModel
import kotlin.jvm.internal.FunctionReferenceImpl
import loan.model.LoanPayInstallmentResponse
import loanpay.ui.LoanPayInstallmentListReportUiModel
import loan.event.DefaultMessage
import loan.event.ErrorTypes
import loan.event.Response2
import loan.event.ResponseStateMessage
import loan.event.ResponseStateMessageQueue
import mob.banking.android.R
import mobile.banking.interfaces.IFingerPrintServiceCallback
import mobile.banking.presentation.account.register.ui.identifyinfo.EvrabexIdentifyInformationViewModel
import mobile.banking.presentation.bill.ui.payment.BillPaymentViewModel
import mobile.banking.presentation.cheque.reminder.details.PelmeLiaDetailsViewModel
import mobile.banking.presentation.cheque.reminder.filter.PelmeLiaFilterViewModel
import mobile.banking.presentation.zaltarex.ui.report.list.ZaltaRexReportListViewModel
import mobile.banking.presentation.loan.ui.report.list.LoanPayInstallmentReportListViewModel
import mobile.banking.presentation.notebook.destiban.list.BankToBankCallback
import mobile.banking.presentation.notebook.destiban.list.DestIbanListViewModel
import mobile.banking.presentation.notebook.destiban.select.BelneLixSelectViewModel
import mobile.banking.presentation.notebook.destiban.upsert.UpsertBelneLixViewModel
import mobile.banking.util.AppUtils
import mobile.banking.util.BankingUtils
import mobile.banking.viewmodel.CoroutineUtils
import mobile.banking.viewmodel.EnumEntriesHelper
import mobile.core.model.general.EsbBranchDomainEntity
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity
import mobile.core.model.notebook.BelneLixDomainEntity
import app.actions.StringHelpers
import banking.auth.BillPaymentType

/**
 * All constructor parameters except switchIndex go to FunctionReferenceImpl, which keeps receiver
 * as the bound object that invoke later casts. Any switchIndex outside 0 to 28, including a
 * negative one, falls to the last branch.
 */
class ViewModelCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val switchIndex: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * The runtime type of callback is whatever the branch for switchIndex casts it to. The
     * declared return type is Any, but every branch ends with Unit.
     */
    override fun invoke(callback: Any?): Any {
        return when (switchIndex) {
            0 -> {
                val newModel = callback as PaymentUiModel
                val viewModel = receiver as BillPaymentViewModel
                viewModel.updateUiModel(newModel)
                Unit
            }

            // Cases 1 to 3 act on the loan installment report list, and cases 26 to 28 repeat the
            // same three actions for the ZaltaRex report list.
            1 -> {
                val shouldRefresh = callback as Boolean
                val viewModel = receiver as LoanPayInstallmentReportListViewModel
                viewModel.requestLoad(shouldRefresh)
                Unit
            }

            // Flips isSelected on one installment. Equality picks the target: indexOf finds the
            // first element equal to item, and only that element is replaced. For example, with
            // the list [a, b, c] and item equal to b whose isSelected is false, the result is [a,
            // b', c] with b'.isSelected true. If no element matches (index -1) or the list is
            // null, nothing is flipped.
            2 -> {
                val item = callback as LoanPayInstallmentResponse
                val viewModel = receiver as LoanPayInstallmentReportListViewModel
                val stateHolder = viewModel._uiModel
                val currentModel = stateHolder.value as LoanPayInstallmentListReportUiModel
                // The list is copied into a mutable list, so the list held by the current state is
                // not changed in place. The new list reaches the state only through the copied
                // model below.
                var currentList = currentModel.list?.toMutableList()
                val itemIndex = currentList?.indexOf(item)

                if (currentList != null && itemIndex != null && itemIndex > -1) {
                    // The new flag is taken from the passed item's isSelected, not from the stored
                    // element's flag.
                    currentList[itemIndex] = currentList[itemIndex].copy(
                        isSelected = !item.isSelected
                    )
                }

                // The state is read again rather than reusing currentModel, and only the list is
                // replaced; if the list was null, the copy keeps list null.
                viewModel.updateUiModel(
                    (stateHolder.value as LoanPayInstallmentListReportUiModel).copy(
                        list = currentList
                    )
                )
                Unit
            }

            3 -> {
                val newModel = callback as LoanPayInstallmentListReportUiModel
                val viewModel = receiver as LoanPayInstallmentReportListViewModel
                viewModel.updateUiModel(newModel)
                Unit
            }

            // Cases 4 to 8 serve DestIbanListViewModel.
            4 -> {
                val newQuery = callback as TextFieldValue
                val viewModel = receiver as DestIbanListViewModel
                viewModel.onSearchValueChanged(newQuery)
                Unit
            }

            5 -> {
                val selectAll = callback as Boolean
                val viewModel = receiver as DestIbanListViewModel
                // True selects every IBAN, false clears the selection.
                viewModel.onSelectionModeChanged(selectAll)

                Unit
            }

            6 -> {
                // Casting to Number accepts any boxed numeric type, so an Int id of 5 arrives as
                // 5L.
                val ibanId = (callback as Number).toLong()
                val viewModel = receiver as DestIbanListViewModel

                // The tapped IBAN's selection flips; the others keep theirs.
                viewModel.toggleIbanSelection(ibanId)
                Unit
            }

            7 -> {
                val iban = callback as BelneLixDomainEntity
                val viewModel = receiver as DestIbanListViewModel

                // The callback holds the view model and the tapped IBAN and goes into the static
                // instance slot before any activity starts. Each click overwrites that slot, so
                // only the latest tap's callback is kept there.
                val bankCallback = BankToBankCallback(viewModel, iban)
                mobile.banking.interfaces.IFingerPrintServiceCallback.instance = bankCallback

                val billPaymentType = BillPaymentType.TransferSheba
                // When isOperationAllowed returns true for TransferSheba, the tap goes through
                // fingerprint login with bankCallback. Otherwise onIbanItemClick handles it at
                // once.
                if (EnumEntriesHelper.isOperationAllowed(billPaymentType)) {
                    CoroutineUtils.startFingerprintLoginActivity(viewModel.application, billPaymentType, bankCallback)
                } else {
                    viewModel.onIbanItemClick(iban)
                }
                Unit
            }

            8 -> {
                val iban = callback as BelneLixDomainEntity
                val viewModel = receiver as DestIbanListViewModel

                // Joins the literal "IR" with the stored iban number and passes the result
                // together with the copy message string. Case 11 does the same for
                // BelneLixSelectViewModel.
                AppUtils.showMessageOnUi(
                    StringHelpers.joinStrings("IR", iban.ibanNumber),
                    viewModel.application.getString(R.string.notebook_dest_iban_copy_message)
                )
                Unit
            }

            9 -> {
                val event = callback as FetchPelmeLiaDetailsEvent
                val viewModel = receiver as PelmeLiaDetailsViewModel
                viewModel.onStateEvent(event)
                Unit
            }

            10 -> {
                val newFilterForm = callback as PelmeLiaFilterUiModel
                val viewModel = receiver as PelmeLiaFilterViewModel
                // The new form is written straight into the filterForm holder instead of through a
                // view model method, so nothing beyond that assignment runs.
                viewModel.filterForm.value = newFilterForm
                Unit
            }

            11 -> {
                val iban = callback as BelneLixDomainEntity
                val viewModel = receiver as BelneLixSelectViewModel

                // Unlike case 8, the application here comes from getApplication typed as
                // android.app.Application.
                AppUtils.showMessageOnUi(
                    StringHelpers.joinStrings("IR", iban.ibanNumber),
                    viewModel.getApplication<android.app.Application>().getString(R.string.notebook_dest_iban_copy_message)
                )
                Unit
            }

            // Cases 11 to 14 serve BelneLixSelectViewModel.
            12 -> {
                val newTfv = callback as TextFieldValue
                val viewModel = receiver as BelneLixSelectViewModel
                viewModel.onIbanChanged(newTfv)
                Unit
            }

            13 -> {
                val saveSelection = callback as kotlin.Boolean
                val viewModel = receiver as BelneLixSelectViewModel
                // The flag is passed through unchanged, so true and false both reach
                // updateSaveState.
                viewModel.updateSaveState(saveSelection)
                Unit
            }

            14 -> {
                val newQuery = callback as TextFieldValue
                val viewModel = receiver as BelneLixSelectViewModel
                viewModel.onSearchValueChanged(newQuery)
                Unit
            }

            // Cases 15 to 25 fill single fields of the identity form, and each selected item goes
            // to its own setter.
            15 -> {
                val item = callback as GeneralCategoryItemResponseDomainEntity
                val viewModel = receiver as EvrabexIdentifyInformationViewModel
                viewModel.setEducation(item)
                Unit
            }

            16 -> {
                val item = callback as GeneralCategoryItemResponseDomainEntity
                val viewModel = receiver as EvrabexIdentifyInformationViewModel
                viewModel.setJob(item)
                Unit
            }

            17 -> {
                // Example: with stockCodeMaxLen 6, the text "1234567890" becomes "123456". Only
                // the text is trimmed by take, while the rest of info's TextFieldValue is kept by
                // copy.
                val info = callback as TextFieldValue
                val viewModel = receiver as EvrabexIdentifyInformationViewModel
                // Limits the text to the configured maximum length, 8 when no config is loaded
                viewModel.onExchangeCodeChanged(
                    info.copy(
                        text = info.text.take(
                            BankingUtils.postLoginConfigHolder.getPostLoginConfig()?.stockCodeMaxLen
                                ?: 8
                        )
                    )
                )
                Unit
            }

            18 -> {
                val item = callback as EsbBranchDomainEntity
                val viewModel = receiver as EvrabexIdentifyInformationViewModel
                viewModel.setBranch(item)
                Unit
            }

            19 -> {
                val errorMsg = callback as kotlin.String
                val viewModel = receiver as EvrabexIdentifyInformationViewModel
                // The plain message string is wrapped in a Response2 with DefaultMessage and
                // ErrorTypes.INSTANCE, so it is posted through the same path as other responses.
                viewModel.postResponse(
                    Response2(
                        errorMsg,
                        DefaultMessage,
                        ErrorTypes.INSTANCE
                    )
                )
                Unit
            }

            20 -> {
                val item = callback as GeneralCategoryItemResponseDomainEntity
                val viewModel = receiver as EvrabexIdentifyInformationViewModel

                // The birth city depends on the birth state: picking a different state, or the
                // first one when none was set, clears it, while re-picking the same id keeps it.
                val flowValue =
                    viewModel.birthStateFlow.value as GeneralCategoryItemResponseDomainEntity?
                if (item.id != flowValue?.id) {
                    viewModel.setBirthCity(null)
                }

                // The city is cleared before the new state is stored, so observers never see the
                // new state with the old city.
                viewModel.setBirthState(item)
                Unit
            }

            21 -> {
                val issuePlace = callback as GeneralCategoryItemResponseDomainEntity
                val viewModel = receiver as EvrabexIdentifyInformationViewModel
                // Setting the birth city does not check the birth state; the clearing happens only
                // in case 20.
                viewModel.setBirthCity(issuePlace)
                Unit
            }

            22 -> {
                val item = callback as GeneralCategoryItemResponseDomainEntity
                val viewModel = receiver as EvrabexIdentifyInformationViewModel

                // The issue city depends on the issue state in the same way; a change of id clears
                // the city first.
                val flowValue =
                    viewModel.issueStateFlow.value as GeneralCategoryItemResponseDomainEntity?
                if (item.id != flowValue?.id) {
                    viewModel.setIssueCity(null)
                }

                // As in case 20, the city is cleared before the new state is stored. Re-picking
                // the same id keeps the issue city.
                viewModel.setIssueState(item)
                Unit
            }

            23 -> {
                val item = callback as GeneralCategoryItemResponseDomainEntity
                val viewModel = receiver as EvrabexIdentifyInformationViewModel
                // Setting the issue city does not check the issue state.
                viewModel.setIssueCity(item)
                Unit
            }

            24 -> {
                val item = callback as GeneralCategoryItemResponseDomainEntity
                val viewModel = receiver as EvrabexIdentifyInformationViewModel
                viewModel.setMarriageStatus(item)
                Unit
            }

            25 -> {
                val item = callback as GeneralCategoryItemResponseDomainEntity
                val viewModel = receiver as EvrabexIdentifyInformationViewModel
                viewModel.setReligion(item)
                Unit
            }

            // The refresh flag is forwarded as is to requestReport.
            26 -> {
                val shouldRefresh = callback as Boolean
                val viewModel = receiver as ZaltaRexReportListViewModel
                viewModel.requestReport(shouldRefresh)
                Unit
            }

            27 -> {
                // This toggle matches case 2 but reads uiState, and the element is cast to the
                // purchase entity before copy. The same rules hold: the first equal element is
                // flipped, and a null list or a missing item leaves the list unflipped.
                val item = callback as ZaltaRexPurchaseResponseEntity
                val viewModel = receiver as ZaltaRexReportListViewModel

                val stateHolder = viewModel.uiState
                val currentModel = stateHolder.value as ZaltaRexReportListUiModel
                var currentList = currentModel.list?.toMutableList()
                val itemIndex = currentList?.indexOf(item)

                if (currentList != null && itemIndex != null && itemIndex > -1) {
                    currentList[itemIndex] = (currentList[itemIndex] as ZaltaRexPurchaseResponseEntity).copy(
                        isSelected = !item.isSelected
                    )
                }

                // As in case 2, the state is read again and only list is replaced in the copy.
                viewModel.updateUiModel(
                    (stateHolder.value as ZaltaRexReportListUiModel).copy(
                        list = currentList
                    )
                )
                Unit
            }

            28 -> {
                val newModel = callback as ZaltaRexReportListUiModel
                val viewModel = receiver as ZaltaRexReportListViewModel
                viewModel.updateUiModel(newModel)
                Unit
            }

            else -> {
                // Every index past 28 ends here and sets the owner name on UpsertBelneLixViewModel
                // from the text field value.
                val newBankName = callback as TextFieldValue
                val viewModel = receiver as UpsertBelneLixViewModel
                viewModel.setIbanOwnerName(newBankName)
                Unit
            }
        }
    }
}
