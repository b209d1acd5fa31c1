/*
 * Routes a one-argument UI callback to one of many view models. The Kotlin function-reference base
 * class keeps the receiver, and the callbackId fixed at construction picks which branch of invoke
 * runs. Each branch casts the argument to the type it expects and casts the receiver to a specific
 * view model. It then writes a state holder, calls a view model method, or dispatches an action or
 * event. A wrong pairing of id, receiver and argument type throws ClassCastException at the cast,
 * so each adapter must be built with a receiver that matches its id.
 */
package app.compose.screens2

import androidx.compose.ui.text.input.TextFieldValue
import bill.payment.BillPaymentReportDomainEntity as BillReportItem
import billreport2.RenvoLixUiModel as RenvoLixUiState
import account.password.PasswordChangeState
import account.credentials.changepassword.AccountCredentialsChangePasswordUiModel as ChangePasswordInitialData
import account.credential.CredentialState
import account.credentials.changeusername.AccountCredentialsChangeUsernameUiModel as ChangeUsernameInitialData
import cheque.reminder.event.PelmeLiaConfirmStateEvent
import chequereminderday.ReminderDay
import app.evdevia.domain.EvdeViaDepositConfigItemDomainEntity as BradaRelItem
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import mob.banking.android.R
import mobile.banking.data.wallet.model.WalletBalanceRequestDomainEntity
import mobile.banking.data.wallet.model.WalletInfoResponseDomainEntity
import mobile.banking.presentation.account.credentials.changepassword.ui.AccountCredentialsChangePasswordViewModel
import mobile.banking.presentation.account.credentials.changeusername.ui.AccountCredentialsChangeUsernameViewModel
import mobile.banking.presentation.account.register.ui.nationalcardserial.EvraBexCalnoVexSerialViewModel
import mobile.banking.presentation.account.register.ui.setpassword.QuateRiaViewModel
import mobile.banking.presentation.bill.ui.report.list.RenvoLixViewModel
import mobile.banking.presentation.bill.ui.special.SpecialOrganizationViewModel
import mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.ui.filter.ReportEvdeViaBradaRelViewModel
import mobile.banking.presentation.cheque.reminder.upsert.confirm.PelmeLiaUpsertConfirmViewModel
import mobile.banking.presentation.loan.ui.request.lifeinsurance.LifeInsuranceConfirmViewModel
import mobile.banking.presentation.notebook.destiban.upsert.UpsertBelneLixViewModel
import mobile.banking.presentation.notebook.lannora.list.LannoRaListViewModel
import mobile.banking.presentation.torvito.ui.confirm.TorviToConfirmViewModel
import mobile.banking.presentation.torvito.ui.inquiry.TorviToInquiryViewModel
import mobile.banking.presentation.wallet.ui.invoice.WalletInvoiceResultViewModel
import mobile.banking.presentation.wallet.ui.list.WalletListViewModel
import mobile.banking.util.AppUtils
import mobile.banking.util.ConfigCache
import mobile.core.model.notebook.LannoRaDomainEntity
import simcardchargeconfirm.ChargeSimCardAction
import simcardchargeconfirm.ShowCardInfoAction
import simcardchargeconfirm.TorviToConfirmAction
import simcardchargeconfirm.TransferToResultAction
import simcardchargeflow.torviToStateCollector
import simcardchargeflow.torviToToCardInfoStateCollector
import simcardchargeinquiry.TorviToInquiryAction
import simcardchargeinquiryflow.torviToInquiryStateCollector
import app.simcard.charge3.TorviToUiModel as TorviToParams
import app.bill.inquiry2.SpecialOrganizationUiModel
import transferresultflow.transferToResultStateCollector
import wallet.events.WalletBalanceStateEvent
import mobile.banking.domain.wallet.state.WalletTransactionTypeFilter

/**
 * Fallback limit for password and confirmation text, used by the last two branches only when the
 * pre-login config, or its maximum-length value, is null.
 */
private const val PASSWORD_MAXIMUM_LENGTH = 22

/**
 * The first six parameters pass unchanged to FunctionReferenceImpl, which keeps the receiver every
 * branch casts. callbackId is private and immutable, so a given instance always runs the same
 * branch.
 */
class ViewModelCallbackAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val callbackId: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    // Each callbackId selects the view model member this reference forwards to.
    override fun invoke(arg: Any?): Any? {
        when (callbackId) {
            // The IBAN text is written before updateSaveEnabled runs, so anything that call reads
            // from ibanInput already holds the new value.
            0 -> {
                arg as TextFieldValue
                with(receiver as UpsertBelneLixViewModel) {
                    ibanInput.value = arg
                    updateSaveEnabled()
                }
            }
            1 -> {
                arg as Boolean
                with(receiver as RenvoLixViewModel) {
                    checkAllBills(isChecked = arg)
                }
            }
            // Flips isSelected on the matching bill by replacing it with a copy. indexOf matches
            // by equality, so the argument must equal the listed item, including its current flag.
            // For example, with [A(false), B(true)] and argument B(true), index is 1 and B becomes
            // B(false). If the list is null or nothing matches, the list is written back
            // unchanged.
            2 -> {
                arg as BillReportItem
                with(receiver as RenvoLixViewModel) {
                    val list = uiState.value.list?.toMutableList()
                    val index = list?.indexOf(arg)
                    if (index != null && index > -1) {
                        // index is non-null only when list was non-null, so the non-null assertion
                        // here holds.
                        list!![index] =
                            list[index].copy(isSelected = !arg.isSelected)
                    }
                    // The copy starts from the current uiState, so every other field keeps its
                    // value and only list is replaced.
                    updateUiState(uiState.value.copy(list = list))
                }
            }
            3 -> {
                arg as RenvoLixUiState
                with(receiver as RenvoLixViewModel) {
                    updateUiState(arg)
                }
            }
            // Ids 4 and 16 both replace the whole screen model of their view model with the given
            // value.
            4 -> {
                arg as TorviToParams
                with(receiver as TorviToConfirmViewModel) {
                    mutableState.value = arg
                }
            }
            5 -> {
                arg as TorviToConfirmAction
                with(receiver as TorviToConfirmViewModel) {
                    // The runner is chosen by the action's subtype. Charge actions collect into
                    // stateManager, transfer-to-result actions into _uiState, and card-info
                    // actions into _navigation. The when has no else branch, so it compiles only
                    // while these three types cover every TorviToConfirmAction subtype.
                    dispatchAction(
                        action = arg,
                        runner = when (arg) {
                            is ChargeSimCardAction -> {
                                torviToStateCollector(stateHolder = stateManager, action = arg)
                            }
                            is TransferToResultAction -> {
                                transferToResultStateCollector(stateHolder = _uiState, action = arg)
                            }
                            is ShowCardInfoAction -> {
                                torviToToCardInfoStateCollector(stateHolder = _navigation, action = arg)
                            }
                        }
                    )
                }
            }
            // Ids 6 and 7 store the status filter and the search text directly, with no checks.
            6 -> {
                arg as WalletTransactionTypeFilter
                with(receiver as WalletInvoiceResultViewModel) {
                    statusFilter.value = arg
                }
            }
            7 -> {
                arg as TextFieldValue
                with(receiver as WalletInvoiceResultViewModel) {
                    searchInput.value = arg
                }
            }
            // Ids 8 and 9 set the change-password screen data and forward its state events; ids 26
            // and 27 do the same for the change-username screen.
            8 -> {
                arg as ChangePasswordInitialData
                with(receiver as AccountCredentialsChangePasswordViewModel) {
                    state.value = arg
                }
            }
            9 -> {
                arg as PasswordChangeState
                with(receiver as AccountCredentialsChangePasswordViewModel) {
                    dispatchEvent(stateEvent = arg)
                }
            }
            10 -> {
                arg as TextFieldValue
                with(receiver as EvraBexCalnoVexSerialViewModel) {
                    // The raw field value is stored as it is.
                    serialFieldState.value = arg
                }
            }
            // Ids 11, 12 and 13 carry the same item type but set three different filters: status,
            // subsystem and change type.
            11 -> {
                arg as BradaRelItem
                with(receiver as ReportEvdeViaBradaRelViewModel) {
                    setSelectedStatus(arg)
                }
            }
            12 -> {
                arg as BradaRelItem
                with(receiver as ReportEvdeViaBradaRelViewModel) {
                    setSelectedSubSystem(arg)
                }
            }
            13 -> {
                arg as BradaRelItem
                with(receiver as ReportEvdeViaBradaRelViewModel) {
                    setSelectedChangeType(arg)
                }
            }
            14 -> {
                arg as Boolean
                with(receiver as LifeInsuranceConfirmViewModel) {
                    agreed.value = arg
                }
            }
            15 -> {
                arg as TorviToInquiryAction
                with(receiver as TorviToInquiryViewModel) {
                    // Unlike the confirm screen, every inquiry action uses the one collector bound
                    // to stateManager.
                    dispatchAction(
                        action = arg,
                        runner = torviToInquiryStateCollector(stateHolder = stateManager, action = arg)
                    )
                }
            }
            16 -> {
                arg as TorviToParams
                with(receiver as TorviToInquiryViewModel) {
                    mutableState.value = arg
                }
            }
            17 -> {
                arg as WalletInfoResponseDomainEntity
                // Only the account number of the chosen wallet goes into the balance request,
                // which is then wrapped in an event and dispatched as an effect.
                with(receiver as WalletListViewModel) {
                    dispatchEffect(
                        WalletBalanceStateEvent(
                            WalletBalanceRequestDomainEntity(
                                accountNumber = arg.accountNumber
                            ).apply {
                                // The flag is set through apply on the new request, before the
                                // event wraps it.
                                isTriggerByUser = true
                            }
                        )
                    )
                }
            }
            18 -> {
                arg as SpecialOrganizationUiModel
                with(receiver as SpecialOrganizationViewModel) {
                    setUiState(uiModel = arg)
                }
            }
            19 -> {
                arg as String
                with(receiver as PelmeLiaUpsertConfirmViewModel) {
                    // update applies the copy to the flow's current value, so the other UI state
                    // fields are kept.
                    uiStateFlow.update { it.copy(notifyMobileText = arg) }
                }
            }
            20 -> {
                arg as ReminderDay
                with(receiver as PelmeLiaUpsertConfirmViewModel) {
                    // remove drops only the first element equal to the day, so a day listed twice
                    // would remain once. An absent day leaves the content unchanged.
                    selectedDays.update { days ->
                        val list = days.toMutableList()
                        list.remove(arg)
                        list
                    }
                }
            }
            21 -> {
                arg as PelmeLiaConfirmStateEvent
                with(receiver as PelmeLiaUpsertConfirmViewModel) {
                    startEvent(stateEvent = arg)
                }
            }
            22 -> {
                arg as TextFieldValue
                with(receiver as LannoRaListViewModel) {
                    searchQueryState.value = arg
                }
            }
            23 -> {
                arg as Boolean
                with(receiver as LannoRaListViewModel) {
                    // The all-selected flag is stored first. When it is true, every loan id maps
                    // to true; for example, loans 3 and 7 give {3=true, 7=true}, and associate
                    // keeps only the last entry for a repeated id. When it is false,
                    // clearSelection runs instead of writing false entries.
                    areAllLoansSelected.value = arg
                    if (arg) {
                        selectionState.value = loanItems.value.associate { it.loan.id to true }
                        applySelection()
                    } else {
                        clearSelection()
                    }
                }
            }
            24 -> {
                arg as Long
                with(receiver as LannoRaListViewModel) {
                    // A missing id counts as unselected, so the first toggle of id 5 stores
                    // 5=true. A second toggle stores 5=false instead of removing the key.
                    val isSelected = !(selectionState.value[arg] ?: false)
                    // The map is copied and reassigned so the state holder receives a new instance
                    // rather than a mutation of the old one, before applySelection runs.
                    val map = selectionState.value.toMutableMap()
                    map[arg] = isSelected
                    selectionState.value = map
                    applySelection()
                }
            }
            25 -> {
                arg as LannoRaDomainEntity
                with(receiver as LannoRaListViewModel) {
                    // Hands AppUtils.showMessageOnUi the loan number together with a localized
                    // message resolved from the application's resources.
                    AppUtils.showMessageOnUi(
                        arg.loanNumber,
                        getApplication<android.app.Application>().getString(R.string.notebook_other_loan_copy_message)
                    )
                }
            }
            26 -> {
                arg as ChangeUsernameInitialData
                with(receiver as AccountCredentialsChangeUsernameViewModel) {
                    state.value = arg
                }
            }
            27 -> {
                arg as CredentialState
                with(receiver as AccountCredentialsChangeUsernameViewModel) {
                    dispatchEvent(stateEvent = arg)
                }
            }
            28 -> {
                arg as TextFieldValue
                with(receiver as QuateRiaViewModel) {
                    // The confirmation text is accepted only when its length does not exceed the
                    // configured maximum, or 22 when none is available. With a limit of 22, a
                    // 23-character input is dropped and the field keeps its previous value, so
                    // typing past the limit has no visible effect.
                    if (arg.text.length <= (ConfigCache.getPreLoginConfig()?.maximumLengthCharactersAllowedToChangePassword
                            ?: PASSWORD_MAXIMUM_LENGTH
                            )
                    ) {
                        confirmField.value = arg
                    }
                }
            }
            else -> {
                // Any id other than 0 to 28 lands here and applies the same length rule to the
                // password field instead of the confirmation field.
                arg as TextFieldValue
                with(receiver as QuateRiaViewModel) {
                    if (arg.text.length <= (ConfigCache.getPreLoginConfig()?.maximumLengthCharactersAllowedToChangePassword
                            ?: PASSWORD_MAXIMUM_LENGTH
                            )
                    ) {
                        passwordField.value = arg
                    }
                }
            }
        }
        // Every branch works only by side effects, and Unit is returned to fit the (Any?) -> Any?
        // signature.
        return Unit
    }
}
